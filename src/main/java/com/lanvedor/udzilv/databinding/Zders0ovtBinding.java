/*
 * Gives typed access to the views of the zders0ovt layout. Both inflate overloads inflate that
 * layout and then hand the root to bind. bind looks up every required id under the root, in a
 * fixed order, and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it before calling the private constructor.
 */
package com.lanvedor.udzilv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.udzilv.R;

public final class Zders0ovtBinding implements ViewBinding {
  /**
   * The inflated or given root view; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled once by the constructor and never reassigned, so holders of a
   * binding always see the views found at bind time.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final EditText heightEdit;

  @NonNull
  public final EditText targetWeightEdit;

  @NonNull
  public final EditText weightEdit;

  @NonNull
  public final ImageView boyIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView girlIcon;

  @NonNull
  public final TextView heightNext;

  @NonNull
  public final TextView heightPre;

  @NonNull
  public final TextView ibm;

  @NonNull
  public final TextView ibmStatus;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView targetWeightNext;

  @NonNull
  public final TextView targetWeightPre;

  @NonNull
  public final TextView weightNext;

  @NonNull
  public final TextView weightPre;

  @NonNull
  public final ConstraintLayout genderLayout;

  @NonNull
  public final ConstraintLayout heightLayout;

  @NonNull
  public final ConstraintLayout targetWeightLayout;

  @NonNull
  public final ConstraintLayout weightLayout;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   * Some arguments are only checked by bind and are not stored in a field.
   */
  private Zders0ovtBinding(@NonNull ConstraintLayout rootView, @NonNull DatePicker datePicker,
      @NonNull EditText heightEdit, @NonNull EditText targetWeightEdit, @NonNull EditText weightEdit,
      @NonNull ImageView boyIcon, @NonNull ImageView genderIcon, @NonNull ImageView girlIcon,
      @NonNull ImageView ivIbmBg, @NonNull TextView heightNext, @NonNull TextView heightPre,
      @NonNull TextView ibm, @NonNull TextView ibmStatus, @NonNull TextView next,
      @NonNull TextView targetWeightNext, @NonNull TextView targetWeightPre,
      @NonNull TextView weightNext, @NonNull TextView weightPre, @NonNull ConstraintLayout dateView,
      @NonNull ConstraintLayout editView, @NonNull ConstraintLayout genderLayout,
      @NonNull ConstraintLayout heightLayout, @NonNull ConstraintLayout targetWeightLayout,
      @NonNull ConstraintLayout weightLayout) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.heightEdit = heightEdit;
    this.targetWeightEdit = targetWeightEdit;
    this.weightEdit = weightEdit;
    this.boyIcon = boyIcon;
    this.genderIcon = genderIcon;
    this.girlIcon = girlIcon;
    this.heightNext = heightNext;
    this.heightPre = heightPre;
    this.ibm = ibm;
    this.ibmStatus = ibmStatus;
    this.next = next;
    this.targetWeightNext = targetWeightNext;
    this.targetWeightPre = targetWeightPre;
    this.weightNext = weightNext;
    this.weightPre = weightPre;
    this.genderLayout = genderLayout;
    this.heightLayout = heightLayout;
    this.targetWeightLayout = targetWeightLayout;
    this.weightLayout = weightLayout;
  }

  /**
   * Returns the same root object that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters have no parent to be resolved against, so the
   * caller must supply layout parameters when it adds the root to a container.
   */
  @NonNull
  public static Zders0ovtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView below is called on
   * null and throws.
   */
  @NonNull
  public static Zders0ovtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is still passed so the root
    // gets layout parameters generated by that parent.
    View root = inflater.inflate(R.layout.zders0ovt, parent, false);
    // Attaching here rather than through inflate keeps root pointing at the layout's own top view,
    // which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id fails only after the view has already
    // joined the parent.
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first miss. If both edit_height and tv_ibm
   * are absent, the exception names edit_height, and tv_ibm is never checked.
   */
  @NonNull
  public static Zders0ovtBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing id. The
    // success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.edit_height;
      EditText heightEdit = rootView.findViewById(id);
      if (heightEdit == null) {
        break missingId;
      }

      id = R.id.edit_target_weight;
      EditText targetWeightEdit = rootView.findViewById(id);
      if (targetWeightEdit == null) {
        break missingId;
      }

      id = R.id.edit_weight;
      EditText weightEdit = rootView.findViewById(id);
      if (weightEdit == null) {
        break missingId;
      }

      id = R.id.iv_boy;
      ImageView boyIcon = rootView.findViewById(id);
      if (boyIcon == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView genderIcon = rootView.findViewById(id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.iv_girl;
      ImageView girlIcon = rootView.findViewById(id);
      if (girlIcon == null) {
        break missingId;
      }

      id = R.id.iv_ibm_bg;
      ImageView ivIbmBg = rootView.findViewById(id);
      if (ivIbmBg == null) {
        break missingId;
      }

      id = R.id.tv_height_next;
      TextView heightNext = rootView.findViewById(id);
      if (heightNext == null) {
        break missingId;
      }

      id = R.id.tv_height_pre;
      TextView heightPre = rootView.findViewById(id);
      if (heightPre == null) {
        break missingId;
      }

      id = R.id.tv_ibm;
      TextView ibm = rootView.findViewById(id);
      if (ibm == null) {
        break missingId;
      }

      id = R.id.tv_ibm_status;
      TextView ibmStatus = rootView.findViewById(id);
      if (ibmStatus == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_next;
      TextView targetWeightNext = rootView.findViewById(id);
      if (targetWeightNext == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_pre;
      TextView targetWeightPre = rootView.findViewById(id);
      if (targetWeightPre == null) {
        break missingId;
      }

      id = R.id.tv_weight_next;
      TextView weightNext = rootView.findViewById(id);
      if (weightNext == null) {
        break missingId;
      }

      id = R.id.tv_weight_pre;
      TextView weightPre = rootView.findViewById(id);
      if (weightPre == null) {
        break missingId;
      }

      id = R.id.v_date;
      ConstraintLayout dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.v_edit;
      ConstraintLayout editView = rootView.findViewById(id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.v_gender;
      ConstraintLayout genderLayout = rootView.findViewById(id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.v_height;
      ConstraintLayout heightLayout = rootView.findViewById(id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.v_target_weight;
      ConstraintLayout targetWeightLayout = rootView.findViewById(id);
      if (targetWeightLayout == null) {
        break missingId;
      }

      id = R.id.v_weight;
      ConstraintLayout weightLayout = rootView.findViewById(id);
      if (weightLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when every
      // child id was found.
      return new Zders0ovtBinding((ConstraintLayout) rootView, datePicker, heightEdit,
          targetWeightEdit, weightEdit, boyIcon, genderIcon, girlIcon, ivIbmBg, heightNext,
          heightPre, ibm, ibmStatus, next, targetWeightNext, targetWeightPre, weightNext,
          weightPre, dateView, editView, genderLayout, heightLayout, targetWeightLayout,
          weightLayout);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
