/*
 * Shortcut-options screen for sex-related entries on top of BaseCustomOptionsActivity. It hides
 * the search group and adds a birth-control tip. Loading, saving and the feedback source all go
 * through CustomSexShortcutHelper or fixed values for the current user.
 */
package com.bm.android.thermometer.module.home;

import android.view.View;

import cn.belvatix.be.model.web.Feedback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SexCustomOptionsActivity extends BaseCustomOptionsActivity {
    @Override
    protected void initView() {
        super.initView();
        groupSearch.setVisibility(View.GONE);
        // Tapping the tip opens the "/app/myprofile" route with BirthControl set to true, then
        // tracks the click.
        adapter.setTip(R.string.Sex_birth_control,
                v -> {
                    ARouter
                            .getInstance()
                            .build("/app/myprofile")
                            .withBoolean("BirthControl", true)
                            .navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
    }

    @Override
    protected List<CustomShortcutItem> getCustomsList() {
        // The list and the saved selection are both keyed by the current user's ID.
        return CustomSexShortcutHelper.getCustomList(context, userStorage.getUserId());
    }

    @Override
    protected void saveSelectedList(List<CustomShortcutItem> selectedList) {
        CustomSexShortcutHelper.saveSelectedList(context, selectedList, userStorage.getUserId());
    }

    @Override
    protected Feedback.Source getFeedbackSource() {
        return Feedback.Source.SEX_INFO;
    }
}
