/*
 * Progesterone-test variant of the strip-test delete dialog: overriding getStatusType makes the
 * parent's constructor load PDG_TEST_RESULT records, and uploadBodyStatus sends the edited list
 * under that same type.
 */
package com.bm.android.thermometer.module.calendar.record.dialog;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.BodyStatusUtil;

public class PDGTestRecordDeleteDialog extends LhTestRecordDeleteDialog {

    private UserStorage userStorage;

    public PDGTestRecordDeleteDialog(Context context, BodyStatusModel model, UserStorage userStorage) {
        super(context, model, userStorage);
        // Parent's userStorage is private, so this class keeps its own; it is set after the parent
        // constructor, and only uploadBodyStatus reads it.
        this.userStorage = userStorage;
    }

    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PDG_TEST_RESULT;
    }

    protected void uploadBodyStatus() {
        BodyStatusUtil.uploadBodyStatus(context, userStorage.getUserId(), records, familyMemberId,
                TimeUtil.getTimeInMillis(model.getTimestamp().intValue()), BodyStatus.StatusType.PDG_TEST_RESULT, true, false);
    }
}
