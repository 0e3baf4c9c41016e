/*
 * Exposes a LinearLayout as the ViewBinding root through getRoot, with no child references and no
 * factory methods.
 */
package com.lanvedor.udzilv.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Ajuca4ax6Binding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
