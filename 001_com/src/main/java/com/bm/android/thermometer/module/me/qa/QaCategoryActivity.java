/*
 * Shows a Q&A theme page and fetches the theme's contents in the background, then builds one of
 * two layouts from the reply. initView reads the title, theme id and filter flag from the
 * launching intent and opens a progress dialog. generateFromLongRunning then uses that theme id to
 * ask QAManager for the theme's details. A type 2 reply inflates a flat question list, and a type
 * 1 reply inflates a tab strip with a ViewPager holding one QuestionCategoryFragment per
 * sub-category. Tapping the search row opens SearchQAActivity with the same theme id and filter
 * flag.
 */
package com.bm.android.thermometer.module.me.qa;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.QuestionAndAnswerCategory;
import cn.belvatix.be.model.QuestionAndAnswerQuestion;

import com.basic.util.CommonUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.Base2Activity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.qa.widgets.NewQAAdapterDecoration;
import com.bm.android.thermometer.module.me.qa.widgets.QuestionAdapter;
import com.bm.android.thermometer.network.qa.QAManager;
import com.bm.android.thermometer.sys.widgets.AppTabLayout;
import com.bm.android.thermometer.sys.widgets.SearchContentView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Q&A category page
 */
public class QaCategoryActivity extends Base2Activity {
    /**
     * Intent extra keys that callers use to pass the page title and the theme whose contents are
     * loaded.
     */
    public static final String THEME_NAME = "category_name";
    public static final String THEME_ID = "category_id";

    /**
     * Intent extra key for the filter flag, which this page only forwards to SearchQAActivity.
     */
    public static final String NEED_FILTER = "need_filter";
    private boolean needFilter;

    /**
     * Tab spacing, converted once from 15 dp to pixels when the class loads.
     */
    private static final int TAB_ITEM_MARGIN = CommonUtil.dpToPx(15);
    private int themeId;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.search_content)
    SearchContentView searchContent;
    @BindView(R.id.vs_only_question)
    ViewStub vsOnlyQuestion;
    @BindView(R.id.vs_category)
    ViewStub vsCategory;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_qa_category;
    }

    @Override
    protected void initData() {
        // not to do
    }

    /**
     * Initialize the interface
     */
    @Override
    protected void initView() {
        showProgressDialog();
        titleBar.setTitle(getIntent().getStringExtra(THEME_NAME));
        // Falls back to -1 when the extra is absent, and generateFromLongRunning then skips the
        // request.
        themeId = getIntent().getIntExtra(THEME_ID, -1);
        needFilter = getIntent().getBooleanExtra(NEED_FILTER, false);
        // The search box is read-only here, so the surrounding ll_hook_search row acts as the
        // button that opens the real search page.
        searchContent.setEditEnable(false);
    }



    @Override
    protected void process() {
        // not to do
    }

    @OnClick(R.id.ll_hook_search)
    void gotoSearchActivity() {
        // The filter flag and the theme id go to the search page so it can limit its results to
        // this theme.
        Intent intent = new Intent(context, SearchQAActivity.class);
        intent.putExtra(NEED_FILTER, needFilter);
        intent.putExtra(SearchQAActivity.THEME_ID, themeId);
        startActivity(intent);
    }

    @Override
    protected void generateFromLongRunning() {
        // Relies on initView having stored themeId first, so that a missing extra (-1) sends no
        // request.
        if (themeId > -1) {
            // obtain Q&A classification detailed information
            QAManager.getInstance().getQAQuestionCategoryInfo(context, themeId, (success, data1, msg) -> {
                if (success) {
                    // Type 2 means the theme holds questions directly, and type 1 means it is
                    // split into sub-categories; any other type inflates nothing.
                    if (data1.getType() == 2) {
                        handleList(data1.getQaList());
                    } else if (data1.getType() == 1) {
                        handleCategory(themeId, data1.getCategoryList());
                    }
                } else {
                    ToastManager.showToastShort(context, msg);
                }
                // Runs for every callback, successful or not, so the dialog opened in initView
                // closes once the reply arrives.
                dismissProgressDialog();
            });
        }
    }

    /**
     * Handle the Q&A list
     *
     * @param data
     */
    private void handleList(List<QuestionAndAnswerQuestion> data) {
        // ViewStub.inflate swaps the stub for its layout and can be called only once, so this
        // method expects a single call per activity.
        RecyclerView rvQuestion = (RecyclerView) vsOnlyQuestion.inflate();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvQuestion.setLayoutManager(layoutManager);
        rvQuestion.addItemDecoration(new NewQAAdapterDecoration());
        QuestionAdapter adapter = new QuestionAdapter(this);
        rvQuestion.setAdapter(adapter);
        adapter.setData(data);
    }

    /**
     * Processing classification
     *
     * @param themeId
     * @param data
     */
    private void handleCategory(int themeId, List<QuestionAndAnswerCategory> data) {
        View tabView = vsCategory.inflate();
        AppTabLayout tabLayout = (AppTabLayout) tabView.findViewById(R.id.tab_layout);
        // Looked up through the activity's view tree, which now includes the content just inflated
        // from vsCategory.
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setTabItemMargin(TAB_ITEM_MARGIN, TAB_ITEM_MARGIN);
        tabLayout.setupWith(viewPager);
        tabLayout.setOnTabItemClickListener(new AppTabLayout.OnTabItemClickListener() {
            @Override
            public void onTabItemClick(View view, int index) {
            }
        });
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        List<AppTabLayout.Tab> tabList = new ArrayList<AppTabLayout.Tab>();
        // Tabs and fragments are appended in the same loop, so tab i always matches page i of the
        // pager.
        for (QuestionAndAnswerCategory question : data) {
            tabList.add(new AppTabLayout.Tab(question.getCategoryName()));
            fragmentList.add(QuestionCategoryFragment.newInstance(question.getThemeId(), question.getId()));
        }
        tabLayout.setTabs(tabList);
        // Pages are handed to the adapter after the tabs are set, and the pager was already linked
        // to the tab layout by setupWith.
        adapter.setPageList(fragmentList);
    }
}
