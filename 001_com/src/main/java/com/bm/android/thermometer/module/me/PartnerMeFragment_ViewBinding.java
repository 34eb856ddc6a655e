/*
 * Connects a PartnerMeFragment to its layout. After the base binding runs, it fills the three
 * bound fields and gives seven views a debounced listener that forwards to the fragment's onClick,
 * whose switch handles the same seven ids. Each clickable view is kept here so unbind can remove
 * its listener, and unbind throws if it is called a second time.
 */
package com.bm.android.thermometer.module.me;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public class PartnerMeFragment_ViewBinding extends BaseMeFragment_ViewBinding {
  private PartnerMeFragment target;

  private View cvAppScoreView;

  private View ivBackView;

  private View civAppThemeView;

  private View civHelpCenterView;

  private View civMallView;

  private View civSettingsView;

  private View cvPrivacyView;

  /**
   * Every id below must exist in source or the lookup throws; cvAppScore is the only view that is
   * both a field and a click target.
   */
  public PartnerMeFragment_ViewBinding(final PartnerMeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.profileLayout = Utils.findRequiredViewAsType(source, R.id.layout_profile, "field 'profileLayout'", FrameLayout.class);
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    View view = Utils.findRequiredView(source, R.id.cv_app_score, "field 'cvAppScore' and method 'onClick'");
    target.cvAppScore = Utils.castView(view, R.id.cv_app_score, "field 'cvAppScore'", CommonItemView.class);
    cvAppScoreView = view;
    // Each listener captures target and passes the clicked view, so the fragment tells the rows
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining six views only get listeners; the fragment keeps no reference to them, so this
    // binding is where their listeners are removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_app_theme, "method 'onClick'");
    civAppThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_help_center, "method 'onClick'");
    civHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_mall, "method 'onClick'");
    civMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_settings, "method 'onClick'");
    civSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_privacy, "method 'onClick'");
    cvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears in reverse of the constructor: the fragment's fields first, then the listeners, then
   * the base binding. Setting target to null first makes a repeated call throw.
   */
  @Override
  public void unbind() {
    PartnerMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileLayout = null;
    target.titleBar = null;
    target.cvAppScore = null;

    // Detaching matters because each listener captured target, which keeps the fragment reachable
    // from its views.
    cvAppScoreView.setOnClickListener(null);
    cvAppScoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    civAppThemeView.setOnClickListener(null);
    civAppThemeView = null;
    civHelpCenterView.setOnClickListener(null);
    civHelpCenterView = null;
    civMallView.setOnClickListener(null);
    civMallView = null;
    civSettingsView.setOnClickListener(null);
    civSettingsView = null;
    cvPrivacyView.setOnClickListener(null);
    cvPrivacyView = null;

    super.unbind();
  }
}
