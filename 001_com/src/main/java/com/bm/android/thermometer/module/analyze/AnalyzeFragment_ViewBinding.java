/*
 * Looks up each AnalyzeFragment view by id in the inflated layout and assigns it to the matching
 * field. It also wires both tab labels to btnClick through debouncing click listeners. The
 * constructor runs when ButterKnife.bind is called in onCreateView, so a missing or wrongly typed
 * view fails there with an exception rather than later in the fragment. unbind clears every field
 * and both listeners.
 */
package com.bm.android.thermometer.module.analyze;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.current.AnalysisNoCurrentPeriodEmptyView;
import com.bm.android.thermometer.module.analyze.widgets.PrimeHintView;

/**
 * 分析页面的视图绑定
 *
 */
public class AnalyzeFragment_ViewBinding implements Unbinder {

    private AnalyzeFragment target;

    /**
     * Hold the two tab label views so that unbind can remove their click listeners.
     */
    private View view7f0908c1;
    private View view7f09094f;

    public AnalyzeFragment_ViewBinding(final AnalyzeFragment target, View source) {
        this.target = target;

        View view;
        target.ivNormal = Utils.findRequiredViewAsType(source, R.id.iv_normal, "field 'ivNormal'", ImageView.class);
        // One lookup serves both the tvCurrent field and the click binding, which is why the error
        // description names both.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvCurrent' and method 'btnClick'");
        target.tvCurrent = Utils.castView(view, R.id.tv_left, "field 'tvCurrent'", TextView.class);
        view7f0908c1 = view;
        // The debouncing listener filters rapid repeated taps before they reach btnClick, so one
        // quick double tap does not switch and report twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvHistory' and method 'btnClick'");
        target.tvHistory = Utils.castView(view, R.id.tv_right, "field 'tvHistory'", TextView.class);
        view7f09094f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnClick(clicked);
            }
        });
        target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.emptyCurrent = Utils.findRequiredViewAsType(source, R.id.empty_current, "field 'emptyCurrent'", AnalysisNoCurrentPeriodEmptyView.class);
        target.emptyHistory = Utils.findRequiredViewAsType(source, R.id.empty_history, "field 'emptyHistory'", LinearLayout.class);
        target.tvEmptyHistory = Utils.findRequiredViewAsType(source, R.id.tv_empty_history, "field 'tvEmptyHistory'", TextView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.primeHintView = Utils.findRequiredViewAsType(source, R.id.prime_hint, "field 'primeHintView'", PrimeHintView.class);
        target.watermarkScrollView = Utils.findRequiredViewAsType(source, R.id.watermark_view, "field 'watermarkScrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        AnalyzeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNormal = null;
        target.tvCurrent = null;
        target.tvHistory = null;
        target.ivError = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.emptyCurrent = null;
        target.emptyHistory = null;
        target.tvEmptyHistory = null;
        target.rlEmpty = null;
        target.primeHintView = null;
        target.watermarkScrollView = null;

        // Removing the listeners drops the references that the tab views hold to the fragment.
        view7f0908c1.setOnClickListener(null);
        view7f0908c1 = null;
        view7f09094f.setOnClickListener(null);
        view7f09094f = null;
    }
}
