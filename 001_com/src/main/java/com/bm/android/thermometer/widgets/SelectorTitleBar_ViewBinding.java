/*
 * Fills SelectorTitleBar's title text, info and arrow icons and title group from source by
 * resource id, and routes clicks on the back view to target.onClick. The back view is kept in
 * viewIvBack only so that unbind can remove its listener. unbind then drops every reference and
 * throws if it is called twice.
 */
package com.bm.android.thermometer.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in SelectorTitleBar by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class SelectorTitleBar_ViewBinding implements Unbinder {
  private SelectorTitleBar target;

  private View viewIvBack;

  public SelectorTitleBar_ViewBinding(SelectorTitleBar target) {
    this(target, target);
  }

  public SelectorTitleBar_ViewBinding(final SelectorTitleBar target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.groupTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'groupTitle'", ViewGroup.class);
    View view;
    // Throws if iv_back is absent, naming the bound method in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectorTitleBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivInfo = null;
    target.ivArrow = null;
    target.groupTitle = null;

    // Removing the listener releases the anonymous class, which holds target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
