/*
 * Turns the web page screen's layout into a typed holder whose FrameLayout root also serves as the
 * content container. inflate builds the view tree and passes it to bind. bind takes flContent from
 * the root itself, then looks up the submit bar, title bar, error view and web view wrapper by ID,
 * in that order. The resulting object exposes them as final fields, so callers such as an activity
 * can set the root as content and drive the web view and error view without further lookups.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;
import com.bm.android.thermometer.sys.widgets.ProgressWebViewWrapper;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView;

/**
 * Instances come only from bind, so each of the five child fields holds a view that was actually
 * found.
 */
public final class ActivityF2WebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final ErrorOccurredView viewH5Error;

  @NonNull
  public final ProgressWebViewWrapper webView;

  private ActivityF2WebviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llSubmit, @NonNull TitleBar toolbar,
      @NonNull ErrorOccurredView viewH5Error, @NonNull ProgressWebViewWrapper webView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llSubmit = llSubmit;
    this.toolbar = toolbar;
    this.viewH5Error = viewH5Error;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityF2WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityF2WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, parent must
    // not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_f2_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityF2WebviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    missingId: {
      // flContent is not looked up by ID: it is the root cast to FrameLayout, so flContent and
      // getRoot() return the same object. A root of another type throws ClassCastException here,
      // before any child is searched.
      FrameLayout flContent = (FrameLayout) rootView;

      // The lookups stop at the first miss. For example, if toolbar is absent, the exception names
      // toolbar, and view_h5_error and webView are never checked.
      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_h5_error;
      ErrorOccurredView viewH5Error = ViewBindings.findChildViewById(rootView, id);
      if (viewH5Error == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebViewWrapper webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityF2WebviewBinding((FrameLayout) rootView, flContent, llSubmit, toolbar,
          viewH5Error, webView);
    }
    // id names the view that was not found and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
