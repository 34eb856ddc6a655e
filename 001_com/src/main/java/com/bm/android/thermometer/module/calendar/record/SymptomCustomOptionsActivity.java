/*
 * Symptom version of the record custom-options screen. It loads and saves the signed-in user's
 * chosen symptoms through SymptomCustomOptionsHelper and reports feedback with the SYMPTOM source.
 * It also keeps the last list it saved in tempSelectedList.
 */
package com.bm.android.thermometer.module.calendar.record;

import cn.belvatix.be.model.web.Feedback;

import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;

import java.util.List;

public class SymptomCustomOptionsActivity extends BaseRecordCustomOptionsActivity {
    private List<CustomShortcutItem> tempSelectedList;

    @Override
    protected List<CustomShortcutItem> getCustomsList() {
        return SymptomCustomOptionsHelper.getCustomList(context, userStorage.getUserId());
    }

    @Override
    protected void saveSelectedList(List<CustomShortcutItem> selectedList) {
        SymptomCustomOptionsHelper.saveSelectedList(context, userStorage.getUserId(), selectedList);
        tempSelectedList = selectedList;
    }

    @Override
    protected Feedback.Source getFeedbackSource() {
        return Feedback.Source.SYMPTOM;
    }
}
