/*
 * Binds SupportActivity's four contact rows and routes their clicks, then releases them on unbind.
 * Each row is looked up once in source, cast to CommonItemView for its field, stored in a private
 * view field and given a DebouncingOnClickListener. That listener calls click with the tapped
 * view, so click can switch on its id. The one-argument constructor uses the activity window's
 * decor view as source.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public class SupportActivity_ViewBinding implements Unbinder {
    private SupportActivity target;

    private View view7f0a02f3;
    private View view7f0a02fc;
    private View view7f0a02f8;
    private View view7f0a02e6;

    public SupportActivity_ViewBinding(SupportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with its description string when the id is absent. The layout
     * must therefore contain all four rows, including those that SupportActivity hides later.
     */
    public SupportActivity_ViewBinding(final SupportActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cv_online_service, "field 'cvOnlineService' and method 'click'");
        target.cvOnlineService = Utils.castView(view, R.id.cv_online_service, "field 'cvOnlineService'", CommonItemView.class);
        view7f0a02f3 = view;
        // DebouncingOnClickListener filters rapid repeat taps before click is reached. click then
        // applies its own isFastDoubleClick check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_weixin, "field 'cvWeixin' and method 'click'");
        target.cvWeixin = Utils.castView(view, R.id.cv_weixin, "field 'cvWeixin'", CommonItemView.class);
        view7f0a02fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_service, "field 'cvService' and method 'click'");
        target.cvService = Utils.castView(view, R.id.cv_service, "field 'cvService'", CommonItemView.class);
        view7f0a02f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_email, "field 'cvEmail' and method 'click'");
        target.cvEmail = Utils.castView(view, R.id.cv_email, "field 'cvEmail'", CommonItemView.class);
        view7f0a02e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Clearing target first makes a second call throw. Each listener is removed because it holds
     * the final target reference, and without this the views would keep the activity reachable.
     */
    @Override
    public void unbind() {
        SupportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvOnlineService = null;
        target.cvWeixin = null;
        target.cvService = null;
        target.cvEmail = null;

        view7f0a02f3.setOnClickListener(null);
        view7f0a02f3 = null;
        view7f0a02fc.setOnClickListener(null);
        view7f0a02fc = null;
        view7f0a02f8.setOnClickListener(null);
        view7f0a02f8 = null;
        view7f0a02e6.setOnClickListener(null);
        view7f0a02e6 = null;
    }
}
