/*
 * Binds the aegah4s layout, whose root is a ConstraintLayout, to a back image, pause button, play
 * container, sound image and title. inflate creates the tree, optionally adds it to parent, and
 * then calls bind. bind finds each child by id in declaration order. Every field is set on
 * success, and an exception naming the first absent id is thrown otherwise.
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

import com.lanvedor.udzilv.R;

public final class Aegah4sBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView pauseBtn;

  @NonNull
  public final LinearLayout playLayout;

  @NonNull
  public final ImageView sound;

  @NonNull
  public final TextView title;

  private Aegah4sBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView pauseBtn, @NonNull LinearLayout playLayout, @NonNull ImageView sound,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.pauseBtn = pauseBtn;
    this.playLayout = playLayout;
    this.sound = sound;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Aegah4sBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root detached, while parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.aegah4s, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Aegah4sBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all five checks; breaking from any check skips
    // the return and falls through to the exception.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.pause_btn;
      ImageView pauseBtn = rootView.findViewById(id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.play_layout;
      // The generic findViewById casts to LinearLayout, so a play_layout of another view class
      // throws ClassCastException rather than returning null.
      LinearLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.sound;
      ImageView sound = rootView.findViewById(id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting requires the root view passed to bind to be a ConstraintLayout.
      return new Aegah4sBinding((ConstraintLayout) rootView, back, pauseBtn, playLayout, sound,
          title);
    }
    // id holds the last id assigned before the break, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
