/*
 * Connects HomeInReportActivity's bound fields and click methods to views found by id, and undoes
 * this on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor stores each required view in the activity and wires shadow and iv_shadow_bg to
 * clickPhoto and iv_right to takeRecord through debouncing listeners. unbind clears those fields
 * and listeners and may be called only once.
 */
package com.bm.android.thermometer.module.home.extend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class HomeInReportActivity_ViewBinding implements Unbinder {
  private HomeInReportActivity target;

  private View shadowClickView;

  private View ivShadowBgClickView;

  private View ivRightClickView;

  public HomeInReportActivity_ViewBinding(HomeInReportActivity target) {
    // Uses the whole window as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public HomeInReportActivity_ViewBinding(final HomeInReportActivity target, View source) {
    this.target = target;

    // Required lookups throw when no view has that id, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    View view;
    // This view both fills a field and gets a click handler, so it is kept in order to detach the
    // listener later.
    view = Utils.findRequiredView(source, R.id.shadow, "field 'shadow' and method 'clickPhoto'");
    target.shadow = Utils.castView(view, R.id.shadow, "field 'shadow'", FrameLayout.class);
    shadowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shadow_bg, "field 'ivShadowBg' and method 'clickPhoto'");
    target.ivShadowBg = Utils.castView(view, R.id.iv_shadow_bg, "field 'ivShadowBg'", ImageView.class);
    ivShadowBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhoto();
      }
    });
    // iv_right has no field; only its click view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'takeRecord'");
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeRecord();
      }
    });
  }

  @Override
  public void unbind() {
    HomeInReportActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.shadow = null;
    target.ivShadowBg = null;

    shadowClickView.setOnClickListener(null);
    shadowClickView = null;
    ivShadowBgClickView.setOnClickListener(null);
    ivShadowBgClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
  }
}
