/*
 * Lets the user pick a height and a pre-pregnancy weight, then saves both. initDateAfterInitPeriod
 * loads the stored height and the current pregnancy start record. When that record has no weight,
 * it takes the last valid weight recorded before the pregnancy began, and it fills in defaults of
 * 160 for height and 50 for weight. Tapping a row opens a picker whose result replaces the held
 * value. Save shows a loading dialog and sends the height to the server. Only after that succeeds
 * does it write the weight into the pregnancy record and call the listener. The master layout is
 * shown only for the master account, and setPartner switches to the partner layout.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.PregnancyInfo;
import cn.belvatix.be.model.bodystatus.WeightInfo;
import cn.belvatix.be.unit.HeightUnit;
import cn.belvatix.be.unit.WeightUnit;

import com.basic.controller.PrimePartnerManager;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.module.calendar.record.helper.WeightRecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.AlertSelectWeight;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog;
import com.bm.android.thermometer.utils.UnitUtil;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class SetHeightAndWeightView extends Hilt_SetHeightAndWeightView {

    @BindView(R.id.ll_master)
    LinearLayout llMaster;

    @BindView(R.id.ll_partner)
    LinearLayout llPartner;

    @BindView(R.id.tv_height)
    TextView tvHeight;

    @BindView(R.id.tv_weight)
    TextView tvWeight;

    @BindView(R.id.btn_save)
    Button btnSave;

    @Inject
    UserStorage userStorage;

    @Inject
    UserServer userServer;

    private OnHeightAndWeightSetListener listener;

    /**
     * Height in hundredths of the unit in heightUnit, a HeightUnit value; for example, 16000 is
     * 160.
     */
    private int height;
    private int heightUnit;

    /**
     * Weight in hundredths of the unit in weightUnit, a WeightUnit value; for example, 7120 is
     * 71.2.
     */
    private int weight;
    private int weightUnit;

    /**
     * Start-of-pregnancy record built by initData and filled in by updateWeight, so
     * initDateAfterInitPeriod must run before save.
     */
    private PregnancyInfo pregnancyInfo;

    /**
     * Loading dialog; it is null while hidden and rebuilt on each show.
     */
    private BelvatixProgressDialog pd;

    public SetHeightAndWeightView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SetHeightAndWeightView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_set_height_and_weight, this);
        ButterKnife.bind(this);
        if (PrimePartnerManager.getInstance().isMaster()) {
            llMaster.setVisibility(VISIBLE);
        } else {
            llMaster.setVisibility(GONE);
        }
    }

    /**
     * Order matters: the held values must be loaded before the texts and the save button state are
     * derived from them.
     */
    public void initDateAfterInitPeriod() {
        initData();
        refreshView();
        refreshSaveButton();
    }

    private void initData() {
        User user = userStorage.getUserModel();
        // With no stored user, every value stays at zero, so refreshSaveButton disables save.
        if (user == null) {
            return;
        }
        height = user.getHeight();
        heightUnit = user.getHeightUnit();
        // 默认身高160cm
        if (height == 0) {
            height = 160 * 100;
        }
        if (heightUnit == HeightUnit.UNKNOWN.getValue()) {
            heightUnit = HeightUnit.CM.getValue();
        }

        // The weight is shown and saved in the app's unit; the held weight is turned into it below.
        weightUnit = UnitUtil.getAppWeightUnit(getContext(), userStorage);

        // Reuses the current pregnancy start record when one exists; otherwise a new one is
        // created and stamped with the last menstruation time.
        pregnancyInfo = PregnantManager.getInstance().getCurrentPregnancyStartInfo(getContext(), userStorage.getInformationFamilyId());

        if (pregnancyInfo == null) {
            pregnancyInfo = new PregnancyInfo();
        }
        pregnancyInfo.setTimestamp(PeriodInfoManager.Companion.getInstance().getLastMenstruation(getContext()));
        // 类型
        pregnancyInfo.setStatusType(PregnancyInfo.StatusType.START_PREGNANCY.getValue());
        weight = pregnancyInfo.getPrePregnancyWeight();
        int heldUnit = pregnancyInfo.getWeightUnit();

        // 没有孕前体重时，取怀孕开始前最后一次有效体重
        if (weight == 0) {
            // 这里从怀孕开始计算
            PregnantDate pregnantDate = PregnantManager.getInstance().getCurrentPregnantDate();
            long startTime;
            // With no current pregnancy, the cutoff is now, so the latest valid weight up to this
            // moment is used.
            if (pregnantDate == null) {
                startTime = System.currentTimeMillis();
            } else {
                startTime = pregnantDate.getStart().getTime();
            }

            // The record weight is in whole units. It is rounded to the nearest hundredth, so a
            // 71.2 held as 71.19999 is kept as 7120.
            WeightInfo lastWeight = WeightRecordHelper.getLastWeightValidBetween(getContext(), userStorage.getSelfMemberId(), 0, TimeUtil.getTimestamp(startTime));
            weight = (int) Math.round(lastWeight.getWeight() * 100.0);
            heldUnit = lastWeight.getUnit();
        }
        // Converts the hundredths back to whole units, turns them into the app unit and scales
        // them back; for example, 7120 becomes 71.2, is converted, and is rounded to the nearest
        // hundredth again.
        weight = Math.round(UnitUtil.getWeight(getContext(), userStorage, weight / 100f, heldUnit) * 100);

        // Falls back to 50 only when nothing usable was found, even after conversion.
        if (weight == 0) {
            weight = 50 * 100;
        }
    }

    private void refreshView() {
        tvHeight.setText(getHeightText());
        tvWeight.setText(getWeightText());
    }

    private String getWeightText() {
        // Divides by 100 for display, so 7120 shows as 71.2; any unit other than kilogram is
        // labelled as pounds.
        return CommonUtil.convertRate(weight * 1f / 100) + getContext().getString(R.string.space) + (weightUnit == WeightUnit.KILOGRAM.getValue() ?
                getContext().getString(R.string.weight_unit_kg) :
                getContext().getString(R.string.weight_unit_lb));
    }

    private String getHeightText() {
        // Integer division drops the hundredths, so 16050 shows as 160; any unit other than
        // centimetres is labelled as inches.
        return String.valueOf(height / 100) + getContext().getString(R.string.space) + (heightUnit == HeightUnit.CM.getValue() ?
                getContext().getString(R.string.height_unit_cm) :
                getContext().getString(R.string.height_unit_in));
    }

    @OnClick({R.id.fl_height, R.id.fl_weight, R.id.btn_save})
    void onClick(View view) {
        // Rapid repeated taps are ignored, which keeps two dialogs or two saves from starting.
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_height:
                setHeight();

                break;
            case R.id.fl_weight:
                setWeight();
                break;
            case R.id.btn_save:
                save();
                break;
            default:
                break;
        }
    }

    void setWeight() {
        // The picker opens at the held weight and unit; a zero result is ignored so the held value
        // stays nonzero.
        AlertSelectWeight dialog = new AlertSelectWeight(getContext(), weight, weightUnit);
        dialog.setOnWeightSetListener((data, selectedUnit) -> {
            if (data == 0) {
                return;
            }
            weight = data;
            weightUnit = selectedUnit;
            refreshSaveButton();
            refreshView();
        });
        dialog.show(null);
    }

    void setHeight() {
        // This picker is seeded from the stored user model, not from the held height; a zero
        // result is ignored.
        AlertSelectHeight dialog = new AlertSelectHeight(getContext(), false, userStorage.getUserModel());
        dialog.setOnHeightSetListener((data, selectedUnit) -> {
            if (data == 0) {
                return;
            }
            height = data;
            heightUnit = selectedUnit;
            refreshSaveButton();
            refreshView();
        });
        dialog.show(null);
    }

    void save() {
        // Without a listener nothing is saved and no dialog appears.
        if (listener == null) {
            return;
        }
        showProgressDialog();
        updateHeight();
    }

    private void refreshSaveButton() {
        // Save is enabled only while both values are nonzero.
        btnSave.setEnabled(weight != 0 && height != 0);
    }

    private void updateHeight() {
        // A new User carrying only the height and its unit is sent. If the update fails, the
        // dialog is hidden and the weight is not written.
        User user = new User();
        user.setHeight(height);
        user.setHeightUnit(heightUnit);
        userServer.updateUserInfo(getContext(), user, (result, object) -> {
            if (result) {
                updateWeight();
            } else {
                hideProgressDialog();
            }
        });
    }

    public void setPartner() {
        llPartner.setVisibility(VISIBLE);
        llMaster.setVisibility(GONE);
    }

    private void updateWeight() {
        pregnancyInfo.setPrePregnancyWeight(weight);
        pregnancyInfo.setWeightUnit(weightUnit);
        PeriodInfo currentPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(getContext());
        // With no current period, the save stops without calling the listener.
        if (currentPeriod == null) {
            hideProgressDialog();
            return;
        }
        // 要把已经怀孕开始值的数据给删除
        BodyStatusManager.getInstance().clearPregnantStart(userStorage.getSelfMemberId(),
                PeriodInfoManager.Companion.getInstance().getLastMenstruation(getContext()));
        // The pregnancy weight is saved against the start time of the current period's
        // menstruation.
        PregnantManager.getInstance().updatePregnancyWeight(getContext(), userStorage.getUserId(), userStorage.getSelfMemberId(), pregnancyInfo,
                TimeUtil.getTimeInMillis(currentPeriod.getMenstruationStartTime()));
        hideProgressDialog();
        // The listener is reached only after both the height and the weight have been written.
        listener.onFinish();
    }

    public void setOnHeightAndWeightSetListener(OnHeightAndWeightSetListener listener) {
        this.listener = listener;
    }

    private void showProgressDialog() {
        if (pd == null) {
            pd = new BelvatixLoadingDialog(getContext());
        }
        pd.show();
    }

    private void hideProgressDialog() {
        if (pd != null) {
            pd.dismiss();
            // The dialog is cleared after it is dismissed, so the next showProgressDialog builds a
            // new one.
            pd = null;
        }
    }

    /**
     * Callback fired once the whole save path has finished.
     */
    public interface OnHeightAndWeightSetListener {
        void onFinish();
    }
}
