/*
 * Binds the activity_support layout: inflate creates the tree, and bind fetches five required
 * children by ID (four CommonItemView rows and a TitleBar) before wrapping them with the
 * LinearLayout root. The single-argument inflate passes no parent, so the root gets no
 * parent-based layout params. Fields are final and set once in the private constructor, so a
 * binding always refers to one view tree.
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
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItemView cvEmail;

  @NonNull
  public final CommonItemView cvOnlineService;

  @NonNull
  public final CommonItemView cvService;

  @NonNull
  public final CommonItemView cvWeixin;

  @NonNull
  public final TitleBar toolbar;

  private ActivitySupportBinding(@NonNull LinearLayout rootView, @NonNull CommonItemView cvEmail,
      @NonNull CommonItemView cvOnlineService, @NonNull CommonItemView cvService,
      @NonNull CommonItemView cvWeixin, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.cvEmail = cvEmail;
    this.cvOnlineService = cvOnlineService;
    this.cvService = cvService;
    this.cvWeixin = cvWeixin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added with the params
    // computed during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. The labeled break skips the return,
    // so the code after the block runs only for a missing view, and getResourceName turns the
    // stored int into a readable resource name for the message.
    missingId: {
      id = R.id.cv_email;
      CommonItemView cvEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvEmail == null) {
        break missingId;
      }

      id = R.id.cv_online_service;
      CommonItemView cvOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (cvOnlineService == null) {
        break missingId;
      }

      id = R.id.cv_service;
      CommonItemView cvService = ViewBindings.findChildViewById(rootView, id);
      if (cvService == null) {
        break missingId;
      }

      id = R.id.cv_weixin;
      CommonItemView cvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (cvWeixin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all five lookups have succeeded.
      return new ActivitySupportBinding((LinearLayout) rootView, cvEmail, cvOnlineService,
          cvService, cvWeixin, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
