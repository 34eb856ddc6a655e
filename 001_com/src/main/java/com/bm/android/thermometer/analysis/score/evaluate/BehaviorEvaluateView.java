/*
 * Shows a table of menstrual cycles, one row per cycle, and rates each cycle either by the
 * body-status records of one symptom type or by how many days carry a temperature reading.
 * setEvaluateHelperBase must run before loadData; it picks symptom or temperature mode and
 * inflates the matching header stub. loadData takes cycles from demo data (asynchronously) or from
 * local storage, drops pregnancy cycles, sorts them by start time and indexes the records by
 * day-start timestamp into the two maps. handlePeriodAndBodystatusAndBBT then rebuilds the rows
 * newest first, calling calculate for each one, and appends the legend. The good, medium and bad
 * counters are reset on each rebuild and read through getEvaluateStatistics.
 */
package com.bm.android.thermometer.analysis.score.evaluate;

import android.app.Activity;
import android.content.Context;
import android.icu.util.Calendar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.Temperature;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.controller.LanguageManager;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.score.evaluate.helper.EvaluateHelperBase;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.demodata.DemoDataUtil;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.period.ToolPeriodKt;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 行为评估展示View
 */
public class BehaviorEvaluateView extends Hilt_BehaviorEvaluateView {
    /**
     * Supplies the user type and family id used to fetch records; the member injector fills it
     * before loadData can use it.
     */
    @Inject
    UserStorage userStorage;

    LinearLayout llContent;
    TextView tvPeriod;
    ViewStub vsTitleSymbol;
    ViewStub vsTitleBbt;
    /**
     * Legend added to this view below llContent; the reference is kept so the next rebuild can
     * remove it before adding a new one.
     */
    private ViewGroup legendGroup;

    /**
     * Decides the mode, handles each day's record, judges tag validity and names the legend
     * layout; loadData throws while it is null.
     */
    private EvaluateHelperBase evaluateHelperBase;
    /**
     * Ascending by menstruation start time once sortPeriodList has run; a rebuild with a single
     * cycle inserts a blank PeriodInfo at index 0 of this same list.
     */
    private List<PeriodInfo> periodInfoList;

    /**
     * Both maps are keyed by the start of the record's day, so a later record on the same day
     * replaces an earlier one.
     */
    private Map<Integer, BodyStatusModel> bodyStatusModelMap = new HashMap<>();
    private Map<Integer, TemperatureModel> bbtModelMap = new HashMap<>();
    private int goodCount;
    private int mediumCount;
    private int badCount;
    /**
     * Chosen in setEvaluateHelperBase: true when the helper's body-status type is above 0.
     */
    private boolean isBodyStatus;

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

    /**
     * The inflated layout must contain ll_content, tv_period and both title stubs, because their
     * lookups here are never null-checked later.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        setPadding(0, 0, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.ui_behavior_evaluate, this);
        llContent = findViewById(R.id.ll_content);
        tvPeriod = findViewById(R.id.tv_period);

        vsTitleSymbol = findViewById(R.id.vs_title_symbol);
        vsTitleBbt = findViewById(R.id.vs_title_bbt);

    }

    /**
     * A ViewStub is removed from its parent when inflated, so a second call that picks the same
     * mode throws from inflate.
     */
    public void setEvaluateHelperBase(EvaluateHelperBase evaluateHelperBase) {
        this.evaluateHelperBase = evaluateHelperBase;
        if (evaluateHelperBase.getBodystatusType() > 0) {
            // 症状
            isBodyStatus = true;
            vsTitleSymbol.inflate();
        } else {
            // 体温
            isBodyStatus = false;
            vsTitleBbt.inflate();
        }
    }

