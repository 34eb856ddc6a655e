/*
 * Builds the behavior evaluation table. It loads non-pregnancy periods from local storage or demo
 * data and indexes body-status or temperature records by day. It then rates each period and adds
 * one BehaviorEvaluateItemView row per period, newest first, plus an optional legend.
 * setEvaluateHelperBase must come first: it fixes the mode (body status when the helper's type is
 * positive, BBT otherwise) and supplies the per-day handling and validity rules. loadData then
 * fills the shared period list and day maps that handlePeriodAndBodystatusAndBBT and calculate
 * read. Good, medium and bad counts accumulate during each rebuild and are read through
 * getEvaluateStatistics.
 */
package com.bm.android.thermometer.module.evaluate.evaluate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.Temperature;

import com.basic.util.CallBackT;
import com.basic.util.Callback;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.LocalPrimeAnalysisDemo;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.evaluate.evaluate.helper.EvaluateHelperBase;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Description: 行为评估页面
 */

public class BehaviorEvaluateView extends Hilt_BehaviorEvaluateView {
    /**
     * Days examined around ovulation in body-status mode, matching the five symbol columns of each
     * row.
     */
    private static final int BODYSTATUS_ITEM_COUNT = 5;

    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.vs_title_symbol)
    ViewStub vsTitleSymbol;
    @BindView(R.id.vs_title_bbt)
    ViewStub vsTitleBbt;

    /**
     * Supplies the body-status type, legend layout, per-day handling and validity check; loadData
     * throws if it is unset.
     */
    private EvaluateHelperBase evaluateHelperBase;
    private ViewGroup legendGroup;
    private boolean isBodyStatus;
    private List<PeriodInfo> periodInfoList;
    /**
     * Both day maps are keyed by the start-of-day timestamp of each record, so a later record on
     * the same day replaces an earlier one.
     */
    private Map<Integer, BodyStatusModel> bodyStatusModelMap = new HashMap<>();
    private Map<Integer, TemperatureModel> bbtModelMap = new HashMap<>();

    @Inject
    UserStorage userStorage;

    public BehaviorEvaluateView(Context context) {
        super(context);
        init(context);
    }

    public BehaviorEvaluateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BehaviorEvaluateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setPadding(0, 0, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.ui_behavior_evaluate, this);
        ButterKnife.bind(this);
    }

    /**
     * Picks the mode and inflates the matching header stub; a ViewStub is removed from its parent
     * when inflated, so a second call would fail.
     */
    public void setEvaluateHelperBase(EvaluateHelperBase evaluateHelperBase) {
        this.evaluateHelperBase = evaluateHelperBase;
        if (evaluateHelperBase.getBodystatusType() > 0) {
            isBodyStatus = true;
            vsTitleSymbol.inflate();
        } else {
            isBodyStatus = false;
            vsTitleBbt.inflate();
        }
    }

    /**
     * @return return false if data is empty
     */
    public boolean loadData(boolean isDemo, final Callback cbAfterInit) {
        if (evaluateHelperBase == null) {
            throw new IllegalStateException("请先初始化evaluateHelperBase");
        }
        // The demo path is asynchronous: this method returns true at once, and the rows and
        // callback follow only if the demo data loads successfully. Demo body-status records are
        // filtered to the helper's type here, whereas local ones are fetched by type.
        if (isDemo) {
            PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(getContext(),
                    userStorage.getUserModel(), new CallBackT<LocalPrimeAnalysisDemo>() {
                        @Override
                        public void doCallBack(Boolean success, LocalPrimeAnalysisDemo localPrimeAnalysisDemo, String error) {
                            if (success) {
                                periodInfoList = localPrimeAnalysisDemo.getPeriodInfoListNoFuture(localPrimeAnalysisDemo.getPeriodInfoListPos());
                                filterPeriod();
                                sortPeriodList();
                                if (isBodyStatus) {
                                    handleBodysatus(filter(localPrimeAnalysisDemo.getBodyStatusList()));
                                } else {
                                    handleBBT(localPrimeAnalysisDemo.getTemperatureList());
                                }
                                handlePeriodAndBodystatusAndBBT();
                                cbAfterInit.doCallback(true, null);
                            }
                        }
                    });
        } else {
            loadLocalPeriod();
            // With no usable local periods the method returns false and the callback is not
            // called.
            if (periodInfoList.isEmpty()) {
                return false;
            }
            sortPeriodList();

            if (isBodyStatus) {
                List<BodyStatusModel> allList = BodyStatusManager.getInstance().getAllByType(evaluateHelperBase.getBodystatusType(), userStorage.getInformationFamilyId());
                handleBodysatus(allList);
            } else {
                List<TemperatureModel> allList = TemperatureManager.getInstance().getAllByFamilyId(userStorage.getInformationFamilyId());
                handleBBT(allList);
            }

            handlePeriodAndBodystatusAndBBT();
            cbAfterInit.doCallback(true, null);
        }
        return true;
    }

    private void sortPeriodList() {
        // Orders periods by ascending start time, so index 0 is the earliest and the last is the
        // latest; rows are later added in reverse.
        Collections.sort(periodInfoList, new Comparator<PeriodInfo>() {
            @Override
            public int compare(PeriodInfo o1, PeriodInfo o2) {
                return o1.getMenstruationStartTime() - o2.getMenstruationStartTime();
            }
        });
    }

    public void handlePeriodAndBodystatusAndBBT() {
        // Keeps the first two children of the content layout and drops every row from an earlier
        // build, so the method can run again; the counters restart for the same reason.
        View headerView = llContent.getChildAt(0);
        View bodystatusView = llContent.getChildAt(1);
        llContent.removeAllViews();
        llContent.addView(headerView);
        llContent.addView(bodystatusView);
        goodCount = mediumCount = badCount = 0;

        // period
        int size = periodInfoList.size();
        if (size == 0) return;

        PeriodInfo firstInfo = periodInfoList.get(0);
        PeriodInfo lastPeriodInfo = periodInfoList.get(size - 1);
        // The header range runs from the earliest period's start to the computed end of the latest
        // one.
        int startTime = firstInfo.getMenstruationStartTime();
        int endTime = TimeUtil.getPeriodEndTime(lastPeriodInfo);
        tvPeriod.setText(TimeUtil.showYearMonthDayFormat(getContext(), startTime) + "-" + TimeUtil.showYearMonthDayFormat(getContext(), endTime));

        // With a single period a new PeriodInfo is put in front, so the table shows at least two
        // rows; calculate and the row view treat a start time of 0 as a placeholder.
        if (size == 0 || size == 1) {
            periodInfoList.add(0, new PeriodInfo());
            size++;
        }
        for (int i = 0; i < size; i++) {
            BehaviorEvaluateItemView evaluateDailyItem = new BehaviorEvaluateItemView(getContext());
            // Rows run newest first (index size - 1 - i); odd positions get a white background,
            // even ones the item color.
            evaluateDailyItem.setBackgroundWhite((i & 1) == 1);
            EvaluateDetail evaluateDetail = new EvaluateDetail(periodInfoList.get(size - 1 - i));
            // calculate fills the type and result and adds to the counters before the row receives
            // its data.
            calculate(evaluateDetail);
            evaluateDailyItem.setUserData(evaluateDetail, isBodyStatus);
            llContent.addView(evaluateDailyItem);
        }

        // Any legend from the last build is removed first, so repeated builds do not stack
        // legends.
        if (legendGroup != null) removeView(legendGroup);
        if (evaluateHelperBase.getLegentLayout() > 0) {
            legendGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(evaluateHelperBase.getLegentLayout(), null);
            // Only ImageViews at the legend's top level, and one level down inside LinearLayouts,
            // are re-tinted to the skin color.
            for (int i = 0; i < legendGroup.getChildCount(); i++) {
                View child = legendGroup.getChildAt(i);
                if (child instanceof ImageView) {
                    ImageView iv = (ImageView) child;
                    iv.setImageDrawable(SkinUtil.getTintDrawable(getContext(), iv.getDrawable()));
                } else if (child instanceof LinearLayout) {
                    LinearLayout llChild = (LinearLayout) child;
                    for (int j = 0; j < llChild.getChildCount(); j++) {
                        View childOfChild = llChild.getChildAt(j);
                        if (childOfChild instanceof ImageView) {
                            ImageView iv = (ImageView) childOfChild;
                            iv.setImageDrawable(SkinUtil.getTintDrawable(getContext(), iv.getDrawable()));
                        }
                    }
                }
            }

            // The legend goes after the content block in this vertical layout.
            addView(legendGroup);
        }
    }

    private void loadLocalPeriod() {
        periodInfoList = PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture(getContext());
        filterPeriod();
    }

    /**
     * Drops pregnancy periods in place, removing through the iterator so the walk stays valid.
     */
    private void filterPeriod() {
        for (Iterator<PeriodInfo> it = periodInfoList.iterator(); it.hasNext(); ) {
            PeriodInfo periodInfo = it.next();
            if (periodInfo.getMetaInfo().isPregnancy()) {
                it.remove();
            }
        }
    }

    /**
     * Keeps only records whose type equals the helper's body-status type.
     */
    private List<BodyStatusModel> filter(List<BodyStatusModel> srcList) {
        List<BodyStatusModel> dstList = new ArrayList<>();
        for (BodyStatusModel bodyStatusModel : srcList) {
            if (bodyStatusModel.getType().intValue() == evaluateHelperBase.getBodystatusType()) {
                dstList.add(bodyStatusModel);
            }
        }
        return dstList;
    }

    private void handleBodysatus(List<BodyStatusModel> bodyStatusList) {
        for (BodyStatusModel bodyStatusModel : bodyStatusList) {
            bodyStatusModelMap.put(TimeUtil.getDateBeginTimestamp(bodyStatusModel.getTimestamp()), bodyStatusModel);
        }
    }

    private void handleBBT(List<TemperatureModel> temperatureModels) {
        for (TemperatureModel temperatureModel : temperatureModels) {
            // Records with the deleted flag bit set are skipped, so they neither mark a day as
            // measured nor replace another record.
            if ((temperatureModel.getFlag() & Temperature.Flag.TEMPERATURE_FLAG_DELETED.getValue()) == Temperature.Flag.TEMPERATURE_FLAG_DELETED.getValue()) {
                continue;
            }
            bbtModelMap.put(TimeUtil.getDateBeginTimestamp(temperatureModel.getTimestamp()), temperatureModel);
        }
    }

    /**
     * Running totals over every calculated row. They are reset each time the rows are rebuilt.
     */
    private int goodCount, mediumCount, badCount;

    /**
     * Classifies one period. Start time 0 skips it, leaving its detail untouched. No ovulation
     * time gives OVLUATION_SUSPENSIVE for a blank start tag and ANOVULATION otherwise, and an
     * unconfirmed ovulation tag gives OVLUATION_SUSPENSIVE. Only NORMAL periods are scored and
     * counted.
     */
    private void calculate(EvaluateDetail evaluateDetail) {
        if (evaluateDetail.periodInfo.getMenstruationStartTime() == 0) return;
        PeriodInfo.MetaInfo metaInfo = evaluateDetail.periodInfo.getMetaInfo();
        metaInfo.getOvulationDayType();
        if (evaluateDetail.periodInfo.getOvulationTime() == 0) {
            if (evaluateDetail.periodInfo.getMenstruationStartTimeTag() == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.getValue()) {
                evaluateDetail.type = EvaluatePeriodOvulationType.OVLUATION_SUSPENSIVE;
            } else {
                evaluateDetail.type = EvaluatePeriodOvulationType.ANOVULATION;
            }
        } else if (!PeriodInfoManager.Companion.getInstance().isOvulationDayConfirmTag(evaluateDetail.periodInfo.getOvulationTimeTag())) {
            evaluateDetail.type = EvaluatePeriodOvulationType.OVLUATION_SUSPENSIVE;
        } else {
            // normal
            evaluateDetail.type = EvaluatePeriodOvulationType.NORMAL;
            if (isBodyStatus) {
                // five days starting three days before ovulation
                int[] ts = new int[BODYSTATUS_ITEM_COUNT];
                int ovulationTimestamp = TimeUtil.getDateBeginTimestamp(evaluateDetail.periodInfo.getOvulationTime());

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(TimeUtil.getTimeInMillis(ovulationTimestamp));
                // Index 0 is three days before the ovulation day and index 4 the day after it;
                // each timestamp is taken before the calendar advances, and each day with a record
                // goes to the helper with its index.
                calendar.add(Calendar.DAY_OF_MONTH, -3);
                for (int i = 0; i < BODYSTATUS_ITEM_COUNT; i++) {
                    ts[i] = TimeUtil.getTimestamp(calendar.getTimeInMillis());
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    if (bodyStatusModelMap.get(ts[i]) != null) {
                        evaluateHelperBase.handle(evaluateDetail, i, bodyStatusModelMap.get(ts[i]));
                    }
                }
                evaluatePeriodBehavior(evaluateDetail);

            } else {
                int bbtSuccess = 0;
                int startTimestamp = TimeUtil.getDateBeginTimestamp(evaluateDetail.periodInfo.getMenstruationStartTime());

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(TimeUtil.getTimeInMillis(startTimestamp));
                // Counts the days from the period start, for getPeriodDuration days, that have a
                // temperature record.
                for (int i = 0; i < evaluateDetail.periodInfo.getPeriodDuration(); i++) {
                    int time = TimeUtil.getTimestamp(calendar.getTimeInMillis());
                    if (bbtModelMap.get(TimeUtil.getDateBeginTimestamp(time)) != null) bbtSuccess++;
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }

                // Confirmation by BBT decides the yes or no shown and whether the period counts as
                // good or bad.
                boolean confirm = metaInfo.getOvulationDayType() == PeriodInfo.OvulationDayType.CONFIRMED_BY_BBT.getValue();
                // Example: 14 recorded days out of 28 gives 50; a duration of 0 gives NaN, which
                // Math.round turns into 0.
                float percent = (float) (bbtSuccess * 1.0 / evaluateDetail.periodInfo.getPeriodDuration() * 100.0);
                evaluateDetail.setBBTDada(Math.round(percent), confirm);
                if (confirm) {
                    goodCount++;
                } else {
                    badCount++;
                }
            }
        }
    }

    private void evaluatePeriodBehavior(EvaluateDetail evaluateDetail) {
        // A day is valid when its detail exists and the helper accepts its tag.
        boolean[] valids = new boolean[BODYSTATUS_ITEM_COUNT];
        for (int i = 0; i < BODYSTATUS_ITEM_COUNT; i++) {
            if (evaluateDetail.bodystatusMap.get(i) != null) {
                if (evaluateHelperBase.isValid(evaluateDetail.bodystatusMap.get(i).tag)) {
                    valids[i] = true;
                }
            }
        }
        // A valid day from three days before through the ovulation day rates GOOD, and a valid day
        // only after ovulation rates MEDIUM. No valid day rates BAD, which also covers periods
        // with no records.
        if (valids[0] | valids[1] | valids[2] | valids[3]) {
            evaluateDetail.result = BehaviorEvaluateResult.GOOD;
            goodCount++;
        } else if (valids[4]) {
            evaluateDetail.result = BehaviorEvaluateResult.MEDIUM;
            mediumCount++;
        } else {
            evaluateDetail.result = BehaviorEvaluateResult.BAD;
            badCount++;
        }
    }

    /**
     * Returns a new array of good, medium and bad counts from the latest build; skipped or
     * non-NORMAL periods are in none of them.
     */
    public int[] getEvaluateStatistics() {
        return new int[]{goodCount, mediumCount, badCount};
    }
}
