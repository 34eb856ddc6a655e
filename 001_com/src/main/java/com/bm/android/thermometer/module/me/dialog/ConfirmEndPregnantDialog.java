/*
 * Shows a year/month/day wheel picker bounded by the current period's start date and today, then
 * either ends the current pregnancy on the picked date or deletes it, after first sending the
 * chosen user type to the server. bindView runs initData, initView and refreshView in that order:
 * initData computes the bounds and the list contents, and initView hands those lists to the
 * adapters and sets the starting positions. Each wheel fling writes the
 * selectYear/selectMonth/selectDay fields, clamps them into range, rebuilds the month and day
 * lists 100 ms later through a shared Handler, and re-checks whether saving is allowed. getMonths
 * and getDays clear and refill the same list objects held in the fields, and return those objects.
 */
package com.bm.android.thermometer.module.me.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.Callback;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Also acts as the fling listener for all three wheels, so onEndFling tells the wheels apart by
 * comparing references.
 */
public class ConfirmEndPregnantDialog extends FeoDialogConverter implements TosGallery.OnEndFlingListener {

    private static final String TAG = "ConfirmEndPregnant, ";
    @BindView(R.id.wheel_year)
    WheelView wheelYear;
    @BindView(R.id.wheel_month)
    WheelView wheelMonth;
    @BindView(R.id.wheel_day)
    WheelView wheelDay;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    private WheelTextAdapter wheelYearAdapter;
    private WheelTextAdapter wheelMonthAdapter;
    private WheelTextAdapter wheelDayAdapter;
    /**
     * Count of Calendar months; month values in this class are 0-based Calendar indices, 0 to 11.
     */
    private static final int MONTH_NUMBER = 12;
    private UserServer userServer;
    private UserStorage userStorage;

    /**
     * Lower bound of the picker: the current period's menstruation start day, with a 0-based
     * month.
     */
    private int startYear;
    private int startMonth;
    private int startDay;

    /**
     * Upper bound of the picker: today's date, with a 0-based month.
     */
    private int endYear;
    private int endMonth;
    private int endDay;

    /**
     * Currently picked date, starting at today; the month is 0-based and the day is 1-based.
     */
    private int selectYear;
    private int selectMonth;
    private int selectDay;

    /**
     * Contents of the three wheels; getMonths and getDays clear and refill these same objects
     * instead of creating new ones.
     */
    private ArrayList<WheelTextInfo> years = new ArrayList<>();
    private ArrayList<WheelTextInfo> months = new ArrayList<>();
    private ArrayList<WheelTextInfo> days = new ArrayList<>();

    /**
     * User type written to the server by updateUser before the pregnancy is ended or deleted.
     */
    private short selectUseTargetType;

    /**
     * Loading dialog created on first use by showProgressDialog and reused afterwards.
     */
    private BelvatixLoadingDialog pd;

    public ConfirmEndPregnantDialog(Context context, short selectUseTargetType, UserStorage userStorage,
                                    UserServer userServer) {
        super(context);
        this.selectUseTargetType = selectUseTargetType;
        this.userStorage = userStorage;
        this.userServer = userServer;
    }

    @Override
    public void initData() {
        // 时间上下限
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        // With no current period there is no lower bound, so the dialog closes and the bounds and
        // lists are left unset.
        PeriodInfo currentPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
        if (null == currentPeriod) {
            dismiss();
            return;
        }
        // The lower bound comes from the period's menstruation start time, converted by TimeUtil.
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(currentPeriod.getMenstruationStartTime()));
        calendar.setTimeInMillis(calendar.getTimeInMillis());
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.setTimeInMillis(now);
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The selection starts on today, which is also the upper bound.
        calendar.setTimeInMillis(now);
        selectYear = calendar.get(Calendar.YEAR);
        selectMonth = calendar.get(Calendar.MONTH);
        selectDay = calendar.get(Calendar.DAY_OF_MONTH);

