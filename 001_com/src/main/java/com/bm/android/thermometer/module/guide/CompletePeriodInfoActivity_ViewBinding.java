/*
 * Connects CompletePeriodInfoActivity's annotated fields to views and wires its click handlers,
 * and undoes this in unbind. The constructor finds each required view by id under source and casts
 * it into the activity's field. For each of the seven clickable views it sets a
 * DebouncingOnClickListener that calls the matching activity method, and it keeps that view in a
 * field here. unbind clears the activity's view fields and those listeners; a second call throws
 * IllegalStateException.
 */
package com.bm.android.thermometer.module.guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class CompletePeriodInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there turns a repeat unbind into an exception.
   */
  private CompletePeriodInfoActivity target;

  /**
   * Each view field holds a clickable view only so unbind can remove its listener.
   */
  private View view2131362160;

  private View view2131363169;

  private View view2131363651;

  private View view2131363650;

  private View view2131365417;

  private View view2131365221;

  private View view2131365224;

  public CompletePeriodInfoActivity_ViewBinding(CompletePeriodInfoActivity target) {
    // With no source given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CompletePeriodInfoActivity_ViewBinding(final CompletePeriodInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from source or the view is not of the requested
    // type.
    target.groupContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'groupContainer'", ViewGroup.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.groupMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'groupMode'", ViewGroup.class);
    target.ivModeRegular = Utils.findRequiredViewAsType(source, R.id.iv_mode_regular, "field 'ivModeRegular'", ImageView.class);
    target.ivModePostPill = Utils.findRequiredViewAsType(source, R.id.iv_mode_postpill, "field 'ivModePostPill'", ImageView.class);
    target.tvModeTip = Utils.findRequiredViewAsType(source, R.id.tv_mode_tip, "field 'tvModeTip'", TextView.class);
    target.groupTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'groupTime'", ViewGroup.class);
    target.ivTimeIcon = Utils.findRequiredViewAsType(source, R.id.iv_time_icon, "field 'ivTimeIcon'", ImageView.class);
    // One lookup serves both the field and the click listener of tv_time.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'clickLatestPeriodTime'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131365417 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot open the date picker
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLatestPeriodTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_period_days, "field 'tvPeriodDays' and method 'clickPeriodDays'");
    target.tvPeriodDays = Utils.castView(view, R.id.tv_period_days, "field 'tvPeriodDays'", TextView.class);
    view2131365221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPeriodDays();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_period_length, "field 'tvPeriodLength' and method 'clickPeriodLength'");
    target.tvPeriodLength = Utils.castView(view, R.id.tv_period_length, "field 'tvPeriodLength'", TextView.class);
    view2131365224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPeriodLength();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickEnterHome'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131362160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnterHome();
      }
    });
    // The back and mode areas have no activity field; only their listeners are kept for removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131363169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mode_regular, "method 'chooseMode'");
    view2131363651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so chooseMode can switch on its id; both mode areas share
        // this handler.
        target.chooseMode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mode_postpill, "method 'chooseMode'");
    view2131363650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMode(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompletePeriodInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.groupContainer = null;
    target.titleBar = null;
    target.groupMode = null;
    target.ivModeRegular = null;
    target.ivModePostPill = null;
    target.tvModeTip = null;
    target.groupTime = null;
    target.ivTimeIcon = null;
    target.tvTime = null;
    target.tvPeriodDays = null;
    target.tvPeriodLength = null;
    target.btnNext = null;

    // Each stored view loses its listener, so no click reaches the activity after unbind.
    view2131365417.setOnClickListener(null);
    view2131365417 = null;
    view2131365221.setOnClickListener(null);
    view2131365221 = null;
    view2131365224.setOnClickListener(null);
    view2131365224 = null;
    view2131362160.setOnClickListener(null);
    view2131362160 = null;
    view2131363169.setOnClickListener(null);
    view2131363169 = null;
    view2131363651.setOnClickListener(null);
    view2131363651 = null;
    view2131363650.setOnClickListener(null);
    view2131363650 = null;
  }
}
