/*
 * Holds typed references to the views of dialog_add_weight: the weight input, confirm and delete
 * buttons, a close icon, and a time row with its text. inflate inflates the layout without
 * attaching it, optionally adds it to the parent, and then calls bind. bind checks each id in
 * turn. It either returns a holder with every field set or throws, naming the first id it cannot
 * find.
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
import androidx.viewbinding.ViewBinding;

import com.lanvedor.udzilv.R;

/**
 * View holder for layout dialog_add_weight with a LinearLayout root.
 */
public final class DialogAddWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final EditText editWeight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvTime;

  private DialogAddWeightBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnDelete, @NonNull EditText editWeight, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.editWeight = editWeight;
    this.ivClose = ivClose;
    this.layoutTime = layoutTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added to it directly after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_add_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWeightBinding bind(@NonNull View rootView) {
    // After a break out of the labelled block, id holds the last id looked up, which is the
    // missing one; if edit_weight were absent, the message would carry its resource name and
    // iv_close, layout_time and tv_time would never be checked.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.edit_weight;
      EditText editWeight = rootView.findViewById(id);
      if (editWeight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching this return means all six lookups succeeded; the root is cast to LinearLayout,
      // the type this layout's root must have.
      return new DialogAddWeightBinding((LinearLayout) rootView, btnConfirm, btnDelete, editWeight,
          ivClose, layoutTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
