/*
 * Binds AnalyzeHistoryActivity's title bar, list, empty-state views and watermark by id, searching
 * either the window's decor view or a given root; unbind clears them once.
 */
package com.bm.android.thermometer.module.analyze;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class AnalyzeHistoryActivity_ViewBinding implements Unbinder {
    private AnalyzeHistoryActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public AnalyzeHistoryActivity_ViewBinding(AnalyzeHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AnalyzeHistoryActivity_ViewBinding(AnalyzeHistoryActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // emptyHistory is bound as a plain View with no cast, unlike the other fields.
        target.emptyHistory = Utils.findRequiredView(source, R.id.empty_history, "field 'emptyHistory'");
        target.tvEmptyHistory = Utils.findRequiredViewAsType(source, R.id.tv_empty_history, "field 'tvEmptyHistory'", TextView.class);
        target.watermarkScrollView = Utils.findRequiredViewAsType(source, R.id.watermark_view, "field 'watermarkScrollView'", WatermarkScrollView.class);
    }

    @Override
    public void unbind() {
        AnalyzeHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rv = null;
        target.emptyHistory = null;
        target.tvEmptyHistory = null;
        target.watermarkScrollView = null;
    }
}
