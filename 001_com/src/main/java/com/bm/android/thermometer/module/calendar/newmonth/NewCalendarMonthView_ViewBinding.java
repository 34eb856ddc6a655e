/*
 * Connects NewCalendarMonthView's annotated fields and handlers to views found by id; this is the
 * ButterKnife binding behind the view's ButterKnife.bind(this) call. The constructor assigns the
 * pager, prediction panel and guide fields. It sends clicks on fl_legend and ll_more to
 * gotoLegendExplain and touches on hsv to disableScroll. It builds tvLegends in the order of the
 * @BindViews ids. unbind undoes all of this: it clears every field and removes the listeners from
 * the three views it kept, and may be called only once.
 */
package com.bm.android.thermometer.module.calendar.newmonth;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class NewCalendarMonthView_ViewBinding implements Unbinder {
    private NewCalendarMonthView target;

    /**
     * These three fields keep the views that were given listeners, so that unbind can remove them.
     */
    private View view7f0a042f;

    private View view7f0a0745;

    private View view7f0a04e0;

    /**
     * Uses the target itself as the root to search, which suits a view that inflated its own
     * layout into itself.
     */
    public NewCalendarMonthView_ViewBinding(NewCalendarMonthView target) {
        this(target, target);
    }

    public NewCalendarMonthView_ViewBinding(final NewCalendarMonthView target, View source) {
        this.target = target;

        // The findRequired lookups throw when an id is missing from the layout and name the field
        // in the message, so a layout change fails at bind time and not later.
        target.monthViewPager = Utils.findRequiredViewAsType(source, R.id.month_view_pager, "field 'monthViewPager'", MonthViewPager.class);
        target.qingContainer = Utils.findRequiredView(source, R.id.qing_container, "field 'qingContainer'");
        target.qingContent = Utils.findRequiredViewAsType(source, R.id.qing_content, "field 'qingContent'", TextView.class);
        target.qingIcon = Utils.findRequiredView(source, R.id.qing_icon, "field 'qingIcon'");
        target.qingBtn = Utils.findRequiredView(source, R.id.qing_icon_btn, "field 'qingBtn'");
        target.tvIllustrationGuide = Utils.findRequiredViewAsType(source, R.id.tv_illustration_guide, "field 'tvIllustrationGuide'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.fl_legend, "method 'gotoLegendExplain'");
        view7f0a042f = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap opens LegendExplainActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoLegendExplain();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_more, "method 'gotoLegendExplain'");
        view7f0a0745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoLegendExplain();
            }
        });
        view = Utils.findRequiredView(source, R.id.hsv, "method 'disableScroll'");
        view7f0a04e0 = view;
        // The handler's return value becomes the touch result. disableScroll returns true, so
        // hsv's own touch handling never runs.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.disableScroll(p0);
            }
        });
        // The index order here must match LEGENDS, because initView pairs the two by index.
        // arrayFilteringNull would drop nulls, but each lookup is required and throws before a
        // null could reach it.
        target.tvLegends = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvLegends'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_period_predict, "field 'tvLegends'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_safe, "field 'tvLegends'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_fertile, "field 'tvLegends'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_ovulation, "field 'tvLegends'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_ovulation_predict, "field 'tvLegends'", TextView.class));
    }

    @Override
    public void unbind() {
        NewCalendarMonthView target = this.target;
        // A second unbind throws instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.monthViewPager = null;
        target.qingContainer = null;
        target.qingContent = null;
        target.qingIcon = null;
        target.qingBtn = null;
        target.tvIllustrationGuide = null;
        target.tvLegends = null;

        view7f0a042f.setOnClickListener(null);
        view7f0a042f = null;
        view7f0a0745.setOnClickListener(null);
        view7f0a0745 = null;
        view7f0a04e0.setOnTouchListener(null);
        view7f0a04e0 = null;
    }
}