    /**
     * Returns false only when the local path finds no non-pregnancy cycle; the demo path returns
     * true at once and builds the rows later in its async callback. That callback runs only when
     * the context's activity is a FragmentActivity and demo info is non-null.
     */
    public boolean loadData(boolean isShowApplyDemo, Callback callback) {
        if (evaluateHelperBase == null) {
            throw new IllegalStateException("请先初始化evaluateHelperBase");
        }
        // 根据isShowApplyDemo判断内容
        if (isShowApplyDemo) {
            Activity activityByContext = CommonUtil.getActivityByContext(getContext());
            if (activityByContext instanceof FragmentActivity) {
                DemoDataUtil.INSTANCE.getDemoDataAsync((FragmentActivity) activityByContext, userStorage.getType(), LanguageManager.instance.getLanguage(), info -> {
                    if (info == null) {
                        return;
                    }
                    // Demo cycles go through the same pregnancy filter and sort as local ones, so
                    // rows are built the same way.
                    periodInfoList = DemoDataUtil.INSTANCE.getPeriodInfoListNoFuture();
                    filterPeriod();
                    sortPeriodList();
                    if (isBodyStatus) {
                        handleBodysatus(DemoDataUtil.INSTANCE.getBodyStatusList(evaluateHelperBase.getBodystatusType()));
                    } else {
                        handleBBT(DemoDataUtil.INSTANCE.getTemperatureList());
                    }
                    handlePeriodAndBodystatusAndBBT();
                    callback.doCallback(true, null);
                });
            }
        } else {
            //获取周期信息
            loadLocalPeriod();
            // With no cycles left, nothing is rebuilt and the callback is never invoked.
            if (periodInfoList.isEmpty()) {
                return false;
            }
            sortPeriodList();
            if (isBodyStatus) {
                //症状
                handleBodysatus(BodyStatusManager.INSTANCE.getAllByType(evaluateHelperBase.getBodystatusType(), userStorage.getInformationFamilyId()));
            } else {
                //体温
                handleBBT(TemperatureManager.getInstance().getAllByFamilyId(userStorage.getInformationFamilyId()));
            }
            handlePeriodAndBodystatusAndBBT();
            callback.doCallback(true, null);
        }

        return true;
    }

    /**
     * Sorts ascending by menstruation start time.
     */
    private void sortPeriodList() {
        Collections.sort(periodInfoList, new Comparator<PeriodInfo>() {
            @Override
            public int compare(PeriodInfo info1, PeriodInfo info2) {
                return info1.getMenstruationStartTime() - info2.getMenstruationStartTime();
            }
        });
    }

    /**
     * Keeps the first two children of llContent as header and divider and removes every previous
     * row. The counters restart at zero, so the statistics describe only this rebuild.
     */
    public void handlePeriodAndBodystatusAndBBT() {
        View title = llContent.getChildAt(0);
        View divider = llContent.getChildAt(1);
        llContent.removeAllViews();
        llContent.addView(title);
        llContent.addView(divider);
        goodCount = mediumCount = badCount = 0;

        int size = periodInfoList.size();
        if (size == 0) {
            return;
        }
        PeriodInfo first = periodInfoList.get(0);
        PeriodInfo last = periodInfoList.get(size - 1);
        int start = first.getMenstruationStartTime();
        // The label spans from the earliest cycle's start to the end of the latest cycle as
        // computed by TimeUtil.getPeriodEndTime.
        int end = TimeUtil.getPeriodEndTime(last);
        tvPeriod.setText(TimeUtil.showYearMonthDayFormat(getContext(), start) + "-" + TimeUtil.showYearMonthDayFormat(getContext(), end));
        // One cycle becomes two rows by inserting a blank PeriodInfo at the front. Because the
        // list itself changes, a later rebuild sees two entries and adds nothing.
        if (size == 0 || size == 1) {
            // 所有周期的内容，只有一个周期信息，增加一个周期信息，方便去显示；
            periodInfoList.add(0, new PeriodInfo());
            size++;
        }

        // Rows run newest first: with cycles A, B, C sorted ascending, rows 0, 1, 2 show C, B, A,
        // and row 1 gets the white background.
        for (int i = 0; i < size; i++) {
            BehaviorEvaluateItemView itemView = new BehaviorEvaluateItemView(getContext());
            // 隔行设置背景色
            itemView.setBackgroundWhite((i & 1) == 1);
            // 获取到每个行为对应的值
            EvaluateDetail ed = new EvaluateDetail(periodInfoList.get(size - 1 - i));
            calculate(ed);
            itemView.setUserData(ed, isBodyStatus);
            llContent.addView(itemView);
        }

        // 添加图例
        if (legendGroup != null) {
            removeView(legendGroup);
        }

        // 行为 --布局是动态加载，要注意顺序
        if (evaluateHelperBase.getLegentLayout() > 0) {
            legendGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(evaluateHelperBase.getLegentLayout(), null);
            // Ovulation-test legends keep their own drawables. All other legends tint each
            // ImageView, both direct children and those one LinearLayout level down.
            if (evaluateHelperBase.getBodystatusType() != BodyStatus.StatusType.OVULATION_TEST.getValue()) {
                for (int i = 0; i < legendGroup.getChildCount(); i++) {
                    View child = legendGroup.getChildAt(i);
                    if (child instanceof ImageView) {
                        // img
                        ImageView imageView = (ImageView) child;
                        imageView.setImageDrawable(SkinUtil.getTintDrawable(getContext(), imageView.getDrawable()));
                    } else if (child instanceof LinearLayout) {
                        LinearLayout linearLayout = (LinearLayout) child;
                        for (int j = 0; j < linearLayout.getChildCount(); j++) {
                            View innerChild = linearLayout.getChildAt(j);
                            if (innerChild instanceof ImageView)
                                // 需要进行变色
                                ((ImageView) innerChild).setImageDrawable(
                                        SkinUtil.getTintDrawable(getContext(), ((ImageView) innerChild).getDrawable())
                                );
                        }
                    }
                }
            }
            addView(legendGroup);
        }
    }


