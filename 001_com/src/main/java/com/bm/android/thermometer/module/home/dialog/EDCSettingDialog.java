/*
 * Lets the user set the last period start date and the cycle length, then hands both to a listener
 * when save is pressed. bindView fills the two rows from the current period and the stored user,
 * and the save button stays enabled only while both rows show text. Picking a date updates
 * lastMenstruation, and picking a length copies four cycle fields into tempModel. In the blank
 * stage, save first writes the start date through CalendarUtils.setMenstruationStart and notifies
 * only on success; otherwise it notifies at once.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PeriodStageType;
import cn.belvatix.be.model.User;

import com.basic.util.Callback;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.CalendarUtils;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.widgets.AlertPeriodLength;

import java.util.Calendar;
import java.util.Date;

public class EDCSettingDialog extends FeoDialogConverter {

    /**
     * menstruationTime uses the int timestamp format of TimeUtil.getTimestamp. Of the User's
     * fields, this dialog sets only cycle length, min and max days, and flag.
     */
    public interface OnEDCSettingListener {
        void onEDCSetting(int menstruationTime, User user);
    }

    @BindView(R.id.tv_last_period)
    TextView tvLastPeriod;
    @BindView(R.id.tv_period_length)
    TextView tvPeriodLength;

    /**
     * Int timestamp from TimeUtil.getTimestamp, turned back into milliseconds with
     * TimeUtil.getTimeInMillis wherever the picker needs a millisecond value.
     */
    private int lastMenstruation;
    /**
     * Read only by the picker's day check outside the blank stage, together with lastMenstruation.
     */
    private int lastMenstruationEnd;
    /**
     * Scratch copy that collects the chosen cycle fields, so edits here leave the stored user
     * model untouched until the listener receives it.
     */
    private User tempModel = new User();
    /**
     * Decides the picker's limits and whether save must write the start date before notifying.
     */
    private boolean isBlankStage;
    private AlertPeriodLength alertPeriodLength;
    private AlertDateRestrainStartAndEnd alertLastPeriod;
    private UserStorage userStorage;

    private OnEDCSettingListener onEDCSettingListener;

    public EDCSettingDialog(Context context, UserStorage userStorage) {
        super(context);

        alertPeriodLength = new AlertPeriodLength(context);
        this.userStorage = userStorage;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_edc_setting, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        // With auto-dismiss off, the button does not close the dialog by itself, so each path
        // calls dismiss(); this lets the blank-stage path stay open when the write fails.
        return builder.hideTitle2().setCancelable(false).setAutoDismiss(false)
                .setTitle(R.string.me_text_duedatesetting)
                .setPositiveButton(R.string.common_button_save,
                        new FeoDialogInterface.OnClickListener() {
                            @Override
                            public void onClick(FeoDialogInterface dialog, int which) {
                                // In the blank stage the chosen date has not been stored yet, so
                                // it is written first; on failure neither the listener nor
                                // dismiss() runs and the user can retry.
                                if (isBlankStage) {
                                    CalendarUtils.setMenstruationStart(context, userStorage,
                                            lastMenstruation, new Callback() {
                                                @Override
                                                public void doCallback(Boolean isSucceed, Object data) {
                                                    if (isSucceed) {
                                                        if (onEDCSettingListener != null) {
                                                            onEDCSettingListener.onEDCSetting(lastMenstruation, tempModel);
                                                        }
                                                        dismiss();
                                                    }
                                                }
                                            });
                                } else {
                                    if (onEDCSettingListener != null) {
                                        onEDCSettingListener.onEDCSetting(lastMenstruation, tempModel);
                                    }
                                    dismiss();
                                }
                            }
                        });
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        // initView writes to the bound TextViews, so it must follow ButterKnife.bind, and
        // checkButtonEnabled must come after it because it reads the text initView sets.
        initView();
        checkButtonEnabled();
    }

    private void initView() {
        PeriodInfo period = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
        lastMenstruation = period.getMenstruationStartTime();
        lastMenstruationEnd = period.getMenstruationEndTime();

        // The blank stage labels today's date, and lastMenstruation holds today until a date is
        // picked.
        isBlankStage = period.getMetaInfo().getStage() == PeriodStageType.BLANK;
        if (isBlankStage) {
            Date today = new Date();
            lastMenstruation = TimeUtil.getTimestamp(today.getTime());
            tvLastPeriod.setText(TimeUtil.showYearMonthDayFormat(context, today));
        } else {
            tvLastPeriod.setText(TimeUtil.showYearMonthDayFormat(context, lastMenstruation));
        }

        // Only these four fields are copied, so tempModel mirrors the stored cycle settings and
        // nothing else.
        User user = userStorage.getUserModel();
        tempModel.setMenstruationPeriod(user.getMenstruationPeriod());
        tempModel.setMinPeriodDays(user.getMinPeriodDays());
        tempModel.setMaxPeriodDays(user.getMaxPeriodDays());
        tempModel.setFlag(user.getFlag());
        String days = getDays(tempModel.getMenstruationPeriod(), tempModel.getMinPeriodDays(), tempModel.getMaxPeriodDays(), tempModel.getFlag());
        // When getDays returns null the row keeps its layout text; if that is empty, save stays
        // disabled until a length is picked.
        if (!TextUtils.isEmpty(days)) {
            tvPeriodLength.setText(days);
        }
    }

    private Calendar getDayAfterLastPregnant() {
        return PregnantManager.getInstance().getDayAfterLastPregnant();
    }

    /**
     * Returns null only when length, min and max are all zero, whatever the flag. If the irregular
     * bit is set it shows a range, e.g. min 26 and max 32 give "26-32" plus the day1 suffix;
     * otherwise the single length, e.g. 28 plus the suffix.
     */
    private String getDays(int length, int min, int max, int flag) {
        if (length == 0 && min == 0 && max == 0) {
            return null;
        } else if ((flag & User.Flag.IRREGULAR_PERIOD.getValue()) > 0) {
            return min + "-" + max + context.getString(R.string.day1);
        } else {
            return length + context.getString(R.string.day1);
        }
    }

    @OnClick(R.id.tv_last_period)
    void selectLastPeriod() {
        long currentTime = System.currentTimeMillis();
        if (isBlankStage) {
            // The blank stage bounds the picker with the day after the last pregnancy and the
            // current time, and passes the current time as the third argument too; no day listener
            // is attached.
            alertLastPeriod = new AlertDateRestrainStartAndEnd(context, getDayAfterLastPregnant().getTime().getTime(), currentTime, currentTime);
        } else {
            // Outside the blank stage the current period start (in milliseconds) is passed first
            // and third, and each picked day enables confirm only if enablePregnantInPeriod
            // accepts it against this period's start and end.
            alertLastPeriod = new AlertDateRestrainStartAndEnd(context, TimeUtil.getTimeInMillis(lastMenstruation), currentTime, TimeUtil.getTimeInMillis(lastMenstruation));
            alertLastPeriod.setOnSelectDayListener(
                    new AlertDateRestrainStartAndEnd.OnSelectDayListener() {
                        @Override
                        public void onSelectDay(Calendar day) {
                            alertLastPeriod.enableConfirmButton(
                                    PregnantManager.getInstance().enablePregnantInPeriod(
                                            day, lastMenstruation, lastMenstruationEnd));
                        }
                    });
        }
        alertLastPeriod.setTitle(R.string.setduedate_text_confirmlastperioddate);
        alertLastPeriod.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object data) {
                // Any other callback value leaves the date unchanged, but the save button is still
                // rechecked.
                if (data instanceof Calendar) {
                    Calendar mcDate = (Calendar) data;
                    tvLastPeriod.setText(TimeUtil.showYearMonthDayFormat(context, mcDate.getTime()));
                    // Stored in the same int format initView uses, so save and the next picker
                    // conversion read it consistently.
                    lastMenstruation = TimeUtil.getTimestamp(mcDate.getTimeInMillis());
                }
                checkButtonEnabled();
            }
        });
    }

    @OnClick(R.id.tv_period_length)
    void clickEdc() {
        alertPeriodLength.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object data) {
                // A non-User result is ignored and the button is not rechecked.
                if (!(data instanceof User)) {
                    return;
                }
                User user = (User) data;
                String periodLength;
                // Same formatting as getDays but without its all-zero case, so a zero length shows
                // "0" plus the suffix instead of leaving the row unchanged.
                if ((user.getFlag() & User.Flag.IRREGULAR_PERIOD.getValue()) > 0) {
                    periodLength = user.getMinPeriodDays() + "-" + user.getMaxPeriodDays() + context.getString(R.string.day1);
                } else {
                    periodLength = user.getMenstruationPeriod() + context.getString(R.string.day1);
                }
                tvPeriodLength.setText(periodLength);
                // Only these four fields reach the listener through tempModel.
                tempModel.setMenstruationPeriod(user.getMenstruationPeriod());
                tempModel.setMinPeriodDays(user.getMinPeriodDays());
                tempModel.setMaxPeriodDays(user.getMaxPeriodDays());
                tempModel.setFlag(user.getFlag());
                checkButtonEnabled();
            }
        });
    }

    /**
     * Called after setup and after each picker result, so save tracks whether both rows currently
     * have text.
     */
    private void checkButtonEnabled() {
        boolean touch = !TextUtils.isEmpty(tvLastPeriod.getText()) && !TextUtils.isEmpty(tvPeriodLength.getText());
        getDialog().getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(touch);
    }

    public void setOnEDCSettingListener(OnEDCSettingListener onEDCSettingListener) {
        this.onEDCSettingListener = onEDCSettingListener;
    }
}
