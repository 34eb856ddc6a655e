/*
 * Screen for entering or editing one manual body-temperature reading at a chosen date and time.
 * initData reads the intent extras, the display unit, the allowed range and any stored,
 * non-deleted manual reading for that time. initView wires the on-screen digit keyboard, and
 * refreshBBT fills the shared digit buffer `input` from that reading. Every key edit reruns the
 * range check isRightInput, which drives the tip colour, the abnormal checkbox and the save
 * button. save turns the digits into a decimal value, and saveTemperature stores it, posts events
 * and starts an upload; finish plays an exit animation before closing.
 */
package com.bm.android.thermometer.module.home;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.belvatix.be.model.Temperature;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.point.PointTransactionInfo;
import cn.belvatix.be.unit.TemperatureUnit;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.experiment.guide.BaseExperimentActivity;
import com.bm.android.thermometer.module.home.widgets.DigitInputView;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.widgets.AlertTime;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard;
import com.bm.android.thermometer.sys.widgets.keyboard.Type;
import com.bm.android.thermometer.temperature.OperateTemperatureEvent;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.bm.android.thermometer.widgets.CommonSelectItem;

import java.util.Calendar;

public class HomeManualTempActivity extends BaseExperimentActivity {
    public static final int REQUEST_CODE_TEMPERATURE = 101;
    /**
     * Carries a From value; when it is absent, initData falls back to HOME, and CALENDAR hides the
     * date selector.
     */
    public static final String EXTRA_FROM = "extra_from";
    public static final String EXTRA_EXPERIMENT = "experiment";
    @BindView(R.id.container)
    ViewGroup groupContainer;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.ll_title)
    ViewGroup groupTitle;
    @BindView(R.id.iv_close_left_top)
    ImageView ivCloseLeftTop;
    @BindView(R.id.temperature_input)
    DigitInputView inputView;
    @BindView(R.id.select_date)
    CommonSelectItem selectDate;
    @BindView(R.id.select_time)
    CommonSelectItem selectTime;
    @BindView(R.id.cb_abnormal)
    CheckBox cbAbnormal;
    @BindView(R.id.btn_positive)
    Button btnPositive;
    @BindView(R.id.tv_invalid_temp_tip)
    TextView tvInvalidTempTip;
    @BindView(R.id.digit_keyboard)
    DigitKeyBoard digitKeyboard;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private From from;
    /**
     * Stored manual reading for the selected time, or null when there is none or it is flagged
     * deleted.
     */
    private TemperatureModel model;
    /**
     * Limits in the display unit; they feed the error tip and the prefix comparison in
     * isRightInput.
     */
    private float maxTemperature;
    private float minTemperature;
    private boolean isCent;
    private Calendar calendar;
    private AlertDateRestrainStartAndEnd alertDate;
    private String tip;
    /**
     * Digits only, with no decimal point: four for Celsius (two integer, two fraction, e.g. "3650"
     * for 36.50) and five for Fahrenheit (e.g. "09750" for 097.50).
     */
    private StringBuilder input = new StringBuilder();
    public static final String NEED_SAVE_DIALOG = "need_save_dialog";
    private boolean isExperiment;
    private boolean needSaveDialog = false;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_home_manaul_temperature;
    }

    @Override
    protected void initData() {
        from = (From) getIntent().getSerializableExtra(EXTRA_FROM);

        if (from == null) {
            from = From.HOME;
        }

        isExperiment = getIntent().getBooleanExtra(EXTRA_EXPERIMENT, false);

        if (isExperiment) {
            getWindow().setBackgroundDrawableResource(R.color.transparent);
        }

        // Captured once for the tip and for saveTemperature's unit; the other methods query
        // Utils.isUnitCentigrade again each time.
        isCent = Utils.isUnitCentigrade(context);
        String unitSymbol;
        unitSymbol = isCent ? "℃" : "℉";
        // The boolean argument selects the lower limit when true.
        maxTemperature = Utils.getTemperatureLimit(context, false, 1, Constants.TEMPERATURE_TYPE.DEFAULT);
        minTemperature = Utils.getTemperatureLimit(context, true, 1, Constants.TEMPERATURE_TYPE.DEFAULT);

        tip = String.format(context.getString(R.string.manual_bbt_error), CommonUtil.formatFloat(minTemperature, 2), unitSymbol, CommonUtil.formatFloat(maxTemperature, 2), unitSymbol);

        // The reading's time comes from the "timeInMills" extra and defaults to now.
        long timeInMills = getIntent().getLongExtra("timeInMills", System.currentTimeMillis());
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMills);

        model = TemperatureManager.getInstance().getManualTemperature(TimeUtil.getTimestamp(calendar.getTimeInMillis()), userStorage.getSelfMemberId());

        //当model被标记为删除时，我们应该将它不视为一个真实的存在的数据，而是当做model==null的类型处理。
        if (model != null && model.isDeleted()) {
            model = null;
        }
        needSaveDialog = getIntent().getBooleanExtra(NEED_SAVE_DIALOG, false);
    }

    @Override
    protected void initView() {
        super.initView();
        tvInvalidTempTip.setText(tip);
        btnPositive.setEnabled(false);
        ivCancel.setVisibility(isExperiment ? View.GONE : View.VISIBLE);
        ivCloseLeftTop.setVisibility(isExperiment ? View.VISIBLE : View.GONE);
        if (from == From.CALENDAR) {
            selectDate.setVisibility(View.GONE);
        }
        // INPUT appends only while checkInput reports room; when the buffer is full the key is
        // dropped and nothing refreshes. DELETE on an empty buffer does nothing, but the views
        // still refresh.
        digitKeyboard.setOnKeyboardListener((type, value) -> {
            if (type == Type.INPUT) {
                if (checkInput()) {
                    input.append(value);
                } else {
                    return;
                }
            } else if (type == Type.DELETE) {
                if (input.length() > 0) {
                    input.deleteCharAt(input.length() - 1);
                }
            }
            // 刷新值
            inputView.setValue(input.toString());
            refreshButton();
            refreshAbnormal();
        });

        // Fahrenheit needs five slots with the dot after the third digit, so the first digit is
        // the hundreds place.
        if (!Utils.isUnitCentigrade(this)) {
            inputView.setInputCount(5);
            inputView.setDotIndex(3); // 保持两位小数, 总长为5, 因此第一位也必须是整数
            inputView.setFirstInputSpecial(true);
            inputView.setFirstSelectIndex(1); // 因为华氏体的输入长度为5, 需要一个默认选中, 这里选中了百位数, 也就是第2个数字
            inputView.minify();
        }

        // The date picker is bounded from the user's earliest time up to now.
        alertDate = new AlertDateRestrainStartAndEnd(context, FeoTimeUtil.getEarliestTime(userStorage.getUserModel()).getTimeInMillis(), System.currentTimeMillis(), System.currentTimeMillis());
        alertDate.setTitle(R.string.Records_title_choose_time);

        // refreshBBT must run before refreshButton, because it rebuilds input from the stored
        // model.
        initUnit();
        refreshDate();
        refreshTime();
        refreshBBT();
        refreshButton();
    }

    // 设置输入框的单位等信息
    private void initUnit() {
        if (Utils.isUnitCentigrade(this)) {
            inputView.setUnit(getResources().getDrawable(R.drawable.icon_tep_c_grey, null));
            inputView.setTip(getString(R.string.example_temp1));
        } else {
            inputView.setUnit(getResources().getDrawable(R.drawable.icon_tep_f_grey, null));
            inputView.setTip(getString(R.string.example_temp2));
        }
        inputView.setTipSpecial(true);
    }

    /**
     * Maximum buffer lengths: 4 digits for Celsius and 5 for Fahrenheit.
     */
    private boolean checkInput() {
        if (Utils.isUnitCentigrade(context) && input.length() >= 4) {
            return false;
        }
        if (!Utils.isUnitCentigrade(context) && input.length() >= 5) {
            return false;
        }
        return true;
    }

    @OnTouch(R.id.container)
    boolean onContainerTouch(View view, MotionEvent event) {
        // Touching the container outside the keyboard hides the keyboard; returning true consumes
        // the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            showDigitKeyboard(false);
        }
        return true;
    }

    @OnClick({R.id.iv_cancel, R.id.iv_close_left_top})
    void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.select_date)
    void selectDate() {
        // A new date keeps the current hour and minute and reloads the reading for the new day.
        // The buffer is reset so refreshBBT refills it from that reading or from the empty
        // default.
        alertDate.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object object) {
                if (object instanceof Calendar) {
                    Calendar calendar = (Calendar) object;
                    HomeManualTempActivity.this.calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                    HomeManualTempActivity.this.calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                    HomeManualTempActivity.this.calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));

                    model = TemperatureManager.getInstance().getManualTemperature(
                            TimeUtil.getTimestamp(HomeManualTempActivity.this.calendar.getTimeInMillis()),
                            userStorage.getSelfMemberId());

                    if (model != null && model.isDeleted()) {
                        model = null;
                    }

                    input = new StringBuilder();
                    refreshDate();
                    refreshBBT();
                    refreshButton();
                }
            }
        });
    }

    @OnClick(R.id.select_time)
    void selectTime() {
        // The picker works on a copy, so calendar changes only when the user confirms.
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.setTimeInMillis(calendar.getTimeInMillis());
        new AlertTime(context, R.string.curve_text_time, tempCalendar).show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object object) {
                if (object instanceof Calendar) {
                    Calendar calendar = (Calendar) object;
                    // Only the time-of-day fields are copied, so the selected date and the loaded
                    // model stay as they were.
                    HomeManualTempActivity.this.calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
                    HomeManualTempActivity.this.calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
                    HomeManualTempActivity.this.calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND));
                    refreshTime();
                }
            }
        });
    }

    @OnClick(R.id.iv_abnormal)
    void showBbtTip() {
        new FeoMessageDialog(this)
                .setAutoDismiss(true)
                .setCancelable(true)
                .setTitle(R.string.common_instruction_title)
                .setMessage(R.string.abnormal_temperature_instruction)
                .setPositiveButton(R.string.common_ok, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @OnClick(R.id.temperature_input)
    void inputTemp() {
        showDigitKeyboard(true);
    }

    @OnClick(R.id.abnormal)
    void setAbnormal() {
        // Tapping the whole row toggles the checkbox as if the box itself was clicked.
        cbAbnormal.performClick();
    }

    @OnClick(R.id.btn_positive)
    void save() {
        // Future times are rejected with a toast and the screen stays open.
        if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
            ToastUtil.showDefaultToast(R.string.can_not_choose_future_time);
            return;
        }

        // An empty buffer saves 0, which saveTemperature flags as deleted.
        if (TextUtils.isEmpty(input)) {
            saveTemperature(0);
        } else {
            // A dot goes after digit 2 (Celsius) or 3 (Fahrenheit): "3650" becomes "36.50" and
            // "09750" becomes "097.50". Repeated dots are collapsed to one. The insert changes
            // input itself, which is harmless because the screen finishes right after.
            String temp = CommonUtil.formatDecimalPoint(input.insert(Utils.isUnitCentigrade(context) ? 2 : 3, ".").toString()).replaceAll("\\.+", ".");
            // A points transaction is recorded only for a non-empty entry.
            PointEarnManager.getInstance().uploadTransaction(context, userStorage.getUserId(), PointTransactionInfo.Type.ADD_BBT_MANUALLY);
            saveTemperature(Float.valueOf(temp));
        }
        setResult(RESULT_OK);
        finish();
    }

    private void refreshBBT() {
        if (model != null) {
            // The stored value is converted to the display unit, scaled by 100 and left-padded
            // with zeros to full length: 36.5 ℃ gives "3650", and 97.5 ℉ gives "9750" padded to
            // "09750".
            float value = Utils.showTemperatureByUnit(context, model.getTemperature(), model.getUnit(), 2, model.getFromDevice());
            input = new StringBuilder();
            input.append(String.valueOf(CommonUtil.convertFloatToInt(value, 100)));
            while (input.length() < (Utils.isUnitCentigrade(context) ? 4 : 5)) {
                input.insert(0, '0');
            }
            inputView.setValue(input.toString());

            // An out-of-range stored value forces the abnormal box checked and locks it; otherwise
            // the box mirrors the stored flag.
            if (!Utils.isBetweenNormalTemperature(model.getTemperature(), model.getUnit())) {
                cbAbnormal.setEnabled(false);
                cbAbnormal.setChecked(true);
            } else {
                cbAbnormal.setEnabled(true);
                if (model.isAbnormal()) {
                    cbAbnormal.setChecked(true);
                } else {
                    cbAbnormal.setChecked(false);
                }
            }
        } else {
            cbAbnormal.setChecked(false);
            // With no reading, Fahrenheit starts at "0" so the hundreds slot is pre-filled, while
            // Celsius starts empty.
            input = new StringBuilder(Utils.isUnitCentigrade(context) ? "" : "0");
            inputView.setValue(input.toString());
        }
    }

    private void refreshDate() {
        selectDate.setSubTitle(TimeUtil.showYearMonthDayFormat(this, TimeUtil.getTimestamp(calendar.getTimeInMillis())));
    }

    private void refreshTime() {
        selectTime.setSubTitle(TimeUtil.showHourMinuteFormat(this, TimeUtil.getTimestamp(calendar.getTimeInMillis())));
    }

    /**
     * Any dots are stripped so length counts digits only; save stays disabled until the buffer
     * holds 4 (℃) or 5 (℉) digits.
     */
    private void refreshButton() {
        String text = input.toString();
        text = text.replaceAll("\\.+", "");
        input = new StringBuilder(text);

        refreshTipColor(isRightInput());

        if (Utils.isUnitCentigrade(context) && input.length() < 4) {
            btnPositive.setEnabled(false);
        } else if (!Utils.isUnitCentigrade(context) && input.length() < 5) {
            btnPositive.setEnabled(false);
        } else {
            btnPositive.setEnabled(true);
        }
    }

    /**
     * Called after each key: out-of-range input checks and locks the box, and in-range input
     * unchecks it, discarding an earlier manual tick.
     */
    private void refreshAbnormal() {
        boolean isRight = isRightInput();
        cbAbnormal.setEnabled(isRight);
        cbAbnormal.setChecked(!isRight);
    }

    /**
     * Compares the typed digits with the same-length prefix of each limit scaled by 100. With
     * limits such as 35.00 and 42.00, "3" lies between 3 and 4 and passes, while "34" is below 35
     * and fails. Fahrenheit drops one from the length for its leading zero, so "09" (9) is
     * compared with the first digit of the limits.
     */
    private boolean isRightInput() {

        boolean isRight = true;
        // An empty buffer counts as valid, so the tip keeps its normal colour.
        if (input.length() == 0) {
            return true;
        }
        if (!Utils.isUnitCentigrade(context) && input.length() == 1) {
            // A single Fahrenheit digit is valid only as the hundreds-place "0".
            isRight = "0".equals(input.toString());
        } else {
            String input = this.input.toString();

            // 得到最大值和最小值的前几位进行比较
            int length = this.input.length() - (Utils.isUnitCentigrade(context) ? 0 : 1);
            String max = String.valueOf(CommonUtil.convertFloatToInt(maxTemperature, 100)).substring(0, length);
            String min = String.valueOf(CommonUtil.convertFloatToInt(minTemperature, 100)).substring(0, length);

            isRight = !(Integer.valueOf(input) < Integer.valueOf(min) || Integer.valueOf(input) > Integer.valueOf(max));
        }
        return isRight;
    }

    private void refreshTipColor(boolean isRight) {
        // Invalid input turns the range tip the skin's primary colour.
        if (!isRight) {
            tvInvalidTempTip.setTextColor(SkinUtil.getPrimaryColor(context));
        } else {
            tvInvalidTempTip.setTextColor(getResources().getColor(R.color.colorContent));
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the keyboard first, and only a second press leaves the screen.
        if (digitKeyboard.getVisibility() == View.VISIBLE) {
            showDigitKeyboard(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void process() {
        // The keyboard opens at once; the entry animation is posted so it starts after the
        // container is laid out.
        showDigitKeyboard(true);
        // 加入小动画
        groupContainer.post(new Runnable() {
            @Override
            public void run() {
                groupContainer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_dialog_in));
            }
        });
    }

    protected void saveTemperature(float temperature) {
        // Scaled by 100 to an integer: 36.50 becomes 3650, and 0 stays 0.
        int temp = CommonUtil.convertFloatToInt(temperature, 100);
        int timestamp = 0;
        int displayTime = 0;
        // BBT的时间, 默认是没有秒, 保存的是整点的几分零秒
        if (calendar != null) {
            calendar.set(Calendar.SECOND, 0);
            timestamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(calendar.getTime().getTime()));
            displayTime = TimeUtil.getTimestamp(calendar.getTime().getTime());
        }

        User user = userStorage.getUserModel();
        TemperatureModel model = TemperatureManager.getInstance().createTemperature(user.getId(), user.getSelfMemberId(), timestamp, 0, temp);
        // A zero value is saved with the deleted flag, which is how clearing an entry removes the
        // day's reading.
        if (temp == 0) {
            model.setFlag(Temperature.Flag.TEMPERATURE_FLAG_DELETED.getValue());
        } else {
            model.setFlag(Temperature.Flag.TEMPERATURE_FLAG_MANUAL_INPUT.getValue());
        }
        if (isCent) {
            model.setUnit(TemperatureUnit.CELSIUS.getValue());
        } else {
            model.setUnit(TemperatureUnit.FAHRENHEIT.getValue());
        }
        model.setAbnormal(cbAbnormal.isChecked());
        // Marking a reading abnormal also clears its user-selected state.
        if (cbAbnormal.isChecked() && model.isUserSelected()) {
            model.setUserSelected(false);
        }
        model.setTimestamp(timestamp);
        model.setDisplayTime(displayTime);
        model.setTimeZone(TimeUtil.getDefaultTimeZoneValue());
        TemperatureModel saveTemperature = TemperatureManager.getInstance().saveManualInputCover(model);

        // The saved result is broadcast, then an upload is started and refresh events are posted
        // for other screens.
        BelvatixEventBus.post(new BelvatixEvent<>(new OperateTemperatureEvent(saveTemperature)));

        TemperatureManager.getInstance().uploadTemperature(context, true);
        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.MANUAL_ADD_TEMP_IN_SHORTCUT));
        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_TEMPERATURE_IMMEDIATELY));
    }

    @Override
    public void finish() {
        // Every close, whether cancel or save, plays the exit animation first, and the real finish
        // runs when it ends. The default window transition is suppressed.
        Animation media = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_out);
        media.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //关闭自己
                HomeManualTempActivity.super.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        groupContainer.startAnimation(media);
    }

    public enum From {
        HOME, CALENDAR
    }

    /**
     * 显示或者隐藏数字键盘
     */
    private void showDigitKeyboard(final boolean show) {
        // Scrolling waits 500 ms so the visibility change has been laid out. It scrolls down to
        // reveal the keyboard and back to the top when hiding it.
        digitKeyboard.setVisibility(show ? View.VISIBLE : View.GONE);
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(show ? View.FOCUS_DOWN : View.FOCUS_UP);
            }
        }, 500);
    }
}
