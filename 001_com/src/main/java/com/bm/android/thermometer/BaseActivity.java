package com.bm.android.thermometer;

import android.content.Context;
import android.os.Bundle;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Base of the app's layout-based activities. onCreate runs the template in this order:
 * beforeSetContentView, setContentView(getPageLayoutID()), ButterKnife binding of the subclass's
 * views, initData, initView, initViewListener, process.
 */
@AndroidEntryPoint
public abstract class BaseActivity extends Hilt_BaseActivity {

    @Inject
    public UserStorage userStorage;

    @Inject
    public UserServer userServer;

    protected Context context;

    private BelvatixLoadingDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        beforeSetContentView();
        setContentView(getPageLayoutID());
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

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public UserStorage getUserStorage() {
        return userStorage;
    }

    /**
     * The page name is the text of the first title bar found (ids title_bar, titlebar,
     * home_title_bar, toolbar), else the activity title.
     */
    @Override
    protected String getPageName() {
        try {
            TitleBar titleBar = findViewById(R.id.title_bar);
            if (titleBar == null) {
                titleBar = findViewById(R.id.titlebar);
            }
            if (titleBar == null) {
                titleBar = findViewById(R.id.home_title_bar);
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
        if (pd.isShowing()) {
            return;
        }
        pd.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * Dismisses the loading dialog after the given milliseconds, if it is still showing then.
     */
    protected void dismissProgressDialogDelay(long millis) {
        Observable.timer(millis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
    }
}
