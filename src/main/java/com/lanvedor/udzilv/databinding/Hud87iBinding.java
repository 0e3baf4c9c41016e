/*
 * Holds typed references to three RecyclerViews and three TextViews of the hud87i layout under a
 * ScrollView root. inflate creates the tree and passes it to bind, and bind may also wrap a tree
 * inflated elsewhere. All six ids are resolved before the private constructor runs, so a built
 * instance has no unset field, and the first id not found is reported by a NullPointerException.
 */
package com.lanvedor.udzilv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.udzilv.R;

/**
 * View binding for layout hud87i (the recipes tab): three recipe rows, two tab buttons and the meal button.
 */
public final class Hud87iBinding implements ViewBinding {
  /**
   * A ScrollView holds a single direct child, so all six views sit deeper in the tree;
   * findViewById searches the whole subtree to reach them.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView dietRecycler;

  @NonNull
  public final RecyclerView fatBurnRecycler;

  @NonNull
  public final TextView mealButton;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final RecyclerView takeoutRecycler;

  private Hud87iBinding(@NonNull ScrollView rootView, @NonNull RecyclerView dietRecycler,
      @NonNull RecyclerView fatBurnRecycler, @NonNull TextView mealButton, @NonNull TextView tab1,
      @NonNull TextView tab3, @NonNull RecyclerView takeoutRecycler) {
    this.rootView = rootView;
    this.dietRecycler = dietRecycler;
    this.fatBurnRecycler = fatBurnRecycler;
    this.mealButton = mealButton;
    this.tab1 = tab1;
    this.tab3 = tab3;
    this.takeoutRecycler = takeoutRecycler;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Hud87iBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the ScrollView itself rather than the parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.hud87i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hud87iBinding bind(@NonNull View rootView) {
    int id;
    // The order is fixed: diet_recycler, fat_burn_recycler, meal_button, tab1, tab3,
    // takeout_recycler. Only the earliest missing one is named.
    missingId: {
      id = R.id.diet_recycler;
      RecyclerView dietRecycler = rootView.findViewById(id);
      if (dietRecycler == null) {
        break missingId;
      }

      id = R.id.fat_burn_recycler;
      RecyclerView fatBurnRecycler = rootView.findViewById(id);
      if (fatBurnRecycler == null) {
        break missingId;
      }

      id = R.id.meal_button;
      TextView mealButton = rootView.findViewById(id);
      if (mealButton == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.takeout_recycler;
      RecyclerView takeoutRecycler = rootView.findViewById(id);
      if (takeoutRecycler == null) {
        break missingId;
      }

      return new Hud87iBinding((ScrollView) rootView, dietRecycler, fatBurnRecycler, mealButton,
          tab1, tab3, takeoutRecycler);
    }
    // id holds the last id tried, which is the missing one; it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
