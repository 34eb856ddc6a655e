/*
 * Attaches ShareBitmapInLandView to its title text and to four clickable views. The three share
 * rows all forward to the same onClick with the tapped view, which tells them apart by ID, and the
 * empty area calls clickDismiss. Each clickable view is kept in a field so unbind can remove its
 * listener, and unbind may run only once.
 */
package com.bm.android.thermometer.module.screen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class ShareBitmapInLandView_ViewBinding implements Unbinder {
  private ShareBitmapInLandView target;

  private View view7f0904f1;

  private View view7f090495;

  private View view7f0904b8;

  private View view7f09087c;

  public ShareBitmapInLandView_ViewBinding(ShareBitmapInLandView target) {
    // The custom view is its own search root, so all five IDs must exist in the layout it
    // inflated.
    this(target, target);
  }

  public ShareBitmapInLandView_ViewBinding(final ShareBitmapInLandView target, View source) {
    this.target = target;

    View view;
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    view7f0904f1 = view;
    // p0 is the tapped row, passed on so onClick can switch on its ID. The debouncing listener
    // drops a click that comes before the previous one has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moments, "method 'onClick'");
    view7f090495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClick'");
    view7f0904b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_empty, "method 'clickDismiss'");
    view7f09087c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDismiss();
      }
    });
  }

  @Override
  public void unbind() {
    ShareBitmapInLandView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShareTitle = null;

    // Each listener is removed before its reference is dropped, so the rows stop holding the view
    // through their listeners.
    view7f0904f1.setOnClickListener(null);
    view7f0904f1 = null;
    view7f090495.setOnClickListener(null);
    view7f090495 = null;
    view7f0904b8.setOnClickListener(null);
    view7f0904b8 = null;
    view7f09087c.setOnClickListener(null);
    view7f09087c = null;
  }
}