        years = new ArrayList<>();
        // One entry per year in the range, inclusive at both ends; for example, start year Y and
        // end year Y+1 give two entries with ids 0 and 1.
        for (int i = 0; i < endYear - startYear + 1; i++) {
            WheelTextInfo wheelTextInfo = new WheelTextInfo(i, String.valueOf(startYear + i), false);
            years.add(wheelTextInfo);
        }
        // Built after the selection fields are set, because both methods use selectMonth and
        // selectDay when building the lists.
        months = getMonths(selectYear);
        days = getDays(selectYear, selectMonth);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_confirm_end_pregnant, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        // Cannot be cancelled by the user. Both buttons go through updateUser: the positive one
        // ends the pregnancy on the picked date, and the negative one deletes the current
        // pregnancy.
        return builder.setCancelable(false).setTitle(R.string.me_text_confirmtoend)
                .setPositiveButton(R.string.me_button_confirmandsave, positiveListener)
                .setNegativeButton(R.string.btn_delete_this_pregnant, negativeListener);
    }

    @Override
    public void bindView(View view) {
        // Views must be bound before initData, because getMonths can move wheelMonth, and before
        // initView, which sets adapters on the bound wheels.
        ButterKnife.bind(this, view);
        initData();
        initView();
        refreshView();
    }

    private FeoDialogInterface.OnClickListener positiveListener = new FeoDialogInterface.OnClickListener() {
        @Override
        public void onClick(FeoDialogInterface dialog, int which) {
            updateUser(false);
        }
    };

    private FeoDialogInterface.OnClickListener negativeListener = new FeoDialogInterface.OnClickListener() {
        @Override
        public void onClick(FeoDialogInterface dialog, int which) {
            updateUser(true);
        }
    };

    // 延迟刷新日、月列表
    private Handler handler = new Handler();
    /**
     * Rebuilds the day list from whatever selection holds when it runs, and pushes it into the day
     * adapter.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            days = getDays(selectYear, selectMonth);
            wheelDayAdapter.setData(days);
        }
    };

    /**
     * Rebuilds the month list for the selected year and pushes it into the month adapter.
     */
    private Runnable monthRunnable = new Runnable() {
        @Override
        public void run() {
            months = getMonths(selectYear);
            wheelMonthAdapter.setData(months);
        }
    };

    // ---------------------------------------年月日处理----------------------------------

    /**
     * 获取第year年的，month月的天数。
     */
    private ArrayList<WheelTextInfo> getDays(int year, int month) {
        // Clearing the field and returning it means callers get back the same list object. Ids are
        // the day number in the branches that start at startDay, and the day minus one elsewhere;
        // the displayed text is always the day number.
        days.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);// 重置1号，防止大小月和2月的处理
        calendar.roll(Calendar.DAY_OF_MONTH, -1);// 取该月的最后一天
        // Length of the requested month, used when the range runs to the month's end.
        int maxDay = calendar.get(Calendar.DAY_OF_MONTH);
        // When the whole range lies inside one month, only startDay..endDay is offered, whatever
        // year and month are passed in; for example, start day 5 and end day 12 give 8 entries, 5
        // to 12.
        if (startYear == endYear && startMonth == endMonth) {
            for (int i = startDay; i < endDay + 1; i++) {
                days.add(new WheelTextInfo(i, String.valueOf(i), i == selectDay));
            }
        } else if (year == startYear && month == startMonth) {
            for (int i = startDay; i < maxDay + 1; i++) {
                days.add(new WheelTextInfo(i, String.valueOf(i), i == selectDay));
            }
        } else if (year == endYear && month == endMonth) {
            for (int i = 0; i < endDay; i++) {
                days.add(new WheelTextInfo(i, String.valueOf(i + 1), i + 1 == selectDay));
            }
        } else {
            for (int i = 0; i < maxDay; i++) {
                days.add(new WheelTextInfo(i, String.valueOf(i + 1), i + 1 == selectDay));
            }
        }

        return days;
    }

    /**
     * 获取第year年的，可选的月份
     */
    private ArrayList<WheelTextInfo> getMonths(int year) {
        // Index of selectMonth within the new list, or -1 when that month is not in it.
        int selectPosition = -1;
        months.clear();
        // Single-year range: months startMonth..endMonth, with the position shifted by startMonth;
        // for example, startMonth 3, endMonth 6 and selectMonth 5 show 4 to 7 and give position 2.
        if (startYear == endYear) {
            for (int i = startMonth; i <= endMonth; i++) {
                if (i == selectMonth) {
                    selectPosition = i - startMonth;
                }
                WheelTextInfo wheelTextInfo = new WheelTextInfo(i, String.valueOf(i + 1), false);
                months.add(wheelTextInfo);
            }
        } else if (year == startYear) {
            for (int i = startMonth; i < MONTH_NUMBER; i++) {
                if (i == selectMonth) {
                    selectPosition = i - startMonth;
                }
                WheelTextInfo wheelTextInfo = new WheelTextInfo(i, String.valueOf(i + 1), false);
                months.add(wheelTextInfo);
            }
        } else if (year == endYear) {
            // End year: January up to the current month. The position equals the month index
            // because the list starts at 0.
            for (int i = 0; i < endMonth + 1; i++) {
                if (i == selectMonth) {
                    selectPosition = i;
                }
                WheelTextInfo wheelTextInfo = new WheelTextInfo(i, String.valueOf(i + 1), false);
                months.add(wheelTextInfo);
            }
        } else {
            for (int i = 0; i < MONTH_NUMBER; i++) {
                if (i == selectMonth) {
                    selectPosition = i;
                }
                WheelTextInfo wheelTextInfo = new WheelTextInfo(i, String.valueOf(i + 1), false);
                months.add(wheelTextInfo);
            }
        }
        // The month wheel is only moved when the selected month is in the new list.
        if (wheelMonth != null && selectPosition != -1) {
            wheelMonth.setSelection(selectPosition);
        }
        return months;
    }

    // ---------------------------------------年月日处理：结束----------------------------------

    /**
     * 初始化界面的显示
     */
    private void initView() {
        // Flings on any wheel end up in onEndFling.
        wheelYear.setOnEndFlingListener(this);
        wheelMonth.setOnEndFlingListener(this);
        wheelDay.setOnEndFlingListener(this);

        wheelYearAdapter = new WheelTextAdapter(context);
        wheelYear.setAdapter(wheelYearAdapter);
        wheelYearAdapter.setData(years);

        wheelMonthAdapter = new WheelTextAdapter(context);
        wheelMonth.setAdapter(wheelMonthAdapter);
        wheelMonthAdapter.setData(months);

        wheelDayAdapter = new WheelTextAdapter(context);
        wheelDay.setAdapter(wheelDayAdapter);
        wheelDayAdapter.setData(days);

        // Starting positions use the same offsets as the lists: in the start year the month list
        // begins at startMonth, and in the start month the day list begins at startDay; for
        // example, selectDay 10 with startDay 4 gives position 6.
        wheelYear.setSelection(selectYear - startYear);
        if (selectYear == startYear) {
            wheelMonth.setSelection(selectMonth - startMonth);
        } else if (selectYear == endYear) {
            wheelMonth.setSelection(selectMonth);
        } else {
            wheelMonth.setSelection(selectMonth);
        }

        if (selectYear == startYear && selectMonth == startMonth) {
            wheelDay.setSelection(selectDay - startDay);
        } else if (selectYear == endYear && selectMonth == endMonth) {
            wheelDay.setSelection(selectDay - 1);
        } else {
            wheelDay.setSelection(selectDay - 1);
        }
    }

    @Override
    public void onEndFling(TosGallery v) {
        if (v == wheelDay) {
            WheelTextInfo textInfo = days.get(v.getSelectedItemPosition());
            selectDay = Integer.valueOf(textInfo.text);
            textInfo.isSelected = true;
            refreshView();
            Logger.d("天！" + textInfo.text);
        } else if (v == wheelMonth) {
            WheelTextInfo textInfo = months.get(v.getSelectedItemPosition());
            selectMonth = Integer.valueOf(textInfo.text) - 1;
            textInfo.isSelected = true;
            // Clamping happens before the lists are rebuilt, so the rebuilt lists are built around
            // an in-range selection.
            clampSelection();
            updateDays();
            refreshView();
            Logger.d("月！" + textInfo.text);
        } else if (v == wheelYear) {
            WheelTextInfo textInfo = years.get(v.getSelectedItemPosition());
            selectYear = Integer.valueOf(textInfo.text);
            textInfo.isSelected = true;
            clampSelection();
            // A year change can change both the months and the month lengths, so both lists are
            // rebuilt; each rebuild runs 100 ms later.
            updateMonths();
            updateDays();
            refreshView();
            Logger.d("年！" + textInfo.text);
        }
    }

    /**
     * Pulls the month into the bounds of the selected year, then pulls the day into the month; for
     * example, day 31 moved into a 30-day month becomes 30, and in the end month the day is capped
     * at today's day.
     */
    private void clampSelection() {
        if (selectYear == startYear && selectMonth < startMonth) {
            selectMonth = startMonth;
        }
        if (selectYear == endYear && selectMonth > endMonth) {
            selectMonth = endMonth;
        }
        Calendar calendar = Calendar.getInstance();
        // Day 1 is used so that the current day cannot roll the calendar into the next month
        // before getActualMaximum is read.
        calendar.set(selectYear, selectMonth, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectYear == endYear && selectMonth == endMonth) {
            maxDay = endDay;
        }
        selectDay = Math.min(selectDay, maxDay);
        // In the start month the day is raised to at least startDay.
        if (selectYear == startYear && selectMonth == startMonth) {
            selectDay = Math.max(selectDay, startDay);
        }
    }

    private void refreshView() {
        Calendar endTimeCalendar = Calendar.getInstance();
        // Only the date fields are set; both timestamps pass through
        // TimeUtil.getDateBeginTimeInMillis before the day count is taken.
        endTimeCalendar.set(selectYear, selectMonth, selectDay);

        PeriodInfo periodInfo = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
        // Without a current period the buttons and tip are left unchanged.
        if (periodInfo == null) {
            return;
        }
        long testPeriodBegin = TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime());
        // Saving is allowed only when TimeUtil.daysBetween of the picked day and the period start
        // day is at least 20.
        boolean available = TimeUtil.daysBetween(
                TimeUtil.getDateBeginTimeInMillis(endTimeCalendar.getTimeInMillis()),
                TimeUtil.getDateBeginTimeInMillis(testPeriodBegin)) >= 20;
        getDialog().getButton(DialogInterface.BUTTON_NEGATIVE);
        Button okButton = getDialog().getButton(DialogInterface.BUTTON_POSITIVE);
        okButton.setEnabled(available);
        okButton.setBackgroundResource(R.drawable.selector_main_button_background);

        // The tip text and its colour follow the same availability flag as the save button.
        tvTips.setText(available ? R.string.me_text_endtips : R.string.tips_about_cant_save);
        tvTips.setTextColor(available ? context.getResources().getColor(R.color.textSub)
                : context.getResources().getColor(R.color.aux));
    }

    private void updateDays() {
        // Removing the pending run first means a burst of flings rebuilds the list only once, 100
        // ms after the last request.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 100);
    }

    private void updateMonths() {
        handler.removeCallbacks(monthRunnable);
        handler.postDelayed(monthRunnable, 100);
    }

    /**
     * Sends a User carrying only the target type. On success it either deletes the current
     * pregnancy, when one exists, or ends it on the picked date, and then posts
     * SWITCH_USER_TYPE_SUCCESS. On failure it shows obj as a toast. The dialog is dismissed in
     * both cases.
     */
    private void updateUser(final boolean pregnancyDelete) {
        showProgressDialog();
        User user = new User();
        user.setType(selectUseTargetType);
        Logger.i("user change purpose to " + UserType.fromValue(user.getType()));
        userServer.updateUserInfo(context, user, new Callback() {
            @Override
            public void doCallback(Boolean flag, Object obj) {
                hideProgressDialog();
                if (flag) {
                    if (pregnancyDelete) {
                        PregnantDate pregnantDate = PregnantManager.getInstance().
                                getCurrentPregnantDate();
                        if (pregnantDate != null) {
                            PregnantManager.getInstance().deletePregnance(context, userStorage.getUserId(),
                                    userStorage.getSelfMemberId(), pregnantDate, true);
                        }
                    } else {
                        Calendar endDate = Calendar.getInstance();
                        // The end date is read from the selection fields when the server callback
                        // runs, not when the button was pressed.
                        endDate.set(selectYear, selectMonth, selectDay);
                        Logger.d("孕期结束时间：" + String.format("%tF", endDate));

                        PeriodInfo currentPeriod = PeriodInfoManager.Companion.getInstance().
                                getCurrentPeriod(context);
                        PregnantManager.getInstance().endPregnant(context,
                                userStorage, currentPeriod, endDate.getTime());

                    }
                    BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.SWITCH_USER_TYPE_SUCCESS));

                } else {
                    ToastUtil.showDefaultToast(obj.toString());
                }
                dismiss();
            }
        });
    }

    private void showProgressDialog() {
        // Only one loading dialog is created and reused, so hideProgressDialog closes the same
        // instance.
        if (pd == null) {
            pd = new BelvatixLoadingDialog(context);
        }
        pd.show();
    }

    private void hideProgressDialog() {
        if (pd != null) {
            pd.dismiss();
        }
    }
}
