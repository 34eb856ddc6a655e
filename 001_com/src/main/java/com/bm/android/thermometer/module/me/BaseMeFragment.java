/*
 * Fetches a mall advertisement for the current language in initData. A successful response is kept
 * in a field, so subclasses can use its link, and its text becomes the mall row's subtitle. Each
 * time the activity resumes, the subclass is asked to redraw its red-point badges, but only once
 * the view has been created.
 */
package com.bm.android.thermometer.module.me;

import butterknife.BindView;

import cn.belvatix.be.model.mall.Advertisement;

import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.module.BaseMainFragment;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public abstract class BaseMeFragment extends BaseMainFragment {

    @BindView(R.id.civ_app_theme)
    CommonItemView civAppTheme;

    @BindView(R.id.civ_mall)
    CommonItemView civMall;

    /**
     * Stays null until a successful advertisement response arrives, so users of it must check for
     * null first.
     */
    protected Advertisement advertisement;

    protected void initData() {
        setMallAd();
    }

    protected void setMallAd() {
        FemometerBusinessManager.getInstance().getAdvertisement(getContext(), LanguageManager.getInstance().getLanguage(context), new ICallback<Advertisement>() {
            @Override
            public void onResponse(Advertisement body, Response response) {
                // A failed response leaves the earlier advertisement and subtitle as they were.
                if (!response.isSuccessful()) return;
                advertisement = body;
                civMall.setSubTitle(body.getText());
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    @Override
    public void onActivityResume() {
        // Before the view exists the rows are not bound yet, so showRedPoint is skipped.
        if (isViewCreated) {
            showRedPoint();
        }
    }

    public abstract void showRedPoint();
}