    /**
     * 记载本地周期信息
     */
    private void loadLocalPeriod() {
        //从分析周期中获取所有信息;
        periodInfoList = PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture();
        filterPeriod();
    }

    /**
     * 过滤数据孕期的信息
     */
    private void filterPeriod() {
        //过滤掉孕期的信息
        Iterator<PeriodInfo> iterator = periodInfoList.iterator();
        while (iterator.hasNext()) {
            PeriodInfo periodInfo = iterator.next();
            if (periodInfo.getMetaInfo().isPregnancy()) {
                iterator.remove();
            }
        }
    }

    /**
     * Records are only added, never cleared here, so entries from an earlier call stay in the map.
     */
    private void handleBodysatus(List<BodyStatusModel> bodyStatusModels) {
        for (BodyStatusModel bodyStatusModel : bodyStatusModels) {
            bodyStatusModelMap.put(TimeUtil.getDateBeginTimestamp(bodyStatusModel.getTimestampValue()), bodyStatusModel);
        }
    }

    private void handleBBT(List<TemperatureModel> temperatureModelList) {
        for (TemperatureModel temperatureModel : temperatureModelList) {
            int flagValue = temperatureModel.getFlagValue();
            // A record is skipped only when its flag has the deleted bit set; other bits do not
            // matter.
            if ((flagValue & Temperature.Flag.TEMPERATURE_FLAG_DELETED.getValue()) != Temperature.Flag.TEMPERATURE_FLAG_DELETED.getValue()) {
                bbtModelMap.put(TimeUtil.getDateBeginTimestamp(temperatureModel.getTimestampValue()), temperatureModel);
            }
        }
    }

