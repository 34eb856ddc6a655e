/*
 * Medicine version of the record custom-options screen. It loads and saves the signed-in user's
 * chosen extra medicines through MedicineCustomOptionsHelper and reports feedback with the PILL
 * source. The alphabetical sort of unselected options comes from BaseRecordCustomOptionsActivity.
 */
package com.bm.android.thermometer.module.calendar.record;

import cn.belvatix.be.model.web.Feedback;

import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;

import java.util.List;

public class MedicineCustomOptionsActivity extends BaseRecordCustomOptionsActivity {
    @Override
    protected List<CustomShortcutItem> getCustomsList() {
        return MedicineCustomOptionsHelper.getCustomList(context, userStorage.getUserId());
    }

    @Override
    protected void saveSelectedList(List<CustomShortcutItem> selectedList) {
        MedicineCustomOptionsHelper.saveSelectedList(context, userStorage.getUserId(), selectedList);
    }

    @Override
    protected Feedback.Source getFeedbackSource() {
        return Feedback.Source.PILL;
    }
}
