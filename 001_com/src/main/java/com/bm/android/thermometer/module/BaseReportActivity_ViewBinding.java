/*
 * Binds BaseReportActivity's annotated fields to views looked up under a root view and connects
 * click handlers. Taps on the shadow, its background and the full photo call clickPhoto; the save
 * button calls save; the thumbnail calls scaleReportSheet. Each clickable view is also kept in a
 * field of this class, so that unbind can remove its listener. Required lookups throw when the
 * layout lacks a view, which makes a wrong layout fail at bind time.
 */
package com.bm.android.thermometer.module;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;
import com.bm.android.thermometer.sys.widgets.photoview.PhotoView;

public class BaseReportActivity_ViewBinding implements Unbinder {
  private BaseReportActivity target;

  private View shadowView;

  private View shadowBgView;

  private View photoView;

  private View saveView;

  private View reportSheetView;

  /**
   * Uses the window's decor view as root, so the activity's content must already be set.
   */
  public BaseReportActivity_ViewBinding(BaseReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseReportActivity_ViewBinding(final BaseReportActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    // The shadow is bound as a plain View, so no cast is needed, unlike the typed fields below.
    view = Utils.findRequiredView(source, R.id.shadow, "field 'shadow' and method 'clickPhoto'");
    target.shadow = view;
    shadowView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, which also backs the double-click check in save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shadow_bg, "field 'ivShadowBg' and method 'clickPhoto'");
    target.ivShadowBg = Utils.castView(view, R.id.iv_shadow_bg, "field 'ivShadowBg'", ImageView.class);
    shadowBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'clickPhoto'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", PhotoView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_report_sheet, "field 'ivReportSheet' and method 'scaleReportSheet'");
    target.ivReportSheet = Utils.castView(view, R.id.iv_report_sheet, "field 'ivReportSheet'", PhotoView.class);
    reportSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scaleReportSheet();
      }
    });
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", FlowTagLayout.class);
  }

  /**
   * Safe to call only once; a second call throws. It clears the activity's view fields and
   * detaches every click listener so the views no longer hold the activity.
   */
  @Override
  public void unbind() {
    BaseReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.shadow = null;
    target.ivShadowBg = null;
    target.ivPhoto = null;
    target.btnSave = null;
    target.tvTip = null;
    target.ivReportSheet = null;
    target.tag = null;

    shadowView.setOnClickListener(null);
    shadowView = null;
    shadowBgView.setOnClickListener(null);
    shadowBgView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    reportSheetView.setOnClickListener(null);
    reportSheetView = null;
  }
}
