/*
 * FAQ menu screen with four tappable entries. The first opens BonusPointsInfoActivity by an
 * explicit Intent. The other three navigate by ARouter to the "/bonus/BonusFaqDetailActivity"
 * route, passing a question and an answer as extras whose keys match the @Autowired names in
 * BonusFaqDetailActivity. Each click is also reported to SensorsDataAutoTrackHelper after
 * navigation starts.
 */
package com.bm.android.thermometer.module.me.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.android.thermometer.module.me.bonus.databinding.ActivityBonusFaqBinding;
import com.bm.android.thermometer.statistics.BaseStatisticsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BonusFaqActivity extends BaseStatisticsActivity {
    ActivityBonusFaqBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bonus_faq);

        binding.civFaq1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BonusFaqActivity.this, BonusPointsInfoActivity.class);
                startActivity(intent);
                // The manual trackViewOnClick call reports the tap to the Sensors analytics SDK
                // after the info screen is started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.civFaq2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras are resolved with getString here, so the detail screen receives
                // finished text rather than resource ids.
                ARouter.getInstance().build("/bonus/BonusFaqDetailActivity")
                        .withString("bonus_faq_detail_question",getString(R.string.bonuspoints_faq_q2))
                        .withString("bonus_faq_detail_answer",getString(R.string.bonuspoints_googleplay_text)).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.civFaq3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/bonus/BonusFaqDetailActivity")
                        .withString("bonus_faq_detail_question",getString(R.string.bonuspoints_faq_q3))
                        .withString("bonus_faq_detail_answer",getString(R.string.bonuspoints_faq_q3answer)).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.civFaq4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/bonus/BonusFaqDetailActivity")
                        .withString("bonus_faq_detail_question",getString(R.string.bonuspoints_faq_q4))
                        .withString("bonus_faq_detail_answer",getString(R.string.bonuspoints_faq_q4answer_and)).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected String getPageName() {
        // Label returned to BaseStatisticsActivity for this screen.
        return "积分中心FAQ";
    }
}
