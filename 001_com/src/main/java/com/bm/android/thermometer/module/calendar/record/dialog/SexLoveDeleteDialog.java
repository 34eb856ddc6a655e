/*
 * Shows a day's sex records as a checkable list and uploads the day's records minus the checked
 * ones. Unlike the report dialog, the displayed list is only for selection. At upload time the
 * records are parsed again from `model`, and the selected items are removed from that fresh list.
 * `init()` runs in the constructor, after `model` is set, and fixes the display order that
 * `bindView` passes to the adapter.
 */
package com.bm.android.thermometer.module.calendar.record.dialog;

import android.content.Context;
import android.view.View;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SexInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.OnCheckChangedListener;
import com.bm.android.thermometer.module.calendar.record.adapter.DeleteLoveSexAdapter;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.record.DashlineItemDivider;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.comparator.SexTimeComparator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SexLoveDeleteDialog extends BaseDeleteDialog {
    private UserStorage userStorage;
    private List<SexInfo> sexInfoList;
    private DeleteLoveSexAdapter deleteLoveSexAdapter;


    public SexLoveDeleteDialog(Context context, BodyStatusModel model, UserStorage userStorage) {
        super(context, userStorage.getInformationFamilyId());
        this.model = model;
        this.userStorage = userStorage;

        init();
    }

    private void init() {
        sexInfoList = RecordHelper.getInstance().getRecords(model.getDetail(), getStatusType());
        Collections.sort(sexInfoList, new SexTimeComparator());

        // Entries with a time keep their sorted order and come first. Date-only entries follow in
        // reverse sorted order, because each is inserted at index 0. For example, sorted [A time,
        // B date, C time, D date] becomes [A, C, D, B].
        List<SexInfo> lasTimeSexList = new ArrayList<>();
        List<SexInfo> lastDateSexList = new ArrayList<>();
        for (SexInfo sexInfo : sexInfoList) {
            if (!sexInfo.isDateOnly()) {
                lasTimeSexList.add(sexInfo);
            } else {
                lastDateSexList.add(0, sexInfo);
            }
        }

        // The same list object is cleared and refilled rather than replaced, so the reordered
        // contents stay in `sexInfoList`.
        sexInfoList.clear();
        sexInfoList.addAll(lasTimeSexList);
        sexInfoList.addAll(lastDateSexList);
    }


    @Override
    public void bindView(View root) {
        super.bindView(root);

        deleteLoveSexAdapter = new DeleteLoveSexAdapter(context);
        deleteLoveSexAdapter.setSexInfoList(sexInfoList);
        deleteLoveSexAdapter.setOnCheckChangedListener(new OnCheckChangedListener() {
            @Override
            public void checkChanged(boolean btnIsEnable) {
                btnPositive.setEnabled(btnIsEnable);
                refreshButton(btnIsEnable);
            }
        });
        rvItems.setAdapter(deleteLoveSexAdapter);
        rvItems.addItemDecoration(new DashlineItemDivider(context));

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The displayed `sexInfoList` is not changed here; the whole removal happens in
     * `uploadBodyStatus`.
     */
    private void delete() {
        uploadBodyStatus();
        dismiss();
    }


    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.SEX;
    }

    @Override
    protected void uploadBodyStatus() {
        // The list is re-read from the detail string, so removal acts on an unsorted copy.
        // `List.remove(Object)` drops only the first element equal to each selected item.
        List<SexInfo> oldList = RecordHelper.getInstance().getRecords(model.getDetail(), getStatusType());
        List<SexInfo> toDelete = deleteLoveSexAdapter.getSelectToDeleteIndex();
        for (SexInfo sexInfo : toDelete) {
            oldList.remove(sexInfo);
        }
        BodyStatusUtil.uploadBodyStatus(context, userStorage.getUserId(), oldList, familyMemberId,
                TimeUtil.getTimeInMillis(model.getTimestamp().intValue()), BodyStatus.StatusType.SEX, true, false);
    }
}
