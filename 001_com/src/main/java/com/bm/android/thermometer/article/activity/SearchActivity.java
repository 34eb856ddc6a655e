/*
 * Hosts the knowledge search results in a ViewPager whose tab bar is hidden. initData builds the
 * one SearchFragment, initView hands the list to the pager adapter, and initViewListener forwards
 * each search the user submits to every fragment in the list that implements OnSearchListener.
 */
package com.bm.android.thermometer.article.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.belvatix.be.model.SearchRequest;

import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.article.fragment.SearchFragment;
import com.bm.android.thermometer.article.OnSearchListener;
import com.bm.android.thermometer.sys.widgets.AppTabLayout;
import com.bm.android.thermometer.sys.widgets.SearchContentView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends Hilt_SearchActivity {

    AppTabLayout tabLayout;
    SearchContentView searchContentView;
    TitleBar toolbar;
    ViewPager viewPager;
    private TabFragmentAdapter tabFragmentAdapter;

    private List<AppTabLayout.Tab> tabList = new ArrayList<>();
    private List<Fragment> searchResultFragmentList = new ArrayList<>();


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        toolbar = findViewById(R.id.toolbar);
        searchContentView = findViewById(R.id.search_content);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_search;
    }

    /**
     * 添加「知识资讯」搜索结果页。
     */
    @Override
    protected void initData() {
        // "data" carries the category id sent by ArticlesActivity. When it is absent, the value of
        // the knowledge search type is used instead.
        int knowledgeInfoId = getIntent().getIntExtra("data", SearchRequest.Type.KNOWLEDGE.getValue());

        searchResultFragmentList.add(SearchFragment.newInstance(SearchRequest.Type.KNOWLEDGE, knowledgeInfoId));
    }

    @Override
    protected void initView() {

        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        tabFragmentAdapter.setPageList(searchResultFragmentList);
        viewPager.setAdapter(tabFragmentAdapter);
        // Only one result page is added, so the tab bar is hidden.
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        searchContentView.setEditClickListener(new SearchContentView.ClickSearchListener() {
            @Override
            public void searchWhenClick(String content) {
                // Fragments that do not implement OnSearchListener are skipped.
                for (Fragment fragment : searchResultFragmentList) {
                    if (fragment instanceof OnSearchListener) {
                        ((OnSearchListener) fragment).onSearch(content);
                    }
                }
            }
        });
    }

    @Override
    protected void process() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected String getPageName() {
        return "文章搜索页";
    }

}
