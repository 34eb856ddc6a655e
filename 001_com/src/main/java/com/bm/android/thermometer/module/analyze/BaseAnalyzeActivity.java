/*
 * Base for analysis screens that need the network, except in demo display mode. onInit runs
 * initData, initView, initViewListener and process in that order only when the device is online or
 * demo mode is on. Otherwise it overlays a no-internet view. That view's refresh button reruns the
 * same four steps once a connection exists.
 */
package com.bm.android.thermometer.module.analyze;

import android.view.View;
import android.view.ViewGroup;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;

public abstract class BaseAnalyzeActivity extends BaseActivity {

    /**
     * Created on the first offline start and reused after that; later calls only make it visible
     * again.
     */
    private NoInternetView analyzeErrorView;

    @Override
    protected void onInit() {
        if (CommonUtil.isNetworkConnect(context) || userStorage.isDemoDisplay()) {
            initData();
            initView();
            initViewListener();
            process();
        } else {
            showErrorView();
        }
    }

    private void showErrorView() {
        if (analyzeErrorView != null) {
            analyzeErrorView.setVisibility(View.VISIBLE);
            return;
        }
        analyzeErrorView = new NoInternetView(context);

        // Returns null in every branch as the listener's result. While still offline a tap does
        // nothing and the error view stays up.
        analyzeErrorView.setOnRefreshClickListener(() -> {
            if (!CommonUtil.isNetworkConnect(context)) {
                return null;
            }
            if (analyzeErrorView != null) {
                analyzeErrorView.setVisibility(View.GONE);
            }
            BaseAnalyzeActivity.this.initData();
            BaseAnalyzeActivity.this.initView();
            BaseAnalyzeActivity.this.initViewListener();
            BaseAnalyzeActivity.this.process();
            return null;
        });

        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The top margin equals the action bar height, so the overlay covers the content but
        // leaves the bar visible.
        lp.topMargin = CommonUtil.getActionBarSize(this);
        addContentView(analyzeErrorView, lp);
    }
}
