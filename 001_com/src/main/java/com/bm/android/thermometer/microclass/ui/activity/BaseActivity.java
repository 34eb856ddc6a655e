package com.bm.android.thermometer.microclass.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.statistics.BaseStatisticsActivity;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class BaseActivity extends BaseStatisticsActivity {

    /**
     * 代表当前activity
     */
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so context is already set for anything that runs during
        // the superclass setup.
        context = this;
        super.onCreate(savedInstanceState);
        // Fixed order: the pre-layout hook, then the layout, then data, views, listeners and
        // finally process. initData and initView run after setContentView, so they can use
        // findViewById.
        beforeSetContentView();
        int resID = getPageLayoutID();
        setContentView(resID);
        initData();
        initView();
        initViewListener();
        process();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Function of getting page layout ID.
     *
     * @return The page layout ID
     */
    protected abstract int getPageLayoutID();

    /**
     * Function of initializing data of page.
     */
    protected abstract void initData();

    /**
     * Function of initializing views of page.
     * for subclass use.
     */
    protected abstract void initView();

    /**
     * Function of initializing view listener of page.
     * for subclass use.
     */
    protected void initViewListener() {
    }

    /**
     * Function of doing something just before setContentView()
     */
    protected void beforeSetContentView() {
    }

    /**
     * It's like processing data after initializing data and views.
     * for subclass use.
     */
    protected abstract void process();

    /**
     * Prefers the text of the title_bar view, then the toolbar view, then the activity title. Any
     * exception, such as the found view not being a TitleBar, falls back to the activity title.
     */
    @Override
    protected String getPageName() {
        try {
            TitleBar titleBar = findViewById(R.id.title_bar);
            if (titleBar == null) {
                titleBar = findViewById(R.id.toolbar);
            }
            return titleBar != null ?
                    titleBar.getTitleTextView().getText().toString() :
                    getTitle().toString();
        } catch (Exception ignored) {
        }
        return getTitle().toString();
    }
}
