/*
 * Drives the home-page banner card for conception chance and pregnancy progress, using a
 * PregnancyCenterView that it creates lazily as its center view. setPregnancy reads the conception
 * rate from PeriodInfoManager and pushes it into both the center view's text and the base view's
 * gauge. setCenterData refreshes the center view and then sets the ring from the pregnancy day
 * count. getMaxData switches the gauge's upper bound between 280 during a pregnancy and 33.1
 * otherwise, and center clicks open a baby-growth screen in pregnancy or the conception-rate
 * screen when a rate is shown.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.belvatix.be.model.PeriodDetailInfo;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PeriodStageType;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.UserPurpose;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.PeriodInfoManager;
import com.bm.android.thermometer.module.home.banner.BannerCenterView;
import com.bm.android.thermometer.module.home.banner.HomePageBaseView;
import com.bm.android.thermometer.module.home.extend.HomeInPregnancyRateActivity;
import com.bm.android.thermometer.userclassify.BaseUserClassify;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Date;

import javax.inject.Inject;

@AndroidEntryPoint
public class HomePagePregnancyShowView extends Hilt_HomePagePregnancyShowView {

    /**
     * Filled by Hilt member injection through HomePagePregnancyShowView_MembersInjector and read
     * to find the user's purpose.
     */
    @Inject
    UserStorage userStorage;

    @BindView(R.id.ll_history_records)
    LinearLayout llHistory;

    private PregnancyCenterView pregnancyCenterView;

    public HomePagePregnancyShowView(Context context) {
        super(context);
        initView();
    }

    /**
     * Hides the date label and the history row, so both fields must already be bound when the
     * super constructor returns.
     */
    private void initView() {
        tvHomeDate.setVisibility(GONE);
        llHistory.setVisibility(GONE);
    }

    @Override
    protected BannerCenterView getCenterShowView() {
        // Built once and reused; setPregnancy and setCenterData read the field directly, so they
        // need this to have run first.
        if(pregnancyCenterView == null) {
            pregnancyCenterView = new PregnancyCenterView(context);
        }
        return pregnancyCenterView;
    }

    @Override
    protected float getMinData() {
        return (float) (0L);
    }

    public void setPregnancy() {
        // Without a network the center shows a dash and the gauge is left unchanged.
        if(!CommonUtil.isNetworkConnect(context)) {
            pregnancyCenterView.showNoNetwork();
            return ;
        }
        PeriodDetailInfo periodDetailInfo = PeriodInfoManager.getInstance().getPeriodDetailInfo(context);
        if(periodDetailInfo == null)
            return ;
        PeriodInfo currentPeriod = PeriodInfoManager.getInstance().getCurrentPeriod(context);
        // A period already marked as a pregnancy gets no conception rate here; setCenterData
        // covers that case.
        if(currentPeriod != null && currentPeriod.getMetaInfo().isPregnancy())
            return ;
        boolean isStageBlank = currentPeriod != null && currentPeriod.getMetaInfo().getStage() == PeriodStageType.BLANK;
        // Degree is zero for early-pregnancy users, when there is no current period, or when the
        // stage is blank; otherwise it is the rate as a percentage, so a rate of 0.2 gives 20.
        float degree = UserPurpose.EARLY_PREGNANCY == BaseUserClassify.getUserType(context, userStorage.getInformationUserModel()).getUserPurpose() || currentPeriod == null || isStageBlank ? 0.0F :  (float)(periodDetailInfo.getConceptionRate().getRate() * 100);
        pregnancyCenterView.setDegree(degree);
        // Dividing by 0.331 maps a degree of 33.1, the non-pregnancy maximum, to 100; a degree of
        // 20 becomes about 60.4.
        showDataWithoutAnimation(degree / 0.331F);
    }

    @Override
    protected float getMaxData() {
        // Checked against today's date on each call, so the bound can change between calls.
        return PeriodInfoManager.getInstance().isPregnancyInCurrentPeriod(context, new Date()) ? 280L : 33.1F;
    }

    @Override
    protected void doClickCenter(View v) {
        PeriodInfo currentPeriod = PeriodInfoManager.getInstance().getCurrentPeriod(context);
        if(currentPeriod != null && currentPeriod.getMetaInfo().isPregnancy() && currentPeriod.getMetaInfo().getStage() != PeriodStageType.BLANK) {
            clickPregnancy();
        } else {
            clickNormal();
        }
    }

    private void clickPregnancy() {
        Intent intent = new Intent(getContext(), BabyGrowthActivity.class);
        getContext().startActivity(intent);
    }

    protected void clickNormal() {
        PeriodInfo currentPeriod = PeriodInfoManager.getInstance().getCurrentPeriod(context);
        boolean isStageBlank = currentPeriod != null && currentPeriod.getMetaInfo().getStage() == PeriodStageType.BLANK;
        // These are the same three conditions that zero the degree in setPregnancy, so the rate
        // screen opens only when a rate is shown.
        if(UserPurpose.EARLY_PREGNANCY == BaseUserClassify.getUserType(context, userStorage.getInformationUserModel()).getUserPurpose() || currentPeriod == null || isStageBlank) {
            return ;
        }
        Intent intent = new Intent(getContext(), HomeInPregnancyRateActivity.class);
        getContext().startActivity(intent);
    }

    public void setCenterData() {
        // Called first so that pregnancyDay is recomputed and capped at 280 before it is read
        // below.
        pregnancyCenterView.setCenterData();
        PeriodInfo currentPeriod = PeriodInfoManager.getInstance().getCurrentPeriod(context);
        if(currentPeriod != null) {
            if (currentPeriod.getMetaInfo().isPregnancy() && currentPeriod.getMetaInfo().getStage() != PeriodStageType.BLANK) {
                // Day over the bound, times 360, gives the ring angle; day 140 of 280 gives 180.
                homeProgressAnimationView.setProgressNoAnimation(pregnancyCenterView.getPregnancyDay() / getMaxData() * 360);
            } else if (currentPeriod.getMetaInfo().getStage() == PeriodStageType.BLANK) {
                homeProgressAnimationView.setProgressNoAnimation(0);
            }
        }
    }

}
