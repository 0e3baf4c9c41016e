/*
 * Holds typed references to the record dialog's views: a title, a label, four EditText inputs, a
 * RadioGroup, and close and confirm buttons. Along with bind, it offers a one-argument inflate
 * that forwards to the three-argument form with no parent and no attachment, for content that has
 * no container. bind checks the nine ids in declaration order and stops at the first absent one,
 * throwing with its resource name. Otherwise it builds a holder whose final fields are never null.
 */
package com.lanvedor.udzilv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.udzilv.R;

/**
 * View holders for layout dialog_home_record, the meal or exercise record dialog.
 */
public final class DialogHomeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView btnConfirm;

  private DialogHomeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView tvTitle, @NonNull TextView tvLabel, @NonNull EditText edit1,
      @NonNull EditText edit2, @NonNull EditText edit3, @NonNull EditText edit4,
      @NonNull RadioGroup radioGroup, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.tvLabel = tvLabel;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.radioGroup = radioGroup;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container, and
    // attachToParent false keeps parent.addView from ever running on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeRecordBinding bind(@NonNull View rootView) {
    // id is declared before the labelled block so the code after it can still read which lookup
    // failed; if radio_group were absent, btn_close through edit_4 would already have been found
    // and the exception would name radio_group.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.edit_1;
      EditText edit1 = rootView.findViewById(id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit_2;
      EditText edit2 = rootView.findViewById(id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit_3;
      EditText edit3 = rootView.findViewById(id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit_4;
      EditText edit4 = rootView.findViewById(id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // All nine views were found, so the root is cast to LinearLayout and stored together with
      // them.
      return new DialogHomeRecordBinding((LinearLayout) rootView, btnClose, tvTitle, tvLabel, edit1,
          edit2, edit3, edit4, radioGroup, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
