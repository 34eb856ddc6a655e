/*
 * Runs a measuring-habit test screen. It connects the user's BASAL_THERMOMETER or VINCA2
 * thermometers over BLE and lets the user start a test. When the event bus reports
 * MEASURE_SAMPLE_GET_COMPLETE, it shows the last reported temperature and compares the sample
 * count, taken as seconds, with a fixed 120 s average. BLE status reaches bleCallback, which
 * records connection results and resets the screen on disconnect. Samples reach onEvent and are
 * accepted only while hasStartMeasure is true. The chart holds two data sets, a fixed stable
 * reference at index 0 and the user's curve at index 1, which the handler grows one point every 50
 * ms.
 */
package com.bm.android.thermometer.module.home.measure;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.unit.TemperatureUnit;

import com.airbnb.lottie.LottieAnimationView;
import com.basic.controller.LanguageManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.ble.BelvatixBLE;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.ble.exceptions.NoPermissionException;
import com.bm.android.thermometer.ble.exceptions.NotEnableBleException;
import com.bm.android.thermometer.ble.model.Temperature;
import com.bm.android.thermometer.control.FeoDeviceManager;
import com.bm.android.thermometer.module.bind.utils.BindUtils;
import com.bm.android.thermometer.module.home.widgets.MeasureCourseTip;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.temperature.RefreshCode;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.utils.UnitUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 测量习惯测试
 */
public class MeasureHabitActivity extends BaseActivity {

    /**
     * Built with the default constructor, so posts run on the looper of the thread that creates
     * the activity; the only runnable posted is dynamicalAddRunnable, which edits the chart.
     */
    private Handler handler = new Handler();
    /**
     * Upper bound on points per curve: getEntries always samples exactly this many from an array,
     * and dynamicalAddEntry stops at this many or the array length, whichever is smaller.
     */
    private static final int ENTRY_SIZE = 60;
    /**
     * Delay in milliseconds between animated points, so a full 60-point curve takes about 59 × 50
     * ms ≈ 3 s to draw.
     */
    private static final int INTERVAL = 50;

    /**
     * Device types used for every lookup here: loading the device list, checking for a connection
     * before connecting or starting a test.
     */
    private static final DeviceType[] FEMOMETER_DEVICES =
            new DeviceType[] {DeviceType.BASAL_THERMOMETER, DeviceType.VINCA2};
    /**
     * Passed unchanged to SkinUtil when tinting the loading animation.
     */
    private static final String[] RGB_PERCENT = new String[] {"0.5019608", "0.7490196", "0.9882353"};

    /**
     * Reference curve in hundredths of the chart value: each entry is divided by 100 before
     * plotting, so 3460 becomes 34.6. It is always drawn as data set 0.
     */
    private static final short[] STABLE_TEMPERATURES = new short[] {3460, 3520, 3540, 3554,
            3562, 3570, 3576, 3581, 3585, 3589, 3592, 3594, 3597, 3599, 3601, 3603, 3604, 3606,
            3607, 3608, 3609, 3610, 3611, 3612, 3613, 3614, 3615, 3616, 3617, 3617, 3618, 3619,
            3619, 3620, 3621, 3621, 3622, 3622, 3623, 3623, 3624, 3624, 3625, 3625, 3626, 3626,
            3627, 3627, 3627, 3628, 3628, 3628, 3629, 3629, 3629, 3630, 3630, 3630, 3631, 3631,
            3631, 3631, 3631, 3632, 3632, 3632, 3632, 3633, 3633, 3633, 3633, 3633, 3634, 3634,
            3634, 3634, 3634, 3634, 3635, 3635, 3635, 3635, 3635, 3635, 3635, 3636, 3636, 3636,
            3636, 3636, 3636, 3636, 3637, 3637, 3637, 3637, 3637, 3637, 3637, 3637, 3637, 3637,
            3637, 3638, 3638, 3638, 3638, 3638, 3638, 3638, 3638, 3638, 3638, 3638, 3638, 3638,
            3638, 3639, 3639, 3639, 3639, 3639, 3639, 3639, 3639, 3639, 3639, 3639, 3639, 3639,
            3639, 3640, 3640, 3640, 3640, 3640, 3640, 3640, 3640, 3640, 3640, 3640, 3640, 3640,
            3640, 3641, 3641, 3641, 3641, 3641, 3641, 3641, 3641, 3641, 3641, 3641, 3641, 3641,
            3641, 3641, 3642, 3642, 3642, 3642, 3642, 3642, 3642, 3642, 3642, 3642, 3642, 3642,
            3642, 3642, 3642, 3642, 3642, 3642, 3642, 3642, 3642};

