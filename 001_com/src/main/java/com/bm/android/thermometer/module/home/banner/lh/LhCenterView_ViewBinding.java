/*
 * ButterKnife binding for LhCenterView. The constructor looks up the three views by id in source
 * and assigns them to the target's fields, failing if any view is missing or of the wrong type.
 * unbind clears those fields again.
 */
package com.bm.android.thermometer.module.home.banner.lh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class LhCenterView_ViewBinding implements Unbinder {
    private LhCenterView target;

    @UiThread
    public LhCenterView_ViewBinding(LhCenterView target) {
        // Uses the target view itself as the tree to search.
        this(target, target);
    }

    @UiThread
    public LhCenterView_ViewBinding(LhCenterView target, View source) {
        this.target = target;

        target.ivLhType = Utils.findRequiredViewAsType(source, R.id.iv_lh_type, "field 'ivLhType'", ImageView.class);
        target.tvLhType = Utils.findRequiredViewAsType(source, R.id.tv_lh_type, "field 'tvLhType'", TextView.class);
        target.tvIvyUnit = Utils.findRequiredViewAsType(source, R.id.tv_ivy_unit, "field 'tvIvyUnit'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LhCenterView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLhType = null;
        target.tvLhType = null;
        target.tvIvyUnit = null;
    }
}
