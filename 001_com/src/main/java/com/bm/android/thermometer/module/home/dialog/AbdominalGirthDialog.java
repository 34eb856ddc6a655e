/*
 * Lets the user record an abdominal circumference for a chosen day and upload it as a body-status
 * entry. initData sets the family member, the current time and the date picker, and loads any
 * stored value for that day. bindView disables Save and then refreshes both labels, and
 * refreshBellyLength turns Save on only while a value is present. Picking a date swaps the day
 * while keeping the time of day, then reloads the stored value. The length picker sets or clears
 * the value, and Save uploads it with the selected time before closing the dialog.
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

import cn.belvatix.be.model.bodystatus.AbdominalCircumference;
import cn.belvatix.be.model.bodystatus.BodyStatus;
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
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;

public class AbdominalGirthDialog extends FeoDialogConverter {

    /**
     * Assigned by AbdominalGirthDialog_ViewBinding, which is why this field and the next are
     * package-private rather than private.
     */
    @BindView(R.id.tv_add_date)
    TextView tvAddDate;

    @BindView(R.id.tv_abdominal_girth)
    TextView tvAbdominalGirth;

    private UserStorage userStorage;
    /**
     * The same status type is used to look up the stored record and to upload the new one, so the
     * two always refer to the same kind of entry.
     */
    private BodyStatus.StatusType statusType = BodyStatus.StatusType.ABDOMINAL_CIRCUMFERENCE;
    /**
     * Epoch milliseconds of the entry; it starts at the current time, and date picks replace only
     * its year, month and day.
     */
    private long timeInMills;
    private int familyMemberId;
    /**
     * Built once in initData and reused for every date pick, so its bounds stay fixed while the
     * dialog is open.
     */
    private AlertDateRestrainStartAndEnd alertDate;
    /**
     * Null means there is no value to save; refreshBellyLength keeps Save disabled in that state.
     */
    private AbdominalCircumference abdominalCircumference;
    /**
     * Only available after bindView, so refreshBellyLength must not run before then.
     */
    private Button btnPositive;


    public AbdominalGirthDialog(Context context, UserStorage userStorage) {
        super(context);
        this.userStorage = userStorage;
    }

    @Override
    public void initData() {
        super.initData();
        // Both the upload and the Save handler use the selected information family member id.
        familyMemberId = userStorage.getInformationFamilyId();
        timeInMills = System.currentTimeMillis();
        // Constructed with the earliest time from the user model and the current time, which is
        // passed twice.
        alertDate = new AlertDateRestrainStartAndEnd(context, FeoTimeUtil.getEarliestTime(userStorage.getUserModel()).getTimeInMillis(), timeInMills, timeInMills);
        alertDate.setTitle(R.string.belly_length);
        alertDate.setConfirmText(R.string.common_button_confirm);

        // Runs before any views are bound, so it only fills the field; bindView shows the result
        // and sets the Save state.
        initUterusHeight();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.ui_short_dialog_abdominal_girth, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.hideTitle2()
                .setCancelable(false)
                .setAutoDismiss(false)
                .setTitle(R.string.belly_length)
                .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialogInterface, int which) {
                        // Uploads whatever abdominalCircumference holds at this moment; Save is
                        // enabled only while refreshBellyLength has seen it non-null.
                        BodyStatusUtil.uploadBodyStatus(context, userStorage.getUserId(),
                                abdominalCircumference, familyMemberId, timeInMills, statusType, true);
                        dismiss();
                    }
                });
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        // The button comes from the already-built dialog; it starts disabled, and the
        // refreshBellyLength call below re-enables it if initData found a stored value.
        btnPositive = getDialog().getButton(DialogInterface.BUTTON_POSITIVE);
        btnPositive.setEnabled(false);
        refreshDate();
        refreshBellyLength();
    }

    @OnClick(R.id.ll_date)
    void selectDate() {

        BaseAlertCallback callback = new BaseAlertCallback() {
            @Override
            public void doCallback(Object value) {
                // Any value that is not a Calendar is ignored, so the date and the stored value
                // stay unchanged.
                if (value instanceof Calendar) {
                    Calendar calendar = (Calendar) value;
                    // Copies only year, month and day onto the current timestamp. For example,
                    // 14:30 on the 10th becomes 14:30 on the 3rd when the 3rd is picked.
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(timeInMills);
                    c.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                    c.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                    c.set(Calendar.DATE, calendar.get(Calendar.DATE));
                    timeInMills = c.getTimeInMillis();
                    refreshDate();

                    // Replaces any unsaved edit with the record stored for the new day, or with
                    // null if there is none, before redrawing the label and Save state.
                    initUterusHeight();
                    refreshBellyLength();
                }
            }
        };
        alertDate.show(callback);
    }

    private void initUterusHeight() {
        // Looks up the record by the information family id, the selected day and the abdominal
        // status type.
        BodyStatusModel bodyStatus = BodyStatusManager.getInstance().getBodyStatus(userStorage.getInformationFamilyId(), new Date(timeInMills), statusType);
        // A missing record and a record with empty detail JSON are treated the same: no value.
        if (bodyStatus == null || TextUtils.isEmpty(bodyStatus.getDetail())) {
            abdominalCircumference = null;
        } else {
            Gson gson = GsonUtil.getGson();
            // The detail string is JSON that Gson maps directly onto AbdominalCircumference.
            abdominalCircumference = gson.fromJson(bodyStatus.getDetail(), AbdominalCircumference.class);
        }

    }

    @OnClick(R.id.ll_uterus_height)
    void selectUterusHeight() {

        AlertSelectHeightWithDecimals selectHeightPlus = new AlertSelectHeightWithDecimals(context, false, AlertSelectHeightWithDecimals.Type.ABDOMINAL_GIRTH);
        // The cancel button is relabelled as clear; the listener below treats a height of 0 as
        // clearing the value.
        selectHeightPlus.setCancelText(R.string.search_text_clear);
        selectHeightPlus.setTitle(R.string.belly_length);
        selectHeightPlus.setOnHeightSetListener(new AlertSelectHeightWithDecimals.OnHeightSetListener() {
            @Override
            public void onHeightSet(int height, int unit) {
                // A height of 0 drops the value, which disables Save in refreshBellyLength.
                if (height == 0) {
                    abdominalCircumference = null;
                } else {
                    // The existing object is reused, so only its length and unit are overwritten
                    // and any other fields parsed from the stored JSON are kept.
                    if (abdominalCircumference == null) {
                        abdominalCircumference = new AbdominalCircumference();
                    }
                    abdominalCircumference.setLength(height);
                    abdominalCircumference.setUnit(unit);
                }
                refreshBellyLength();
            }
        });
        // The picker is shown first and given its starting values afterwards.
        selectHeightPlus.show(null);

        if (abdominalCircumference == null || abdominalCircumference.getLength() == 0) {
            // With no usable value, the picker starts at the type's defaultCm with no decimal, in
            // centimetres.
            selectHeightPlus.setDefault(AlertSelectHeightWithDecimals.Type.ABDOMINAL_GIRTH.defaultCm, 0, HeightUnit.CM.getValue());
        } else {
            // Length is stored in hundredths of its unit. For example, 8575 splits into a whole
            // part of 85 and a first decimal of 7, and the second decimal digit is dropped.
            selectHeightPlus.setDefault(abdominalCircumference.getLength() / 100, abdominalCircumference.getLength() % 100 / 10, abdominalCircumference.getUnit());
        }
    }

    private void refreshBellyLength() {
        if (abdominalCircumference != null) {
            // Converts the stored length from its own unit to the app's height unit; the result is
            // still in hundredths, hence the division by 100f below.
            int cm = UnitUtil.getHeight(
                    context, abdominalCircumference.getLength(), abdominalCircumference.getUnit(),
                    UnitUtil.getAppHeightUnit(context, userStorage.getUserModel())
            );

            // For example, 8570 stored in the app's unit gives 85.7, formatted by convertRate and
            // followed by the unit string.
            tvAbdominalGirth.setText(String.format("%s %s", CommonUtil.convertRate(cm / 100f), UnitUtil.getHeightUnitString(
                    context, UnitUtil.getAppHeightUnit(context, userStorage.getUserModel())
            )));
            btnPositive.setEnabled(true);
        } else {
            tvAbdominalGirth.setText("");
            // Clearing the label and disabling Save go together, so a null value can never be
            // uploaded.
            btnPositive.setEnabled(false);
        }

    }

    private void refreshDate() {
        tvAddDate.setText(TimeUtil.showYearMonthDayFormat(context, TimeUtil.getTimestamp(timeInMills)));
    }


}
