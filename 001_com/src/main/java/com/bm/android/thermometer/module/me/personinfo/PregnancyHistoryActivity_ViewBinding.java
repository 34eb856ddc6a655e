/*
 * Binds the pregnancy history screen's four views from a root view into the activity's fields and
 * clears them again in unbind; no click listeners are set.
 */
package com.bm.android.thermometer.module.me.personinfo;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class PregnancyHistoryActivity_ViewBinding implements Unbinder {
    private PregnancyHistoryActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must already be set or the
     * required lookups throw.
     */
    public PregnancyHistoryActivity_ViewBinding(PregnancyHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PregnancyHistoryActivity_ViewBinding(PregnancyHistoryActivity target, View source) {
        this.target = target;

        target.llHistoryContent = Utils.findRequiredViewAsType(source, R.id.ll_history_content, "field 'llHistoryContent'", LinearLayout.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        // llEmpty is declared as a plain View, so it is fetched without a type check or cast.
        target.llEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        PregnancyHistoryActivity target = this.target;
        // A second unbind throws here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llHistoryContent = null;
        target.llHistory = null;
        target.llEmpty = null;
        target.titleBar = null;
    }
}
