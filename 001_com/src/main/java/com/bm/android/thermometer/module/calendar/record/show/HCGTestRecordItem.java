/*
 * Record row for pregnancy (HCG) strip tests, built on LhTestRecordItem. It reuses that row's
 * views and result lists but swaps in the HCG title, the HCG icon and the PREGNANCY_TEST status
 * type. Deletion works through both the swipe menu and a long press. With several filtered results
 * a HCGTestRecordDeleteDialog lets the user choose; with one, that result is removed from records
 * and uploadBodyStatus is called. A click opens an editor for the first filtered result, chosen by
 * its detect type.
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
import com.bm.android.thermometer.module.calendar.record.dialog.HCGTestRecordDeleteDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * hcg测试 尿检
 */
public class HCGTestRecordItem extends LhTestRecordItem {

    public HCGTestRecordItem(Context context) {
        super(context);
        tvTitle.setText(R.string.hcg_test);
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.btn_hcg_red));
        // In the multi-result case the swipe layout closes only once the dialog is dismissed;
        // otherwise it closes at once. With no filtered result nothing is removed.
        menuLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (filterResultList != null && filterResultList.size() > 1) {
                    HCGTestRecordDeleteDialog dialog = new HCGTestRecordDeleteDialog(getContext(),
                            bodyStatusModel, userStorage);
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
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Runs after the parent's skin pass so the tinted HCG icon replaces whatever icon the parent
     * set.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(),
                R.drawable.btn_hcg_red));
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PREGNANCY_TEST;
    }

    /**
     * Uses the same split as the swipe menu, but the single-result path first asks for
     * confirmation through the delete dialog. Returning true consumes the long press, so no click
     * follows it.
     */
    @Override
    public boolean onLongClick(View view) {
        if (filterResultList != null && filterResultList.size() > 1) {
            HCGTestRecordDeleteDialog dialog = new HCGTestRecordDeleteDialog(getContext(),
                    bodyStatusModel, userStorage);
            dialog.show();
        } else {
            DialogUtils.showDeleteRecordDialog(getContext(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (filterResultList != null && filterResultList.size() > 0) {
                        records.remove(filterResultList.get(0));
                        uploadBodyStatus();
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                }
            });
        }
        return true;
    }

    /**
     * Expects at least one filtered result. An entry with detect type UNKNOWN opens the hcgtest
     * route with the result as JSON and the status time in milliseconds; any other detect type
     * goes to DetectHelper's editor.
     */
    @Override
    public void onClick(View view) {
        StripTestResult resultBean = filterResultList.get(0);
        if (resultBean.getDetectType() == StripTestResult.DetectType.UNKNOWN.getValue()) {
            ARouter.getInstance()
                    .build("/bodystatus/hcgtest")
                    .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp()))
                    .withString("data", GsonUtil.getGson().toJson(resultBean))
                    .navigation();
        } else {
            DetectHelper.INSTANCE.gotoEdit(BodyStatus.StatusType.PREGNANCY_TEST, resultBean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
