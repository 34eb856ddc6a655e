/*
 * Search page that hosts one search-results fragment in a ViewPager, with the tab layout hidden.
 * initData picks a micro-class search when the "boolean" extra is true, as MicroClassActivity sets
 * it. Otherwise it picks a knowledge search typed by the "data" extra. initView hands the fragment
 * list filled by initData to the pager adapter, and initViewListener forwards each query from the
 * search box to the fragments.
 */
package com.bm.android.thermometer.module.discovery.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.belvatix.be.model.SearchRequest;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.article.OnSearchListener;
import com.bm.android.thermometer.module.discovery.fragment.SearchFragment;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.AppTabLayout;
import com.bm.android.thermometer.sys.widgets.SearchContentView;
import com.bm.android.thermometer.sys.widgets.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页
 */

public class SearchActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    TitleBar toolbar;

    @BindView(R.id.search_content)
    SearchContentView searchContentView;
    @BindView(R.id.tabLayout)
    AppTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private TabFragmentAdapter tabFragmentAdapter;
    private List<AppTabLayout.Tab> tabList = new ArrayList<>();
    private List<Fragment> searchResultFragmentList = new ArrayList<>();

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        // When no "data" extra is present, the KNOWLEDGE type value is used.
        int typedefForKnowledge = getIntent().getIntExtra("data", SearchRequest.Type.KNOWLEDGE.getValue());
        boolean isOfMicroClass = getIntent().getBooleanExtra("boolean", false);
        // Exactly one fragment is added, so the pager has a single page.
        if (isOfMicroClass) {
            searchResultFragmentList.add(SearchFragment.newInstance(SearchRequest.Type.MICRO_CLASS));
        } else {
            searchResultFragmentList.add(SearchFragment.newInstance(SearchRequest.Type.KNOWLEDGE, typedefForKnowledge));
        }
    }

    @Override
    protected void initView() {
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        tabFragmentAdapter.setPageList(searchResultFragmentList);
        viewPager.setAdapter(tabFragmentAdapter);

        // Hidden because the pager holds one page, so there is nothing to switch between.
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        searchContentView.setEditClickListener(new SearchContentView.ClickSearchListener() {
            @Override
            public void searchWhenClick(String queryString) {
                // Each query goes to every fragment that implements OnSearchListener; others are
                // skipped.
                for (Fragment fragment : searchResultFragmentList) {
                    if (fragment instanceof OnSearchListener) {
                        ((OnSearchListener) fragment).onSearch(queryString);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void process() {
    }
}
