/*
 * Holds typed references to the add-meal screen under a ConstraintLayout root. These are back,
 * delete and save controls, four text inputs, five star ImageViews, four meal-type labels, the
 * time row with its text and a picture RecyclerView. inflate inflates fragment_add_meal detached,
 * attaches it to the parent only when asked, and then calls bind. bind resolves nineteen ids one
 * after another and creates the holder only when every lookup succeeds, so callers may use any
 * field without a null check. The first absent id ends the lookup and is reported in a
 * NullPointerException carrying its resource name.
 */
package com.lanvedor.udzilv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.udzilv.R;

/**
 * View binding for layout fragment_add_meal: the meal's fields, meal type tabs (tags 1-4), five stars (tags 0-4), time row and pictures.
 */
public final class FragmentAddMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPosition;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editRemarks;

  /**
   * The five stars are separate fields rather than an array, so code that loops over them must
   * list ivStart1 through ivStart5 itself.
   */
  @NonNull
  public final ImageView ivStart1;

  @NonNull
  public final ImageView ivStart2;

  @NonNull
  public final ImageView ivStart3;

  @NonNull
  public final ImageView ivStart4;

  @NonNull
  public final ImageView ivStart5;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tvBreakfast;

  @NonNull
  public final TextView tvDinner;

  @NonNull
  public final TextView tvLunch;

  @NonNull
  public final TextView tvSnack;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private and is called only from bind, so every argument it receives has
   * already been found in the layout.
   */
  private FragmentAddMealBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnDelete, @NonNull TextView btnSave, @NonNull EditText editName,
      @NonNull EditText editPosition, @NonNull EditText editPrice, @NonNull EditText editRemarks,
      @NonNull ImageView ivStart1, @NonNull ImageView ivStart2, @NonNull ImageView ivStart3,
      @NonNull ImageView ivStart4, @NonNull ImageView ivStart5, @NonNull LinearLayout llTime,
      @NonNull RecyclerView rvPictures, @NonNull TextView tvBreakfast, @NonNull TextView tvDinner,
      @NonNull TextView tvLunch, @NonNull TextView tvSnack, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.editName = editName;
    this.editPosition = editPosition;
    this.editPrice = editPrice;
    this.editRemarks = editRemarks;
    this.ivStart1 = ivStart1;
    this.ivStart2 = ivStart2;
    this.ivStart3 = ivStart3;
    this.ivStart4 = ivStart4;
    this.ivStart5 = ivStart5;
    this.llTime = llTime;
    this.rvPictures = rvPictures;
    this.tvBreakfast = tvBreakfast;
    this.tvDinner = tvDinner;
    this.tvLunch = tvLunch;
    this.tvSnack = tvSnack;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added by hand when requested, so parent
    // must be non-null in that case; with a null parent and false, inflation still succeeds and
    // the root stays unattached.
    View root = inflater.inflate(R.layout.fragment_add_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMealBinding bind(@NonNull View rootView) {
    // id is set before each lookup and declared outside the block, so after a break it identifies
    // the failing view; if rv_pictures were missing, the thirteen lookups before it would have
    // succeeded and the message would name rv_pictures.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_position;
      EditText editPosition = rootView.findViewById(id);
      if (editPosition == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = rootView.findViewById(id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edit_remarks;
      EditText editRemarks = rootView.findViewById(id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.iv_start1;
      ImageView ivStart1 = rootView.findViewById(id);
      if (ivStart1 == null) {
        break missingId;
      }

      id = R.id.iv_start2;
      ImageView ivStart2 = rootView.findViewById(id);
      if (ivStart2 == null) {
        break missingId;
      }

      id = R.id.iv_start3;
      ImageView ivStart3 = rootView.findViewById(id);
      if (ivStart3 == null) {
        break missingId;
      }

      id = R.id.iv_start4;
      ImageView ivStart4 = rootView.findViewById(id);
      if (ivStart4 == null) {
        break missingId;
      }

      id = R.id.iv_start5;
      ImageView ivStart5 = rootView.findViewById(id);
      if (ivStart5 == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = rootView.findViewById(id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.tv_breakfast;
      TextView tvBreakfast = rootView.findViewById(id);
      if (tvBreakfast == null) {
        break missingId;
      }

      id = R.id.tv_dinner;
      TextView tvDinner = rootView.findViewById(id);
      if (tvDinner == null) {
        break missingId;
      }

      id = R.id.tv_lunch;
      TextView tvLunch = rootView.findViewById(id);
      if (tvLunch == null) {
        break missingId;
      }

      id = R.id.tv_snack;
      TextView tvSnack = rootView.findViewById(id);
      if (tvSnack == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, so swapping
      // two TextViews such as tvDinner and tvLunch would compile and quietly bind the wrong views.
      return new FragmentAddMealBinding((ConstraintLayout) rootView, btnBack, btnDelete, btnSave,
          editName, editPosition, editPrice, editRemarks, ivStart1, ivStart2, ivStart3, ivStart4,
          ivStart5, llTime, rvPictures, tvBreakfast, tvDinner, tvLunch, tvSnack, tvTime);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message; it throws Resources.NotFoundException if the view's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
