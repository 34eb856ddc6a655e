/*
 * ButterKnife view binding for CommonItemView. The constructor looks up each of the seven child
 * views by id and assigns it to the matching field, and unbind sets them back to null.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class CommonItemView_ViewBinding implements Unbinder {
    private CommonItemView target;

    /**
     * Uses the view itself as the root to search, which matches CommonItemView inflating its
     * layout into itself.
     */
    public CommonItemView_ViewBinding(CommonItemView target) {
        this(target, target);
    }

    public CommonItemView_ViewBinding(CommonItemView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing from the layout or has another type;
        // the string names the field in that error.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.ivSubIcon = Utils.findRequiredViewAsType(source, R.id.iv_sub_icon, "field 'ivSubIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tv_top_line, "field 'tvTopLine'", TextView.class);
        target.tvBottomLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line, "field 'tvBottomLine'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonItemView target = this.target;
        // A second unbind throws. target is cleared first, so the binding holds no reference to
        // the view afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.ivSubIcon = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.ivRight = null;
        target.tvTopLine = null;
        target.tvBottomLine = null;
    }
}
