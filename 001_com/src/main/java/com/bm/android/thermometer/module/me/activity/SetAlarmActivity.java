/*
 * Lets the user turn a Bluetooth thermometer's measuring alarm on or off and pick its time. Each
 * change is sent to the device and kept in the one stored AlarmTimeModel. initData looks up the
 * device for the type passed in the intent, registers bleCallback, and reads the stored alarm to
 * decide whether the switch starts on; initView then wires the switch. Tapping the alarm row opens
 * AlarmSelectDialog, and its result goes through save to the device. The device's SET_ALARM or
 * OPERATE_FAIL reply reaches bleCallback, which ends the wait in setSuc or setFail.
 */
package com.bm.android.thermometer.module.me.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.BelvatixBLE;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.ble.exceptions.NoDeviceExistException;
import com.bm.android.thermometer.ble.exceptions.NotSupportBleException;
import com.bm.android.thermometer.ble.model.AlarmTimeModel;
import com.bm.android.thermometer.ble.utils.DeviceInformationServiceUtil;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;
import com.bm.android.thermometer.sys.widgets.dialog.AlertBaseView;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.bm.android.thermometer.utils.FeoTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class SetAlarmActivity extends BaseActivity {
    @BindView(R.id.sb_switch)
    BmSwitchButton sbSwitch;
    @BindView(R.id.cv_alarm)
    CommonItemView cvAlarm;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Read from the "device_type" intent extra; it picks both the BLE device and whether alarms
     * are supported at all.
     */
    private DeviceType deviceType;

    /**
     * Hour, minute and week of the alarm being set. setSuc stores these fields rather than the
     * arguments given to save, so they must be assigned before save is called; the switch-off path
     * zeroes all three.
     */
    private int currentHour;
    private int currentMin;
    private int currentWeek;

    /**
     * True when a stored alarm is on (week not 0). It sets the switch's first position and decides
     * whether the time dialog opens at the stored time or at the clock's current time.
     */
    private boolean alarmSwitch = false;

    /**
     * Wait dialog, built on the first save and reused afterwards; cancelling it counts as a
     * failure.
     */
    private BelvatixLoadingDialog pd;

    /**
     * Stays null if the lookup in initData threw, which is why every device action checks for null
     * as well as connection.
     */
    private BelvatixBleDevice bleDevice;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_set_alarm;
    }

    @Override
    protected void initData() {
        deviceType = (DeviceType) getIntent().getSerializableExtra("device_type");
        // Either exception is only printed and leaves bleDevice null; the switch and alarm row
        // then show the connect-failure message instead of sending anything.
        try {
            bleDevice = BelvatixBLE.getInstance().getBleDevice(deviceType);
            bleDevice.registerBleCallback(bleCallback);
        } catch (NoDeviceExistException e) {
            e.printStackTrace();
        } catch (NotSupportBleException e) {
            e.printStackTrace();
        }
        // A stored week of 0 means the alarm is off, so the hint and row are hidden and the
        // subtitle reads closed; a device that cannot open alarms is shown the same way whatever
        // is stored.
        if (DeviceInformationServiceUtil.canOpenAlarm(context, deviceType)) {
            AlarmTimeModel alarmTimeModel = AlarmTimeModel.getSingle(context);
            if (alarmTimeModel.getAlarmWeek() == 0) {
                tvHint.setVisibility(View.GONE);
                cvAlarm.setVisibility(View.GONE);
                alarmSwitch = false;
                cvAlarm.setSubTitle(getString(R.string.mybongmi_text_closed));
            } else {
                tvHint.setVisibility(View.VISIBLE);
                cvAlarm.setVisibility(View.VISIBLE);
                alarmSwitch = true;
                cvAlarm.setSubTitle(FeoTimeUtil.getAlarmTime(this, alarmTimeModel));
            }
        } else {
            tvHint.setVisibility(View.GONE);
            cvAlarm.setVisibility(View.GONE);
            alarmSwitch = false;
            cvAlarm.setSubTitle(getString(R.string.mybongmi_text_closed));
        }
    }

    @Override
    protected void initView() {
        // The switch is set before the listener below is attached, so this first position is not
        // handled as a user change.
        if (alarmSwitch) {
            sbSwitch.setOn(false);
        } else {
            sbSwitch.setOff(false);
        }
        sbSwitch.setListener(b -> {
            if (bleDevice == null || !bleDevice.isConnected()) {
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.connect_fail))
                        .setCancelable(false)
                        .setPositiveButton(R.string.common_ok, null)
                        .show();
                // No device is connected, so nothing was sent. The switch is put back where it was.
                if (b) {
                    sbSwitch.setOff(false);
                } else {
                    sbSwitch.setOn(false);
                }
                return null;
            }

            // Turning on only reveals the alarm row; nothing is sent until a time is picked from
            // it.
            if (b) {
                tvHint.setVisibility(View.VISIBLE);
                cvAlarm.setVisibility(View.VISIBLE);
            } else {
                // Turning off sends week 0 at once, with no wait dialog, and clears both the
                // stored alarm and the picked fields. If the device answers SET_ALARM, setSuc
                // stores the zeroed fields again and shows the success toast.
                AlarmTimeModel alarmTimeModel = AlarmTimeModel.getSingle(context);
                alarmTimeModel.setAlarmWeek(0);
                AlarmTimeModel.updateSingle(context, 0, 0, 0);
                currentWeek = 0;
                currentHour = 0;
                currentMin = 0;
                alarmSwitch = false;
                bleDevice.setAlarm(alarmTimeModel);
                tvHint.setVisibility(View.GONE);
                cvAlarm.setVisibility(View.GONE);
            }
            return null;
        });
    }

    @OnClick(R.id.cv_alarm)
    void onClick(final View view) {
        if (bleDevice == null || !bleDevice.isConnected()) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.connect_fail))
                    .setCancelable(false)
                    .setPositiveButton(R.string.common_ok, null)
                    .show();
            return;
        }

        // Example: with the alarm off at 14:05 the dialog opens at 14:05; with it on, it opens at
        // the stored hour and minute.
        if (alarmSwitch) {
            AlarmTimeModel alarmTimeModel = AlarmTimeModel.getSingle(context);
            currentHour = alarmTimeModel.getAlarmHour();
            currentMin = alarmTimeModel.getAlarmMin();
        } else {
            Calendar calendar = Calendar.getInstance();
            currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            currentMin = calendar.get(Calendar.MINUTE);
        }

        new AlarmSelectDialog(context)
                .setTime(currentHour, currentMin)
                .show(new BaseAlertCallback() {
                    @Override
                    public void doCallback(Object data) {
                        // The dialog returns an int array of hour then minute; a picked alarm
                        // always repeats every day.
                        int[] time = (int[]) data;
                        currentHour = time[0];
                        currentMin = time[1];
                        currentWeek = AlarmTimeModel.EVERY_DAY;
                        save(currentHour, currentMin, currentWeek);
                    }
                });
    }

    /**
     * Shows the wait dialog before the connection check, so setFail has a dialog to close on both
     * paths. The outcome is not known here: the device's reply reaches bleCallback, which closes
     * the dialog through setSuc or setFail.
     */
    private void save(int hour, int min, int week) {
        if (pd == null) {
            pd = new BelvatixLoadingDialog(this);
            pd.setMessage(getString(R.string.remind_please_wait));
            pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    setFail();
                }
            });
            pd.setCanceledOnTouchOutside(false);
        }
        if (!pd.isShowing()) {
            pd.show();
        }
        if (bleDevice == null || !bleDevice.isConnected()) {
            setFail();
            return;
        }

        AlarmTimeModel alarmTimeModel = new AlarmTimeModel(week, hour, min, false);
        bleDevice.setAlarm(alarmTimeModel);
    }

    /**
     * Runs on the device's SET_ALARM reply. It closes the wait dialog, stores currentWeek,
     * currentHour and currentMin, and rebuilds the row subtitle from the stored model.
     */
    private void setSuc() {
        connectEnd();
        AlarmTimeModel.updateSingle(this, currentWeek, currentHour, currentMin);
        Toast.makeText(this, getString(R.string.common_success), Toast.LENGTH_SHORT).show();
        cvAlarm.setSubTitle(FeoTimeUtil.getAlarmTime(this, AlarmTimeModel.getSingle(context)));
    }

    /**
     * Reached on OPERATE_FAIL, when the wait dialog is cancelled, and when save finds no
     * connection; the stored alarm is left as it was.
     */
    private void setFail() {
        connectEnd();
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.connect_fail))
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok, null)
                .show();
    }

    /**
     * Does nothing when the wait dialog was never built or is already closed, so setSuc and
     * setFail can both call it.
     */
    private void connectEnd() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    @Override
    protected void process() {
    }

    @Override
    protected void onDestroy() {
        // Closes the wait dialog and unregisters bleCallback so a late device reply no longer
        // reaches this finished screen.
        if (pd != null) {
            pd.dismiss();
        }
        if (bleDevice != null) {
            bleDevice.unregisterBleCallback(bleCallback);
        }
        super.onDestroy();
    }


    private final BleCallback bleCallback = new BleCallback() {
        @Override
        public void callback(BleStatus status, Object obj) {
            // Any status other than SET_ALARM and OPERATE_FAIL is ignored.
            switch (status) {
                case SET_ALARM:
                    setSuc();
                    break;
                case OPERATE_FAIL:
                    setFail();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Time picker with hour, minute and AM/PM wheels; the AM/PM wheel is hidden in 24-hour mode.
     * setTime is called before show to position the wheels, and doConfirm hands back {hour,
     * minute} through the callback given to show, then closes.
     */
    public static class AlarmSelectDialog extends AlertBaseView {

        /**
         * Number of minute entries, 0 to 59.
         */
        private static final int MINUTE_DAY = 60;

        private WheelView wvHour;

        private WheelView wvMinute;

        private WheelView wvAMPM;

        private WheelTextAdapter hourAdapter;

        private WheelTextAdapter minuteAdapter;

        private WheelTextAdapter ampmAdapter;

        private ArrayList<WheelTextInfo> hourList = new ArrayList<>();

        private ArrayList<WheelTextInfo> minuteList = new ArrayList<>();

        private ArrayList<WheelTextInfo> ampmList;

        public AlarmSelectDialog(Context context) {
            super(context);
            initTitleView(R.layout.ui_set_alarm, context.getString(R.string.measure_alarm_time));

            wvHour = (WheelView) findViewById(R.id.wv_hour);
            wvMinute = (WheelView) findViewById(R.id.wv_minute);
            wvAMPM = (WheelView) findViewById(R.id.wv_am_pm);

            initData();
            wvAMPM.setVisibility(FeoTimeUtil.is24HourView(context) ? View.GONE : View.VISIBLE);
        }


        private void initData() {
            hourList = FeoTimeUtil.getHourFormatList(getContext());

            for (int i = 0; i < MINUTE_DAY; i++) {
                // Each entry's position equals its minute and its text has two digits, e.g. i = 7
                // gives "07", so setTime and doConfirm can use the minute itself as the wheel
                // index.
                minuteList.add(new WheelTextInfo(i, i < 10 ? "0" + i : String.valueOf(i), false));
            }

            ampmList = FeoTimeUtil.getAmPmList(getContext());

            hourAdapter = new WheelTextAdapter(getContext());
            hourAdapter.setData(hourList);
            wvHour.setAdapter(hourAdapter);

            minuteAdapter = new WheelTextAdapter(getContext());
            minuteAdapter.setData(minuteList);
            wvMinute.setAdapter(minuteAdapter);

            ampmAdapter = new WheelTextAdapter(getContext());
            ampmAdapter.setData(ampmList);
            wvAMPM.setAdapter(ampmAdapter);

        }

        public AlarmSelectDialog setTime(int currentHour, int currentMin) {
            // The hour index comes from FeoTimeUtil and depends on the app's hour format, while
            // the minute is used directly as the index.
            wvHour.setSelection(FeoTimeUtil.getActualSelectIndex(getContext(), currentHour));
            wvMinute.setSelection(currentMin);
            // 0 selects AM, 1 selects PM
            wvAMPM.setSelection(FeoTimeUtil.isAM(currentHour) ? 0 : 1);
            return this;
        }

        @Override
        protected void doConfirm() {
            // FeoTimeUtil works out the hour from the hour and AM/PM wheels together; the minute
            // is the selected position, matching the list built in initData.
            int hour = FeoTimeUtil.getActualWheelTime(getContext(), wvHour, wvAMPM, hourList);
            int min = wvMinute.getSelectedItemPosition();

            int[] time = {hour, min};

            callback.doCallback(time);

            dismiss();
        }
    }
}
