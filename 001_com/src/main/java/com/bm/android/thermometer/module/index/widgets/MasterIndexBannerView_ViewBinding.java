/*
 * Wires MasterIndexBannerView's ButterKnife fields and callbacks to views found in its inflated
 * layout, and undoes that wiring. The constructor looks up the pager and the four indicator views,
 * assigns the fields, and attaches listeners that forward to the target's onPageSelected and
 * onIndicator methods. It keeps each view and listener so that unbind can detach them. unbind may
 * run once: it clears the target's fields, removes the listeners and drops every reference.
 */
package com.bm.android.thermometer.module.index.widgets;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

public class MasterIndexBannerView_ViewBinding implements Unbinder {
  private MasterIndexBannerView target;

  private View viewPagerView;

  private ViewPager.OnPageChangeListener viewPagerPageChangeListener;

  private View indicator0View;

  private View indicator1View;

  private View indicator2View;

  private View indicator3View;

  public MasterIndexBannerView_ViewBinding(MasterIndexBannerView target) {
    // The target view itself is the root searched for the child ids.
    this(target, target);
  }

  public MasterIndexBannerView_ViewBinding(final MasterIndexBannerView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", AutoScrollViewPager.class);
    viewPagerView = view;
    // Only page selection is forwarded; the scroll callbacks are left empty.
    viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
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
    ((ViewPager) view).addOnPageChangeListener(viewPagerPageChangeListener);
    view = Utils.findRequiredView(source, R.id.iv_indicator0, "method 'onIndicator0'");
    indicator0View = view;
    // The debouncing listener drops a click that arrives too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIndicator0();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_indicator1, "method 'onIndicator1'");
    indicator1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIndicator1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_indicator2, "method 'onIndicator2'");
    indicator2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIndicator2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_indicator3, "method 'onIndicator3'");
    indicator3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIndicator3();
      }
    });
    // Replaces the field's initial four-slot array; each required lookup throws on a missing view,
    // so all four entries are present, in indicator order.
    target.indicators = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_indicator0, "field 'indicators'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_indicator1, "field 'indicators'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_indicator2, "field 'indicators'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_indicator3, "field 'indicators'", ImageView.class));
  }

  @Override
  public void unbind() {
    MasterIndexBannerView target = this.target;
    // A second unbind fails, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicators = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageChangeListener);
    // The page listener is removed from the pager before its reference is dropped, so the pager
    // stops calling into the unbound target.
    viewPagerPageChangeListener = null;
    viewPagerView = null;
    // Each indicator loses its click listener, so taps no longer reach the unbound target.
    indicator0View.setOnClickListener(null);
    indicator0View = null;
    indicator1View.setOnClickListener(null);
    indicator1View = null;
    indicator2View.setOnClickListener(null);
    indicator2View = null;
    indicator3View.setOnClickListener(null);
    indicator3View = null;
  }
}
