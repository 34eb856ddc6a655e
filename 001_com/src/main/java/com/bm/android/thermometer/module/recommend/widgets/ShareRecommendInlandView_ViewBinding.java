/*
 * Connects four views of a ShareRecommendInlandView to its click handlers. Three share rows pass
 * the clicked view to target.onClick, and the empty area calls target.clickEmpty. The found views
 * are kept in fields so unbind can detach each listener and drop the view and target references.
 * Each binding can be unbound only once.
 */
package com.bm.android.thermometer.module.recommend.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class ShareRecommendInlandView_ViewBinding implements Unbinder {
  private ShareRecommendInlandView target;

  private View llWechat;

  private View llMoments;

  private View llQq;

  private View viewEmpty;

  public ShareRecommendInlandView_ViewBinding(ShareRecommendInlandView target) {
    // Uses the target itself as the root view, so all four ids must exist inside the view's own
    // hierarchy.
    this(target, target);
  }

  public ShareRecommendInlandView_ViewBinding(final ShareRecommendInlandView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    llWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three share rows pass the clicked view, so onClick has to tell them apart by that
        // view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moments, "method 'onClick'");
    llMoments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClick'");
    llQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_empty, "method 'clickEmpty'");
    viewEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEmpty();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, because the next step clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llWechat.setOnClickListener(null);
    llWechat = null;
    llMoments.setOnClickListener(null);
    llMoments = null;
    llQq.setOnClickListener(null);
    llQq = null;
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
  }
}
