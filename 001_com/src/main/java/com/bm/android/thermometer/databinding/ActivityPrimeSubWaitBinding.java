/*
 * View binding for activity_prime_sub_wait, whose only required child is a TitleBar. inflate
 * creates the layout and calls bind, which either returns a binding holding the LinearLayout root
 * and the title bar or throws when the title bar is absent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityPrimeSubWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPrimeSubWaitBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeSubWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeSubWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, addView attaches it and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_prime_sub_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeSubWaitBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block, so the missing id is reported
    // directly.
    TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
    if (titleBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title_bar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new ActivityPrimeSubWaitBinding((LinearLayout) rootView, titleBar);
  }
}
