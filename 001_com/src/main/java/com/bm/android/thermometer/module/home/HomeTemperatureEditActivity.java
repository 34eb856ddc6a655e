/*
 * Shows a dialog-styled screen for editing one stored temperature record, letting the user retype
 * a manual reading on an on-screen digit keyboard and set an abnormal flag. initData reads the
 * record, unit and limits, and initView relies on the tip and limits it sets. Keyboard presses
 * edit the digit buffer `input`, after which refreshButton checks it against the limits and
 * recolours the tip. save turns the digits into a decimal, writes the record through
 * TemperatureManager, posts events and closes through the animated finish. Records that were not
 * entered by hand show only the checkbox, so just the flag can change.
 */
package com.bm.android.thermometer.module.home;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.belvatix.be.unit.TemperatureUnit;

import com.basic.DarkThemeManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.event.TemperatureEditEvent;
import com.bm.android.thermometer.module.experiment.guide.BaseExperimentActivity;
import com.bm.android.thermometer.module.home.widgets.DigitInputView;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard;
import com.bm.android.thermometer.sys.widgets.keyboard.Type;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.utils.SkinUtil;

public class HomeTemperatureEditActivity extends BaseExperimentActivity {
    @BindView(R.id.container)
    ViewGroup groupContainer;
    @BindView(R.id.ll_title)
    ViewGroup groupTitle;
    @BindView(R.id.temperature_input)
    DigitInputView inputView;
    @BindView(R.id.tv_invalid_temp_tip)
    TextView tvInvalidTempTip;
    @BindView(R.id.digit_keyboard)
    DigitKeyBoard digitKeyboard;
    @BindView(R.id.tv_divider)
    TextView tvDivider;
    @BindView(R.id.cb_abnormal)
    CheckBox cbAbnormal;
    @BindView(R.id.btn_positive)
    Button btnPositive;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    /**
     * Range message built in initData; it is shown under the input only for manual records.
     */
    private String tip;
    /**
     * Digits typed so far, with no decimal point, at most 4 for Celsius or 5 for Fahrenheit; the
     * point is inserted only in save.
     */
    private StringBuilder input = new StringBuilder();
    private float minTemperature;
    private float maxTemperature;
    private boolean isManual; //是否手动录入
    private TemperatureModel temperatureModel;
    /**
     * Unit captured in initData; saveTemperature uses it to choose the unit written back with a
     * changed reading.
     */
    private boolean isCent;
    /**
     * Id taken from the "id" extra (0 if absent); it is stamped onto the record and sent with the
     * edit event.
     */
    private int modelId;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_home_temperature_edit;
    }

    @Override
    protected void initData() {
        // The launching Intent must carry a "data" extra, because the record is dereferenced on
        // the next lines without a check.
        temperatureModel = (TemperatureModel) this.getIntent().getSerializableExtra("data");
        modelId = this.getIntent().getIntExtra("id", 0);
        temperatureModel.setId(modelId);
        isManual = temperatureModel.isManualInput();
        String symbol;
        if (Utils.isUnitCentigrade(context)) {
            isCent = true;
            symbol = "℃";
        } else {
            isCent = false;
            symbol = "℉";
        }
        // These bounds feed the tip text and both validation methods, refreshButton and
        // isRightInput.
        maxTemperature = Utils.getTemperatureLimit(context, false, 1, Constants.TEMPERATURE_TYPE.DEFAULT);
        minTemperature = Utils.getTemperatureLimit(context, true, 1, Constants.TEMPERATURE_TYPE.DEFAULT);

        tip = String.format(context.getString(R.string.manual_bbt_error), CommonUtil.formatFloat(minTemperature, 2), symbol, CommonUtil.formatFloat(maxTemperature, 2), symbol);

        // Fahrenheit gets five digit slots with the point after the third, for example 098.60;
        // Celsius keeps the input view's defaults.
        if (!Utils.isUnitCentigrade(this)) {
            inputView.setInputCount(5);
            inputView.setDotIndex(3);
            inputView.setFirstInputSpecial(true);
            inputView.setFirstSelectIndex(1);
            inputView.minify();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        if (isManual) {
            // The stored reading is converted to the display unit with two decimals and made an
            // integer digit string with factor 100. It is then left-padded with zeros to the fixed
            // width so each digit lands in its slot, for example 9860 becomes 09860 under
            // Fahrenheit.
            float tempValue = Utils.showTemperatureByUnit(context, temperatureModel.getTemperature(), temperatureModel.getUnit(), 2, temperatureModel.getFromDevice());
            input = input.append(String.valueOf(CommonUtil.convertFloatToInt(tempValue, 100)));
            while (input.length() < (Utils.isUnitCentigrade(context) ? 4 : 5)) {
                input.insert(0, '0');
            }
            inputView.setValue(input.toString());
            tvInvalidTempTip.setText(tip);
        } else {
            inputView.setVisibility(View.GONE);
            tvInvalidTempTip.setVisibility(View.GONE);
            tvDivider.setVisibility(View.GONE);
            digitKeyboard.setVisibility(View.GONE);
        }
        cbAbnormal.setEnabled(true);
        if (temperatureModel.isAbnormal()) {
            cbAbnormal.setChecked(true);
        } else {
            cbAbnormal.setChecked(false);
        }

        // INPUT digits are appended only while checkInput reports room, so presses past the full
        // width are ignored. DELETE is a no-op on an empty buffer, and every event redraws the
        // input and the button.
        digitKeyboard.setOnKeyboardListener((type, value) -> {
            if (type == Type.INPUT) {
                if (!checkInput()) {
                    return;
                }
                input.append(value);
            } else if (type == Type.DELETE) {
                if (input.length() > 0) {
                    input.deleteCharAt(input.length() - 1);
                }
            }
            inputView.setValue(input.toString());
            refreshButton();
        });
        // Run once up front so the button and tip match the prefilled value before any key is
        // pressed.
        refreshButton();
        if (DarkThemeManager.INSTANCE.isNightMode(context)) {
            ivCancel.setImageResource(R.drawable.btn_close_round_gray);
        }
        initUnit();
    }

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
     * True while the buffer is shorter than the fixed width, meaning another digit fits.
     */
    private boolean checkInput() {
        if (input.length() < (Utils.isUnitCentigrade(context) ? 4 : 5)) {
            return true;
        }
        return false;
    }


    @Override
    protected void process() {
        // Posting to the view starts the open animation only after the container has been attached
        // and laid out.
        groupContainer.post(new Runnable() {
            @Override
            public void run() {
                groupContainer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_dialog_in));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The first back press only hides the keyboard; a later one closes the screen through the
        // animated finish.
        if (digitKeyboard.getVisibility() == View.VISIBLE) {
            digitKeyboard.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }


    /**
     * All touches on the container are consumed because this returns true. A touch-down anywhere
     * on it hides the keyboard.
     */
    @OnTouch(R.id.container)
    boolean onContainerTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            digitKeyboard.setVisibility(View.GONE);
        }
        return true;
    }

    @OnClick(R.id.iv_cancel)
    void cancel() {
        finish();
    }

    @OnClick(R.id.temperature_input)
    void inputTemp() {
        digitKeyboard.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_positive)
    void save() {
        if (isManual) {
            // refreshButton keeps the button disabled until the buffer has the full width, so an
            // empty buffer is the case guarded here.
            if (input.length() == 0) {
                ToastUtil.showDefaultToast(context.getString(R.string.temperature_history_need_time));
                return;
            }
            // The point goes after 2 digits for Celsius or 3 for Fahrenheit, so "3650" becomes
            // "36.50" and "09860" becomes "098.60". Runs of dots are then collapsed to one, and
            // insert changes `input` itself.
            saveTemperature(CommonUtil.formatDecimalPoint(input.insert(Utils.isUnitCentigrade(context) ? 2 : 3, ".").toString()).replaceAll("\\.+", "."));
            postTemperatureEditEvent();
        } else {
            saveAbnormalAndUpload();
            postTemperatureEditEvent();
        }
        // postTemperatureEditEvent has already called finish, but the activity stays alive until
        // the close animation ends, so this still posts.
        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.NEED_REFRESH_TEMPERATURE_CHART));
    }


    private void refreshButton() {
        // Any dots are stripped so that Integer.valueOf below parses plain digits.
        input = new StringBuilder(input.toString().replaceAll("\\.+", ""));
        // Non-manual records have no reading to check, so the button is always enabled and the tip
        // normal.
        if (!isManual) {
            refreshTipColor(true);
            btnPositive.setEnabled(true);
            return;
        }
        // A partial entry keeps the button disabled and colours the tip from the prefix check
        // alone.
        if (input.length() < (Utils.isUnitCentigrade(context) ? 4 : 5)) {
            refreshTipColor(isRightInput());
            btnPositive.setEnabled(false);
        } else {
            btnPositive.setEnabled(true);

            // A full entry is scaled back down, for example "3650" gives 36.5. Out-of-range values
            // only recolour the tip; the button stays enabled.
            float temperature = Integer.valueOf(input.toString()).intValue() * 1.0f / 100;
            if (temperature > maxTemperature || temperature < minTemperature) {
                refreshTipColor(false);
            } else {
                refreshTipColor(true);
            }
        }
    }

    /**
     * Checks whether the typed prefix can still end inside the limits by comparing it with
     * equal-length prefixes of the limits times 100. With limits 35.00 and 42.00, the strings are
     * "3500" and "4200": "3" passes (3..4), while "5" fails. For Fahrenheit, the first slot is a
     * pad digit that must be "0", and the prefix length is one less to skip it.
     */
    private boolean isRightInput() {
        if (input.length() == 0) {
            return true;
        }
        if (!Utils.isUnitCentigrade(context) && input.length() == 1) {
            return "0".equals(input.toString());
        }
        String inputStr = input.toString();
        int index = input.length() - (Utils.isUnitCentigrade(context) ? 0 : 1);
        String maxStr = String.valueOf(CommonUtil.convertFloatToInt(maxTemperature, 100)).substring(0, index);
        String minStr = String.valueOf(CommonUtil.convertFloatToInt(minTemperature, 100)).substring(0, index);
        if (Integer.valueOf(inputStr).intValue() < Integer.valueOf(minStr) || Integer.valueOf(inputStr).intValue() > Integer.valueOf(maxStr)) {
            return false;
        }
        return true;
    }

    /**
     * Out-of-range input is shown in the skin's primary colour, and anything else in the normal
     * content colour.
     */
    private void refreshTipColor(boolean rightInput) {
        if (!rightInput) {
            tvInvalidTempTip.setTextColor(SkinUtil.getPrimaryColor(context));
        } else {
            tvInvalidTempTip.setTextColor(getResources().getColor(R.color.colorContent));
        }
    }

    /**
     * The record's value changes only when the new reading, rounded to hundredths, differs from
     * the displayed old one. It is then stored as reading×100 with the current display unit, so
     * number and unit agree. An unchanged value keeps the original reading and unit, and the
     * abnormal flag is saved either way.
     */
    private void saveTemperature(String value) {
        double newTemp = Double.parseDouble(value);
        float oldTemp = Utils.showTemperatureByUnit(context, temperatureModel.getTemperature(), temperatureModel.getUnit(), 2, temperatureModel.getFromDevice());
        int multiTemperature = (int) Math.round(newTemp * 100);
        if (Math.round(oldTemp * 100) != multiTemperature) {
            temperatureModel.setRealResult(multiTemperature);
            if (isCent) {
                temperatureModel.setUnit(TemperatureUnit.CELSIUS.getValue());
            } else {
                temperatureModel.setUnit(TemperatureUnit.FAHRENHEIT.getValue());
            }
        }
        saveAbnormalAndUpload();
    }

    /**
     * Stores the abnormal box on the record, saves it and uploads it.
     */
    private void saveAbnormalAndUpload() {
        temperatureModel.setAbnormal(cbAbnormal.isChecked());
        // Marking a reading abnormal also clears its user-selected flag; unchecking leaves that
        // flag as it is.
        if (cbAbnormal.isChecked() && temperatureModel.isUserSelected()) {
            temperatureModel.setUserSelected(false);
        }
        // The cleared upload flag is persisted by updateTemperature before the upload call runs.
        temperatureModel.setUpload(false);
        TemperatureManager.getInstance().updateTemperature(temperatureModel);
        TemperatureManager.getInstance().uploadTemperature(context, true);
    }

    /**
     * The event carries both the edited record and the id passed in, and then the screen closes.
     */
    private void postTemperatureEditEvent() {
        BelvatixEventBus.post(new BelvatixEvent<>(new TemperatureEditEvent(temperatureModel, modelId)));
        finish();
    }

    /**
     * The real finish is deferred until the fade-out ends, with the default window transition
     * turned off. Each call restarts the animation on the container.
     */
    @Override
    public void finish() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                HomeTemperatureEditActivity.super.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        groupContainer.startAnimation(animation);
    }
}
