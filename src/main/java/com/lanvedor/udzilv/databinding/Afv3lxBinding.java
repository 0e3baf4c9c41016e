/*
 * Exposes a ConstraintLayout as the ViewBinding root through getRoot, with no child references and
 * no factory methods.
 */
package com.lanvedor.udzilv.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class Afv3lxBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
