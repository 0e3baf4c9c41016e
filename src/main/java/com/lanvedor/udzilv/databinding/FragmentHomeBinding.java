/*
 * Holds typed references to the home tab's twenty-one views under a ScrollView root. They include
 * the recommended, intake and remaining values with the remaining label and an intake ProgressBar.
 * Six LinearLayout rows (exercise, breakfast, lunch, dinner, extra meal and weight) each pair with
 * a value TextView, burnedValue serving the exercise row. Four more TextView entries follow. A
 * one-argument inflate forwards to the full form with no parent; that form inflates fragment_home
 * detached and passes the root to bind, which resolves each id in declaration order and builds the
 * holder only after every one is found.
 */
package com.lanvedor.udzilv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.udzilv.R;

/**
 * View holders for layout fragment_home, the home tab. bind throws if an id is absent.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * getRoot returns this ScrollView, so a caller that returns the root from onCreateView gets the
   * scrolling container itself.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView recommendedValue;

  @NonNull
  public final ProgressBar intakeProgress;

  @NonNull
  public final TextView remainingLabel;

  @NonNull
  public final TextView remainingValue;

  @NonNull
  public final TextView intakeValue;

  @NonNull
  public final LinearLayout exerciseItem;

  @NonNull
  public final TextView burnedValue;

  @NonNull
  public final LinearLayout breakfastItem;

  @NonNull
  public final TextView breakfastValue;

  @NonNull
  public final LinearLayout lunchItem;

  @NonNull
  public final TextView lunchValue;

  @NonNull
  public final LinearLayout dinnerItem;

  @NonNull
  public final TextView dinnerValue;

  @NonNull
  public final LinearLayout extraMealItem;

  @NonNull
  public final TextView extraMealValue;

  @NonNull
  public final LinearLayout weightItem;

  @NonNull
  public final TextView weightValue;

  @NonNull
  public final TextView fitnessClassesItem;

  @NonNull
  public final TextView fitnessDanceItem;

  @NonNull
  public final TextView tabOneItem;

  @NonNull
  public final TextView tabTwoItem;

  /**
   * The parameters pair each row container with its value TextView, and their order must match the
   * argument list in bind; many share the TextView type, so a misplaced argument would compile and
   * bind the wrong view.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull TextView recommendedValue,
      @NonNull ProgressBar intakeProgress, @NonNull TextView remainingLabel,
      @NonNull TextView remainingValue, @NonNull TextView intakeValue,
      @NonNull LinearLayout exerciseItem, @NonNull TextView burnedValue,
      @NonNull LinearLayout breakfastItem, @NonNull TextView breakfastValue,
      @NonNull LinearLayout lunchItem, @NonNull TextView lunchValue,
      @NonNull LinearLayout dinnerItem, @NonNull TextView dinnerValue,
      @NonNull LinearLayout extraMealItem, @NonNull TextView extraMealValue,
      @NonNull LinearLayout weightItem, @NonNull TextView weightValue,
      @NonNull TextView fitnessClassesItem, @NonNull TextView fitnessDanceItem,
      @NonNull TextView tabOneItem, @NonNull TextView tabTwoItem) {
    this.rootView = rootView;
    this.recommendedValue = recommendedValue;
    this.intakeProgress = intakeProgress;
    this.remainingLabel = remainingLabel;
    this.remainingValue = remainingValue;
    this.intakeValue = intakeValue;
    this.exerciseItem = exerciseItem;
    this.burnedValue = burnedValue;
    this.breakfastItem = breakfastItem;
    this.breakfastValue = breakfastValue;
    this.lunchItem = lunchItem;
    this.lunchValue = lunchValue;
    this.dinnerItem = dinnerItem;
    this.dinnerValue = dinnerValue;
    this.extraMealItem = extraMealItem;
    this.extraMealValue = extraMealValue;
    this.weightItem = weightItem;
    this.weightValue = weightValue;
    this.fitnessClassesItem = fitnessClassesItem;
    this.fitnessDanceItem = fitnessDanceItem;
    this.tabOneItem = tabOneItem;
    this.tabTwoItem = tabTwoItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the root's layout params are not resolved against a container,
    // and parent.addView is never reached with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when requested, so bind sees the same
    // hierarchy either way; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the first absent view; if
    // weight_value were missing, the sixteen lookups before it would have succeeded, later ones
    // such as fitness_classes_item would never run, and the exception would name weight_value.
    int id;
    missingId: {
      id = R.id.recommended_value;
      TextView recommendedValue = rootView.findViewById(id);
      if (recommendedValue == null) {
        break missingId;
      }

      id = R.id.intake_progress;
      ProgressBar intakeProgress = rootView.findViewById(id);
      if (intakeProgress == null) {
        break missingId;
      }

      id = R.id.remaining_label;
      TextView remainingLabel = rootView.findViewById(id);
      if (remainingLabel == null) {
        break missingId;
      }

      id = R.id.remaining_value;
      TextView remainingValue = rootView.findViewById(id);
      if (remainingValue == null) {
        break missingId;
      }

      id = R.id.intake_value;
      TextView intakeValue = rootView.findViewById(id);
      if (intakeValue == null) {
        break missingId;
      }

      id = R.id.exercise_item;
      LinearLayout exerciseItem = rootView.findViewById(id);
      if (exerciseItem == null) {
        break missingId;
      }

      id = R.id.burned_value;
      TextView burnedValue = rootView.findViewById(id);
      if (burnedValue == null) {
        break missingId;
      }

      id = R.id.breakfast_item;
      LinearLayout breakfastItem = rootView.findViewById(id);
      if (breakfastItem == null) {
        break missingId;
      }

      id = R.id.breakfast_value;
      TextView breakfastValue = rootView.findViewById(id);
      if (breakfastValue == null) {
        break missingId;
      }

      id = R.id.lunch_item;
      LinearLayout lunchItem = rootView.findViewById(id);
      if (lunchItem == null) {
        break missingId;
      }

      id = R.id.lunch_value;
      TextView lunchValue = rootView.findViewById(id);
      if (lunchValue == null) {
        break missingId;
      }

      id = R.id.dinner_item;
      LinearLayout dinnerItem = rootView.findViewById(id);
      if (dinnerItem == null) {
        break missingId;
      }

      id = R.id.dinner_value;
      TextView dinnerValue = rootView.findViewById(id);
      if (dinnerValue == null) {
        break missingId;
      }

      id = R.id.extra_meal_item;
      LinearLayout extraMealItem = rootView.findViewById(id);
      if (extraMealItem == null) {
        break missingId;
      }

      id = R.id.extra_meal_value;
      TextView extraMealValue = rootView.findViewById(id);
      if (extraMealValue == null) {
        break missingId;
      }

      id = R.id.weight_item;
      LinearLayout weightItem = rootView.findViewById(id);
      if (weightItem == null) {
        break missingId;
      }

      id = R.id.weight_value;
      TextView weightValue = rootView.findViewById(id);
      if (weightValue == null) {
        break missingId;
      }

      id = R.id.fitness_classes_item;
      TextView fitnessClassesItem = rootView.findViewById(id);
      if (fitnessClassesItem == null) {
        break missingId;
      }

      id = R.id.fitness_dance_item;
      TextView fitnessDanceItem = rootView.findViewById(id);
      if (fitnessDanceItem == null) {
        break missingId;
      }

      id = R.id.tab_one_item;
      TextView tabOneItem = rootView.findViewById(id);
      if (tabOneItem == null) {
        break missingId;
      }

      id = R.id.tab_two_item;
      TextView tabTwoItem = rootView.findViewById(id);
      if (tabTwoItem == null) {
        break missingId;
      }

      // The cast requires fragment_home's root to be a ScrollView; a different root type fails
      // here with a ClassCastException even though every id was found.
      return new FragmentHomeBinding((ScrollView) rootView, recommendedValue, intakeProgress,
          remainingLabel, remainingValue, intakeValue, exerciseItem, burnedValue, breakfastItem,
          breakfastValue, lunchItem, lunchValue, dinnerItem, dinnerValue, extraMealItem,
          extraMealValue, weightItem, weightValue, fitnessClassesItem, fitnessDanceItem, tabOneItem,
          tabTwoItem);
    }
    // getResourceName gives the package:type/name form of the failing id, so the exception message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
