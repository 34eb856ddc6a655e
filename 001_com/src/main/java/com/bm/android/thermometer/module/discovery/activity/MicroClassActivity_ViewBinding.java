/*
 * Binds MicroClassActivity's iv_right view on top of the parent binding, routing debounced clicks
 * to search(). unbind clears the listener and the view reference, then hands off to the parent's
 * unbind, and throws IllegalStateException if called a second time.
 */
package com.bm.android.thermometer.module.discovery.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class MicroClassActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {

    private MicroClassActivity target;

    private View ivRight;

    public MicroClassActivity_ViewBinding(MicroClassActivity target) {
        // The one-argument form searches the window's decor view for the views.
        this(target, target.getWindow().getDecorView());
    }

    public MicroClassActivity_ViewBinding(final MicroClassActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'search'");
        ivRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;

            ivRight.setOnClickListener(null);
            ivRight = null;
        }
        super.unbind();
    }
}
