/*
 * Connects UserGuideActivity's fields and handlers to its layout. It finds the title bar, pager,
 * Next button and three dots, and forwards page selection and clicks to the activity's methods. On
 * unbind it detaches each listener it added and clears the fields.
 */
package com.bm.android.thermometer.module.guide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class UserGuideActivity_ViewBinding implements Unbinder {
  private UserGuideActivity target;

  private View viewPagerView;
  private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
  private View btnNextView;
  private View indicator1View;
  private View indicator2View;
  private View indicator3View;

  public UserGuideActivity_ViewBinding(UserGuideActivity target) {
    // The window's decor view is the search root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserGuideActivity_ViewBinding(final UserGuideActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'titleBar'", TitleBar.class);
    // One lookup serves both the field and the page-change listener. The listener is kept so that
    // unbind can remove exactly this instance.
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Only page selection is forwarded; scroll progress and scroll state changes are ignored.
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
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has run its posted re-enable, which damps rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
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
    // The dots are looked up again, apart from their click bindings, to fill the indicators array.
    // Each lookup is required, so nothing null is filtered out and the array keeps three entries
    // in id order.
    target.indicators = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_indicator1, "field 'indicators'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_indicator2, "field 'indicators'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_indicator3, "field 'indicators'", ImageView.class));
  }

  @Override
  public void unbind() {
    UserGuideActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewPager = null;
    target.btnNext = null;
    target.indicators = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageChangeListener);
    viewPagerPageChangeListener = null;
    viewPagerView = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    indicator1View.setOnClickListener(null);
    indicator1View = null;
    indicator2View.setOnClickListener(null);
    indicator2View = null;
    indicator3View.setOnClickListener(null);
    indicator3View = null;
  }
}
