/*
 * Shows a pregnancy BMI chart, or a height-and-weight form in its place. The choice depends on
 * whether the data user has a height, a recent valid pregnancy date and a pre-pregnancy weight.
 * initOnViewCreated makes that choice and posts a ShowTurn event telling listeners whether the
 * form is shown; once the form is saved, the listener set by preInit switches to the chart. Chart
 * selection callbacks drive a floating detail view for the picked entry. A skin change only sets a
 * flag in applySkin, and refreshSkin reloads the hint and data later.
 */
package com.bm.android.thermometer.module.curve.parent;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.PregnancyInfo;

import com.basic.controller.PrimePartnerManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.module.curve.base.ChartEntrySelectedListener;
import com.bm.android.thermometer.module.curve.chart.VerticalBMIChart;
import com.bm.android.thermometer.module.curve.entry.BmiEntry;
import com.bm.android.thermometer.module.curve.entry.BelvatixEntry;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.tools.BmiEntryCalculateFactory;
import com.bm.android.thermometer.module.curve.tools.DiffBMICalculateUtils;
import com.bm.android.thermometer.module.me.widgets.SetHeightAndWeightView;
import com.bm.android.thermometer.utils.UnitUtil;

import javax.inject.Inject;

import skin.support.widget.SkinCompatSupportable;

public class VerticalBMIChartParent extends Hilt_VerticalBMIChartParent implements ChartEntrySelectedListener, SkinCompatSupportable {

    @BindView(R.id.vertical_bmi_chart)
    VerticalBMIChart verticalBmiChart;
    @BindView(R.id.bmi_selected_view)
    BmiEntrySelectView bmiSelectedView;
    @BindView(R.id.set_height_and_weight)
    SetHeightAndWeightView setHeightAndWeight;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * The constructor already uses this through initWeightUnit, so it must be injected before
     * initView runs.
     */
    @Inject
    UserStorage userStorage;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    public VerticalBMIChartParent(Context context) {
        super(context);
        initView(context);
    }

    public VerticalBMIChartParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    /**
     * Inflates the layout, binds the views and applies the app weight unit. It does not choose
     * between chart and form.
     */
    private void initView(final Context context) {

        inflate(context, R.layout.ui_vertical_curve_bmi, this);
        ButterKnife.bind(this);
        initWeightUnit();
    }

    /**
     * Registers what runs after the form is saved: recompute the weight-change type, load the
     * chart, listen for selections, post ShowTurn(false), and swap the form for the chart and
     * hint. Call this before the form can be submitted.
     */
    public void preInit(Context context) {
        setHeightAndWeight.setOnHeightAndWeightSetListener(() -> {
            DiffBMICalculateUtils.getInstance().initWeightChangeType(context, userStorage);
            initData();
            verticalBmiChart.setChartEntrySelectedListener(VerticalBMIChartParent.this);
            sendShowTurnEvent(false);
            verticalBmiChart.setVisibility(VISIBLE);
            setHeightAndWeight.setVisibility(GONE);
            tvHint.setText(DiffBMICalculateUtils.getInstance().getBmiHint());
            tvHint.setVisibility(VISIBLE);
        });
    }


    /**
     * Resolves the chart's time range from the most recent valid pregnancy date. initData uses the
     * first two elements as start and end.
     */
    private long[] getPregnantTime() {
        final PregnantDate validRecentPregnantDate = PregnantManager.getInstance().getValidRecentPregnantDate(getContext(), userStorage.getInformationFamilyId());
        return BmiEntryCalculateFactory.getDataTime(getContext(), validRecentPregnantDate);
    }

    /**
     * Returns true only when the chart is shown. False means one of two cases: either there is no
     * data user, and nothing changes except that the empty hint is hidden, or the form is shown
     * and ShowTurn(true) is posted.
     */
    public boolean initOnViewCreated() {
        tvEmpty.setVisibility(GONE);
        final PregnantDate validRecentPregnantDate = PregnantManager.getInstance().getValidRecentPregnantDate(getContext(), userStorage.getInformationFamilyId());
        User user = getDataUser();
        if (user == null) return false;
        // The form is shown for zero height, no valid pregnancy date, no pregnancy record or zero
        // pre-pregnancy weight. The date null check runs first, so getPregnancyInfo only receives
        // a non-null date.
        PregnancyInfo pregnancyInfo = user.getHeight() == 0 || validRecentPregnantDate == null ? null
                : PregnantManager.getInstance().getPregnancyInfo(getContext(), userStorage.getInformationFamilyId(),
                        validRecentPregnantDate);
        if (pregnancyInfo == null || pregnancyInfo.getPrePregnancyWeight() == 0) {
            verticalBmiChart.setVisibility(GONE);
            setHeightAndWeight.setVisibility(VISIBLE);
            // The account holder gets the form prepared after period setup; a partner gets the
            // partner variant.
            if (PrimePartnerManager.getInstance().isMaster()) {
                setHeightAndWeight.initDateAfterInitPeriod();
            } else {
                setHeightAndWeight.setPartner();
            }
            sendShowTurnEvent(true);
            tvHint.setVisibility(GONE);
            return false;
        }
        setHeightAndWeight.setVisibility(GONE);
        verticalBmiChart.setVisibility(VISIBLE);
        sendShowTurnEvent(false);
        initData();
        verticalBmiChart.setChartEntrySelectedListener(this);
        tvHint.setText(DiffBMICalculateUtils.getInstance().getBmiHint());
        tvHint.setVisibility(VISIBLE);
        return true;
    }

