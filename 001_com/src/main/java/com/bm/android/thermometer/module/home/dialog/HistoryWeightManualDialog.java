/*
 * A dialog for entering a weight for a chosen day and uploading it for the user's own member. It
 * starts with today as the date and no weight. The weight picker stores the value in hundredths
 * together with a unit code, and the date picker stores the start of the chosen day. On save, the
 * dialog uploads a WeightInfo, reads back the stored record for that day and closes. It then
 * passes the record and the sent WeightInfo to an optional listener.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.WeightInfo;
import cn.belvatix.be.unit.WeightUnit;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.module.calendar.widgets.AlertSelectWeight;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.FeoTimeUtil;

import java.util.Calendar;
import java.util.Date;

public class HistoryWeightManualDialog extends FeoDialogConverter {
    @BindView(R.id.tv_add_weight) TextView tvWeight;
    @BindView(R.id.tv_add_date) TextView tvDate;
    /**
     * -1 means no weight has been picked yet, 0 means a cleared weight, and any other value is the
     * weight in hundredths of inputUnit.
     */
    private int inputWeight = -1;
    private int inputUnit;
    /**
     * A TimeUtil int timestamp that starts at now and becomes the start of the picked day;
     * TimeUtil.getTimeInMillis converts it back for the upload and the lookup.
     */
    private int inputTimestamp;
    private OnManualWeightListener onManualWeightListener;
    private UserStorage userStorage;

    public HistoryWeightManualDialog(Context context, UserStorage userStorage) {
        super(context);
        this.userStorage = userStorage;
        inputTimestamp =
            TimeUtil.getTimestamp(System.currentTimeMillis());
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.ui_history_dialog_weight, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.hideTitle2()
                      .setCancelable(false)
                      .setAutoDismiss(false)
                      .setTitle(R.string.calendar_button_weight)
                      .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                          @Override
                          public void onClick(FeoDialogInterface dialog, int which) {
                              // With no weight picked, save does nothing and the dialog stays
                              // open, because auto-dismiss is off.
                              if (inputWeight == -1)
                                  return;
                              WeightInfo weightInfo = new WeightInfo();
                              // A zero weight sends unit 0 and leaves the weight unset; otherwise
                              // the hundredths are turned into a decimal, so 6550 becomes 65.5.
                              if (inputWeight == 0) {
                                  weightInfo.setUnit(0);
                              } else {
                                  weightInfo.setUnit(inputUnit);
                                  weightInfo.setWeight(inputWeight * 1.0 / 100);
                              }
                              // The upload is stored under the self member id, not the information
                              // family id.
                              BodyStatusUtil.uploadBodyStatus(context, userStorage.getUserId(),
                                  weightInfo, userStorage.getSelfMemberId(),
                                  TimeUtil.getTimeInMillis(inputTimestamp), BodyStatus.StatusType.WEIGHT,
                                  true);
                              // The record is read for the same member, day and type after the
                              // upload call, and the listener receives it.
                              BodyStatusModel model = BodyStatusManager.getInstance().getBodyStatus(
                                  userStorage.getSelfMemberId(),
                                  new Date(
                                      TimeUtil.getTimeInMillis(inputTimestamp)),
                                  BodyStatus.StatusType.WEIGHT);
                              // The dialog is dismissed before the listener runs.
                              dismiss();
                              if (onManualWeightListener != null) {
                                  onManualWeightListener.manualWeight(model, weightInfo);
                              }
                          }
                      });
    }

    public HistoryWeightManualDialog setOnManualWeightListener(OnManualWeightListener listener) {
        onManualWeightListener = listener;
        return this;
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        refreshSaveButtonValid();
    }

    private void refreshSaveButtonValid() {
        // Besides the button state, this also rewrites the date label from inputTimestamp.
        tvDate.setText(TimeUtil.showYearMonthDayFormat(context, inputTimestamp));
        // Only a zero weight turns save off; at -1 the button stays on, but the save handler
        // returns early.
        if (inputWeight == 0) {
            getDialog().getButton(DialogInterface.BUTTON_POSITIVE)
                .setEnabled(false);
        } else {
            getDialog().getButton(DialogInterface.BUTTON_POSITIVE)
                .setEnabled(true);
        }
    }

    @OnClick({ R.id.tv_add_weight, R.id.tv_add_date }) void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_date:
                // A new picker is built on each tap, so its range always ends at the current time.
                long earliest = FeoTimeUtil.getEarliestTime(userStorage.getUserModel())
                    .getTimeInMillis();
                long now = System.currentTimeMillis();
                AlertDateRestrainStartAndEnd alertDate =
                    new AlertDateRestrainStartAndEnd(context, earliest, now, now);
                alertDate.setTitle(R.string.Records_title_choose_time);
                alertDate.setConfirmText(R.string.common_button_confirm);
                alertDate.show(new BaseAlertCallback() {
                    @Override
                    public void doCallback(Object obj) {
                        if (obj instanceof Calendar) {
                            Calendar date = (Calendar) obj;
                            // The picked day is normalised to its start before it is stored.
                            inputTimestamp = TimeUtil.getTimestamp(
                                TimeUtil.getDateBeginTimeInMillis(date.getTimeInMillis()));
                            refreshSaveButtonValid();
                            tvDate.setText(
                                TimeUtil.showYearMonthDayFormat(context, date.getTime()));
                        }
                    }
                });
                break;
            case R.id.tv_add_weight:
                // The weight picker starts at 0.0 with unit code 0.
                AlertSelectWeight weightDialog = new AlertSelectWeight(context, 0.0f, 0);
                weightDialog.setCancelText(R.string.search_text_clear);
                weightDialog.setOnWeightSetListener(new AlertSelectWeight.OnWeightSetListener() {
                    @Override
                    public void onWeightSet(int weightValue, int weightUnit) {
                        // A zero weight with a known unit is ignored. A zero with the UNKNOWN unit
                        // is accepted, stored as 0 and turns save off.
                        if (weightValue == 0 && weightUnit != WeightUnit.UNKNOWN.getValue()) {
                            return;
                        }
                        inputWeight = weightValue;
                        inputUnit = weightUnit;
                        // The label shows the hundredths as a decimal plus the unit suffix, so
                        // 6550 reads "65.5" followed by the unit's text.
                        tvWeight.setText(String.valueOf(weightValue * 1.00000000 / 100)
                            + WeightUnit.fromValue(weightUnit)
                                        .getUnit());
                        tvWeight.setTextColor(context.getResources()
                                                     .getColor(R.color.colorTitle));
                        refreshSaveButtonValid();
                    }
                });
                weightDialog.show(null);
                break;
        }
    }

    /**
     * Called after a save with the record read back for that day and the WeightInfo that was
     * uploaded.
     */
    public interface OnManualWeightListener {
        void manualWeight(BodyStatusModel bodyStatusModel, WeightInfo weightInfo);
    }
}