    /**
     * 根据周期信息，以及数据，计算分析结果
     *
     * @param ed 周期信息
     */
    private void calculate(EvaluateDetail ed) {
        // Classifies the cycle row. A start time of 0 leaves type and result unset. With no
        // ovulation day, a blank-tagged cycle is pending and any other is anovulatory. An
        // unconfirmed ovulation is pending. Only a confirmed one is NORMAL and gets scored.
        if (ed.periodInfo.getMenstruationStartTime() == 0) {
            //无信息;
        } else if (ed.periodInfo.getOvulationTime() == 0) {
            //无排卵日
            if (ed.periodInfo.getMenstruationStartTimeTag() == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.getValue()) {
                //空白周期,排卵暂缺
                ed.type = EvaluatePeriodOvulationType.OVLUATION_SUSPENSIVE;
            } else {
                //无排卵
                ed.type = EvaluatePeriodOvulationType.ANOVULATION;

            }
        } else if (!ToolPeriodKt.isOvulationConfirmed(ed.periodInfo)) {
            //排卵暂缺
            ed.type = EvaluatePeriodOvulationType.OVLUATION_SUSPENSIVE;
        } else {
            //正常的,有排卵日信息
            ed.type = EvaluatePeriodOvulationType.NORMAL;
            // Symptom mode looks at five days, ovulation minus 3 through ovulation plus 1. For
            // ovulation on day D, offset 0 is D-3, offset 3 is D and offset 4 is D+1.
            if (isBodyStatus) {
                //排卵三天前，对应信息：
                int[] timestamps = new int[5];
                int beginTime = TimeUtil.getDateBeginTimestamp(ed.periodInfo.getOvulationTime());

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(TimeUtil.getTimeInMillis(beginTime));
                calendar.add(Calendar.DATE, -3);
                for (int i = 0; i < 5; i++) {
                    // The timestamp is read before the calendar moves on, so slot i holds the day
                    // start of D-3+i; stepping by calendar days keeps each slot on a day boundary.
                    timestamps[i] = TimeUtil.getTimestamp(calendar.getTimeInMillis());
                    calendar.add(Calendar.DATE, 1);
                    if (bodyStatusModelMap.get(timestamps[i]) != null) {
                        // 点进行显示
                        evaluateHelperBase.handle(ed, i, bodyStatusModelMap.get(timestamps[i]));
                    }
                }
                //根据规则,来进行行为评估;
                evaluatePeriodBehavior(ed);
            } else {
                // bbt录入天数
                int bbtDayCount = 0;
                // 从开始日期，到开始日期+周期时长，逐天计算
                int timestamp = TimeUtil.getDateBeginTimestamp(ed.periodInfo.getMenstruationStartTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp));
                // Counts the days from the cycle's start day, over getPeriodDuration days, that
                // have a non-deleted temperature record.
                for (int i = 0; i < ed.periodInfo.getPeriodDuration(); i++) {
                    if (bbtModelMap.get(TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(calendar.getTimeInMillis()))) != null) {
                        // 存在bbt
                        bbtDayCount++;
                    }
                    calendar.add(Calendar.DATE, 1);
                }
                // bbt 佔比
                boolean isConfirmByBBT = ToolPeriodKt.isConfirmedByTemperature(ed.periodInfo);
                // Coverage percentage, rounded: 14 of 28 days gives 50, and 10 of 28 gives 35.7,
                // which rounds to 36.
                ed.setBBTDada(Math.round((float) (bbtDayCount * 1. / ed.periodInfo.getPeriodDuration() * 100)), isConfirmByBBT);
                // Temperature mode counts only good or bad, never medium.
                if (isConfirmByBBT) {
                    goodCount++;
                } else {
                    badCount++;
                }
            }
        }
    }

    /**
     * 评估周期内的行为信息
     *
     * @param ed 用户行为信息
     */
    private void evaluatePeriodBehavior(EvaluateDetail ed) {
        // Reads the validity of each of the five offsets. A valid tag on any of D-3 to D rates
        // GOOD; a valid tag only on D+1 rates MEDIUM; no valid tag rates BAD.
        boolean[] isValids = new boolean[5];
        for (int i = 0; i < 5; i++) {
            if (ed.bodystatusMap.get(i) != null) {
                if (evaluateHelperBase.isValid(ed.bodystatusMap.get(i).tag)) {
                    isValids[i] = true;
                }
            }
        }
        //遵从最基本的原则:
        if (isValids[0] | isValids[1] | isValids[2] | isValids[3]) {
            ed.result = BehaviorEvaluateResult.GOOD;
            goodCount++;
        } else if (isValids[4]) {
            ed.result = BehaviorEvaluateResult.MEDIUM;
            mediumCount++;
        } else {
            ed.result = BehaviorEvaluateResult.BAD;
            badCount++;
        }
    }

    /**
     * Order is good, medium, bad. Counters add up over the calculate calls of the last rebuild of
     * the rows.
     */
    public int[] getEvaluateStatistics() {
        // A new array on every call, all zeros until the first rebuild.
        int[] ret = new int[3];
        ret[0] = goodCount;
        ret[1] = mediumCount;
        ret[2] = badCount;
        return ret;
    }


}
