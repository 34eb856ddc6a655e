package com.bm.android.thermometer;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base of the app's layout-based activities. onCreate runs the template in this order:
 * beforeSetContentView, setContentView(getPageLayoutID(), or getPageLayoutView() when
 * beforeSetContentView set enableViewBinding), ButterKnife binding of the subclass's
 * views, initData, initView, initViewListener, process. The injected storages, the context and the
 * loading dialog come from BaseKActivity.
 */
public abstract class BaseActivity extends BaseKActivity {

    /**
     * Set in beforeSetContentView by pages whose content view comes from view binding.
     */
    protected boolean enableViewBinding = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeSetContentView();
        if (enableViewBinding) {
            setContentView(getPageLayoutView());
        } else {
            setContentView(getPageLayoutID());
        }
        ButterKnife.bind(this);
        onInit();
    }

    /**
     * Sets the page up once the views are bound: initData, initView, initViewListener, process.
     */
    protected void onInit() {
        initData();
        initView();
        initViewListener();
        process();
    }

    protected abstract int getPageLayoutID();

    /**
     * The content view when enableViewBinding is set.
     */
    protected View getPageLayoutView() {
        return null;
    }

    /**
     * Reads the intent and prepares the data; the views are already bound.
     */
    protected abstract void initData();

    protected abstract void initView();

    /**
     * Runs before the layout is set, e.g. for orientation and window flags.
     */
    protected void beforeSetContentView() {
    }

    protected void initViewListener() {
    }

    /**
     * The last step of onCreate: starts loading or showing the page content.
     */
    protected abstract void process();
}
