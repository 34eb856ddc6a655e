package com.bm.android.thermometer.module.calendar.record;

import cn.belvatix.be.model.web.Feedback;

import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;

import java.util.List;

/**
 * Extra emotion options screen. The selection is stored per user through
 * EmotionsCustomOptionsHelper; feedback has no emotion source and is tagged UNKNOWN.
 */
public class EmotionsCustomOptionsActivity extends BaseRecordCustomOptionsActivity {
    @Override
    protected List<CustomShortcutItem> getCustomsList() {
        return EmotionsCustomOptionsHelper.getCustomList(context, userStorage.getUserId());
    }

    @Override
    protected void saveSelectedList(List<CustomShortcutItem> selectedList) {
        EmotionsCustomOptionsHelper.saveSelectedList(userStorage.getUserId(), selectedList);
    }

    @Override
    protected Feedback.Source getFeedbackSource() {
        return Feedback.Source.UNKNOWN;
    }
}
