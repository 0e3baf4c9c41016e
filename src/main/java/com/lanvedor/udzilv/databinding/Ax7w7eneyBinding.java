/*
 * Binds the ax7w7eney layout, a ConstraintLayout screen holding month navigation images, an
 * NCalendar, weight texts and four numbered label and value pairs. inflate creates the tree
 * detached, adds it to parent on request and passes the root to bind. bind checks 31 child ids in
 * a fixed order and stops at the first one missing, then throws with that id's resource name. On
 * success the private constructor receives every found view plus the root. It keeps 22 of those
 * views in public fields.
 */
package com.lanvedor.udzilv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.necer.calendar.NCalendar;
import com.lanvedor.udzilv.R;

public final class Ax7w7eneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreMonth;

  /**
   * NCalendar comes from the com.necer.calendar library; bind's generic lookup casts to it, so an
   * n_month_calendar of another class fails with ClassCastException.
   */
  @NonNull
  public final NCalendar nMonthCalendar;

  @NonNull
  public final TextView tvAdd;

  /**
   * tvIbm1 to tvIbm4 pair by number with tvIbmTitle1 to tvIbmTitle4 and the vIbm1 to vIbm4
   * containers; each index needs all three ids in the layout.
   */
  @NonNull
  public final TextView tvIbm1;

  @NonNull
  public final TextView tvIbm2;

  @NonNull
  public final TextView tvIbm3;

  @NonNull
  public final TextView tvIbm4;

  @NonNull
  public final TextView tvIbmTitle1;

  @NonNull
  public final TextView tvIbmTitle2;

  @NonNull
  public final TextView tvIbmTitle3;

  @NonNull
  public final TextView tvIbmTitle4;

  @NonNull
  public final TextView tvMonthDate;

  @NonNull
  public final TextView tvTargetWeight;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final ConstraintLayout vContentWeight;

  /**
   * The four vIbm containers are bound separately from the v_ibm id that bind also checks; that
   * view has no field here.
   */
  @NonNull
  public final LinearLayout vIbm1;

  @NonNull
  public final LinearLayout vIbm2;

  @NonNull
  public final LinearLayout vIbm3;

  @NonNull
  public final LinearLayout vIbm4;

  /**
   * Receives all 31 looked-up views plus the root. Views such as tvTitle, vBottom1, vNodata and
   * vTop are required by bind but not stored, so callers cannot reach them through this binding.
   */
  private Ax7w7eneyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivData, @NonNull ImageView ivNextMonth, @NonNull ImageView ivPreMonth,
      @NonNull NCalendar nMonthCalendar, @NonNull TextView tvAdd, @NonNull TextView tvIbm1,
      @NonNull TextView tvIbm2, @NonNull TextView tvIbm3, @NonNull TextView tvIbm4,
      @NonNull TextView tvIbmTitle1, @NonNull TextView tvIbmTitle2, @NonNull TextView tvIbmTitle3,
      @NonNull TextView tvIbmTitle4, @NonNull TextView tvMonthDate, @NonNull TextView tvTargetWeight,
      @NonNull TextView tvTitle, @NonNull TextView tvWeight, @NonNull LinearLayout vBottom1,
      @NonNull LinearLayout vBottom2, @NonNull ConstraintLayout vContentWeight,
      @NonNull LinearLayout vIbm, @NonNull LinearLayout vIbm1, @NonNull LinearLayout vIbm2,
      @NonNull LinearLayout vIbm3, @NonNull LinearLayout vIbm4,
      @NonNull ConstraintLayout vMonthCalendar, @NonNull LinearLayout vMonthDate,
      @NonNull ConstraintLayout vNodata, @NonNull ConstraintLayout vTop,
      @NonNull LinearLayout vWeight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivData = ivData;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.nMonthCalendar = nMonthCalendar;
    this.tvAdd = tvAdd;
    this.tvIbm1 = tvIbm1;
    this.tvIbm2 = tvIbm2;
    this.tvIbm3 = tvIbm3;
    this.tvIbm4 = tvIbm4;
    this.tvIbmTitle1 = tvIbmTitle1;
    this.tvIbmTitle2 = tvIbmTitle2;
    this.tvIbmTitle3 = tvIbmTitle3;
    this.tvIbmTitle4 = tvIbmTitle4;
    this.tvMonthDate = tvMonthDate;
    this.tvTargetWeight = tvTargetWeight;
    this.tvWeight = tvWeight;
    this.vContentWeight = vContentWeight;
    this.vIbm1 = vIbm1;
    this.vIbm2 = vIbm2;
    this.vIbm3 = vIbm3;
    this.vIbm4 = vIbm4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ax7w7eneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only provides layout params; whether the root joins
    // parent depends on the flag checked next.
    View root = inflater.inflate(R.layout.ax7w7eney, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so attaching requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ax7w7eneyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order below and the first failure wins: with both tv_title and v_top
    // missing, id is left at tv_title, and that is the only name reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_data;
      ImageView ivData = rootView.findViewById(id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.iv_next_month;
      ImageView ivNextMonth = rootView.findViewById(id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_pre_month;
      ImageView ivPreMonth = rootView.findViewById(id);
      if (ivPreMonth == null) {
        break missingId;
      }

      id = R.id.n_month_calendar;
      // A null here means no view with n_month_calendar exists under rootView; a view with the id
      // but of a different class fails in the cast instead.
      NCalendar nMonthCalendar = rootView.findViewById(id);
      if (nMonthCalendar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_ibm1;
      TextView tvIbm1 = rootView.findViewById(id);
      if (tvIbm1 == null) {
        break missingId;
      }

      id = R.id.tv_ibm2;
      TextView tvIbm2 = rootView.findViewById(id);
      if (tvIbm2 == null) {
        break missingId;
      }

      id = R.id.tv_ibm3;
      TextView tvIbm3 = rootView.findViewById(id);
      if (tvIbm3 == null) {
        break missingId;
      }

      id = R.id.tv_ibm4;
      TextView tvIbm4 = rootView.findViewById(id);
      if (tvIbm4 == null) {
        break missingId;
      }

      id = R.id.tv_ibm_title1;
      TextView tvIbmTitle1 = rootView.findViewById(id);
      if (tvIbmTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_ibm_title2;
      TextView tvIbmTitle2 = rootView.findViewById(id);
      if (tvIbmTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_ibm_title3;
      TextView tvIbmTitle3 = rootView.findViewById(id);
      if (tvIbmTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_ibm_title4;
      TextView tvIbmTitle4 = rootView.findViewById(id);
      if (tvIbmTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_month_date;
      TextView tvMonthDate = rootView.findViewById(id);
      if (tvMonthDate == null) {
        break missingId;
      }

      id = R.id.tv_target_weight;
      TextView tvTargetWeight = rootView.findViewById(id);
      if (tvTargetWeight == null) {
        break missingId;
      }

      // tv_title must exist for bind to succeed even though no field exposes it; removing it from
      // the layout makes every bind call throw.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.v_bottom1;
      LinearLayout vBottom1 = rootView.findViewById(id);
      if (vBottom1 == null) {
        break missingId;
      }

      id = R.id.v_bottom2;
      LinearLayout vBottom2 = rootView.findViewById(id);
      if (vBottom2 == null) {
        break missingId;
      }

      id = R.id.v_content_weight;
      ConstraintLayout vContentWeight = rootView.findViewById(id);
      if (vContentWeight == null) {
        break missingId;
      }

      id = R.id.v_ibm;
      LinearLayout vIbm = rootView.findViewById(id);
      if (vIbm == null) {
        break missingId;
      }

      id = R.id.v_ibm1;
      LinearLayout vIbm1 = rootView.findViewById(id);
      if (vIbm1 == null) {
        break missingId;
      }

      id = R.id.v_ibm2;
      LinearLayout vIbm2 = rootView.findViewById(id);
      if (vIbm2 == null) {
        break missingId;
      }

      id = R.id.v_ibm3;
      LinearLayout vIbm3 = rootView.findViewById(id);
      if (vIbm3 == null) {
        break missingId;
      }

      id = R.id.v_ibm4;
      LinearLayout vIbm4 = rootView.findViewById(id);
      if (vIbm4 == null) {
        break missingId;
      }

      id = R.id.v_month_calendar;
      ConstraintLayout vMonthCalendar = rootView.findViewById(id);
      if (vMonthCalendar == null) {
        break missingId;
      }

      id = R.id.v_month_date;
      LinearLayout vMonthDate = rootView.findViewById(id);
      if (vMonthDate == null) {
        break missingId;
      }

      // v_nodata, v_top, v_bottom1 and v_bottom2 are likewise mandatory ids here despite having no
      // fields, so a layout edit that drops one breaks binding.
      id = R.id.v_nodata;
      ConstraintLayout vNodata = rootView.findViewById(id);
      if (vNodata == null) {
        break missingId;
      }

      id = R.id.v_top;
      ConstraintLayout vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.v_weight;
      LinearLayout vWeight = rootView.findViewById(id);
      if (vWeight == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null; the root itself must be a
      // ConstraintLayout or this cast throws.
      return new Ax7w7eneyBinding((ConstraintLayout) rootView, ivBack, ivData, ivNextMonth,
          ivPreMonth, nMonthCalendar, tvAdd, tvIbm1, tvIbm2, tvIbm3, tvIbm4, tvIbmTitle1,
          tvIbmTitle2, tvIbmTitle3, tvIbmTitle4, tvMonthDate, tvTargetWeight, tvTitle, tvWeight,
          vBottom1, vBottom2, vContentWeight, vIbm, vIbm1, vIbm2, vIbm3, vIbm4, vMonthCalendar,
          vMonthDate, vNodata, vTop, vWeight);
    }
    // id still holds the failed lookup's value, so the message names, for example, the id/v_weight
    // entry when only v_weight is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
