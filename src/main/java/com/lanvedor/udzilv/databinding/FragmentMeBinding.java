/*
 * Holds typed references to the six TextViews of the fragment_me layout and its LinearLayout root.
 * Both inflate overloads build the view tree and hand it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind looks each id up once before the private constructor runs, so an
 * instance only exists with every field filled.
 */
package com.lanvedor.udzilv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.udzilv.R;

/**
 * View holders for layout fragment_me, the Me tab. bind throws if an id is absent.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutButton;

  @NonNull
  public final TextView guideButton;

  @NonNull
  public final TextView collectButton;

  @NonNull
  public final TextView secretsButton;

  @NonNull
  public final TextView agreementButton;

  @NonNull
  public final TextView qqCopyButton;

  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutButton,
      @NonNull TextView guideButton, @NonNull TextView collectButton,
      @NonNull TextView secretsButton, @NonNull TextView agreementButton,
      @NonNull TextView qqCopyButton) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.guideButton = guideButton;
    this.collectButton = collectButton;
    this.secretsButton = secretsButton;
    this.agreementButton = agreementButton;
    this.qqCopyButton = qqCopyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent.
    // The parent still shapes the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Stops at the first miss: if guide_button and qq_copy_button are both absent, only
    // guide_button is reported.
    missingId: {
      id = R.id.about_button;
      TextView aboutButton = rootView.findViewById(id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.guide_button;
      TextView guideButton = rootView.findViewById(id);
      if (guideButton == null) {
        break missingId;
      }

      id = R.id.collect_button;
      TextView collectButton = rootView.findViewById(id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.secrets_button;
      TextView secretsButton = rootView.findViewById(id);
      if (secretsButton == null) {
        break missingId;
      }

      id = R.id.agreement_button;
      TextView agreementButton = rootView.findViewById(id);
      if (agreementButton == null) {
        break missingId;
      }

      id = R.id.qq_copy_button;
      TextView qqCopyButton = rootView.findViewById(id);
      if (qqCopyButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a LinearLayout.
      return new FragmentMeBinding((LinearLayout) rootView, aboutButton, guideButton, collectButton,
          secretsButton, agreementButton, qqCopyButton);
    }
    // Turns the numeric id into its full name, in the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
