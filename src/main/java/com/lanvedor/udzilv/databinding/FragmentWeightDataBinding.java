/*
 * Holds typed references to the back image and the weight list of the fragment_weight_data layout.
 * inflate builds the tree and always finishes in bind. bind requires both ids, so an instance
 * exists only with both fields set; otherwise a NullPointerException names the id that was not
 * found.
 */
package com.lanvedor.udzilv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.udzilv.R;

/**
 * View holder for layout fragment_weight_data with a LinearLayout root.
 */
public final class FragmentWeightDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvWeight;

  private FragmentWeightDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvWeight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvWeight = rvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs. Attaching
    // follows only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_weight_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightDataBinding bind(@NonNull View rootView) {
    int id;
    // iv_back is checked first, so if both views are absent the message names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_weight;
      RecyclerView rvWeight = rootView.findViewById(id);
      if (rvWeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a LinearLayout.
      return new FragmentWeightDataBinding((LinearLayout) rootView, ivBack, rvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
