/*
 * Shows and edits one day's sleep record, entered either as a start and end time or as a total
 * number of hours, plus a sleep-quality symptom selection. A caller loads a record with initSleep,
 * either by date through RecordHelper or by passing a record directly. Each picker dialog writes
 * its result into the shared sleepInfo field, redraws the rows and the duration through
 * refreshSleepRecord, and reports the change to the OnSleepListener; getSleep reads the edited
 * record back. initSleep must run before getSleep, refreshSleepRecord or the hours picker, because
 * sleepInfo stays null until then. The entry mode is restored from per-user preferences during
 * construction and is written back only by saveMode.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.AlertSelectSleepTime;
import com.bm.android.thermometer.module.home.SymptomManager;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.utils.UnitUtil;
import com.bm.android.thermometer.widgets.CommonSelectItem;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class SleepView extends Hilt_SleepView {

    /**
     * Preference key holding the entry mode's int value; initMode reads it and saveMode writes it.
     */
    private static final String USER_PRE_MODE = "user_pre_mode";
    @BindView(R.id.select_date)
    CommonSelectItem selectDate;

    @BindView(R.id.tv_change_mode)
    TextView tvChangeMode;
    @BindView(R.id.iv_change_mode)
    ImageView ivChangeMode;

    @BindView(R.id.tv_duration)
    TextView tvDuration;

    @BindView(R.id.select_start)
    CommonSelectItem selectStart;

    @BindView(R.id.select_end)
    CommonSelectItem selectEnd;

    @BindView(R.id.select_hours)
    CommonSelectItem selectHours;

    @BindView(R.id.symptom_sleep)
    SymptomCategoryItem symptomSleep;
    private OnSleepDateListener onSleepDateListener;

    private SleepInfo sleepInfo;
    private OnSleepListener onSleepListener;
    /**
     * Day whose record is shown; it starts as the current time so refreshDate has a value before
     * any date is loaded.
     */
    private long timeInMills = System.currentTimeMillis();
    /**
     * Start/end time picker, rebuilt on every initSleep so that it starts from the loaded record.
     */
    private AlertSelectSleepTime alertSleepTime;
    /**
     * Receives symptom clicks forwarded from symptomSleep; it may be set after construction, since
     * the forwarder checks it for null on each click.
     */
    private SymptomCategoryItem.OnItemClickListener onItemClickListener;
    /**
     * Date picker created once in the constructor; its selectable range runs from the user's
     * earliest time to the moment of construction.
     */
    private AlertDateRestrainStartAndEnd alertDate;

    @Inject
    UserStorage userStorage;

    public SleepView(Context context) {
        this(context, null);
    }

    public SleepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        // The layout is inflated into this view itself, so ButterKnife can bind with this view as
        // both target and source.
        LayoutInflater.from(context).inflate(R.layout.ui_record_sleep, this);
        ButterKnife.bind(this);

        symptomSleep.setSymptoms(SymptomManager.getSleepQuality());
        symptomSleep.setOnItemClickListener(new SymptomCategoryItem.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(v, pos);
                }
            }
        });

        // Reads the injected userStorage, so injection must already have run at this point in
        // construction; the upper bound and the initial selection are both the current time.
        alertDate = new AlertDateRestrainStartAndEnd(getContext(), FeoTimeUtil.getEarliestTime(userStorage.getUserModel()).getTimeInMillis(), System.currentTimeMillis(), System.currentTimeMillis());
        alertDate.setTitle(R.string.Records_title_choose_time);
        alertDate.setConfirmText(R.string.common_button_confirm);
        // Sets the mode and row visibility last, after every bound view exists.
        initMode();
    }

    /**
     * An unset preference defaults to STARTEND's value, and any stored value other than that
     * selects DURATION.
     */
    private void initMode() {
        if (SharePrefsBindUserUtil.getInstance().getInt(USER_PRE_MODE, MODE.STARTEND.getValue()) == MODE.STARTEND.getValue()) {
            mode = MODE.STARTEND;
        } else {
            mode = MODE.DURATION;
        }
        switchMode();
    }

    /**
     * Start/end mode shows the start and end rows and hides the hours row, and duration mode does
     * the reverse; only visibility and the label change, and the record is untouched.
     */
    private void switchMode() {
        if (mode == MODE.STARTEND) {
            tvChangeMode.setText(R.string.start_end_mode);
                selectStart.setVisibility(VISIBLE);
                selectEnd.setVisibility(VISIBLE);
                selectHours.setVisibility(GONE);
            } else {

                tvChangeMode.setText(R.string.Sleep_duration);
                selectStart.setVisibility(GONE);
                selectEnd.setVisibility(GONE);
                selectHours.setVisibility(VISIBLE);
        }
    }

    /**
     * Remembers the date for refreshDate and for the date picker callback, then loads the self
     * member's sleep record for that day.
     */
    public void initSleep(long timeInMills) {
        this.timeInMills = timeInMills;
        initSleep((SleepInfo) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(), timeInMills, BodyStatus.StatusType.SLEEP));
    }

    /**
     * The field keeps the passed record as it is; when RecordHelper finds no sleep data in it,
     * only the local variable is swapped for an empty SleepInfo, which seeds the time picker and
     * the symptom selection.
     */
    public void initSleep(SleepInfo sleep) {
        sleepInfo = sleep;
        if (!RecordHelper.getInstance().hasRecord(sleepInfo, BodyStatus.StatusType.SLEEP)) {
            sleep = new SleepInfo();
        }
        this.alertSleepTime = new AlertSelectSleepTime(getContext(), sleep);
        symptomSleep.setSelectedSymptoms(sleep.getSleepDetailQuality());
        refreshSleepRecord();
        refreshDate();
    }

    public void showSelectDate(boolean isShow) {
        selectDate.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * In duration mode, start and end are zeroed so only sleepHours survives; the symptom
     * selection is copied in on every call, and the field object itself is returned.
     */
    public SleepInfo getSleep() {
        if (mode != MODE.STARTEND) {
            sleepInfo.setStartTime(0);
            sleepInfo.setEndTime(0);
        }
        sleepInfo.setSleepDetailQuality(symptomSleep.getSelectedSymptoms());
        return sleepInfo;
    }
    /**
     * Current entry mode; initMode assigns it during construction and changeMode toggles it.
     */
    private MODE mode;

    /**
     * The int values are what the preference stores, so changing them would change how modes saved
     * earlier are read back.
     */
    enum MODE {
        STARTEND(1), DURATION(0);
        int value;

        MODE(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }

    /**
     * Toggles the mode for display only; it is persisted only when the caller invokes saveMode.
     */
    @OnClick(R.id.iv_change_mode)
    void changeMode() {
        if (mode == MODE.STARTEND) {
            mode = MODE.DURATION;
        } else {
            mode = MODE.STARTEND;
        }

        switchMode();

    }

    /**
     * When a Calendar is picked, the date listener learns of the new day before initSleep(long)
     * reloads the record and rebuilds the time picker for it; a result of any other type is
     * ignored.
     */
    @OnClick(R.id.select_date)
    void selectDate() {
        alertDate.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object retValue) {
                if (retValue instanceof Calendar) {
                    Calendar calendar = (Calendar) retValue;
                    timeInMills = calendar.getTimeInMillis();

                    if (null != onSleepDateListener) {
                        onSleepDateListener.onSleepDateChanged(timeInMills);
                    }
                    initSleep(timeInMills);
                }
            }
        });
    }

    /**
     * Both rows share one dialog: the clicked row's id chooses the sleep type before the dialog is
     * shown, and the dialog's result replaces sleepInfo as a whole.
     */
    @OnClick({R.id.select_start, R.id.select_end})
    void selectSleepTime(View v) {
        // Returns early when CommonUtil reports a fast double click, so a quick second tap opens
        // no dialog.
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.select_start:
                alertSleepTime.setSleepType(AlertSelectSleepTime.Sleep.WAKE_UP);
                break;
            case R.id.select_end:
                alertSleepTime.setSleepType(AlertSelectSleepTime.Sleep.BED);
                break;
        }

        alertSleepTime.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object retValue) {
                sleepInfo = (SleepInfo) retValue;
                refreshSleepRecord();
                notifySleepDataChanged();
            }
        });
    }

    /**
     * Seeds the picker from the stored hours, or from 8:00 when none are set.
     */
    @OnClick({R.id.select_hours})
    void selectHours() {

        Calendar calendar = Calendar.getInstance();
        // For sleepHours 7.5, hour is 7 and minute is (7.5 - 7) * 60 = 30; the int cast truncates,
        // so any fraction of a minute is dropped.
        int hour = sleepInfo.getSleepHours() == 0d ? 8 : (int) sleepInfo.getSleepHours();
        int minute = sleepInfo.getSleepHours() == 0d ? 0 : (int) ((sleepInfo.getSleepHours() - hour) * 60);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        AlertHourMinute alert = new AlertHourMinute(getContext(), R.string.calendar_text_sleep, calendar);
        alert.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object retValue) {
                if (retValue instanceof Calendar) {
                    Calendar calendar = (Calendar) retValue;

                    int hours = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);

                    // An hours entry replaces any start and end times, so refreshSleepRecord shows
                    // dashes for them; 7 h 45 min is stored as 7 + 45/60 = 7.75.
                    sleepInfo.setStartTime(0);
                    sleepInfo.setEndTime(0);
                    sleepInfo.setSleepHours(hours + (double) minute / 60);

                    refreshSleepRecord();
                    notifySleepDataChanged();
                }
            }
        });
    }

    /**
     * Hour and minute wheel dialog; because it is an inner class, its cancel path can reset the
     * enclosing view's record.
     */
    class AlertHourMinute extends AlertV2BaseView implements TosGallery.OnEndFlingListener {
        private WheelTextAdapter wheelHourAdapter, wheelMinuteAdapter;
        private WheelView wheelHour, wheelMinute, wheelType;
        private ArrayList<WheelTextInfo> hours = new ArrayList<>();
        private static final int MAX_HOUR = 24;
        private static final int MAX_MINUTE = 60;

        /**
         * Calendar field read for the hour wheel's initial position.
         */
        private int timeFiled = Calendar.HOUR_OF_DAY;

        private TextView tvType;

        private int selectHour, selectMinute;
        private int title;
        private Calendar calendar;

        public AlertHourMinute(Context context, int title, Calendar calendar) {
            super(context);
            this.title = title;
            this.calendar = calendar;
            init();

            // The cancel button gets a different label because doCancel below clears the record
            // rather than only closing the dialog.
            tvCancel.setText(R.string.search_text_clear);
        }

        private void init() {
            initData();
            initView();
        }

        private ArrayList<WheelTextInfo> minutes = new ArrayList<>();

        /**
         * Builds hours 0 to 23 and minutes 0 to 59; each item's position equals its value, so a
         * time value can be passed straight to setSelection.
         */
        private void initData() {
            timeFiled = Calendar.HOUR_OF_DAY;
            for (int i = 0; i < MAX_HOUR; i++) {
                hours.add(new WheelTextInfo(i, String.valueOf(i), false));
            }
            for (int i = 0; i < MAX_MINUTE; i++) {
                minutes.add(new WheelTextInfo(i, String.valueOf(i), false));
            }

        }

        /**
         * selectHour and selectMinute start from the calendar, so confirming without moving a
         * wheel returns the initial time.
         */
        private void initView() {
            selectHour = calendar.get(timeFiled);
            selectMinute = calendar.get(Calendar.MINUTE);
            initTitleView(R.layout.alert_time_v2, title);

            setConfirmText(R.string.common_button_save);

            tvType = (TextView) findViewById(R.id.tv_type);
            wheelHour = (WheelView) findViewById(R.id.wheel_hour);
            wheelMinute = (WheelView) findViewById(R.id.wheel_minute);
            wheelType = (WheelView) findViewById(R.id.wheel_type);

            wheelHour.setOnEndFlingListener(this);
            wheelMinute.setOnEndFlingListener(this);

            //wheelHour
            wheelHourAdapter = new WheelTextAdapter(getContext());
            wheelHour.setAdapter(wheelHourAdapter);
            wheelHourAdapter.setData(hours);

            wheelMinuteAdapter = new WheelTextAdapter(getContext());
            wheelMinute.setAdapter(wheelMinuteAdapter);
            wheelMinuteAdapter.setData(minutes);

            // The layout's third wheel and its label are not used by this dialog.
            tvType.setVisibility(GONE);
            wheelType.setVisibility(GONE);

            wheelHour.setSelection(selectHour);
            wheelMinute.setSelection(selectMinute);
        }

        @Override
        protected void doConfirm() {
            calendar.set(Calendar.HOUR_OF_DAY, selectHour);
            calendar.set(Calendar.MINUTE, selectMinute);
            if (null != callback) {
                callback.doCallback(calendar);
            }
            dismissByAnimation();
        }

        @Override
        public void onEndFling(TosGallery parent) {
            int pos = parent.getSelectedItemPosition();
            if (parent == wheelHour) {
                WheelTextInfo info = hours.get(pos);
                selectHour = Integer.valueOf(info.text);
                Log.d("onEndFling", "pos=" + pos + ",hour=" + selectHour);
                info.isSelected = true;
            } else if (parent == wheelMinute) {
                WheelTextInfo info = minutes.get(pos);
                selectMinute = Integer.valueOf(info.text);
                info.isSelected = true;
            }
        }


        @Override
        protected void doCancel() {
            super.doCancel();

            sleepInfo = new SleepInfo();
            refreshSleepRecord();
            notifySleepDataChanged();
        }
    }

    /**
     * Formats timeInMills as a year-month-day subtitle for the date row.
     */
    private void refreshDate() {
        selectDate.setSubTitle(TimeUtil.showYearMonthDayFormat(getContext(), TimeUtil.getTimestamp(timeInMills)));
    }

    /**
     * A dash is shown where start and end are both 0, or where hours is 0; the duration text is
     * rebuilt at the end.
     */
    public void refreshSleepRecord() {
        if (sleepInfo.getStartTime() == 0 && sleepInfo.getEndTime() == 0) {
            selectStart.setSubTitle("-");
            selectEnd.setSubTitle("-");
        } else {
            selectStart.setSubTitle(FeoTimeUtil.showHourMinuteFormat(getContext(), sleepInfo.getStartTime()));
            selectEnd.setSubTitle(FeoTimeUtil.showHourMinuteFormat(getContext(), sleepInfo.getEndTime()));
        }

        if (sleepInfo.getSleepHours() == 0d) {
            selectHours.setSubTitle("-");
        } else {
            selectHours.setSubTitle(UnitUtil.getSleepTime(getContext(), sleepInfo.getSleepHours()));
        }

        refreshDuration();
    }

    /**
     * Builds text such as "7 hours 30 minutes", with both numbers in the skin's primary color; the
     * text is empty in duration mode.
     */
    private void refreshDuration() {
        if (mode == MODE.DURATION) {
            tvDuration.setText("");
            return;
        }

        // A record with no start and end, even one with only sleepHours set, shows no duration
        // here.
        if (sleepInfo.getStartTime() == 0 && sleepInfo.getEndTime() == 0) {
            tvDuration.setText("");
            return;
        }

        // End minus start is taken as seconds: 27000 gives 27000 / 3600 = 7 hours and 27000 % 3600
        // / 60 = 30 minutes.
        int duration = sleepInfo.getEndTime() - sleepInfo.getStartTime();
        int hours = duration / 60 / 60;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(String.valueOf(hours));
        builder.setSpan(new ForegroundColorSpan(SkinUtil.getPrimaryColor(getContext())), 0, String.valueOf(hours).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ");

        // The plural unit is used only above 1, so 0 and 1 take the singular.
        if (hours > 1) {
            builder.append(getContext().getString(R.string.common_unit_hours));
        } else {
            builder.append(getContext().getString(R.string.common_unit_hour));
        }
        builder.append(" ");
        int minute = duration % (60 * 60) / 60;
        builder.append(String.valueOf(minute));

        // This span covers only the minute digits, which were appended last.
        builder.setSpan(new ForegroundColorSpan(SkinUtil.getPrimaryColor(getContext())), builder.length() - String.valueOf(minute).length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(" ");
        if (minute > 1) {
            builder.append(getContext().getString(R.string.common_unit_minutes));
        } else {
            builder.append(getContext().getString(R.string.common_unit_minute));
        }
        tvDuration.setText(builder);
    }

    /**
     * Does nothing when no listener is set.
     */
    private void notifySleepDataChanged() {
        if (onSleepListener != null) {
            onSleepListener.onSleepDataChanged(sleepInfo);
        }
    }

    public void setOnItemClickListener(SymptomCategoryItem.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnSleepListener(OnSleepListener onSleepListener) {
        this.onSleepListener = onSleepListener;
    }

    public void setOnSleepDateListener(OnSleepDateListener onSleepDateListener) {
        this.onSleepDateListener = onSleepDateListener;
    }

    /**
     * Persists the current mode for this user so that initMode restores it next time.
     */
    public void saveMode() {
        SharePrefsBindUserUtil.getInstance().setInt(USER_PRE_MODE, mode.getValue());
    }

    public interface OnSleepListener {
        void onSleepDataChanged(SleepInfo sleepInfo);
    }

    public interface OnSleepDateListener {
        void onSleepDateChanged(long timeInMills);
    }
}
