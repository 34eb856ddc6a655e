/*
 * Looks up the title, info and back views of a SimpleInfoTitleBar, stores the first two in its
 * fields, and attaches debouncing click listeners that forward to clickTitle or back. The found
 * views are kept so unbind can detach their listeners and release every reference, and unbind may
 * run only once.
 */
package com.bm.android.thermometer.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class SimpleInfoTitleBar_ViewBinding implements Unbinder {
    private SimpleInfoTitleBar target;

    /**
     * Kept only so unbind can remove the listeners; the back view has no matching field on the
     * target.
     */
    private View titleView;
    private View infoView;
    private View backView;

    public SimpleInfoTitleBar_ViewBinding(SimpleInfoTitleBar target) {
        this(target, target);
    }

    public SimpleInfoTitleBar_ViewBinding(final SimpleInfoTitleBar target, View source) {
        this.target = target;

        View view;
        // The title and info views both route to clickTitle, so either one opens the URL.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'clickTitle'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickTitle();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'clickTitle'");
        target.ivInfo = Utils.castView(view, R.id.iv_info, "field 'ivInfo'", ImageView.class);
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickTitle();
            }
        });
        // Throws if the layout lacks this id, even though only its click handler is used.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        SimpleInfoTitleBar target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivInfo = null;

        // Clearing the listeners drops the anonymous classes' hold on the target.
        titleView.setOnClickListener(null);
        titleView = null;
        infoView.setOnClickListener(null);
        infoView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
