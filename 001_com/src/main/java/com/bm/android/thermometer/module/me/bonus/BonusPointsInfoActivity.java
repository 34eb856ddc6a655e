/*
 * Shows how bonus points can be earned, split into new-user, daily and other sections. onCreate
 * hides both the content and no-content views, then requests the earn list for the current
 * language and user from PointManager. On success handleList builds one BonusEarnDetailItem per
 * entry into its category's container and hides sections left empty. A failure or unsuccessful
 * response goes to error, which toasts the message and shows the no-content view.
 */
package com.bm.android.thermometer.module.me.bonus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.belvatix.be.model.point.PointEarnInfo;

import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.me.bonus.databinding.ActivityBonusInfoBinding;
import com.bm.android.thermometer.wallet.points.control.PointManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class BonusPointsInfoActivity extends Hilt_BonusPointsInfoActivity {
    @Inject
    UserStorage userStorage;

    /**
     * Assigned in onCreate before the request starts, so the callbacks and handleList can use it.
     */
    ActivityBonusInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bonus_info);
        // Both views stay hidden while the request runs, so neither state is shown until a result
        // arrives.
        binding.bonusDetailContent.setVisibility(View.GONE);
        binding.bonusDetailNoContent.setVisibility(View.GONE);

        PointManager.getInstance().getEarnList(this, LanguageManager.getInstance().getLanguage(this), userStorage.getUserId(), new ICallback<List<PointEarnInfo>>() {
            @Override
            public void onResponse(List<PointEarnInfo> list, Response response) {
                if (response.isSuccessful()) {
                    // Items are added before the content is revealed, so empty sections are
                    // already hidden when it appears.
                    handleList(list);
                    binding.bonusDetailContent.setVisibility(View.VISIBLE);
                    binding.bonusDetailNoContent.setVisibility(View.GONE);
                } else {
                    error(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                error(t.getMessage());
            }
        });
    }

    private void error(String message) {
        Toast.makeText(BonusPointsInfoActivity.this, message, Toast.LENGTH_SHORT).show();
        binding.bonusDetailContent.setVisibility(View.GONE);
        binding.bonusDetailNoContent.setVisibility(View.VISIBLE);
    }


    /**
     * Entries whose category matches none of the three branches get an item built but never added,
     * so they do not appear.
     */
    private void handleList(List<PointEarnInfo> list) {
        for (PointEarnInfo info : list) {
            BonusEarnDetailItem item = new BonusEarnDetailItem(this, null);
            item.setData(info);
            if (info.getCategory() == PointEarnInfo.Category.NEWBIE_REWARD.getValue()) {
                // The first entry of each category sets the section title; later entries leave it
                // as is.
                if (TextUtils.isEmpty(binding.tvNewuser.getText())) {
                    binding.tvNewuser.setText(info.getCategoryTitle());
                }

                binding.newUserEarnContainer.addView(item);
            } else if (info.getCategory() == PointEarnInfo.Category.DAILY_REWARD.getValue()) {
                if (TextUtils.isEmpty(binding.tvDaily.getText())) {
                    binding.tvDaily.setText(info.getCategoryTitle());
                }

                binding.dailyEarnContainer.addView(item);
            } else if (info.getCategory() == PointEarnInfo.Category.OTHER.getValue()) {
                if (TextUtils.isEmpty(binding.tvReward.getText())) {
                    binding.tvReward.setText(info.getCategoryTitle());
                }

                binding.rewardEarnContainer.addView(item);
            }
        }

        // Sections that got no items are hidden with their titles. For example, a list with only
        // DAILY_REWARD entries leaves only the daily section visible.
        if (binding.newUserEarnContainer.getChildCount() == 0) {
            binding.tvNewuser.setVisibility(View.GONE);
            binding.newUserEarnContainer.setVisibility(View.GONE);
        }
        if (binding.dailyEarnContainer.getChildCount() == 0) {
            binding.tvDaily.setVisibility(View.GONE);
            binding.dailyEarnContainer.setVisibility(View.GONE);
        }
        if (binding.rewardEarnContainer.getChildCount() == 0) {
            binding.tvReward.setVisibility(View.GONE);
            binding.rewardEarnContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getPageName() {
        return "积分说明页";
    }
}
