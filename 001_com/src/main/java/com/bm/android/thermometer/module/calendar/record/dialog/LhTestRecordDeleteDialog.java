/*
 * Lets the user delete manually entered strip-test results from one day's record. The constructor
 * loads every record of getStatusType through RecordHelper, keeps only MANUAL ones in a sorted
 * display list, and bindView feeds that list to the adapter with the button enabled only while
 * something is checked. A click removes the checked results from the full list, uploads it and
 * dismisses. Subclasses change the test type by overriding getStatusType and uploadBodyStatus.
 */
package com.bm.android.thermometer.module.calendar.record.dialog;

import android.content.Context;
import android.view.View;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.OnCheckChangedListener;
import com.bm.android.thermometer.module.calendar.record.adapter.DeleteLhTestRecordAdapter;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.record.DashlineItemDivider;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.comparator.TestPaperComparator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LhTestRecordDeleteDialog extends BaseDeleteDialog {

    protected DeleteLhTestRecordAdapter deleteLhTestRecordAdapter;
    /**
     * Every record of this type, including non-manual ones; this full list is what gets uploaded.
     */
    protected List<StripTestResult> records;
    /**
     * Only MANUAL results, sorted for display; it holds the same objects as records.
     */
    protected List<StripTestResult> stripTestResultList;

    private UserStorage userStorage;


    public LhTestRecordDeleteDialog(Context context, BodyStatusModel model, UserStorage userStorage) {
        super(context, userStorage.getInformationFamilyId());
        this.model = model;
        this.userStorage = userStorage;
        // init calls the overridable getStatusType during construction, so a subclass's override
        // decides which records load.
        init();
    }

    @Override
    public void bindView(View bindView) {
        super.bindView(bindView);
        deleteLhTestRecordAdapter = new DeleteLhTestRecordAdapter(context);
        deleteLhTestRecordAdapter.setLhTestRecordList(stripTestResultList);
        deleteLhTestRecordAdapter.setOnCheckChangedListener(new OnCheckChangedListener() {
            @Override
            public void checkChanged(boolean isSomethingChecked) {
                btnPositive.setEnabled(isSomethingChecked);
                refreshButton(isSomethingChecked);
            }
        });
        rvItems.setAdapter(deleteLhTestRecordAdapter);
        rvItems.addItemDecoration(new DashlineItemDivider(context));
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void delete() {
        List<StripTestResult> tobeDelete = deleteLhTestRecordAdapter.getSelectToDeleteIndex();
        for (StripTestResult c : tobeDelete) {
            // Removal is from the full list, so non-manual results stay in the upload and only the
            // checked manual ones go.
            records.remove(c);
        }
        uploadBodyStatus();
        dismiss();
    }


    private void init() {
        records = RecordHelper.getInstance().getRecords(model.getDetail(), getStatusType());
        stripTestResultList = new ArrayList<>();
        for (StripTestResult r : records) {
            // Only results flagged MANUAL are offered for deletion.
            if (r.getFlag() == StripTestResult.Flag.MANUAL.getValue()) {
                stripTestResultList.add(r);
            }
        }
        // Sorted in place so adapter positions follow the comparator's order.
        Collections.sort(stripTestResultList, new TestPaperComparator());
    }

    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.OVULATION_TEST;
    }

    protected void uploadBodyStatus() {
        BodyStatusUtil.uploadBodyStatus(context, userStorage.getUserId(), records, familyMemberId,
                TimeUtil.getTimeInMillis(model.getTimestamp().intValue()), BodyStatus.StatusType.OVULATION_TEST, true, false);
    }
}
