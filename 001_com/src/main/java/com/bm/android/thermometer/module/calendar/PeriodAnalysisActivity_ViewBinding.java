/*
 * Binds the required views of a PeriodAnalysisActivity to its fields. Clicks on the shadow frame
 * and on the shadow background image both go to clickPhoto. The constructors do every lookup up
 * front. unbind nulls the eight fields, detaches the two listeners, and throws if it is called
 * again.
 */
package com.bm.android.thermometer.module.calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.extend.widgets.TemperatureRecordListView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class PeriodAnalysisActivity_ViewBinding implements Unbinder {
  private PeriodAnalysisActivity target;

  /**
   * Kept apart from target.shadow because unbind nulls the target's fields before it detaches the
   * listeners.
   */
  private View shadowClickView;

  private View ivShadowBgClickView;

  public PeriodAnalysisActivity_ViewBinding(PeriodAnalysisActivity target) {
    // Binds against the whole window. The content view must already be set, since each required
    // lookup throws on a missing id.
    this(target, target.getWindow().getDecorView());
  }

  public PeriodAnalysisActivity_ViewBinding(final PeriodAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent, and the message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvBodyStatus = Utils.findRequiredViewAsType(source, R.id.rv_bodystatus, "field 'rvBodyStatus'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.groupBodyStatus = Utils.findRequiredViewAsType(source, R.id.rl_bodystatus, "field 'groupBodyStatus'", ViewGroup.class);
    target.recordListView = Utils.findRequiredViewAsType(source, R.id.temperature_record_list, "field 'recordListView'", TemperatureRecordListView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // Looked up once as a View and then cast to FrameLayout for the field, so the field and the
    // click target are the same instance.
    view = Utils.findRequiredView(source, R.id.shadow, "field 'shadow' and method 'clickPhoto'");
    target.shadow = Utils.castView(view, R.id.shadow, "field 'shadow'", FrameLayout.class);
    shadowClickView = view;
    // Both listeners call clickPhoto with no argument, so the activity cannot tell which of the
    // two views was tapped. Debouncing keeps a fast double tap from calling it twice.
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
  }

  @Override
  public void unbind() {
    PeriodAnalysisActivity target = this.target;
    // Only one unbind is allowed per binding; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvBodyStatus = null;
    target.llEmpty = null;
    target.groupBodyStatus = null;
    target.recordListView = null;
    target.fragmentContainer = null;
    target.shadow = null;
    target.ivShadowBg = null;

    // Removing the listeners drops their reference to the activity, so these views no longer keep
    // it reachable.
    shadowClickView.setOnClickListener(null);
    shadowClickView = null;
    ivShadowBgClickView.setOnClickListener(null);
    ivShadowBgClickView = null;
  }
}
