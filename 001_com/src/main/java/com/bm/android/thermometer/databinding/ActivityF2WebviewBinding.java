/*
 * Gives typed access to the views of the activity_f2_webview layout: a record button, a content
 * frame, a submit row, a title bar, an error view and a progress web view. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by ID in a fixed order and
 * constructs the binding only when every one is found. A missing child ends the search and is
 * reported as a NullPointerException carrying its resource name, so a layout change that drops an
 * ID fails at bind time.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView;

public final class ActivityF2WebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRecordNow;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final ErrorOccurredView viewH5Error;

  @NonNull
  public final ProgressWebView webView;

  private ActivityF2WebviewBinding(@NonNull FrameLayout rootView, @NonNull Button btnRecordNow,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llSubmit, @NonNull TitleBar toolbar,
      @NonNull ErrorOccurredView viewH5Error, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.btnRecordNow = btnRecordNow;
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
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityF2WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below, and a null
    // parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_f2_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityF2WebviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.btn_record_now;
      Button btnRecordNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordNow == null) {
        break missingId;
      }

      // The content frame is the root itself, so flContent and getRoot() return the same
      // FrameLayout, and the layout's root must stay a FrameLayout.
      FrameLayout flContent = (FrameLayout) rootView;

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
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityF2WebviewBinding((FrameLayout) rootView, btnRecordNow, flContent, llSubmit,
          toolbar, viewH5Error, webView);
    }
    // id still holds the ID that failed; for example, with no ll_submit in the layout, the message
    // names ll_submit and not an earlier view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
