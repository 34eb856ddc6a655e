/*
 * Finds BaseRefreshFragment's five views by resource id in a source view and assigns them to its
 * fields, and clears those fields again on unbind. The constructor does every lookup at once, each
 * through Utils.findRequiredViewAsType, which checks that the view exists and has the expected
 * class. Each instance can be unbound once.
 */
package com.bm.android.thermometer.module.discovery.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseRefreshFragment_ViewBinding implements Unbinder {
    private BaseRefreshFragment target;

    public BaseRefreshFragment_ViewBinding(BaseRefreshFragment target, View source) {
        this.target = target;

        // A lookup fails with an exception that names the field when the id is missing or the view
        // has another class.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadMoreRecyclerView.class);
        target.groupEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'groupEmpty'", LinearLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseRefreshFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.groupEmpty = null;
        target.ivEmpty = null;
        target.tvEmpty = null;
    }
}
