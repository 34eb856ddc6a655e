/*
 * Shows a one- or two-page tutorial on taking temperatures in a ViewPager. initData picks the
 * pages from the FIRST_MEASURE intent extra; initView sets the title, the indicators and the
 * adapter; initViewListener wires the test button on the good-habit page. initView and
 * initViewListener both read pages and goodMeasureHabitView, so initData must fill them first.
 * After the first global layout, the tips in two grids are resized to a common height so they line
 * up.
 */
package com.bm.android.thermometer.module.home.measure;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnPageChange;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.FeoDeviceManager;
import com.bm.android.thermometer.module.home.widgets.MeasureCourseTip;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 体温测量正确方式
 */

public class MeasureCourseActivity extends BaseActivity {

    /**
     * Intent extra key; when the extra is absent it reads as false, which gives the single
     * good-habit page.
     */
    public static final String FIRST_MEASURE = "first_measure";

    private boolean isFirstMeasure = false;
    /**
     * The page built from page2 layout, which holds the test button and the two grids: index 1 on
     * a first measure, otherwise index 0.
     */
    private View goodMeasureHabitView;

    @BindView(R.id.toolbar)
    TitleBar titleBar;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindViews({R.id.iv_indicator1, R.id.iv_indicator2})
    ImageView[] indicators;

    private View[] pages;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_measure_course;
    }

    @Override
    protected void beforeSetContentView() {
        // Heights are zero until views are laid out, so grid alignment waits for the first global
        // layout. The listener then removes itself so that later layouts do not resize the grids
        // again.
        this.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // 此方法在onCreate方法之后执行,当View被显示出来之后，执行此方法
                    @Override
                    public void onGlobalLayout() {
                        // 不再接收ViewTreeObserver的消息
                        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Nothing to align if initData has not produced the good-habit page.
                        if (goodMeasureHabitView == null) {
                            return;
                        }
                        updateGrid((FrameLayout) findViewById(R.id.grid_right_way));
                        updateGrid((FrameLayout) findViewById(R.id.grid_wrong_way));
                    }
                });
    }

    @Override
    protected void process() {

    }

    @Override
    protected void initData() {
        // Defaults to false, giving the one-page tutorial.
        isFirstMeasure = getIntent().getBooleanExtra(FIRST_MEASURE, false);
        if (isFirstMeasure) {
            // First measure: an intro page followed by the good-habit page.
            pages = new View[2];
            pages[0] = View.inflate(this, R.layout.ui_measure_course_page1, null);
            pages[1] = View.inflate(this, R.layout.ui_measure_course_page2, null);
            goodMeasureHabitView = pages[1];
        } else {
            pages = new View[1];
            pages[0] = View.inflate(this, R.layout.ui_measure_course_page2, null);
            goodMeasureHabitView = pages[0];
        }
    }

    @Override
    protected void initView() {
        titleBar.setTitle(isFirstMeasure ? R.string.first_measure_course :
                R.string.tutorial_text_goodhabit);
        // Indicators are shown only for the two-page case; a single page needs no navigation dots.
        boolean isVisible = isFirstMeasure;
        for (ImageView indicator : indicators) {
            indicator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        // Marks the first dot up front because the pager starts on page 0.
        indicators[0].setSelected(true);

        viewPager.setAdapter(new Adapter());
    }

    /**
     * Serves the pre-inflated pages. instantiateItem returns the view itself as the page key, so
     * isViewFromObject can compare by identity, and destroyItem detaches that same view so it can
     * be added again later.
     */
    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = pages[position];
            container.addView(v);

            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages[position]);
        }
    }

    /**
     * 找到一行的所有格子中Height最大的数值，再对每个格子赋予该信息目的是对齐所有的格子
     */
    private void updateGrid(ViewGroup wayTipsView) {
        // Two passes over the children. For example, with child heights 120, 90 and 150, the first
        // pass finds 150 and the second passes 150 to every MeasureCourseTip. Children that are
        // not tips still count toward the maximum but are not updated.
        int layoutHeight = 0;

        final int childCount = wayTipsView.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View childAt = wayTipsView.getChildAt(i);
            if (layoutHeight < childAt.getHeight()) {
                layoutHeight = childAt.getHeight();
            }
        }

        for (int i = 0; i < childCount; i++) {
            View childAt = wayTipsView.getChildAt(i);
            if (childAt instanceof MeasureCourseTip) {
                ((MeasureCourseTip) childAt).updateLayout(layoutHeight);
            }
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // A device counts as bound when a non-empty address is stored for either the basal
        // thermometer or the VINCA2 type. The value is read once, when the listeners are set up.
        boolean hasBindFemometer =
                !TextUtils.isEmpty(
                        FeoDeviceManager.getInstance().getAddress(this, userStorage.getUserId(),
                                DeviceType.BASAL_THERMOMETER))
                        || !TextUtils.isEmpty(
                        FeoDeviceManager.getInstance().getAddress(this, userStorage.getUserId(),
                                DeviceType.VINCA2));
        // Both tutorial variants include page2, so this button is always looked up in it.
        View btnTestMeasureHabit =
                goodMeasureHabitView.findViewById(R.id.btn_test_measure_habit);
        btnTestMeasureHabit.setOnClickListener(v -> {
            // Without a bound device, a toast is shown instead of opening the habit test. The
            // click is still tracked on both paths.
            if (!hasBindFemometer) {
                ToastUtil.showDefaultToast(R.string.not_bind_device);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            startActivity(new Intent(MeasureCourseActivity.this,
                    MeasureHabitActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @OnClick(R.id.iv_indicator1)
    void onIndicator1() {
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.iv_indicator2)
    void onIndicator2() {
        // The second dot is visible only in the two-page case, so page 1 exists whenever this can
        // be tapped.
        viewPager.setCurrentItem(1);
    }

    @OnPageChange(value = R.id.viewpager, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setSelected(position == i);
        }
    }
}
