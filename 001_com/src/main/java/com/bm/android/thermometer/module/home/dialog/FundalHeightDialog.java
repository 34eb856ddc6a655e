/*
 * A bottom dialog for recording a fundal (uterine) height for one day and uploading it as a body
 * status record. initData sets the record time to now and builds the date picker with a range from
 * the user's earliest time to now. It then loads any stored height for that day. bindView shows
 * the date and height and turns the save button on only when a height is present. Picking a date
 * reloads the stored value for the new day, and picking a height edits it in memory. Save uploads
 * the current value for the selected family member and closes the dialog.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.UterusHeight;
import cn.belvatix.be.unit.HeightUnit;

import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.module.me.widgets.AlertSelectHeightWithDecimals;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.utils.UnitUtil;

import java.util.Calendar;
import java.util.Date;

public class FundalHeightDialog extends FeoDialogConverter {
    @BindView(R.id.tv_add_date) TextView tvAddDate;
    @BindView(R.id.tv_uterus_height) TextView tvUterusHeight;
    /**
     * The record time in milliseconds, shared by the lookup, the date label and the upload; the
     * date picker replaces only its year, month and day, so the time of day set in initData
     * carries through.
     */
    private long timeInMills;
    private Button btnPositive;
    // family member id
    private int familyMemberId;
    /**
     * Null means no height for the current day, which leaves the label empty and the save button
     * off; a non-null value holds the height in hundredths of its unit, so 3250 shows as 32.5.
     */
    private UterusHeight uterusHeight;
    private BodyStatus.StatusType statusType = BodyStatus.StatusType.UTERUS_HEIGHT;
    /**
     * Built once in initData and reused by every selectDate call, so it keeps the range fixed at
     * dialog creation.
     */
    private AlertDateRestrainStartAndEnd alertDate;
    private UserStorage userStorage;

    public FundalHeightDialog(Context context, UserStorage userStorage) {
        super(context);
        this.userStorage = userStorage;
    }

    @Override
    public void initData() {
        // timeInMills must be set before the picker and initUterusHeight are set up, because both
        // read it.
        super.initData();
        // Uploads go to the selected information family member id, which initUterusHeight also
        // reads the stored record with.
        familyMemberId = userStorage.getInformationFamilyId();

        timeInMills = System.currentTimeMillis();
        // The selectable range runs from the user model's earliest time to now, with now as the
        // first selection.
        alertDate = new AlertDateRestrainStartAndEnd(context,
            FeoTimeUtil.getEarliestTime(userStorage.getUserModel()).getTimeInMillis(), timeInMills, timeInMills);
        alertDate.setTitle(R.string.uterus_height);
        alertDate.setConfirmText(R.string.common_button_confirm);

        initUterusHeight();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.ui_short_dialog_fundal_height, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        // Auto-dismiss is off, so the save handler closes the dialog itself after uploading; the
        // dialog also can't be cancelled by back or an outside touch.
        return builder.hideTitle2()
                      .setCancelable(false)
                      .setAutoDismiss(false)
                      .setTitle(R.string.uterus_height)
                      .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                          @Override
                          public void onClick(FeoDialogInterface dialog, int which) {
                              // refreshUterusHeight turns the button on only while uterusHeight is
                              // non-null, so this uploads a present value.
                              BodyStatusUtil.uploadBodyStatus(context, userStorage.getUserId(), uterusHeight,
                                  familyMemberId, timeInMills, statusType, true);
                              dismiss();
                          }
                      });
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        // The button is fetched and turned off before the refresh calls, because
        // refreshUterusHeight toggles it and writes to the bound TextViews; both need
        // ButterKnife.bind to have run first.
        btnPositive = getDialog().getButton(DialogInterface.BUTTON_POSITIVE);
        btnPositive.setEnabled(false);
        refreshDate();
        refreshUterusHeight();
    }

    @OnClick(R.id.ll_date) void selectDate() {
        alertDate.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object obj) {
                // Picker results that are not a Calendar are ignored and leave the record time
                // unchanged.
                if (obj instanceof Calendar) {
                    Calendar month = (Calendar) obj;
                    Calendar target = Calendar.getInstance();
                    target.setTimeInMillis(timeInMills);
                    // Only the date fields are copied: a record time of 14:30 on the 5th with the
                    // 2nd picked becomes 14:30 on the 2nd.
                    target.set(Calendar.YEAR, month.get(Calendar.YEAR));
                    target.set(Calendar.MONTH, month.get(Calendar.MONTH));
                    target.set(Calendar.DATE, month.get(Calendar.DATE));
                    timeInMills = target.getTimeInMillis();
                    refreshDate();
                    // Reloading the stored value for the new day discards any height picked but
                    // not yet saved.
                    initUterusHeight();
                    refreshUterusHeight();
                }
            }
        });
    }

    private void initUterusHeight() {
        // The record is looked up by the information family id, the day of timeInMills and the
        // uterus height type. A missing record or an empty detail string both count as no value.
        BodyStatusModel bodyStatusModel = BodyStatusManager.getInstance()
                                                           .getBodyStatus(userStorage.getInformationFamilyId(),
                                                               new Date(timeInMills),
                                                               BodyStatus.StatusType.UTERUS_HEIGHT);
        if (bodyStatusModel == null || TextUtils.isEmpty(bodyStatusModel.getDetail())) {
            uterusHeight = null;
        } else {
            // The detail string is JSON that Gson maps onto UterusHeight.
            uterusHeight =
                GsonUtil.getGson().fromJson(bodyStatusModel.getDetail(), UterusHeight.class);
        }
    }


    @OnClick(R.id.ll_uterus_height) void selectUterusHeight() {
        AlertSelectHeightWithDecimals dialog =
            new AlertSelectHeightWithDecimals(context, false, AlertSelectHeightWithDecimals.Type.UTERUS_HEIGHT);
        dialog.setCancelText(R.string.search_text_clear);
        dialog.setTitle(R.string.uterus_height);

        dialog.setOnHeightSetListener(new AlertSelectHeightWithDecimals.OnHeightSetListener() {
            @Override
            public void onHeightSet(int heightValue, int heightUnit) {
                // A zero height clears the value, which empties the label and turns save off.
                if (heightValue == 0) {
                    uterusHeight = null;
                } else {
                    if (uterusHeight == null) {
                        // An existing object, possibly parsed from the stored record, is updated
                        // in place rather than replaced.
                        uterusHeight = new UterusHeight();
                    }
                    uterusHeight.setHeight(heightValue);
                    uterusHeight.setUnit(heightUnit);
                }
                refreshUterusHeight();
            }
        });
        // The picker defaults are applied after show.
        dialog.show(null);

        if (uterusHeight != null && uterusHeight.getHeight() != 0) {
            // The stored hundredths are split into whole units and one decimal digit: 3250 gives
            // 32 and 5, and a hundredths digit is dropped.
            dialog.setDefault(uterusHeight.getHeight() / 100, uterusHeight.getHeight() % 100 / 10, uterusHeight.getUnit());
        } else {
            // With no height, the picker starts at the type's defaultCm with a zero decimal, in
            // centimetres.
            dialog.setDefault(AlertSelectHeightWithDecimals.Type.UTERUS_HEIGHT.defaultCm, 0,
                HeightUnit.CM.getValue());
        }
    }

    private void refreshUterusHeight() {
        if (uterusHeight != null) {
            // The stored value is converted from its own unit to the user's app height unit, then
            // divided by 100 for display with that unit's label.
            int height = UnitUtil.getHeight(context, uterusHeight.getHeight(), uterusHeight.getUnit(),
                UnitUtil.getAppHeightUnit(context, userStorage.getUserModel()));
            tvUterusHeight.setText(String.format("%s %s", CommonUtil.convertRate(height / 100.00f),
                UnitUtil.getHeightUnitString(context, UnitUtil.getAppHeightUnit(context, userStorage.getUserModel()))));
            btnPositive.setEnabled(true);
        } else {
            tvUterusHeight.setText("");
            btnPositive.setEnabled(false);
        }
    }

    private void refreshDate() {
        // The label shows the day of timeInMills in year-month-day form.
        tvAddDate.setText(TimeUtil.showYearMonthDayFormat(context,
            TimeUtil.getTimestamp(timeInMills)));
    }

}
