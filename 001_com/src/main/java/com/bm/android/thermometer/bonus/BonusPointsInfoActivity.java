/*
 * Loads the list of ways to earn points and sorts each entry into one of three sections: newbie,
 * daily, or other reward. Both the content and the empty view start hidden. The PointManager
 * callback either calls handleList and reveals the content, or calls error, which shows a toast
 * and the empty view. handleList adds one BonusEarnDetailItem per entry to its category's
 * container and hides any section that ends up with no items.
 */
package com.bm.android.thermometer.bonus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;


import cn.belvatix.be.model.point.PointEarnInfo;

import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bonus.databinding.ActivityBonusInfoBinding;
import com.bm.android.thermometer.wallet.points.control.PointManager;

import java.util.List;

import javax.inject.Inject;

public class BonusPointsInfoActivity extends Hilt_BonusPointsInfoActivity {

    ActivityBonusInfoBinding binding;
    @Inject UserStorage userStorage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBonusInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both views stay hidden until the request returns, so neither empty state nor content
        // flashes during loading.
        binding.bonusDetailContent.setVisibility(View.GONE);
        binding.bonusDetailNoContent.setVisibility(View.GONE);
        PointManager.getInstance().getEarnList(this, LanguageManager.instance.getLanguage(), userStorage.getUserId(), new ICallback<List<PointEarnInfo>>() {
            @Override
            public void onResponse(List<PointEarnInfo> list, Response resp) {
                if (!resp.isSuccessful()) {
                    // An unsuccessful response is routed into onFailure, so it ends in the same
                    // toast and empty view as a thrown failure.
                    onFailure(new Exception(resp.getMessage()));
                    return;
                }
                handleList(list);
                binding.bonusDetailContent.setVisibility(View.VISIBLE);
                binding.bonusDetailNoContent.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Throwable e) {
                error(e.getMessage());
            }
        });
    }

    @Override
    protected String getPageName() {
        // Page name returned to the base activity.
        return "积分说明页";
    }

    /**
     * Shows the message as a toast and swaps the content for the no-content view.
     */
    private void error(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        binding.bonusDetailContent.setVisibility(View.GONE);
        binding.bonusDetailNoContent.setVisibility(View.VISIBLE);
    }

    private void handleList(List<PointEarnInfo> list) {
        // Entries whose category is none of the three are created but never added to any
        // container, so they don't appear.
        for (PointEarnInfo info : list) {
            BonusEarnDetailItem item = new BonusEarnDetailItem(this, null);
            item.setData(info);
            if (info.getCategory() == PointEarnInfo.Category.NEWBIE_REWARD.getValue()) {
                // A section title is taken from the first entry of that category, and later
                // entries leave it alone.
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
        // A section with no items hides both its title and its container. For example, a list with
        // only daily entries leaves only the daily section visible.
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
}
