/*
 * Shows the history of one kind of body-status record, chosen by the intent's "data" extra. Most
 * types appear as a list with collapsible headers. Temperature goes to a record list view instead,
 * and contractions to a routed history fragment. initData reads the type, prepares the
 * RecyclerView and its decoration, and sends a page-view event. process then calls refresh, which
 * picks one loading path by type. Each path fills member lists (periods by year, records by month
 * or by period range, test results in flat lists) and hands them to a matching adapter, or shows
 * the empty view. Tapping an image opens a full-screen PhotoView over a shadow layer, which
 * clickPhoto or Back closes.
 */
package com.bm.android.thermometer.module.calendar;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PrenatalTestSpecTable;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.LaboratoryReport;
import cn.belvatix.be.model.bodystatus.PDGTestResult;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.util.Callback;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.module.calendar.record.helper.AnalysisItemMeasureHelper;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.home.extend.widgets.TemperatureRecordListView;
import com.bm.android.thermometer.module.home.pregnancy.PregnantPhotoUtils;
import com.bm.android.thermometer.module.home.pregnancy.PregnantPhotoWrapper;
import com.bm.android.thermometer.module.home.prenatal.PrenatalRecordAdapter;
import com.bm.android.thermometer.module.home.prenatal.PrenatalUtil;
import com.bm.android.thermometer.module.home.quickening.FetalMovementAdapter;
import com.bm.android.thermometer.module.home.quickening.FetalMovementUtils;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter;
import com.bm.android.thermometer.sys.widgets.photoview.Info;
import com.bm.android.thermometer.sys.widgets.photoview.PhotoView;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.utils.PeriodInfoUtil;
import com.bm.android.thermometer.utils.report.BucketCompatUtil;
import com.bm.android.thermometer.widgets.adapter.FetalMovementMorePeriodAdapter;
import com.bm.android.thermometer.widgets.adapter.LollyExpandedAdapter;
import com.bm.android.thermometer.widgets.adapter.LollyReportAnalysisAdapter;
import com.bm.android.thermometer.widgets.adapter.OnItemClickListener;
import com.bm.android.thermometer.widgets.adapter.PDGTestAdapter;
import com.bm.android.thermometer.widgets.adapter.PeriodAdapter;
import com.bm.android.thermometer.widgets.adapter.PregnantPhotoAdapter;
import com.bm.android.thermometer.widgets.adapter.StripTestAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Holds the grouped data of every loading path as member lists. Nothing clears these lists, so
 * each call to a loading path appends to what is already there.
 */
