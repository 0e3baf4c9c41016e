/*
 * Holds typed references to two ImageViews and a FrameLayout container from the item_dance_image
 * layout, whose root is also a FrameLayout. inflate builds the tree and defers to bind. bind
 * requires all three ids before constructing, so a built binding never holds a null view, and the
 * first absent id raises a NullPointerException naming it.
 */
package com.lanvedor.udzilv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.udzilv.R;

/**
 * View holder for layout item_dance_image: one dance picture; the category strip fills ivCover,
 * the play list fills image.
 */
public final class ItemDanceImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final ImageView ivCover;

  private ItemDanceImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout itemContainer, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.image = image;
    this.itemContainer = itemContainer;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the item's own FrameLayout root, which bind casts; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_dance_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanceImageBinding bind(@NonNull View rootView) {
    int id;
    // Both image and iv_cover are required, whichever one a caller fills. If image is absent, the
    // message names image before the others are tried.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_container;
      FrameLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new ItemDanceImageBinding((FrameLayout) rootView, image, itemContainer, ivCover);
    }
    // id still holds the failed lookup, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
