/*
 * Connects PrenatalScheduleActivity to its layout. It fills the titleBar and recyclerView fields
 * and routes clicks on iv_right to setReminder through a DebouncingOnClickListener. unbind
 * reverses all of this, and the view used as search root decides where the ids are looked up.
 */
package com.bm.android.thermometer.module.home.prenatal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class PrenatalScheduleActivity_ViewBinding implements Unbinder {
    private PrenatalScheduleActivity target;

    /**
     * Keeps the clicked view so unbind can detach its listener later.
     */
    private View view7f0a0636;

    public PrenatalScheduleActivity_ViewBinding(PrenatalScheduleActivity target) {
        // With no explicit source, the window's decor view is used as the root for finding views.
        this(target, target.getWindow().getDecorView());
    }

    public PrenatalScheduleActivity_ViewBinding(final PrenatalScheduleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has the wrong type. The
        // string names the field for that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'setReminder'");
        view7f0a0636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setReminder();
            }
        });
    }

    @Override
    public void unbind() {
        PrenatalScheduleActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view7f0a0636.setOnClickListener(null);
        view7f0a0636 = null;
    }
}
