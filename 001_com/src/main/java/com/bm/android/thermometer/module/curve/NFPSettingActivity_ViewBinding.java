/*
 * Connects NFPSettingActivity's fields and click handler to views in its layout. The constructor
 * looks up the title bar and attaches a click listener to each of the six choice items, forwarding
 * every click to target.onClick. It then fills the two item arrays in their fixed order. unbind
 * reverses all of this and may run only once per binding.
 */
package com.bm.android.thermometer.module.curve;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;

public class NFPSettingActivity_ViewBinding implements Unbinder {
  private NFPSettingActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener later.
   */
  private View view7f0a09f8;

  private View view7f0a09f6;

  private View view7f0a09f7;

  private View view7f0a09f3;

  private View view7f0a09f1;

  private View view7f0a09f2;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public NFPSettingActivity_ViewBinding(NFPSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NFPSettingActivity_ViewBinding(final NFPSettingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout, so a missing view fails at
    // binding time rather than with a null later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.sci_rounding_no, "method 'onClick'");
    view7f0a09f8 = view;
    // The debouncing listener ignores clicks that arrive in quick succession before the activity's
    // onClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sci_rounding_1, "method 'onClick'");
    view7f0a09f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sci_rounding_2, "method 'onClick'");
    view7f0a09f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sci_coverline_no, "method 'onClick'");
    view7f0a09f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sci_coverline_1, "method 'onClick'");
    view7f0a09f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sci_coverline_2, "method 'onClick'");
    view7f0a09f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Element order here sets the activity's index-to-value mapping. Because all three lookups are
    // required, none is null, so the filtered array always holds three items.
    target.sciRounding = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sci_rounding_no, "field 'sciRounding'", SingleChoiceItem.class),
        Utils.findRequiredViewAsType(source, R.id.sci_rounding_1, "field 'sciRounding'", SingleChoiceItem.class),
        Utils.findRequiredViewAsType(source, R.id.sci_rounding_2, "field 'sciRounding'", SingleChoiceItem.class)
        );
    target.sciCoverline = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sci_coverline_no, "field 'sciCoverline'", SingleChoiceItem.class),
        Utils.findRequiredViewAsType(source, R.id.sci_coverline_1, "field 'sciCoverline'", SingleChoiceItem.class),
        Utils.findRequiredViewAsType(source, R.id.sci_coverline_2, "field 'sciCoverline'", SingleChoiceItem.class)
        );
  }

  @Override
  public void unbind() {
    NFPSettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.sciRounding = null;
    target.sciCoverline = null;

    // Clearing listeners stops the views from holding references back to the activity through the
    // anonymous classes.
    view7f0a09f8.setOnClickListener(null);
    view7f0a09f8 = null;
    view7f0a09f6.setOnClickListener(null);
    view7f0a09f6 = null;
    view7f0a09f7.setOnClickListener(null);
    view7f0a09f7 = null;
    view7f0a09f3.setOnClickListener(null);
    view7f0a09f3 = null;
    view7f0a09f1.setOnClickListener(null);
    view7f0a09f1 = null;
    view7f0a09f2.setOnClickListener(null);
    view7f0a09f2 = null;
  }
}