    /**
     * A partner sees the holder's user when one is available; otherwise, and always for the
     * holder, the locally stored user is used. The family id used elsewhere still comes from
     * userStorage.
     */
    private User getDataUser() {
        if (!PrimePartnerManager.getInstance().isMaster()) {
            User masterUser = PrimePartnerManager.getInstance().getMasterUser();
            if (masterUser != null) {
                return masterUser;
            }
        }
        return userStorage.getUserModel();
    }

    /**
     * Only posts the event and changes no visibility. With no user it posts nothing, as
     * initOnViewCreated does.
     */
    public void judgeContentUI() {
        final PregnantDate validRecentPregnantDate = PregnantManager.getInstance().getValidRecentPregnantDate(getContext(), userStorage.getInformationFamilyId());
        PregnancyInfo pregnancyInfo = PregnantManager.getInstance()
                .getPregnancyInfo(getContext(), userStorage.getInformationFamilyId(),
                        validRecentPregnantDate);
        User user = getDataUser();
        if (user == null) return;
        if (user.getHeight() == 0 || validRecentPregnantDate == null || pregnancyInfo == null || pregnancyInfo.getPrePregnancyWeight() == 0) {
            sendShowTurnEvent(true);
            return;
        }
        sendShowTurnEvent(false);
    }

    /**
     * Makes doNothingSelected ignore its first call. Count goes from 1 to 2 there and stays 2, so
     * every later call clears the selection.
     */
    private int count = 1;

    /**
     * Entry currently shown in the detail view, or null when nothing is selected.
     */
    private BelvatixEntry selectedEntry;
    private boolean isNeedRefreshSkin;

    /**
     * Writes the weight unit into a static field of BMICurveRenderHelper, which every chart using
     * that helper reads, then has this chart refresh its unit.
     */
    private void initWeightUnit() {
        BMICurveRenderHelper.defaultWeightUnit = UnitUtil.getAppWeightUnit(getContext(), userStorage);
        verticalBmiChart.refreshUnit();
    }

    /**
     * Clears the selected flag of the previous entry, then shows the detail view at the touch
     * point. The entry is cast to BmiEntry, so this chart must only report BmiEntry values.
     */
    @Override
    public void doEntrySelected(BelvatixEntry entry, float x, float y, float chartRight) {
        Log.d("verticalCurve", "doEntrySelected");
        if (selectedEntry != null) {
            selectedEntry.setSelected(false);
            invalidate();
        }

        BmiEntry data = (BmiEntry) entry;
        bmiSelectedView.showData(data);
        bmiSelectedView.setVisibility(VISIBLE);
        bmiSelectedView.setLocation(x, y, chartRight);
        selectedEntry = data;
    }

    @Override
    public void doNothingSelected() {
        Log.d("verticalCurve", "doNothingSelected");
        if (count == 1) {
            count++;
            return;
        }
        // Clears the highlight at the stored entry's x and hides the detail view; with no
        // selection, nothing happens.
        if (selectedEntry != null) {
            selectedEntry.setSelected(false);
            verticalBmiChart.setNoHighlighted(selectedEntry.getX());
            bmiSelectedView.setVisibility(INVISIBLE);
            selectedEntry = null;
        }
    }

    /**
     * Reloads the hint and chart only if applySkin has run since the last call. The flag is
     * cleared either way, so a repeated call does nothing.
     */
    public void refreshSkin() {
        if (isNeedRefreshSkin) {
            DiffBMICalculateUtils.getInstance().initWeightChangeType(getContext(), userStorage);
            tvHint.setText(DiffBMICalculateUtils.getInstance().getBmiHint());
            initData();
        }
        isNeedRefreshSkin = false;
    }

    public void refresh(){}

    /**
     * Reapplies the weight unit first so a changed unit is used, then shows the empty hint when
     * the chart reports that it could not load data for the pregnancy range.
     */
    public void initData() {
        final long[] pregnantTime = getPregnantTime();
        initWeightUnit();
        if (!verticalBmiChart.initOnViewCreated(pregnantTime[0], pregnantTime[1])) {
            tvEmpty.setVisibility(VISIBLE);
        } else {
            tvEmpty.setVisibility(GONE);
        }
    }

    /**
     * Listeners receive true when the form replaces the chart and false when the chart is shown.
     */
    private void sendShowTurnEvent(boolean isShow) {
        BelvatixEventBus.post(new BelvatixEvent<ShowTurn>(new ShowTurn(isShow)));
    }

    /**
     * Defers the reload to refreshSkin instead of doing it during the skin change.
     */
    @Override
    public void applySkin() {
        isNeedRefreshSkin = true;
    }

    /**
     * Payload of the event posted by sendShowTurnEvent. Its value cannot change after
     * construction.
     */
    public static class ShowTurn {
        private boolean show;

        public ShowTurn(boolean show) {
            this.show = show;
        }

        public boolean isShow() {
            return show;
        }
    }
}
