/*
 * Binds the web page's layout in two ways. The ButterKnife constructor fills the activity's error
 * view, content frame, title bar and web view fields, and unbind clears them. The static inflate
 * and bind methods only wrap a root LinearLayout and set no activity fields.
 */
package com.bm.android.thermometer.module;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * View binding for feo_web_view_activity_view. The fields are the views with ids that the callers use.
 */
public final class FeoWebViewActivity_ViewBinding implements ViewBinding, Unbinder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cleared by unbind; a null target marks the bindings as released.
   */
  private FeoWebViewActivity target;

  /**
   * ButterKnife.bind(FeoWebViewActivity) finds this class by its name and binds the page's @BindView
   * fields through this constructor; such an instance has no root view.
   */
  public FeoWebViewActivity_ViewBinding(FeoWebViewActivity target, View source) {
    // There is no root in this path, so getRoot returns null for such an instance.
    this.rootView = null;
    this.target = target;
    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout change that breaks a field shows up at bind time.
    target.errorView = Utils.findRequiredViewAsType(source, com.bm.android.thermometer.R.id.view_h5_error, "field 'errorView'", com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView.class);
    target.flContent = Utils.findRequiredViewAsType(source, com.bm.android.thermometer.R.id.fl_content, "field 'flContent'", android.widget.FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.bm.android.thermometer.R.id.toolbar, "field 'toolbar'", com.bm.android.thermometer.sys.widgets.TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, com.bm.android.thermometer.R.id.webView, "field 'webView'", com.bm.android.thermometer.sys.widgets.ProgressWebView.class);
  }

  @Override
  public void unbind() {
    FeoWebViewActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;
    target.flContent = null;
    target.toolbar = null;
    target.webView = null;
  }

  private FeoWebViewActivity_ViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeoWebViewActivity_ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeoWebViewActivity_ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and then added by hand, so the binding's root is the layout itself and not
    // the parent; layout params still come from parent when one is given.
    View root = inflater.inflate(R.layout.feo_web_view_activity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeoWebViewActivity_ViewBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new FeoWebViewActivity_ViewBinding((LinearLayout) rootView);
  }
}
