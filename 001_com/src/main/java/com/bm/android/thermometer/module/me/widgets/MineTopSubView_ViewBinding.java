/*
 * ButterKnife view binding for MineTopSubView. It looks up the title, number and icon views by id
 * into the view's fields, and unbind clears them.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class MineTopSubView_ViewBinding implements Unbinder {
    private MineTopSubView target;

    public MineTopSubView_ViewBinding(MineTopSubView target) {
        this(target, target);
    }

    public MineTopSubView_ViewBinding(MineTopSubView target, View source) {
        this.target = target;

        // Throws if any of the three ids is missing from the inflated layout or has a different
        // type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        MineTopSubView target = this.target;
        // Unbinding twice throws IllegalStateException, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvNumber = null;
        target.ivIcon = null;
    }
}
