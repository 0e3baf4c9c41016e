/*
 * Binds the asp3m6 layout, whose root is a ConstraintLayout, to its single rv_home recycler view.
 * inflate builds the tree, optionally adds it to parent, and then calls bind. bind returns a
 * binding only when rv_home is present.
 */
package com.lanvedor.udzilv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.udzilv.R;

public final class Asp3m6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHome;

  private Asp3m6Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Asp3m6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent adds the root below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.asp3m6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Asp3m6Binding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means rv_home was absent.
    missingId: {
      id = R.id.rv_home;
      RecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      return new Asp3m6Binding((ConstraintLayout) rootView, rvHome);
    }
    // The message carries the resolved resource name of rv_home, so the failure points at the
    // layout that lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
