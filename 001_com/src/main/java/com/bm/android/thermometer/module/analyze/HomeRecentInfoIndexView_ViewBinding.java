/*
 * Finds the radio button by id inside HomeRecentInfoIndexView itself and assigns it to rbDot;
 * unbind clears it again.
 */
package com.bm.android.thermometer.module.analyze;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class HomeRecentInfoIndexView_ViewBinding implements Unbinder {

    private HomeRecentInfoIndexView target;

    /**
     * The view is its own search root, matching ButterKnife.bind(this) in the view's constructor.
     */
    public HomeRecentInfoIndexView_ViewBinding(HomeRecentInfoIndexView target) {
        this(target, target);
    }

    public HomeRecentInfoIndexView_ViewBinding(HomeRecentInfoIndexView target, View source) {
        this.target = target;

        target.rbDot = Utils.findRequiredViewAsType(source, R.id.rb_dot, "field 'rbDot'", RadioButton.class);
    }

    @Override
    public void unbind() {
        HomeRecentInfoIndexView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbDot = null;
    }
}
