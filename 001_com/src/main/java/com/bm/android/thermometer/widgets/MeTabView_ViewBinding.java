/*
 * Binds the badge and red-point views of a MeTabView on top of the parent tab bindings, and clears
 * them again on unbind.
 */
package com.bm.android.thermometer.widgets;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.UnReadCountView;

public class MeTabView_ViewBinding extends MainActivityTabView_ViewBinding {
    private MeTabView target;

    public MeTabView_ViewBinding(MeTabView target) {
        this(target, target);
    }

    public MeTabView_ViewBinding(MeTabView target, View source) {
        super(target, source);

        this.target = target;

        // Both lookups throw if the view is missing or of another type, so the layout must contain
        // both ids.
        target.unReadCountView = Utils.findRequiredViewAsType(source, R.id.unread, "field 'unReadCountView'", UnReadCountView.class);
        target.redPoint = Utils.findRequiredViewAsType(source, R.id.iv_avatar_new, "field 'redPoint'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        MeTabView target = this.target;
        // A second unbind fails here instead of clearing the parent bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unReadCountView = null;
        target.redPoint = null;

        super.unbind();
    }
}