    @BindView(R.id.btn_back_to_home)
    Button btnBackToHome;
    @BindView(R.id.btn_remeasure)
    Button btnRemeasure;
    @BindView(R.id.btn_start_test)
    TextView btnStartTest;
    @BindView(R.id.tv_measure_temperature)
    TextView tvMeasureTemperature;
    @BindView(R.id.tv_measure_success)
    TextView tvMeasureSuccess;
    @BindView(R.id.tv_test_measure_tip)
    TextView tvTestMeasureTip;
    @BindView(R.id.tv_measure_result)
    TextView tvMeasureResult;
    @BindView(R.id.ll_btn)
    ViewGroup groupBtn;
    @BindView(R.id.ll_testing)
    ViewGroup groupTesting;
    @BindView(R.id.ll_chart)
    ViewGroup groupChart;
    @BindView(R.id.iv_loading)
    LottieAnimationView ivLoading;
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.grid_right_way)
    FrameLayout gridRightWay;

    /**
     * 记录开始测量时间
     */
    private int startTime;
    /**
     * 平均测量时长（s）
     */
    private int averageMeasureSeconds;

    /**
     * Raw samples from TemperatureManager for the finished measurement; its length is used as the
     * measured duration in seconds and its values feed the animated curve.
     */
    private short[] myTemperatures;
    /**
     * Latest reading from MEASURE_GET, already scaled by 0.01; it is shown only when the sample
     * set completes.
     */
    private float measuredTemperature;
    /**
     * Gate for onEvent: set by startTest, cleared by reset and when the curve animation ends, so
     * samples arriving outside a user-started test are ignored.
     */
    private boolean hasStartMeasure;

    // 连接Lollypop蓝牙体温计
    private List<BelvatixBleDevice> bleDeviceList;

    /**
     * Created lazily by showPd and reused; hidePd only dismisses it when it is showing.
     */
    private BelvatixLoadingDialog dialog;

    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            // Only the sample-complete code matters here; other events are ignored.
            if (event.getEvent() == RefreshCode.MEASURE_SAMPLE_GET_COMPLETE) {
                Logger.i("measure habit receive MEASURE_SAMPLE_GET_COMPLETE.");
                // Drops results when the user has not pressed start, or after reset or a finished
                // animation cleared the flag.
                if (!hasStartMeasure) {
                    Logger.i("measure habit not start");
                    return;
                }
                // The sample count is passed on as seconds, so 150 samples produce a 150 s result.
                myTemperatures = TemperatureManager.getInstance().getOriginalData();
                Logger.i("measure habit sample data：" + Arrays.toString(myTemperatures));
                // Shows the value from the most recent MEASURE_GET, not a value derived from the
                // samples.
                showMeasuredTemperature(measuredTemperature);
                showMeasureResult(myTemperatures.length);
            }
        }
    };

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_measure_habit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unregistered in onDestroy; registering here lets events arriving during connection setup
        // reach onEvent.
        BelvatixEventBus.register(onEvent);

        bleDeviceList = FeoDeviceManager.getInstance().getBleDeviceList(context, userStorage.getUserId(),
                FEMOMETER_DEVICES);
        // Each device gets the same callback, so a status from any of them drives this screen.
        for (BelvatixBleDevice device : bleDeviceList) {
            device.registerBleCallback(bleCallback);
        }

        // The loading dialog stays up until a MEASURE_START status arrives and hidePd runs.
        if (!FeoDeviceManager.getInstance().hasConnectedDevice(context, userStorage.getUserId(), FEMOMETER_DEVICES)) {
            showPd();
            doConnect();
        }

        // Waits for the first layout pass so child heights are known.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed at once, so the equalising runs only on the first layout.
                        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int childCount = gridRightWay.getChildCount();
                        int maxHeight = 0;
                        // First pass finds the tallest child of the grid.
                        for (int i = 0; i < childCount; i++) {
                            View child = gridRightWay.getChildAt(i);
                            int height = child.getHeight();
                            if (maxHeight < height) {
                                maxHeight = height;
                            }
                        }
                        // Second pass gives that height to every MeasureCourseTip child; other
                        // child types keep their own height.
                        for (int i = 0; i < childCount; i++) {
                            View child = gridRightWay.getChildAt(i);
                            if (child instanceof MeasureCourseTip) {
                                ((MeasureCourseTip) child).updateLayout(maxHeight);
                            }
                        }
                    }
                });
    }

    /**
     * 连接蓝牙设备
     */
    private void doConnect() {
        // Tries every stored device; startTime is set only when connect does not throw, and is
        // later passed to recordConnect.
        for (BelvatixBleDevice device : bleDeviceList) {
            try {
                device.connect(FeoDeviceManager.getInstance().getAddress(this, userStorage.getUserId(),
                        device.getDeviceType()));
                startTime = TimeUtil.getTimestamp(System.currentTimeMillis());
            } catch (NotEnableBleException e) {
                BindUtils.showRequestBleEnableDialog(this);
            } catch (NoPermissionException e) {
                // The permission dialog's callback retries the whole connect loop.
                BindUtils.showNoPermissionDialog(this, (b, o) -> {
                    doConnect();
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the GPS or settings screen retries the connection with the same loop.
        if (requestCode == BelvatixBLE.REQUEST_OPEN_GPS_CODE) {
            doConnect();
        } else if (requestCode == BelvatixBLE.REQUEST_GOTO_SETTINGS_CODE) {
            doConnect();
        }
    }

    private final BleCallback bleCallback = new BleCallback() {
        @Override
        public void callback(BleCallback.BleStatus bleStatus, Object object) {
            switch (bleStatus) {
                // Bluetooth turned on triggers a reconnect; turned off closes the screen.
                case ADAPTER_STATE_ON:
                    doConnect();
                    break;
                case ADAPTER_STATE_OFF:
                    finish();
                    break;
                case DISCONNECTED:
                    Logger.i("measure habit, ble disconnected");
                    // A disconnect abandons any running test: reset clears the flag and the
                    // animation, then the failure is recorded.
                    reset();
                    ToastUtil.showDefaultToast(R.string.disconnect_ble);
                    recordConnect(false);
                    break;
                case MEASURE_START:
                    Logger.i("measure habit, ble start measure temperature.");
                    // A measurement starting is treated as a successful connection and closes the
                    // connecting dialog.
                    recordConnect(true);
                    hidePd();
                    break;
                case MEASURE_GET:
                    Temperature temperature = (Temperature) object;
                    // The device value is in hundredths: for example, 3652 × 0.01 gives 36.52.
                    // Only stored here and displayed later by onEvent.
                    measuredTemperature = Double.valueOf(temperature.getTemperatureInt() * 0.01).floatValue();
                    Logger.i("measure habit get temperature: " + measuredTemperature);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Callbacks, the event listener and pending chart posts are all released so nothing
        // touches the views after destruction.
        for (BelvatixBleDevice device : bleDeviceList) {
            device.unregisterBleCallback(bleCallback);
        }

        BelvatixEventBus.unregister(onEvent);
        handler.removeCallbacks(dynamicalAddRunnable);
    }

    private void showPd() {
        if (dialog == null) {
            dialog = new BelvatixLoadingDialog(this);
            dialog.setMessage(getString(R.string.connecting));
        }
        dialog.show();
    }

    private void hidePd() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 记录连接结果
     */
    private void recordConnect(boolean success) {
        // Writes one record per device, each with the same startTime and outcome.
        for (BelvatixBleDevice device : bleDeviceList) {
            FeoDeviceManager.getInstance().recordConnect(context, userStorage.getUserId(), device.getDeviceType(),
                    startTime, success);
        }
    }

    @Override
    protected void initData() {
        // Sets the fixed 120 s baseline used by showMeasureResult.
        getAverageMeasureTime();

        // The start button text is smaller (12) for non-Chinese languages and 16 for Chinese.
        if (!LanguageManager.getInstance().isChinese(this)) {
            btnStartTest.setTextSize(12);
        } else {
            btnStartTest.setTextSize(16);
        }
    }

    /**
     * 不联网，默认平均测量时长是2min
     */
    private void getAverageMeasureTime() {
        // Fixed baseline; showMeasureResult compares every result against it.
        averageMeasureSeconds = 120;
    }

    @Override
    protected void initView() {
        initChart();

        // An empty failure listener makes a failed animation load do nothing here.
        ivLoading.setFailureListener(e -> {});
        SkinUtil.setTintLottieAnimation(this, ivLoading, "loading.json", R.color.aux, RGB_PERCENT);
    }

    private void initChart() {
        // Interaction, axes, legend and description are all turned off, and zero viewport offsets
        // let the curves fill the chart area.
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        chart.getXAxis().setEnabled(false);

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setEnabled(false);
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setEnabled(false);

        chart.getLegend().setEnabled(false);
        chart.setViewPortOffsets(0f, 0f, 0f, 0f);

        chart.invalidate();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        toolbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (ivLoading.isAnimating()) {
                    showConfirmExitDialog();
                } else {
                    // 不在测量中，按钮结束
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @OnClick(R.id.btn_start_test)
    void clickStartTest() {
        startTest();
    }

    private void startTest() {
        if (!FeoDeviceManager.getInstance().hasConnectedDevice(context, userStorage.getUserId(), FEMOMETER_DEVICES)) {
            ToastUtil.showDefaultToast(R.string.disconnect_ble);
            return;
        }
        Logger.i("measure habit, click to start measure.");
        hasStartMeasure = true;
        changeView2Testing();
        startLoading();
    }

    @OnClick(R.id.btn_remeasure)
    void clickRemeasure() {
        Logger.i("measure habit, click to remeasure.");
        reset();
        startTest();
    }

    @OnClick(R.id.btn_back_to_home)
    void clickBackToHome() {
        finish();
    }

    @Override
    protected void process() {
        // Installs the initial two data sets; later code reads data set 1 from here, so this must
        // run before any result is shown.
        chart.setData(getLineData());
        chart.invalidate();
    }

    /**
     * 获取 LineData 数据
     */
    private LineData getLineData() {
        // Order matters: the stable curve becomes index 0 and the user's curve index 1, the index
        // used by showMeasureResult and dynamicalAddEntry.
        LineDataSet stableDataSet =
                createTemperatureDataSet(STABLE_TEMPERATURES, getString(R.string.habbittest_text_para3), R.color.aux, R.drawable.gradient_stable_temperature_curve);
        // Passing null gives the user's curve a single starting point, which showMeasureResult
        // clears before animating.
        LineDataSet myDataSet = createTemperatureDataSet(null, getString(R.string.habbittest_text_para4), R.color.main
                , R.drawable.gradient_my_temperature_curve);
        return new LineData(stableDataSet, myDataSet);
    }

    @Override
    public void onBackPressed() {
        // A playing loading animation is used as the sign that a test is running, so leaving then
        // needs confirmation.
        if (ivLoading.isAnimating()) {
            showConfirmExitDialog();
        } else {
            // 不在测量中，按钮结束
            super.onBackPressed();
        }
    }

    /**
     * 测量中取消退出
     */
    private void showConfirmExitDialog() {
        // Not cancelable, so the user must choose stay (dismiss) or leave (finish).
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.confirm_exit_before_finish_test)
                .setPositiveButton(R.string.stay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(R.string.common_button_leave, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Logger.i("measure habit, user exit while measuring.");
                        finish();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).create();
        DialogUtils.setAlertDialogBtnColor(dialog);
        dialog.show();
    }

    /**
     * 设置体温曲线数据
     */
    private LineDataSet createTemperatureDataSet(short[] values, String label, int color, int drawable) {
        // Builds a filled cubic-Bézier line with no point circles or value labels; the line colour
        // and fill drawable come from SkinUtil so they follow the skin.
        List<Entry> entries = getEntries(values);
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);//这个方法加个好看的弯曲
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        // 设置曲线的颜色
        dataSet.setColor(SkinUtil.getColor(context, color));

        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(SkinUtil.getDrawable(MeasureHabitActivity.this, drawable));

        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setLineWidth(2.0f);
        dataSet.setCircleRadius(3f);
        dataSet.setDrawFilled(true);
        dataSet.setDrawCircleHole(false);
        dataSet.setHighLightColor(Color.rgb(244, 117, 117));
        return dataSet;
    }

    /**
     * 透传体温数据集
     */
    private List<Entry> getEntries(short[] values) {
        // Null gives one point at x = 1 with STABLE_TEMPERATURES[0] / 100 (34.6), used as a
        // placeholder for the user's curve.
        List<Entry> entries = new ArrayList<>();
        if (values == null) {
            entries.add(new Entry(1f, (float) STABLE_TEMPERATURES[0] * 1 / 100));
            return entries;
        }
        // Samples evenly: a 180-value array gives interval 3, so the 60 entries read indices 0, 3,
        // …, 177 and divide each by 100.
        int interval = values.length / ENTRY_SIZE;
        for (int i = 0; i < ENTRY_SIZE; i++) {
            float value = (float) (values[i * interval] * 1) / 100;
            entries.add(new Entry(i, value));
        }
        return entries;
    }

    private void startLoading() {
        // Repeats the view switch already done in startTest before starting the animation.
        changeView2Testing();
        ivLoading.playAnimation();
    }

    private void stopLoading() {
        // Hides the testing group and shows the buttons. dynamicalAddRunnable calls this on every
        // tick, so the animation stops as soon as the curve starts drawing.
        groupBtn.setVisibility(View.VISIBLE);
        groupTesting.setVisibility(View.GONE);
        ivLoading.cancelAnimation();
    }

    /**
     * 展示结果
     */
    private void changeView2MeasureResult() {
        // Hides the start button and testing group, and shows the chart and the remeasure and home
        // buttons.
        btnStartTest.setVisibility(View.GONE);
        groupTesting.setVisibility(View.GONE);
        groupChart.setVisibility(View.VISIBLE);
        groupBtn.setVisibility(View.VISIBLE);
    }

    private void changeView2Testing() {
        btnStartTest.setVisibility(View.GONE);
        groupTesting.setVisibility(View.VISIBLE);
        groupChart.setVisibility(View.GONE);
    }

    private void reset() {
        // Cancels pending chart posts first, so an old animation cannot add points to the rebuilt
        // chart.
        handler.removeCallbacks(dynamicalAddRunnable);
        hasStartMeasure = false;
        stopLoading();
        btnStartTest.setVisibility(View.VISIBLE);
        groupChart.setVisibility(View.GONE);
        groupTesting.setVisibility(View.GONE);
        groupBtn.setVisibility(View.GONE);
        resetMeasuredTemperature();
        // Replaces the chart data with a new stable set and a one-point user set, ready for the
        // next test.
        resetTemperatureCurve();
    }

    /**
     * 显示测量结果
     *
     * @param measuredSeconds 总共测量的时间（s）
     */
    private void showMeasureResult(int measuredSeconds) {
        Logger.d("measure habit costs = " + measuredSeconds + " seconds.");

        changeView2MeasureResult();
        // Three cases by sign. For example, 150 s gives +30 and uses the "longer by" string with 2
        // min 30 s and 30 s; exactly 120 s uses the equal string; 90 s gives −30 and uses the
        // "shorter by" string with the absolute difference.
        int difference = measuredSeconds - averageMeasureSeconds;
        if (difference > 0) {
            //比平均时长多了多少秒
            tvMeasureResult.setText(getString(R.string.habbittest_text_para63, getMinuteSecond(measuredSeconds),
                    getMinuteSecond(difference)));
        } else if (difference == 0) {
            //和平均时长一样长
            tvMeasureResult.setText(getString(R.string.habbittest_text_para62,
                    getMinuteSecond(measuredSeconds)));
        } else {
            //比平均时长少了多少秒
            tvMeasureResult.setText(getString(R.string.habbittest_text_para61,
                    getMinuteSecond(measuredSeconds), getMinuteSecond(Math.abs(difference))));
        }

        // Clears the placeholder and seeds x = 0 with the first sample. This reads
        // myTemperatures[0], so the sample array must not be empty.
        chart.getData().getDataSetByIndex(1).clear();
        chart.getData().getDataSetByIndex(1).addEntry(
                new Entry(0, (float) myTemperatures[0] * 1 / 100));
        // Starts the 50 ms loop that adds the remaining points.
        handler.post(dynamicalAddRunnable);
    }

    public String getMinuteSecond(int timeStamp) {
        // Splits seconds into whole minutes and the remainder: 150 gives 2 and 30, and UnitUtil
        // formats the pair.
        int minutes = timeStamp / 60;
        int seconds = timeStamp % 60;
        return UnitUtil.getMinuteSecond(this, minutes, seconds);
    }

    /**
     * 重置温度
     */
    private void resetMeasuredTemperature() {
        // Brings back the test tip and hides the success label and temperature.
        tvTestMeasureTip.setVisibility(View.VISIBLE);
        tvMeasureSuccess.setVisibility(View.GONE);
        tvMeasureTemperature.setVisibility(View.GONE);
    }

    /**
     * 显示测量结果
     *
     * @param measuredTemperature 测量温度（摄氏度）
     */
    private void showMeasuredTemperature(float measuredTemperature) {
        tvTestMeasureTip.setVisibility(View.GONE);
        tvMeasureSuccess.setVisibility(View.VISIBLE);
        tvMeasureTemperature.setVisibility(View.VISIBLE);
        // Converts the Celsius value to the user's unit through Utils before appending the unit
        // text.
        String unit = Utils.getTempUnit(this);
        String temperature =
                "" + Utils.showTemperatureByUnit(this, measuredTemperature, TemperatureUnit.CELSIUS.getValue(), 2, false);
        SpannableString ss = new SpannableString((temperature + unit));
        int start, end;
        // The span range covers only the unit suffix, so the number keeps its full size while the
        // unit is shrunk to 60% and raised as a superscript.
        start = temperature.length();
        end = ss.length();
        // 设置相对大小
        ss.setSpan(new RelativeSizeSpan(0.6f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 单位显示为上标
        ss.setSpan(new SuperscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMeasureTemperature.setText(ss);
    }

    /**
     * 重置温度曲线
     */
    private void resetTemperatureCurve() {
        chart.setData(getLineData());
    }

    private void dynamicalAddEntry(short[] temperatures) {
        LineData data = chart.getData();

        // The current point count of data set 1 is the next x index, so each call appends exactly
        // one point after the seeded x = 0.
        int startIndex = data.getDataSetByIndex(1).getEntryCount();
        // Clamped to at least 1: with fewer than 60 samples each sample becomes one point. For
        // example, 150 samples give interval 2, and points 1 to 59 read indices 2 to 118.
        int interval = Math.max(temperatures.length / ENTRY_SIZE, 1);
        // Continues while fewer than min(length, 60) points exist; each added point schedules the
        // next call after INTERVAL.
        if (startIndex < Math.min(temperatures.length, ENTRY_SIZE)) {
            data.addEntry(new Entry(startIndex, (float) temperatures[startIndex * interval] / 100), 1);
            handler.postDelayed(dynamicalAddRunnable, INTERVAL);
        } else {
            // Curve complete: stops the loop and clears hasStartMeasure, so later sample events
            // are ignored until the next start.
            handler.removeCallbacks(dynamicalAddRunnable);
            hasStartMeasure = false;
        }

        // Data and chart must both be notified, or the new point is not laid out or drawn.
        data.notifyDataChanged();
        // let the chart know it's data has changed
        chart.notifyDataSetChanged();
        // Moves the viewport to the x position equal to the stable set's point count, at the
        // chart's top y value.
        chart.moveViewTo(data.getDataSetByIndex(0).getEntryCount(), chart.getYChartMax(), YAxis.AxisDependency.LEFT);
    }

    private Runnable dynamicalAddRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on each tick: ends the loading view, then adds one point; dynamicalAddEntry
            // decides whether to post itself again.
            stopLoading();
            dynamicalAddEntry(myTemperatures);
        }
    };

}
