/*
 * Binds ShareScreenActivity's two image views and its back button, searching the window's decor
 * view. The back button gets a debouncing listener that calls back, which calls onBackPressed.
 * unbind clears both image fields, detaches the listener and releases the button, and it throws if
 * called twice.
 */
package com.bm.android.thermometer.module.screen;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class ShareScreenActivity_ViewBinding implements Unbinder {
  private ShareScreenActivity target;

  private View view7f090336;

  public ShareScreenActivity_ViewBinding(ShareScreenActivity target) {
    // An activity is bound through its decor view, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ShareScreenActivity_ViewBinding(final ShareScreenActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID, or a view of another class, fails here with the quoted field name in the
    // message.
    target.shareImageView = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'shareImageView'", ScreenShareImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share_image, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f090336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ShareScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareImageView = null;
    target.ivShare = null;

    view7f090336.setOnClickListener(null);
    view7f090336 = null;
  }
}
