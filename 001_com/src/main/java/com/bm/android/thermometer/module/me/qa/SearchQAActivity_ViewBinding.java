/*
 * Butter Knife binding for SearchQAActivity. It finds the search box, the result RecyclerView and
 * the empty view under the given root and writes them into the activity's package-visible fields.
 * unbind sets those fields to null and refuses to run twice. No click listeners are bound here,
 * because the search box reports queries through its own listener, which the activity sets.
 */
package com.bm.android.thermometer.module.me.qa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.SearchContentView;
import com.bm.android.thermometer.sys.widgets.emptyview.SearchEmptyView;

public class SearchQAActivity_ViewBinding implements Unbinder {
    private SearchQAActivity target;

    public SearchQAActivity_ViewBinding(SearchQAActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public SearchQAActivity_ViewBinding(SearchQAActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong type, and names the field in
        // the message.
        target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", SearchContentView.class);
        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", SearchEmptyView.class);
    }

    @Override
    public void unbind() {
        SearchQAActivity target = this.target;
        // Clearing the bindings a second time throws an IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Releases the view references so the activity no longer holds views after unbinding.
        target.searchContent = null;
        target.rvResult = null;
        target.llEmpty = null;
    }
}
