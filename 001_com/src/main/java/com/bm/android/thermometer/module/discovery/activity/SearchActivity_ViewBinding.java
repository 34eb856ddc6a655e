/*
 * Looks up the toolbar, search box, tab layout and view pager by ID and assigns them to
 * SearchActivity's fields. A view that is missing or of the wrong type makes binding throw. unbind
 * nulls the four fields and throws IllegalStateException when the bindings are already cleared.
 */
package com.bm.android.thermometer.module.discovery.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.AppTabLayout;
import com.bm.android.thermometer.sys.widgets.SearchContentView;

public class SearchActivity_ViewBinding implements Unbinder {

    private SearchActivity target;

    public SearchActivity_ViewBinding(SearchActivity target) {
        // The one-argument form searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(SearchActivity target, View view) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", TitleBar.class);
        target.searchContentView = Utils.findRequiredViewAsType(view, R.id.search_content, "field 'searchContentView'", SearchContentView.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", AppTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the activity's fields still be cleared after this.target is set to
        // null.
        SearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.searchContentView = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
