/*
 * Butter Knife binding for QaCategoryActivity. It finds the title bar, the search box and both
 * view stubs under the given root and writes them into the activity's package-visible fields. It
 * also attaches a debounced click on the ll_hook_search row that calls gotoSearchActivity. unbind
 * clears these references and the listener.
 */
package com.bm.android.thermometer.module.me.qa;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.SearchContentView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class QaCategoryActivity_ViewBinding implements Unbinder {
    private QaCategoryActivity target;

    public QaCategoryActivity_ViewBinding(QaCategoryActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public QaCategoryActivity_ViewBinding(final QaCategoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", SearchContentView.class);
        target.vsOnlyQuestion = Utils.findRequiredViewAsType(source, R.id.vs_only_question, "field 'vsOnlyQuestion'", ViewStub.class);
        target.vsCategory = Utils.findRequiredViewAsType(source, R.id.vs_category, "field 'vsCategory'", ViewStub.class);
        llHookSearch = Utils.findRequiredView(source, R.id.ll_hook_search, "method 'gotoSearchActivity'");
        // The debouncing listener ignores clicks that follow too quickly, so a double tap opens
        // the search page only once.
        llHookSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoSearchActivity();
            }
        });
    }

    @Override
    public void unbind() {
        QaCategoryActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.searchContent = null;
        target.vsOnlyQuestion = null;
        target.vsCategory = null;

        llHookSearch.setOnClickListener(null);
        llHookSearch = null;
    }

    /**
     * Kept so that unbind can detach the click listener it set.
     */
    private View llHookSearch;
}
