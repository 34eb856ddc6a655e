/*
 * Binds the partner demo activity's views. The constructor finds the required pager and indicator
 * group in the source view (the window's decor view by default) and stores them in the target's
 * fields. It also registers a page-change listener that forwards only page selections to
 * target.onPageSelected. unbind clears the fields and removes that listener; it may run only once,
 * and a second call throws IllegalStateException.
 */
package com.bm.android.thermometer.module.prime.demo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PartnerDemoActivity_ViewBinding implements Unbinder {
  private PartnerDemoActivity target;

  /**
   * Kept, with the listener below, so unbind can remove the same listener instance from the same
   * view.
   */
  private View viewpagerView;

  private ViewPager.OnPageChangeListener viewpagerOnPageChangeListener;

  public PartnerDemoActivity_ViewBinding(PartnerDemoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartnerDemoActivity_ViewBinding(final PartnerDemoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the source has no view with this id; the message names the field and method that
    // need it.
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    viewpagerView = view;
    viewpagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewpagerOnPageChangeListener);
    target.groupIndicate = Utils.findRequiredViewAsType(source, R.id.ll_indicate, "field 'groupIndicate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PartnerDemoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the exception above.
    this.target = null;

    target.viewPager = null;
    target.groupIndicate = null;

    ((ViewPager) viewpagerView).removeOnPageChangeListener(viewpagerOnPageChangeListener);
    viewpagerOnPageChangeListener = null;
    viewpagerView = null;
  }
}
