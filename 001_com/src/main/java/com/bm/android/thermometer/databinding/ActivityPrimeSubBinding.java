/*
 * View binding for activity_prime_sub. inflate creates the layout and passes its root to bind,
 * which looks up three required child views by id and wraps them together with the FrameLayout
 * root. If a view is missing, construction stops with a NullPointerException that names the
 * resource id, so callers never get a binding with a null field.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public final class ActivityPrimeSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewButton ivBackMe;

  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final SimpleScrollView sv;

  /**
   * Private, so every instance comes from bind after all three lookups succeed.
   */
  private ActivityPrimeSubBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewButton ivBackMe, @NonNull FrameLayout llTitle,
      @NonNull SimpleScrollView sv) {
    this.rootView = rootView;
    this.ivBackMe = ivBackMe;
    this.llTitle = llTitle;
    this.sv = sv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent still supplies layout parameters;
    // when attachToParent is true the view is added explicitly, and a null parent then throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_prime_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeSubBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its id is reported.
    int id;
    // The lookups run in this order, so if several views are absent, only the first missing id is
    // reported.
    missingId: {
      id = R.id.iv_back_me;
      ImageViewButton ivBackMe = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMe == null) {
        break missingId;
      }

      id = R.id.ll_title;
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.sv;
      SimpleScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPrimeSubBinding((FrameLayout) rootView, ivBackMe, llTitle, sv);
    }
    // id still holds the lookup that failed, and getResourceName converts it to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
