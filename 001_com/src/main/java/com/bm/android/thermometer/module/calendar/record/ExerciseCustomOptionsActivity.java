/*
 * Exercise version of the record custom-options screen. It loads and saves the signed-in user's
 * chosen extra exercises through ExerciseCustomOptionsHelper and reports feedback with the
 * EXERCISE source. Sorting of the unselected options is inherited from
 * BaseRecordCustomOptionsActivity.
 */
package com.bm.android.thermometer.module.calendar.record;

import cn.belvatix.be.model.web.Feedback;

import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;

import java.util.List;

public class ExerciseCustomOptionsActivity extends BaseRecordCustomOptionsActivity {
    @Override
    protected List<CustomShortcutItem> getCustomsList() {
        return ExerciseCustomOptionsHelper.getCustomList(context, userStorage.getUserId());
    }

    @Override
    protected void saveSelectedList(List<CustomShortcutItem> selectedList) {
        ExerciseCustomOptionsHelper.saveSelectedList(userStorage.getUserId(), selectedList);
    }

    @Override
    protected Feedback.Source getFeedbackSource() {
        return Feedback.Source.EXERCISE;
    }
}
