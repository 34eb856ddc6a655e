/*
 * Connects the screenshot view's fields to its layout children and routes their taps. The
 * constructor looks up each required id in the source view and casts it to the field's type, with
 * a message naming the field and method when one is missing. Taps on the share and feedback views
 * go through debouncing listeners to share() and feedback(). Those two views are kept so unbind
 * can detach their listeners. unbind clears every bound field and listener once, and a second call
 * throws because target is already null.
 */
package com.bm.android.thermometer.module.screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class ScreenshotShareView_ViewBinding implements Unbinder {
  private ScreenshotShareView target;

  private View view7f090aa5;

  private View view7f090383;

  public ScreenshotShareView_ViewBinding(ScreenshotShareView target) {
    // The view is its own layout root, so it serves as both the target and the place to search for
    // ids.
    this(target, target);
  }

  public ScreenshotShareView_ViewBinding(final ScreenshotShareView target, View source) {
    this.target = target;

    View view;
    target.ivSrc = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'ivSrc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'share'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f090aa5 = view;
    // The debouncing listener drops taps that arrive while an earlier tap is still being handled,
    // so a quick double tap triggers share only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_feedback, "field 'idFeedback' and method 'feedback'");
    target.idFeedback = Utils.castView(view, R.id.id_feedback, "field 'idFeedback'", TextView.class);
    view7f090383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.feedback();
      }
    });
    target.shareImageView = Utils.findRequiredViewAsType(source, R.id.iv_screen_share, "field 'shareImageView'", ScreenShareImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScreenshotShareView target = this.target;
    // Clearing target first marks the binding as spent, which makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSrc = null;
    target.tvShare = null;
    target.idFeedback = null;
    target.shareImageView = null;
    target.llContent = null;

    view7f090aa5.setOnClickListener(null);
    view7f090aa5 = null;
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
  }
}