public class PeriodAnalysisActivity extends BaseActivity {
    /**
     * Period groups built by handlePeriodList, one group per run of consecutive periods whose
     * start falls in the same calendar year.
     */
    private List<DataGrouping<PeriodInfo>> periodInfos = new ArrayList<>();
    /**
     * Year headers with their periods, as handed to periodAdapter. Only the first header is
     * expanded.
     */
    private List<ExpandableRecyclerAdapter.Item<String, PeriodInfo>> periodData = new ArrayList<>();
    /**
     * Month groups of raw records built by groupBodyStatusByMonth. Index i here lines up with
     * index i of items while groupBodyStatus runs.
     */
    private List<DataGrouping<BodyStatusModel>> bodyStatuss = new ArrayList<>();
    /**
     * Headers built by handleData, one per period range that has at least one readable record.
     */
    private List<ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView>> dataItems = new ArrayList<>();
    /**
     * Parsed laboratory reports, one inner list per stored record, with no month headers.
     */
    private List<List<LaboratoryReport>> reportItems = new ArrayList<>();
    private List<List<PregnancyTestResult>> hcgItems = new ArrayList<>();
    private List<List<PDGTestResult>> pdgItems = new ArrayList<>();
    private List<ExpandableRecyclerAdapter.Item<String, PregnantPhotoWrapper>> pregnantPhotoData = new ArrayList<>();
    private List<PregnantDate> pregnantDateList = new ArrayList<>();
    private List<ExpandableRecyclerAdapter.Item<String, BodyStatusModel>> fetalMovementData = new ArrayList<>();
    /**
     * Month headers filled by classifyBodyStatus. endClassifying drops the ones that stay empty.
     */
    private List<ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView>> items = new ArrayList<>();
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rv_bodystatus)
    RecyclerView rvBodyStatus;
    @BindView(R.id.rl_bodystatus)
    ViewGroup groupBodyStatus;
    @BindView(R.id.shadow)
    FrameLayout shadow;
    @BindView(R.id.iv_shadow_bg)
    ImageView ivShadowBg;
    @BindView(R.id.ll_empty)
    View llEmpty;
    @BindView(R.id.temperature_record_list)
    TemperatureRecordListView recordListView;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Fade-in and fade-out for the shadow background behind a full-screen photo. Their 300 ms
     * durations are set in initData.
     */
    private AlphaAnimation in = new AlphaAnimation(0f, 1f);
    private AlphaAnimation out = new AlphaAnimation(1f, 0f);
    private PhotoView photoView;
    /**
     * Bounds of the tapped thumbnail. The photo animates from them when it opens and back to them
     * when it closes.
     */
    private Info photoViewInfo;
    private LollyExpandedAdapter analysisAdapter;
    private PrenatalRecordAdapter prenatalRecordAdapter;
    private LollyReportAnalysisAdapter reportAdapter;
    private StripTestAdapter stripTestAdapter;
    private PDGTestAdapter pdgTestAdapter;
    private PregnantPhotoAdapter pregnantPhotoAdapter;
    /**
     * Typed loosely because initFetalMovement sets it to one of two adapter classes, depending on
     * how many pregnancies exist.
     */
    private RecyclerView.Adapter fetalMovementAdapter;
    private PeriodAdapter periodAdapter;
    /**
     * Name of a BodyStatus.StatusType, or the special values "TEMPERATURE" or "CYCLE", which
     * refresh handles before any enum lookup.
     */
    private String statusType;

    @Override
    protected String getActivityLabel() {
        return "";
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_period_analysis;
    }

    @Override
    protected String getPageName() {
        return "";
    }

    @Override
    protected void initData() {
        // Every later step branches on this extra, so it must be set before sendBuriedPoint and
        // refresh run.
        statusType = getIntent().getStringExtra("data");
        titleBar.setTitle(getIntent().getStringExtra("title"));
        periodAdapter = new PeriodAdapter(this);
        // Period-analysis mode with editing off. The list is read-only on this page.
        analysisAdapter = new LollyExpandedAdapter(context, userStorage);
        analysisAdapter.setPeriodAnalysis(true);
        analysisAdapter.setSupportEdit(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvBodyStatus.setLayoutManager(manager);
        // The item decoration must match the adapter that refresh will install. Strip tests and
        // laboratory reports use their own adapters' decorations, and every other type uses the
        // expandable margin decoration.
        if (BodyStatus.StatusType.PREGNANCY_TEST.name().equals(statusType) || BodyStatus.StatusType.PDG_TEST_RESULT.name().equals(statusType)) {
            rvBodyStatus.addItemDecoration(new StripTestAdapter.Decoration());
        } else if (BodyStatus.StatusType.LABORATORY_REPORT.name().equals(statusType)) {
            rvBodyStatus.addItemDecoration(new LollyReportAnalysisAdapter.Decoration());
        } else {
            rvBodyStatus.addItemDecoration(new ExpandableRecyclerAdapter.MarginDecoration());
        }
        in.setDuration(300);
        out.setDuration(300);
        // The progress dialog stays up until refresh dismisses it at the end of whichever path it
        // takes.
        showProgressDialog();
        //发埋点
        sendBuriedPoint();
    }

    /**
     * 发埋点
     */
    private void sendBuriedPoint() {
        // Types without a case below keep this empty string, and trackViewScreen is still called
        // with it.
        String mEventId = "";
        switch(statusType) {
            case "SPOTTING":
                mEventId = "周期记录_点滴出血记录页";
                break;
            case "PERIOD":
                mEventId = "周期记录_经期记录页";
                break;
            case "SLEEP":
                mEventId = "周期记录_睡眠记录页";
                break;
            case "OVULATION":
                mEventId = "周期记录_排卵日记录页";
                break;
            case "OVULATION_TEST":
                mEventId = "周期记录_LHTest记录页";
                break;
            case "EXERCISE":
                mEventId = "周期记录_运动记录页";
                break;
            case "PREGNANT_FOOD_INFO":
                mEventId = "周期记录_饮食记录页";
                break;
            case "WATER":
                mEventId = "周期记录_饮水记录页";
                break;
            case "ARTIFICIAL_PREGNANCY":
                mEventId = "周期记录_ART记录页";
                break;
            case "MUCUS":
                mEventId = "周期记录_白带记录页";
                break;
            case "TEMPERATURE":
                mEventId = "周期记录_基础体温记录页";
                break;
            case "DAILY_NOTES":
                mEventId = "周期记录_每日记录页";
                break;
            case "PILL":
                mEventId = "周期记录_服药记录页";
                break;
            case "ALCOHOL":
                mEventId = "周期记录_饮酒记录页";
                break;
            case "SEX":
                mEventId = "周期记录_爱爱记录页";
                break;
            case "SALIVA":
                mEventId = "周期记录_唾液检测记录页";
                break;
            case "PREGNANCY_TEST":
                mEventId = "周期记录_HCGTest记录页";
                break;
            case "PDG_TEST_RESULT":
                mEventId = "周期记录_PDGTest记录页";
                break;
            case "PREGNANT":
                mEventId = "周期记录_产检记录页";
                break;
            case "WEIGHT":
                mEventId = "周期记录_体重记录页";
                break;
            case "LABORATORY_REPORT":
                mEventId = "周期记录_检查报告单记录页";
                break;
            case "PREGNANT_PHOTO":
                mEventId = "周期记录_大肚照记录页";
                break;
            case "EMOTIONS":
                mEventId = "周期记录_情绪记录页";
                break;
            case "PHYSICAL_SYMPTOMS":
                mEventId = "周期记录_身体特征记录页";
                break;
            case "CERVICAL_POSITION":
                mEventId = "周期记录_宫颈状态记录页";
                break;
            case "CONTRACTION":
                mEventId = "周期记录_宫缩记录页";
                break;
            case "FETAL_MOVEMENT":
                mEventId = "周期记录_胎动记录页";
                break;
            case "ABDOMINAL_CIRCUMFERENCE":
                mEventId = "周期记录_腹围记录页";
                break;
            case "UTERUS_HEIGHT":
                mEventId = "周期记录_宫高记录页";
                break;
            case "CYCLE":
                mEventId = "周期记录_周期记录页";
                break;
            default:
                break;
        }
        // Sends the page-view event on the activity's root content view, using the chosen name
        // both as the screen name and as the title.
        SensorsDataManager.getInstance().trackViewScreen((ViewGroup) findViewById(android.R.id.content), mEventId, mEventId);
    }

    /**
     * Builds one expandable item per key of the sorted map. The key is written out as the header
     * text, and its photo wrappers become the children, in key order.
     */
    private void initPregnantPhoto() {
        TreeMap<Integer, ArrayList<PregnantPhotoWrapper>> validPregnantBsm = PregnantPhotoUtils.INSTANCE.getAllValidPregnantBsm(context, userStorage.getSelfMemberId());
        for (Integer integer : validPregnantBsm.keySet()) {
            ExpandableRecyclerAdapter.Item<String, PregnantPhotoWrapper> item = new ExpandableRecyclerAdapter.Item<>();
            item.setParent(String.valueOf(integer.intValue()));
            item.setChildList(validPregnantBsm.get(integer));
            pregnantPhotoData.add(item);
        }
    }

    /**
     * The adapter depends on the pregnancy count. With more than one pregnancy, the multi-period
     * adapter is used without preloaded data. With exactly one, that pregnancy's fetal-movement
     * details are loaded first and set on the single-period adapter. With none, the adapter stays
     * null and setFetalMovementData shows the empty view.
     */
    private void initFetalMovement() {
        pregnantDateList = PregnantManager.getInstance().getPregnantDates();
        if (pregnantDateList.size() > 1) {
            //多个妊娠期
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fetalMovementAdapter = new FetalMovementMorePeriodAdapter(context);
                }
            });
        } else if (pregnantDateList.size() == 1) {
            //一个妊娠期
            fetalMovementData = FetalMovementUtils.Companion.getFetalMovementDetail(context, FetalMovementUtils.Companion.getValidFetalMovementBsm(context, userStorage.getSelfMemberId()));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fetalMovementAdapter = new FetalMovementAdapter(context, null);
                    ((ExpandableRecyclerAdapter) fetalMovementAdapter).setItemList(fetalMovementData);
                }
            });
        }
    }

    /**
     * Walks every virtual period from the user's first temperature onward and collects this type's
     * records inside each period's day range. Each non-empty range becomes one header in
     * dataItems.
     */
    private void initDataByType(BodyStatus.StatusType statusType) {
        int firstTemperatureTime = TemperatureManager.getInstance().getMinTemperatureTimestamp(userStorage.getSelfMemberId());
        List<PeriodInfo> virtualPeriodInfList = PeriodInfoManager.Companion.getInstance().getVirtualPeriodInfList(context, firstTemperatureTime);
        for (int i = 0; i < virtualPeriodInfList.size(); i++) {
            PeriodInfo periodInfo = virtualPeriodInfList.get(i);
            int startTimeStamp = periodInfo.getMenstruationStartTime();
            // The range is inclusive. For a duration of 5, the stop is start plus 4 days, so it
            // covers days 1 to 5.
            int stopTimeStamp = TimeUtil.getTimestamp(TimeUtil.addDays(TimeUtil.getTimeInMillis(startTimeStamp), periodInfo.getPeriodDuration() - 1).getTimeInMillis());
            //根据相关类型取数据
            List<BodyStatusModel> all = BodyStatusManager.getInstance().getAll(statusType.getValue(), startTimeStamp, stopTimeStamp, userStorage.getSelfMemberId());
            handleData(all, statusType, startTimeStamp, stopTimeStamp);
        }
    }

    /**
     * Keeps only records whose detail parses into data for this type, each paired with its parsed
     * value. The surviving group is titled with the period's date range. No header is added when
     * no record survives.
     */
    private void handleData(List<BodyStatusModel> all, BodyStatus.StatusType statusType, int startTimeStamp, int stopTimeStamp) {
        if (all == null || all.isEmpty()) {
            return;
        }
        List<LollyExpandedAdapter.BodyStatusModelWithView> res = new ArrayList<>();
        Iterator<BodyStatusModel> iterator = all.iterator();
        while (iterator.hasNext()) {
            BodyStatusModel model = iterator.next();
            boolean isEmpty = false;
            Object data;
            // Ovulation tests parse into a list, so an empty list also counts as no data. Every
            // other type parses to a single object, where only null counts as empty.
            if (statusType == BodyStatus.StatusType.OVULATION_TEST) {
                data = RecordHelper.getInstance().getRecords(model.getDetail(), statusType);
                if (data == null || ((List) data).isEmpty()) {
                    isEmpty = true;
                }
            } else {
                data = RecordHelper.getInstance().getRecord(model.getDetail(), statusType);
                if (data == null) {
                    isEmpty = true;
                }
            }
            if (!isEmpty) {
                LollyExpandedAdapter.BodyStatusModelWithView modelWithView = new LollyExpandedAdapter.BodyStatusModelWithView();
                modelWithView.setBodyStatusModel(model);
                modelWithView.setData(data);
                res.add(modelWithView);
            }
        }
        if (res.isEmpty()) {
            return;
        }
        ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView> item = new ExpandableRecyclerAdapter.Item<>(getTitle(startTimeStamp, stopTimeStamp), res);
        // Only the first header added stays expanded, which is the first non-empty period in list
        // order. Later ones start collapsed.
        if (dataItems.isEmpty()) {
            item.setCollapse(false);
        } else {
            item.setCollapse(true);
        }
        dataItems.add(item);
    }

    private String getTitle(int periodStartTimeStamp, int periodStopTimeStamp) {
        // Produces "start-end", with both ends in the year-month-day format.
        StringBuffer sbTitle = new StringBuffer();
        sbTitle.append(TimeUtil.showYearMonthDayFormat(context, periodStartTimeStamp));
        sbTitle.append("-");
        // The end is shown as today only when the stop timestamp exactly equals
        // TimeUtil.millisToTimestamp of the current time. Any other stop timestamp is printed as
        // a date.
        if (periodStopTimeStamp == TimeUtil.millisToTimestamp(System.currentTimeMillis())) {
            sbTitle.append(getString(R.string.calendar_text_today));
        } else {
            sbTitle.append(TimeUtil.showYearMonthDayFormat(context, periodStopTimeStamp));
        }
        return sbTitle.toString();
    }

    /**
     * Loads past periods (no predicted future ones) and groups them by year.
     */
    private void initPeriod() {
        List<PeriodInfo> periodsNoFuture = PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture(context);
        if (periodsNoFuture.isEmpty()) {
            return;
        }
        handlePeriodList(periodsNoFuture);
    }

    /**
     * Splits the list into runs by the year of each menstruation start. The list is not sorted, so
     * a new group opens whenever the year differs from the previous entry's. Starts in years A, A,
     * B, A give three groups: A(2), B(1), A(1). The list must be non-empty because its first
     * element seeds the first group.
     */
    private void handlePeriodList(List<PeriodInfo> all) {
        int timestamp = all.get(0).getMenstruationStartTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp));
        int year = calendar.get(Calendar.YEAR);
        DataGrouping<PeriodInfo> dataGrouping = new DataGrouping<>();
        dataGrouping.setTimestamp(timestamp);
        this.periodInfos.add(dataGrouping);
        for (PeriodInfo periodInfo : all) {
            if (isTheTwoTimestampIsInSameYear(year, periodInfo.getMenstruationStartTime())) {
                dataGrouping.getLists().add(periodInfo);
            } else {
                dataGrouping = new DataGrouping<>();
                dataGrouping.setTimestamp(periodInfo.getMenstruationStartTime());
                this.periodInfos.add(dataGrouping);
                calendar.setTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
                year = calendar.get(Calendar.YEAR);
                dataGrouping.getLists().add(periodInfo);
            }
        }
        // The first entry of each group is tested in turn until one is found to be current and
        // blank. That single entry is dropped and no later group is checked, so at most one period
        // is removed.
        boolean haveRemoveFirstBlank = false;
        for (DataGrouping<PeriodInfo> group : this.periodInfos) {
            // Works on a copy, so removing the blank entry leaves the group's own list untouched.
            List<PeriodInfo> infos = new ArrayList<>(group.getLists());
            if (!haveRemoveFirstBlank) {
                Iterator<PeriodInfo> it = infos.iterator();
                if (it.hasNext()) {
                    PeriodInfo item = it.next();
                    if (PeriodInfoUtil.INSTANCE.isCurrentAndBlank(item)) {
                        it.remove();
                        haveRemoveFirstBlank = true;
                    }
                }
            }
            // A group left empty by that removal gets no header.
            if (infos.isEmpty()) {
                continue;
            }
            int groupTimestamp = group.getTimestamp();
            ExpandableRecyclerAdapter.Item<String, PeriodInfo> item = new ExpandableRecyclerAdapter.Item<>();
            item.setParent(TimeUtil.showYearFormat(context, groupTimestamp));
            item.setChildList(infos);
            // The first header that makes it into periodData is expanded, and all others start
            // collapsed.
            if (periodData.isEmpty()) {
                item.setCollapse(false);
            } else {
                item.setCollapse(true);
            }
            this.periodData.add(item);
        }
        // Installs the adapter directly, so the CYCLE path in refresh shows this list even before
        // its own adapter check.
        periodAdapter.setItemList(this.periodData);
        rvBodyStatus.setAdapter(periodAdapter);
    }

    /**
     * Loads every stored record of the current type and builds month headers from it. valueOf
     * throws IllegalArgumentException when statusType is not an enum name. Returns with no headers
     * when nothing is stored.
     */
    private void groundBodyStatus() {
        BodyStatus.StatusType type = BodyStatus.StatusType.valueOf(statusType);
        //类型查询
        List<BodyStatusModel> all = BodyStatusManager.getInstance().getAllByType(type.getValue(), userStorage.getSelfMemberId());
        if (all.isEmpty()) {
            return;
        }
        groupBodyStatusByMonth(all);
        groupBodyStatus();
    }

    /**
     * Splits records into runs by calendar year and month, using the same consecutive-change rule
     * as handlePeriodList. The list must be non-empty.
     */
    private void groupBodyStatusByMonth(List<BodyStatusModel> all) {
        int timestamp = all.get(0).getTimestamp();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        DataGrouping<BodyStatusModel> dataGrouping = new DataGrouping<>();
        dataGrouping.setTimestamp(timestamp);
        this.bodyStatuss.add(dataGrouping);
        for (BodyStatusModel bodyStatusModel : all) {
            if (isTheTwoTimestampIsInSameMonth(year, month, bodyStatusModel.getTimestamp())) {
                dataGrouping.getLists().add(bodyStatusModel);
            } else {
                dataGrouping = new DataGrouping<>();
                dataGrouping.setTimestamp(bodyStatusModel.getTimestamp());
                this.bodyStatuss.add(dataGrouping);
                calendar.setTimeInMillis(TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp()));
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dataGrouping.getLists().add(bodyStatusModel);
            }
        }
    }

    /**
     * Adds one header per month group before classifying that group's records, so
     * classifyBodyStatus can append to items at index i. Headers are pruned only after every
     * record is placed, because removing them earlier would shift those indices.
     */
    private void groupBodyStatus() {
        for (int i = 0; i < this.bodyStatuss.size(); i++) {
            this.items.add(getNewItem(this.bodyStatuss.get(i).getTimestamp()));
            for (BodyStatusModel bodyStatusModel : this.bodyStatuss.get(i).getLists()) {
                classifyBodyStatus(bodyStatusModel, i);
            }
        }
        endClassifying();
    }

    /**
     * Drops month headers that got no children, for example when all of a month's records were
     * reports or tests, which go to flat lists. Then every remaining header is collapsed and only
     * the first is re-expanded.
     */
    private void endClassifying() {
        Iterator<ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView>> it = this.items.iterator();
        while (it.hasNext()) {
            ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView> next = it.next();
            if (next.getChildList().isEmpty()) {
                it.remove();
            } else {
                next.setCollapse(true);
            }
        }
        if (!this.items.isEmpty()) {
            this.items.get(0).setCollapse(false);
        }
    }

    /**
     * Skips records with an empty detail or no parsable record for their stored type. The type
     * comes from the record itself, not from statusType.
     */
    private void classifyBodyStatus(BodyStatusModel bodyStatusModel, int index) {
        String record = bodyStatusModel.getDetail();
        if (TextUtils.isEmpty(record)) {
            return;
        }
        BodyStatus.StatusType type = BodyStatus.StatusType.fromValue(bodyStatusModel.getType());
        if (!RecordHelper.getInstance().hasRecord(record, type)) {
            return;
        }
        // Reports, HCG strips and PDG strips go into flat per-record lists and bypass the month
        // headers. Their adapters show them without grouping.
        if (type == BodyStatus.StatusType.LABORATORY_REPORT) {
            reportItems.add(RecordHelper.getInstance().getRecords(record, type));
        } else if (type == BodyStatus.StatusType.PREGNANCY_TEST) {
            hcgItems.add((List) RecordHelper.getInstance().getRecords(record, type));
        } else if (type == BodyStatus.StatusType.PDG_TEST_RESULT) {
            pdgItems.add((List) RecordHelper.getInstance().getRecords(record, type));
        } else if (type == BodyStatus.StatusType.SEX || type == BodyStatus.StatusType.WEIGHT || type == BodyStatus.StatusType.SLEEP || type == BodyStatus.StatusType.PREGNANT_FOOD_INFO) {
            LollyExpandedAdapter.BodyStatusModelWithView modelWithView = new LollyExpandedAdapter.BodyStatusModelWithView(bodyStatusModel, RecordHelper.getInstance().getRecords(record, type));
            this.items.get(index).getChildList().add(modelWithView);
        } else {
            LollyExpandedAdapter.BodyStatusModelWithView modelWithView = new LollyExpandedAdapter.BodyStatusModelWithView(bodyStatusModel, RecordHelper.getInstance().getRecord(record, type));
            this.items.get(index).getChildList().add(modelWithView);
        }
    }

    private ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView> getNewItem(int timestamp) {
        ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView> item = new ExpandableRecyclerAdapter.Item<>();
        // The header text is the month group's first timestamp in year-month format. Its child
        // list starts empty and is filled by classifyBodyStatus.
        item.setParent(TimeUtil.showYearMonthFormat(context, timestamp));
        item.setChildList(new ArrayList());
        return item;
    }

    private boolean isTheTwoTimestampIsInSameMonth(int currentYear, int currentMonth, int timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp));
        int year = calendar.get(Calendar.YEAR);
        // Both fields must match, because Calendar.MONTH runs 0 to 11 and repeats every year.
        if (year == currentYear && calendar.get(Calendar.MONTH) == currentMonth) {
            return true;
        }
        return false;
    }

    private boolean isTheTwoTimestampIsInSameYear(int currentYear, int timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp));
        if (calendar.get(Calendar.YEAR) == currentYear) {
            return true;
        }
        return false;
    }

    @Override
    protected void initView() {
        // The temperature list is shown read-only here.
        recordListView.setItemClickable(false);
    }

    /**
     * Builds a fresh zoomable view that fills the shadow layer. Tapping it closes the overlay the
     * same way tapping the background does.
     */
    private PhotoView getPhotoView() {
        PhotoView view = new PhotoView(this.context);
        view.setAdjustViewBounds(true);
        view.enable();
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        view.enable();
        view.setOnClickListener(v -> {
                clickPhoto();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return view;
    }

    @Override
    protected void process() {
        refresh();
    }

    /**
     * Resets visibility so the grouped list is the default view, then takes exactly one path by
     * type. Every path dismisses the progress dialog before returning. PREGNANT also leaves
     * adapter setup to its server callback.
     */
    public void refresh() {
        groupBodyStatus.setVisibility(View.VISIBLE);
        recordListView.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.GONE);
        if (statusType.equals("TEMPERATURE")) {
            groupBodyStatus.setVisibility(View.GONE);
            recordListView.setVisibility(View.VISIBLE);
            recordListView.refreshList(false);
            dismissProgressDialog();
            return;
        }
        // The period list comes back fresh from getPeriodsNoFuture and is appended to periodData.
        // The empty check then decides between the empty view and the period adapter.
        if (statusType.equals("CYCLE")) {
            List<PeriodInfo> periodsNoFuture = PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture(context);
            if (!periodsNoFuture.isEmpty()) {
                handlePeriodList(periodsNoFuture);
            }
            if (!checkShowDataIsEmpty(this.periodData)){
                if(rvBodyStatus.getAdapter() != periodAdapter) {
                    rvBodyStatus.setAdapter(periodAdapter);
                }
            }
            dismissProgressDialog();
            return;
        }
        BodyStatus.StatusType type = BodyStatus.StatusType.valueOf(statusType);
        switch (type) {
            // These types are grouped by period range rather than by month.
            case OVULATION_TEST:
            case UTERUS_HEIGHT:
            case ABDOMINAL_CIRCUMFERENCE:
                initDataByType(type);
                setSelectData(dataItems);
                break;
            case PREGNANT_PHOTO:
                initPregnantPhoto();
                setPregnantPhotoData();
                break;
            case PREGNANT:
                setPrenatalData();
                break;
            case FETAL_MOVEMENT:
                initFetalMovement();
                setFetalMovementData();
                break;
            case CONTRACTION:
                groupBodyStatus.setVisibility(View.GONE);
                fragmentContainer.setVisibility(View.VISIBLE);
                // The fragment is created and added only once. If routing returns null, the
                // container stays visible but empty.
                if (fragment == null) {
                    fragment = (Fragment) ARouter.getInstance().build("/contraction/history").navigation();
                    if (fragment != null) {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .add(R.id.fragment_container, fragment)
                                .commit();
                    }
                }
                break;
            default:
                // Runs month grouping for every other type, then picks an adapter by type. Reports
                // and test strips use their flat lists, and everything else uses the month
                // headers.
                groundBodyStatus();
                if (type == BodyStatus.StatusType.LABORATORY_REPORT) {
                    setReport(reportItems);
                } else if (type == BodyStatus.StatusType.PREGNANCY_TEST) {
                    setStripTest(hcgItems);
                } else if (type == BodyStatus.StatusType.PDG_TEST_RESULT) {
                    setPDGTest(pdgItems);
                } else {
                    setSelectData(items);
                }
                break;
        }
        dismissProgressDialog();
    }

    /**
     * Shows the given headers in the shared analysis adapter, which serves both the period-range
     * and the month groupings. The adapter is only swapped in when it is not already attached.
     * Images opened from it are loaded with the private-bucket flag off.
     */
    private void setSelectData(List<ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView>> items) {
        if (checkShowDataIsEmpty(items)) {
            return;
        }
        if (rvBodyStatus.getAdapter() != analysisAdapter) {
            rvBodyStatus.setAdapter(analysisAdapter);
        }
        analysisAdapter.refresh(items);
        analysisAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(Info info, String url) {
                showFullPhoto(info, url, false);
            }
        });
    }

    private Fragment fragment;
    /**
     * 产检资料
     */
    private void setPrenatalData() {
        // Prenatal tables are fetched from the server for the current pregnancy. The list is only
        // shown when the callback reports success.
        PregnantDate pregnantDate = PregnantManager.getInstance().getCurrentPregnantDate();
        PrenatalUtil.getPrenatalTableFromServer(this, userStorage.getUserId(), pregnantDate, true, new Callback() {
            @Override
            public void doCallback(Boolean aBoolean, Object obj) {
                if (aBoolean) {
                    setPrenatalData((List<PrenatalTestSpecTable>) obj);
                }
            }
        });
    }

    /**
     * Reverses the caller's list in place before display, so the adapter gets the tables in the
     * opposite order from how they arrived.
     */
    private void setPrenatalData(List<PrenatalTestSpecTable> specTableList) {
        if (checkShowDataIsEmpty(specTableList)) {
            return;
        }
        if (prenatalRecordAdapter == null) {
            prenatalRecordAdapter = new PrenatalRecordAdapter();
        }
        rvBodyStatus.setAdapter(prenatalRecordAdapter);
        Collections.reverse(specTableList);
        prenatalRecordAdapter.setSpecTableList(this.context, specTableList);
    }

    private void setReport(List<List<LaboratoryReport>> datas) {
        if (checkShowDataIsEmpty(datas)) {
            return;
        }
        // The adapter is built with the first non-empty data set passed in. Later calls reuse that
        // instance.
        if (reportAdapter == null) {
            reportAdapter = new LollyReportAnalysisAdapter(datas, userStorage.getUserId(), userStorage.getSelfMemberId());
        }
        reportAdapter.setOnReportItemClickListener(new LollyReportAnalysisAdapter.OnReportItemClickListener() {
            @Override
            public void onItemClick(Info info, LaboratoryReport report) {
                // Report images keep their own private-bucket flag, so the image loader can pick
                // the right storage access.
                showFullPhoto(info, report.getUrl(), report.isPrivateBucket());
            }
        });
        rvBodyStatus.setAdapter(reportAdapter);
    }

    /**
     * Opens a new PhotoView over the shadow layer and fades in the dark background. The image is
     * loaded, then animated out from the thumbnail bounds. The bounds are kept in photoViewInfo so
     * clickPhoto can animate back to them.
     */
    private void showFullPhoto(Info info, String url, boolean isPrivate) {
        photoView = getPhotoView();
        this.shadow.addView(photoView);
        photoViewInfo = info;
        this.shadow.setVisibility(View.VISIBLE);
        ivShadowBg.setVisibility(View.VISIBLE);
        ivShadowBg.startAnimation(in);
        BucketCompatUtil.INSTANCE.loadCompatReportImage(photoView, isPrivate, url, 0, false);
        photoView.animaFrom(photoViewInfo);
    }

    private void setStripTest(List<List<PregnancyTestResult>> data) {
        if (checkShowDataIsEmpty(data)) {
            return;
        }
        if (stripTestAdapter == null) {
            stripTestAdapter = new StripTestAdapter(this);
            stripTestAdapter.setPeriodAnalysis(true);
        }
        // The second argument is passed as false, and the results are shown in period-analysis
        // mode, which is set once when the adapter is created.
        stripTestAdapter.setData(data, false, userStorage.getSelfMemberId());
        rvBodyStatus.setAdapter(stripTestAdapter);
    }

    private void setPDGTest(List<List<PDGTestResult>> data) {
        if (checkShowDataIsEmpty(data)) {
            return;
        }
        if (pdgTestAdapter == null) {
            pdgTestAdapter = new PDGTestAdapter(this);
            pdgTestAdapter.setPeriodAnalysis(true);
        }
        pdgTestAdapter.setData(data, false, userStorage.getSelfMemberId());
        rvBodyStatus.setAdapter(pdgTestAdapter);
    }

    private void setPregnantPhotoData() {
        if (checkShowDataIsEmpty(pregnantPhotoData)) {
            return;
        }
        if (pregnantPhotoAdapter == null) {
            pregnantPhotoAdapter = new PregnantPhotoAdapter(context);
        }
        pregnantPhotoAdapter.setItemList(pregnantPhotoData);
        rvBodyStatus.setAdapter(pregnantPhotoAdapter);
    }

    /**
     * With exactly one pregnancy, the loaded fetal-movement headers decide emptiness. Otherwise
     * the pregnancy list does, so zero pregnancies shows the empty view, and two or more show the
     * multi-period adapter.
     */
    private void setFetalMovementData() {
        boolean isEmpty;
        if (pregnantDateList.size() == 1) {
            isEmpty = checkShowDataIsEmpty(fetalMovementData);
        } else {
            isEmpty = checkShowDataIsEmpty(pregnantDateList);
        }
        if (isEmpty) {
            return;
        }
        rvBodyStatus.setAdapter(fetalMovementAdapter);
    }

    /**
     * Runs from the background, the shadow layer or the photo itself, and always needs the
     * photoView set by showFullPhoto. The view is removed only after the closing animation
     * finishes, so every open starts with a new view.
     */
    @OnClick({R.id.iv_shadow_bg, R.id.shadow})
    void clickPhoto() {
        ivShadowBg.startAnimation(out);
        photoView.animaTo(photoViewInfo, new Runnable() {
            @Override
            public void run() {
                shadow.setVisibility(View.GONE);
                shadow.removeView(photoView);
            }
        });
    }

    /**
     * Switches between the empty placeholder and the list and returns true when the list is empty.
     * The list must not be null.
     */
    private boolean checkShowDataIsEmpty(List list) {
        if (list.isEmpty()) {
            llEmpty.setVisibility(View.VISIBLE);
            rvBodyStatus.setVisibility(View.GONE);
            return true;
        } else {
            llEmpty.setVisibility(View.GONE);
            rvBodyStatus.setVisibility(View.VISIBLE);
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // While a photo is open, Back closes it instead of leaving the page.
        if (shadow.getVisibility() == View.VISIBLE) {
            clickPhoto();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared measurement helper's state when the page goes away.
        AnalysisItemMeasureHelper.INSTANCE.reset();
    }

    /**
     * A run of items sharing one time bucket. The timestamp is that of the first item added, and
     * it is the value used to format the group's header.
     */
    public static class DataGrouping<T> {
        private int timestamp;
        private List<T> lists = new ArrayList<>();

        public int getTimestamp() {
            return this.timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Returns the live list, which callers append to directly.
         */
        public List<T> getLists() {
            return this.lists;
        }

        public void addItem(T newData) {
            this.lists.add(newData);
        }
    }
}
