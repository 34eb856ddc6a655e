/*
 * Binds a HomeViewPagerItem's error image, title text and content layout fields to the views with
 * matching ids inside a source view through ButterKnife, and clears those fields again on unbind.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class HomeViewPagerItem_ViewBinding implements Unbinder {
    private HomeViewPagerItem target;


    public HomeViewPagerItem_ViewBinding(HomeViewPagerItem target) {
        // The item is its own source, so the ids are looked up among its own descendants.
        this(target, target);
    }

    public HomeViewPagerItem_ViewBinding(HomeViewPagerItem target, View source) {
        this.target = target;

        target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeViewPagerItem target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivError = null;
        target.tvTitle = null;
        target.llContent = null;
    }
}
