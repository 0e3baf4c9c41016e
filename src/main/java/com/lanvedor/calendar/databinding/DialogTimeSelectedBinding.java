/*
 * Holds typed references to the views of the dialog_time_selected layout: cancel, close and
 * confirm controls, plus date, hour and minute PickerView wheels. Callers get an instance from
 * inflate, which inflates the layout detached and hands the root to bind, or by calling bind on a
 * view that is already inflated. bind looks up each id in a fixed order. It either returns a
 * holder with every field set or throws at the first id it cannot find, so a holder never has a
 * missing view.
 */
package com.lanvedor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.udzilv.R;

import org.jaaksi.pickerview.widget.PickerView;

/**
 * View holder for layout dialog_time_selected with a LinearLayout root.
 */
public final class DialogTimeSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final PickerView<Object> pvDate;

  @NonNull
  public final PickerView<Object> pvHour;

  @NonNull
  public final PickerView<Object> pvMin;

  private DialogTimeSelectedBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm, @NonNull PickerView<Object> pvDate,
      @NonNull PickerView<Object> pvHour, @NonNull PickerView<Object> pvMin) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.pvDate = pvDate;
    this.pvHour = pvHour;
    this.pvMin = pvMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards lets bind run the same
    // way whether or not the view is attached; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_time_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSelectedBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still names the view
    // whose lookup returned null; if only the hour picker were absent, the exception would carry
    // the pv_hour resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.pv_date;
      PickerView<Object> pvDate = rootView.findViewById(id);
      if (pvDate == null) {
        break missingId;
      }

      id = R.id.pv_hour;
      PickerView<Object> pvHour = rootView.findViewById(id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.pv_min;
      PickerView<Object> pvMin = rootView.findViewById(id);
      if (pvMin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with a ClassCastException rather than the missing-id error.
      return new DialogTimeSelectedBinding((LinearLayout) rootView, btnCancel, btnClose,
          btnConfirm, pvDate, pvHour, pvMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
