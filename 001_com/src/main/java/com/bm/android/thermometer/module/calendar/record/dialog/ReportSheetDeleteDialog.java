/*
 * Shows a day's laboratory report records as a checkable list, and on confirm removes the checked
 * reports and uploads what remains for that day. The constructor loads and sorts the list, and
 * `bindView` then hands that same list to the adapter. So `model` and `reportList` must be ready
 * before the view is bound. Checking items in the adapter toggles the positive button, and its
 * click runs the delete and upload and then closes the dialog.
 */
package com.bm.android.thermometer.module.calendar.record.dialog;

import android.content.Context;
import android.view.View;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.LaboratoryReport;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.OnCheckChangedListener;
import com.bm.android.thermometer.module.calendar.record.adapter.DeleteReportSheetAdapter;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.record.DashlineItemDivider;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.comparator.ReportComparator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.List;

public class ReportSheetDeleteDialog extends BaseDeleteDialog {

    private UserStorage userStorage;

    public ReportSheetDeleteDialog(Context context, BodyStatusModel model, UserStorage userStorage) {
        super(context, userStorage.getInformationFamilyId());
        // `model` has to be assigned before `init()`, because `init()` reads `model.getDetail()`
        // to build the list.
        this.model = model;
        this.userStorage = userStorage;
        init();
    }

    private DeleteReportSheetAdapter deleteReportSheetAdapter;

    @Override
    public void bindView(View root) {
        super.bindView(root);

        deleteReportSheetAdapter = new DeleteReportSheetAdapter(context);
        deleteReportSheetAdapter.setSexInfoList(reportList);
        deleteReportSheetAdapter.setOnCheckChangedListener(new OnCheckChangedListener() {
            @Override
            public void checkChanged(boolean btnIsEnable) {
                // The adapter reports whether any item is checked, so the confirm button is only
                // usable while at least one report is selected.
                btnPositive.setEnabled(btnIsEnable);
                refreshButton(btnIsEnable);
            }
        });
        rvItems.setAdapter(deleteReportSheetAdapter);
        rvItems.addItemDecoration(new DashlineItemDivider(context));

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    protected void delete() {
        // `List.remove(Object)` removes only the first element equal to each selected report. The
        // shortened `reportList` is then what gets uploaded.
        List<LaboratoryReport> toRemoveList = deleteReportSheetAdapter.getSelectToDeleteIndex();

        for (LaboratoryReport reportSheet : toRemoveList) {
            reportList.remove(reportSheet);
        }
        uploadBodyStatus();
        dismiss();
    }

    private List<LaboratoryReport> reportList;

    private void init() {
        // Records are parsed from the day's detail string for the `LABORATORY_REPORT` type and put
        // in `ReportComparator` order before any view sees them.
        reportList = RecordHelper.getInstance().getRecords(model.getDetail(), getStatusType());
        Collections.sort(reportList, new ReportComparator());
    }

    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.LABORATORY_REPORT;
    }


    @Override
    protected void uploadBodyStatus() {
        // The remaining list replaces the day's report records. The model's integer timestamp is
        // turned into milliseconds to identify the day.
        BodyStatusUtil.uploadBodyStatus(context, userStorage.getUserId(), reportList, familyMemberId,
                TimeUtil.getTimeInMillis(model.getTimestamp().intValue()), BodyStatus.StatusType.LABORATORY_REPORT, true, false);
    }
}
