/*
 * Holds typed references to the five child views of the u9woo80 layout and its LinearLayout root.
 * inflate builds the tree and always ends in bind, and bind may also wrap a tree inflated
 * elsewhere. bind looks up all five ids before the private constructor runs, so a built holder has
 * every field set. The first missing id stops it with a NullPointerException carrying that id's
 * name.
 */
package com.lanvedor.udzilv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.udzilv.R;

/**
 * View holder for layout u9woo80: one class row with its cover, name, favourite toggle and play
 * button.
 */
public final class U9woo80Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnFavorite;

  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final TextView tvName;

  private U9woo80Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnFavorite,
      @NonNull TextView btnPlay, @NonNull ImageView ivCover, @NonNull ImageView ivFavorite,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnPlay = btnPlay;
    this.ivCover = ivCover;
    this.ivFavorite = ivFavorite;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static U9woo80Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the row's own root, which bind casts; attaching, if requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.u9woo80, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static U9woo80Binding bind(@NonNull View rootView) {
    int id;
    // With btn_play and tv_name both missing, the break after btn_play reports btn_play alone.
    missingId: {
      id = R.id.btn_favorite;
      FrameLayout btnFavorite = rootView.findViewById(id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_play;
      TextView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new U9woo80Binding((LinearLayout) rootView, btnFavorite, btnPlay, ivCover, ivFavorite,
          tvName);
    }
    // id still names the failed lookup, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
