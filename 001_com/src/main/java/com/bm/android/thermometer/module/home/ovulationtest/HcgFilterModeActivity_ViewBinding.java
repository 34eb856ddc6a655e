/*
 * Connects HcgFilterModeActivity's title bar, image, flow-tag and refresh-area fields to views
 * found by id under a root view. It also routes taps on the refresh icon to refresh() and taps on
 * tv_work to gotoHowToWork(). tv_work has no field on the activity, so it is reached only through
 * its listener. unbind may run only once; it nulls the activity fields, then detaches both
 * listeners.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;

public final class HcgFilterModeActivity_ViewBinding implements Unbinder {
  private HcgFilterModeActivity target;

  /**
   * The refresh icon's view, kept only so unbind can remove its listener.
   */
  private View refreshIconView;

  /**
   * Held only for listener removal, because the activity has no field for tv_work.
   */
  private View howToWorkView;

  /**
   * Searches the activity window's decor view, so the content view must already be set.
   */
  public HcgFilterModeActivity_ViewBinding(HcgFilterModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HcgFilterModeActivity_ViewBinding(final HcgFilterModeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivVirtual = Utils.findRequiredViewAsType(source, R.id.iv_virtual, "field 'ivVirtual'", ImageView.class);
    target.fltMode = Utils.findRequiredViewAsType(source, R.id.ftl_mode, "field 'fltMode'", FlowTagLayout.class);
    target.ivOrigin = Utils.findRequiredViewAsType(source, R.id.iv_origin, "field 'ivOrigin'", ImageView.class);
    target.ivContrast = Utils.findRequiredViewAsType(source, R.id.iv_contrast, "field 'ivContrast'", ImageView.class);
    target.ivInvert = Utils.findRequiredViewAsType(source, R.id.iv_invert, "field 'ivInvert'", ImageView.class);
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'llRefresh'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'refresh'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    refreshIconView = view;
    // Debounced, so a rapid second tap on the icon does not start a second refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
    target.tvRefreshContent = Utils.findRequiredViewAsType(source, R.id.tv_refresh_content, "field 'tvRefreshContent'", TextView.class);
    // Its description names only the method, since no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_work, "method 'gotoHowToWork'");
    howToWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoHowToWork();
      }
    });
  }

  @Override
  public void unbind() {
    HcgFilterModeActivity target = this.target;
    // Fails if unbind is called again after the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivVirtual = null;
    target.fltMode = null;
    target.ivOrigin = null;
    target.ivContrast = null;
    target.ivInvert = null;
    target.llRefresh = null;
    target.tvRefresh = null;
    target.ivRefresh = null;
    target.tvRefreshContent = null;

    // Listeners are removed after the fields are cleared; both views must still be non-null here,
    // which a first unbind guarantees.
    refreshIconView.setOnClickListener(null);
    refreshIconView = null;
    howToWorkView.setOnClickListener(null);
    howToWorkView = null;
  }
}
