/*
 * Holds typed references to the header text, the inner layout and the two RecyclerViews of the
 * item_dance_category layout under a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind resolves all four ids before building the holder, and a missing id stops it with a
 * NullPointerException naming that id.
 */
package com.lanvedor.udzilv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.udzilv.R;

/**
 * View holder for layout item_dance_category: a category header, its tag strip and its image
 * strip.
 */
public final class ItemDanceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvCategoryName;

  private ItemDanceCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryLayout, @NonNull RecyclerView rvImages,
      @NonNull RecyclerView rvTags, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.rvImages = rvImages;
    this.rvTags = rvTags;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the returned view is the item's own root. Passing the parent still
    // lets its layout params be built for when the row is added to a container later.
    View root = inflater.inflate(R.layout.item_dance_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanceCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run category_layout, rv_images, rv_tags, tv_category_name; the first one missing
    // ends the block and is the only one reported.
    missingId: {
      id = R.id.category_layout;
      LinearLayout categoryLayout = rootView.findViewById(id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new ItemDanceCategoryBinding((LinearLayout) rootView, categoryLayout, rvImages, rvTags,
          tvCategoryName);
    }
    // id was last set to the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
