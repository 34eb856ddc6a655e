/*
 * Connects MeasureCourseActivity's annotated fields and handlers to views found under a source
 * view, and undoes this in unbind. The constructor assigns titleBar, viewPager and the indicator
 * array, and registers a page listener that forwards only page selection. It also sets debounced
 * click listeners on both indicators. Each view and listener is kept in a field so unbind can
 * detach them and then clear the activity's references.
 */
package com.bm.android.thermometer.module.home.measure;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class MeasureCourseActivity_ViewBinding implements Unbinder {
  private MeasureCourseActivity target;

  private View viewPagerView;

  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  private View indicator1View;

  private View indicator2View;

  public MeasureCourseActivity_ViewBinding(MeasureCourseActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MeasureCourseActivity_ViewBinding(final MeasureCourseActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'titleBar'", TitleBar.class);
    // Required lookups throw if the id is missing; the text names the field and method used in
    // that error.
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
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
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
    // The indicator views are looked up twice: once here for click handling and again below to
    // fill the indicators array.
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
    // Builds the array in order: indicator1 at index 0, indicator2 at index 1, matching the pager
    // positions.
    target.indicators = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_indicator1, "field 'indicators'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_indicator2, "field 'indicators'", ImageView.class));
  }

  @Override
  public void unbind() {
    MeasureCourseActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewPager = null;
    target.indicators = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    // The listener is removed from the pager before the references to it and to the pager are
    // dropped.
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;
    // Click listeners are cleared on the kept views, not on the activity's array, which was
    // already nulled.
    indicator1View.setOnClickListener(null);
    indicator1View = null;
    indicator2View.setOnClickListener(null);
    indicator2View = null;
  }
}
