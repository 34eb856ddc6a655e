/*
 * Shows one day's PDG_TEST_RESULT strip results as a swipeable calendar row, reusing the fields
 * and uploadBodyStatus inherited from LhTestRecordItem. Deletion comes from two places, the swipe
 * menu and a long press, and both branch on how many entries filterResultList holds: more than one
 * opens PDGTestRecordDeleteDialog, exactly one is removed from records and the day is uploaded
 * again. A plain tap opens the first result for editing, picking the screen by its detect type.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.detector.DetectHelper;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.dialog.PDGTestRecordDeleteDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class PDGTestRecordItem extends LhTestRecordItem {
    public PDGTestRecordItem(Context context) {
        super(context);
        tvTitle.setText(R.string.page_title_pdg_test);
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.cycle_icon_pdg));
        menuLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With two or more results the dialog decides what goes, and the swipe only closes
                // once it dismisses; with one the result is removed and uploaded at once; with
                // none nothing changes but the swipe still closes.
                if (filterResultList != null && filterResultList.size() > 1) {
                    PDGTestRecordDeleteDialog dialog = new PDGTestRecordDeleteDialog(getContext(), bodyStatusModel, userStorage);
                    // The dismiss listener is set on what create() returns, before show(), so the
                    // swipe menu closes when the dialog is dismissed.
                    dialog.create().setOnDismissListener(new FeoDialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(FeoDialogInterface dialog) {
                            swipeLayout.close(true);
                        }
                    });
                    dialog.show();
                } else {
                    if (filterResultList != null && filterResultList.size() > 0) {
                        records.remove(filterResultList.get(0));
                        uploadBodyStatus();
                    }
                    swipeLayout.close(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void applySkin() {
        super.applySkin();
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), R.drawable.cycle_icon_pdg));
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PDG_TEST_RESULT;
    }

    @Override
    public boolean onLongClick(View v) {
        // Unlike the menu, the single-result case first asks for confirmation, and the delete only
        // runs from the listener passed to showDeleteRecordDialog; returning true consumes the
        // long press so no click follows.
        if (filterResultList != null && filterResultList.size() > 1) {
            new PDGTestRecordDeleteDialog(getContext(), bodyStatusModel, userStorage).show();
        } else {
            DialogUtils.showDeleteRecordDialog(getContext(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (filterResultList != null && filterResultList.size() > 0) {
                        records.remove(filterResultList.get(0));
                        uploadBodyStatus();
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Expects filterResultList to hold at least one result; an UNKNOWN detect type goes to the
        // router page with the day's time and the result as JSON, any other type to DetectHelper's
        // edit flow.
        StripTestResult result = filterResultList.get(0);
        if (result.getDetectType() == StripTestResult.DetectType.UNKNOWN.getValue()) {
            ARouter.getInstance().build("/bodystatus/pdgtest")
                    .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp()))
                    .withString("data", GsonUtil.getGson().toJson(result))
                    .navigation();
        } else {
            DetectHelper.INSTANCE.gotoEdit(BodyStatus.StatusType.PDG_TEST_RESULT, result);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
