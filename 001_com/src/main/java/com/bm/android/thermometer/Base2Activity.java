package com.bm.android.thermometer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.statistics.BaseStatisticsActivity;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;

import butterknife.ButterKnife;

/**
 * Base of layout-based activities that take the signed-in user's storage from UserInstance
 * (no injection). onCreate runs: beforeSetContentView; the content view, which is
 * getPageLayoutView() when beforeSetContentView set enableViewBinding, else the layout
 * getPageLayoutID(); ButterKnife binding; initData, initView, process; and last
 * generateFromLongRunning, the hook that loads the page's data.
 */
public abstract class Base2Activity extends BaseStatisticsActivity {

    public UserStorage userStorage;

    protected Context context;

    protected BelvatixLoadingDialog pd;

    /**
     * Set in beforeSetContentView by pages whose content view comes from view binding.
     */
    protected boolean enableViewBinding = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        userStorage = UserInstance.INSTANCE.getUserStorage();
        beforeSetContentView();
        if (enableViewBinding) {
            setContentView(getPageLayoutView());
        } else {
            setContentView(getPageLayoutID());
        }
        ButterKnife.bind(this);
        initData();
        initView();
        process();
        generateFromLongRunning();
    }

    protected abstract int getPageLayoutID();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void process();

    protected void beforeSetContentView() {
    }

    /**
     * The content view when enableViewBinding is set.
     */
    protected View getPageLayoutView() {
        return null;
    }

    /**
     * Loads the page's data; runs at the end of onCreate and whenever a page reloads.
     */
    protected void generateFromLongRunning() {
    }

    /**
     * The text of the first title bar found (ids title_bar, titlebar, toolbar), else the
     * activity title.
     */
    @Override
    protected String getPageName() {
        try {
            TitleBar titleBar = findViewById(R.id.title_bar);
            if (titleBar == null) {
                titleBar = findViewById(R.id.titlebar);
            }
            if (titleBar == null) {
                titleBar = findViewById(R.id.toolbar);
            }
            if (titleBar != null && titleBar.getTitleTextView() != null
                    && titleBar.getTitleTextView().getText() != null) {
                return titleBar.getTitleTextView().getText().toString();
            }
            return String.valueOf(getTitle());
        } catch (Exception e) {
            return String.valueOf(getTitle());
        }
    }

    /**
     * One loading dialog is created and reused; back cancels it, a touch outside does not.
     */
    @Override
    public void showProgressDialog() {
        if (pd == null) {
            pd = new BelvatixLoadingDialog(this);
            pd.setCancelable(true);
            pd.setCanceledOnTouchOutside(false);
        }
        if (!pd.isShowing()) {
            pd.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
    }
}
