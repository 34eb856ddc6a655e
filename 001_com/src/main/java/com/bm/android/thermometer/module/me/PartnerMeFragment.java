/*
 * A "me" screen built around a PartnerProfileMe panel. onCreateView inflates the layout, binds the
 * views and embeds the panel. show() runs the first-time data load once, then refreshes the
 * profile, the rating row and the red point on every call. Clicks on the seven listed views all
 * reach onClick, which routes by view id to an activity, the mall route, a rating dialog or back
 * navigation, and reports the click to the analytics helper. The injected userStorage and
 * userServer are handed to the panel in onCreateView.
 */
package com.bm.android.thermometer.module.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.User;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.controller.AppConfigManager;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.me.activity.AppThemeActivity;
import com.bm.android.thermometer.module.me.activity.PrivacyTermsActivity;
import com.bm.android.thermometer.module.me.activity.SettingpartnerActivity;
import com.bm.android.thermometer.module.me.qa.SupportAndQaActivity;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.widgets.RateDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import javax.inject.Inject;

public class PartnerMeFragment extends Hilt_PartnerMeFragment {

    @BindView(R.id.layout_profile)
    FrameLayout profileLayout;
    @BindView(R.id.title_bar)
    View titleBar;
    @BindView(R.id.cv_app_score)
    CommonItemView cvAppScore;
    /**
     * Filled by the members injector, and used by the profile panel and the rating dialog.
     */
    @Inject
    UserStorage userStorage;
    @Inject
    UserServer userServer;

    /**
     * Created in onCreateView; initData and showRedPoint call it, so they depend on onCreateView
     * having run.
     */
    PartnerProfileMe profileMe;


    private User userModel;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.fragment_me_partner, container, false);
        ButterKnife.bind(this, convertView);
        ((LinearLayout.LayoutParams) titleBar.getLayoutParams()).topMargin = CommonUtil.getStatusBarHeight(requireContext());
        profileMe = new PartnerProfileMe(this, userStorage, userServer);
        // Full width, with height sized to the panel's content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        profileLayout.addView(profileMe.getRootView(), layoutParams);

        return convertView;
    }

    @Override
    public void show() {
        // Returns early until the view exists, because everything below touches bound views and
        // profileMe.
        if (!isViewCreated) {
            return;
        }
        // initFlag makes initData run only on the first show; later calls go straight to
        // refreshing.
        if (!initFlag) {
            initFlag = true;
            initData();
        }
        // Read again on every show, so each appearance of the screen picks up the latest stored
        // user.
        userModel = userStorage.getInformationUserModel();
        profileMe.refreshPageIfNeeded();
        checkEvaluate();
        showRedPoint();

    }

    @Override
    public void hide() {

    }

    @Override
    public void showRedPoint() {
        profileMe.showPersonInfoRedPoint();
    }

    @Override
    protected void initData() {
        super.initData();
        profileMe.initLayoutByLocalData();
        setMallAd();

    }

    private void checkEvaluate() {

        boolean needEvaluation =        checkAppStore();
        // GONE rather than INVISIBLE, so the rating row takes no space when the app-config switch
        // is off.
        cvAppScore.setVisibility(needEvaluation ? View.VISIBLE : View.GONE);

    }

    private boolean checkAppStore() {
        return AppConfigManager.getInstance().isAppStoreRatingSwitch();
    }

    @OnClick({R.id.civ_help_center,
              R.id.iv_back, R.id.civ_settings, R.id.cv_app_score,
             R.id.civ_mall, R.id.cv_privacy, R.id.civ_app_theme})
    public void onClick(View view) {
        // A click that comes too soon after the previous one is still reported to analytics but
        // performs no action.
        if (CommonUtil.isFastDoubleClick()){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.civ_app_theme:
                startActivity(new Intent(getContext(),AppThemeActivity.class));
                break;
            case R.id.civ_mall:
                // When an advertisement is present, the mall route gets the boolean flag and the
                // ad's link as extras; otherwise it opens with no extras.
                Postcard build = ARouter.getInstance().build("/mall/main");
                if (advertisement!=null) {
                    build.withBoolean("goods_id",true).withString("url",advertisement.getLink());
                }
                build.navigation();
                break;
            case R.id.iv_back:
                // getActivity() has no null check here, so this case assumes the fragment is still
                // attached.
                getActivity().onBackPressed();
                break;
            case R.id.cv_app_score:
                RateDialog rateDialog = new RateDialog(context, userStorage, userServer);
                rateDialog.show();
                break;
            case R.id.cv_privacy:
                startActivity(new Intent(context, PrivacyTermsActivity.class));
                break;
            case R.id.civ_settings:
                startActivity(new Intent(context, SettingpartnerActivity.class));
                break;
            case R.id.civ_help_center:
                startActivity(new Intent(getContext(), SupportAndQaActivity.class));
                break;
        }
        // Reached for every click that passes the rapid-click check, including ids no case
        // matches, so each such click is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
}
