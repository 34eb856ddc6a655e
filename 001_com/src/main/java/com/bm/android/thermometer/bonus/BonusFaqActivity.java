/*
 * Shows the points FAQ list and opens the answer for the tapped entry. The first entry starts
 * BonusPointsInfoActivity through an explicit Intent. The other three route through ARouter to
 * /bonus/BonusFaqDetailActivity, passing the question and answer as string resources resolved at
 * tap time under the keys bonus_faq_detail_question and bonus_faq_detail_answer. Each handler
 * starts the navigation first and then reports the click to SensorsDataAutoTrackHelper.
 */
package com.bm.android.thermometer.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.android.thermometer.bonus.databinding.ActivityBonusFaqBinding;
import com.bm.android.thermometer.statistics.BaseStatisticsActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BonusFaqActivity extends BaseStatisticsActivity {
    ActivityBonusFaqBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARouter fills any routed fields before the layout is inflated; binding is only set
        // afterwards.
        ARouter.getInstance().inject(this);
        binding = ActivityBonusFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.civFaq1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other entries, this one goes to a dedicated info screen instead of
                // the shared detail route.
                Intent intent = new Intent(BonusFaqActivity.this, BonusPointsInfoActivity.class);
                BonusFaqActivity.this.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.civFaq2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen must read these same two extra keys; both strings are looked
                // up again on each tap, so they follow the current locale.
                ARouter.getInstance().build("/bonus/BonusFaqDetailActivity").withString("bonus_faq_detail_question", getString(com.base.strings.femometer.R.string.bonuspoints_faq_q2))
                        .withString("bonus_faq_detail_answer", getString(com.base.strings.femometer.R.string.bonuspoints_googleplay_text))
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.civFaq3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/bonus/BonusFaqDetailActivity").withString("bonus_faq_detail_question", getString(com.base.strings.femometer.R.string.bonuspoints_faq_q3))
                        .withString("bonus_faq_detail_answer", getString(com.base.strings.femometer.R.string.bonuspoints_faq_q3answer))
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.civFaq4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/bonus/BonusFaqDetailActivity").withString("bonus_faq_detail_question", getString(com.base.strings.femometer.R.string.bonuspoints_faq_q4))
                        .withString("bonus_faq_detail_answer", getString(com.base.strings.femometer.R.string.bonuspoints_faq_q4answer_and))
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected String getPageName() {
        // Fixed page name returned for the statistics base class.
        return "积分中心FAQ";
    }
}
