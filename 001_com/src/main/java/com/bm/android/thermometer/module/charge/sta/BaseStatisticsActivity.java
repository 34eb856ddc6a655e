/*
 * Base screen for statistics pages: it gathers past period records and the body status records
 * that fall inside them, then lets a subclass build its pages once loading is done. In demo mode
 * the data comes from a demo set, and loading starts from that callback. Otherwise real records
 * load at once, or on the LOAD_All_DATA_DONE event when data is reported missing. Loading runs on
 * an io thread and fills shared fields, then loadDataFinish runs on the main thread, and the pages
 * made by StatisticPageAdapter read those fields.
 */
package com.bm.android.thermometer.module.charge.sta;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CallBackT;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.module.LocalPrimeAnalysisDemo;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView;
import com.bm.android.thermometer.module.charge.sta.render.RenderManagerService;
import com.bm.android.thermometer.module.charge.sta.widget.OnStatisticScrollListener;
import com.bm.android.thermometer.module.charge.sta.widget.StatisticPagerView;
import com.bm.android.thermometer.period.PeriodInfoManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class BaseStatisticsActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.watermark_view)
    WatermarkScrollView watermarkScrollView;

    @BindView(R.id.error_view)
    View errorView;

    protected RenderManagerService renderManagerService;
    /**
     * Orders Integer keys from largest to smallest. For example, compare(3, 5) gives 2, so 5 sorts
     * before 3.
     */
    private Comparator<Integer> comparator = new Comparator<Integer>() {
        @Override
        public int compare(Integer o1, Integer o2) {
            return o2 - o1;
        }
    };

    /**
     * Keyed by the calendar year of each period's start, and with the comparator the latest year
     * comes first when the map is iterated.
     */
    private Map<Integer, List<PeriodInfo>> periodInfosByYear = new TreeMap<>(comparator);
    /**
     * Filtered in place by filterPeriodInfo and grouped by classifyPeriodList; in demo mode it is
     * the demo's own list.
     */
    private List<PeriodInfo> periodInfos;
    private boolean showDemoData;  //是否展示demo数据

    private List<BodyStatusModel> bodyStatusModels = new ArrayList<>();
    private Map<Integer, BodyStatusSummary> summaryCache = new HashMap<>();
    public static final String DEMO_HIDE_HINT = "demo_hide_hint";

    protected int descId = R.string.symptom_statistics;
    private boolean hideDemoHint;   //是否隐藏顶部提示条
    NewPrimeHintView primeHintView;

    private long startTimeInMills;  // 用于记录进入统计报告页面时间

    private Disposable loadDisposable;

    @Override
    protected void initData() {
        renderManagerService = new RenderManagerService(context);
        showProgressDialog();
        showDemoData = userStorage.isDemoDisplay();

        if (showDemoData) {
            // In demo mode the periods, the body status records and the summaries all come from
            // the demo, so loadData(true) skips reading real periods and body status.
            PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(context, userStorage.getUserModel(), new CallBackT<LocalPrimeAnalysisDemo>() {
                @Override
                public void doCallBack(Boolean isSuccess, LocalPrimeAnalysisDemo demo, String message) {
                    if (isSuccess) {
                        errorView.setVisibility(View.GONE);
                        periodInfos = demo.getPeriodInfoListRever();
                        bodyStatusModels = demo.getBodyStatusList();
                        List<BodyStatusSummary> bodyStatusSummaries = demo.getBodyStatusSummaryList();
                        for (BodyStatusSummary summary : bodyStatusSummaries) {
                            summaryCache.put(summary.getType(), summary);
                        }
                        loadData(true);
                    } else
                        errorView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Registered only on the real-data path, where loading may have to wait for the event.
            BelvatixEventBus.register(onEvent);
            // When data is missing, checkDataMiss is called and loading is left to the event
            // handler; otherwise real data loads now.
            if (DataLoadHelper.INSTANCE.isDataMissed() && !userStorage.isDemoDisplay()){
                DataLoadHelper.INSTANCE.checkDataMiss(this, 915120000);
            }else{
                loadData(false);
            }
        }
    }

    @Override
    protected void process() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        hideDemoHint = intent.getBooleanExtra(DEMO_HIDE_HINT, false);
        // Depends on showDemoData set in initData. While it is still false, the watermark and the
        // hint stay hidden.
        if (!showDemoData) return;
        watermarkScrollView.setVisibility(View.VISIBLE);
        // The DEMO_HIDE_HINT extra, which defaults to false, suppresses only the hint and not the
        // watermark.
        if (!hideDemoHint) {
            initPrimeHint();
        }
    }

    @Override
    protected void onDestroy() {
        BelvatixEventBus.unregister(onEvent);
        // Disposing keeps a pending load from calling loadDataFinish after the activity is
        // destroyed.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        super.onDestroy();
    }

    private void loadData(boolean isDemo) {
        // The steps run in order on an io thread. Real periods are read first, and only when not
        // in demo mode. They are then filtered and grouped by year, and then body status is read
        // for the remaining periods. Each step uses the result of the one before it.
        loadDisposable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                RenderManagerService.registerRenderManager();
                if (!isDemo)
                    periodInfos = new ArrayList<>(PeriodInfoManager.Companion.getInstance().getAllPeriodInfo(context));
                filterPeriodInfo();
                classifyPeriodList();
                if (!isDemo)
                    getValidBodyStatusModel();
                // A single placeholder item signals that loading is complete, and loadDataFinish
                // runs on the main thread when it arrives.
                emitter.onNext(new Object());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        loadDataFinish();
                    }
                });
    }

    protected abstract void loadDataFinish();

    protected void initPrimeHint() {
        primeHintView = new NewPrimeHintView(context, descId);
        primeHintView.setEnterSource(getPrimeSource());
        primeHintView.show(this, Arrays.asList(R.id.iv_back, R.id.tabLayout));
    }

    protected abstract ClientSaNames.EnterPrimeCenterSource getPrimeSource();

    /**
     * Makes one StatisticPagerView for each entry of typeList. Every page gets the same shared
     * periods, year groups, body status list and demo flag, and the entry at the page's position
     * is passed to setNetworkType.
     */
    protected class StatisticPageAdapter extends PagerAdapter {

        private List<Integer> typeList;

        public StatisticPageAdapter(List<Integer> typeList) {
            this.typeList = typeList;
        }

        private OnStatisticScrollListener onStatisticScrollListener = new OnStatisticScrollListener() {
            @Override
            public void onScrollChanged(int oldX, int oldY, int x, int y) {
                watermarkScrollView.scrollBy(x - oldX, y - oldY);
            }
        };

        @Override
        public int getCount() {
            // A null type list gives zero pages.
            return typeList == null ? 0 : typeList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself, so an identity check is enough to
            // match the two.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // A page is removed from the container when the pager drops it, and it is built again
            // if it is shown again.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            StatisticPagerView statisticPagerView = new StatisticPagerView(context);
            statisticPagerView.setWatermarkScrollView(watermarkScrollView);
            statisticPagerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            statisticPagerView.bindRenderManagerService(renderManagerService);
            // Summaries are given only in demo mode; pages with real data get none here.
            if (showDemoData)
                statisticPagerView.setDemoBodySummary(summaryCache);
            statisticPagerView.setPeriod(periodInfos, periodInfosByYear, bodyStatusModels, showDemoData);
            statisticPagerView.setNetworkType(typeList.get(position));
            statisticPagerView.refreshRender();
            container.addView(statisticPagerView);
            return statisticPagerView;
        }
    }

    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            // Any other event is ignored, and each matching event starts a fresh load of real
            // data.
            if (event.getEvent() == FemometerEvent.LOAD_All_DATA_DONE) {
                loadData(false);
            }
        }
    };

    /**
     * 筛选掉妊娠数据、预测和当前数据、无效数据
     */
    private void filterPeriodInfo() {
        // Uses the iterator's remove so the list can shrink while it is being walked. Removing
        // through the list itself would throw ConcurrentModificationException. periodInfos must be
        // non-null and must support removal.
        Iterator<PeriodInfo> iterator = periodInfos.iterator();
        while (iterator.hasNext()) {
            PeriodInfo periodInfo = iterator.next();
            if (periodInfo.getMetaInfo().isPregnancy()
                    || periodInfo.getMetaInfo().getPosition() == PeriodInfo.PositionType.FUTURE
                    || periodInfo.getMetaInfo().getPosition() == PeriodInfo.PositionType.CURRENT
                    || periodInfo.getMenstruationStartTimeTag() == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.getValue()) {
                iterator.remove();
            }

        }
    }


    private void classifyPeriodList() {
        // Cleared first so that a reload does not add the same periods a second time.
        periodInfosByYear.clear();
        Calendar calendar = Calendar.getInstance();
        for (PeriodInfo periodInfo : periodInfos) {
            // The year comes from a default time zone calendar for the period start, and periods
            // keep their list order within each year.
            calendar.setTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
            int year = calendar.get(Calendar.YEAR);
            if (periodInfosByYear.get(year) == null) {
                List<PeriodInfo> periodInfoList = new ArrayList<>();
                periodInfoList.add(periodInfo);
                periodInfosByYear.put(year, periodInfoList);
            } else {
                periodInfosByYear.get(year).add(periodInfo);
            }
        }
    }


    /**
     * 通过经期获取有效的身体状况
     */
    private void getValidBodyStatusModel() {
        int startTime;
        int endTime;
        // With no periods there is nothing to query, and bodyStatusModels keeps whatever it held
        // before.
        if (periodInfos.size() == 0) {
            return;
        }
        int[] periodStartTimestamps = new int[periodInfos.size()];
        int[] periodEndTimestamps = new int[periodInfos.size()];

        Calendar calendar = Calendar.getInstance();

        for (int index = 0; index < periodInfos.size(); index++) {
            PeriodInfo periodInfo = periodInfos.get(index);
            startTime = periodInfo.getMenstruationStartTime();
            periodStartTimestamps[index] = startTime;
            calendar.setTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
            // The last day is the start plus the duration minus one day, so a 5-day period
            // starting on day D ends on day D+4, counted inclusively.
            calendar.add(Calendar.DAY_OF_MONTH, periodInfo.getPeriodDuration() - 1);
            endTime = TimeUtil.getTimestamp(calendar.getTimeInMillis());
            periodEndTimestamps[index] = endTime;
        }
        List<Integer> startTimestamps = new ArrayList<>();
        List<Integer> endTimestamps = new ArrayList<>();
        mergeTimestamp(periodStartTimestamps, periodEndTimestamps, startTimestamps, endTimestamps);
        // The same list object is kept, and its contents are replaced by the records
        // BodyStatusManager returns for the merged ranges and the information family id.
        this.bodyStatusModels.clear();
        this.bodyStatusModels.addAll(BodyStatusManager.getInstance().getAll(startTimestamps, endTimestamps, userStorage.getInformationFamilyId()));
    }

    /**
     * 对连续的数据进行合并为一个时间戳
     */
    private void mergeTimestamp(int[] periodStartTimestamps, int[] periodEndTimestamps, List<Integer> startTimestamps, List<Integer> endTimestamps) {
        // A range opens at the first period and closes only when a period's end differs from the
        // next period's start; the last period always closes the final range. For example, with
        // starts [10, 15, 30] and ends [15, 20, 35], 15 equals 15 so the first two join. Then 20
        // differs from 30, which closes 10..20 and opens 30, and the last end closes 30..35. The
        // result is starts [10, 30] and ends [20, 35]. Needs at least one period, which the caller
        // ensures.
        startTimestamps.add(periodStartTimestamps[0]);
        for (int index = 0; index < periodStartTimestamps.length; index++) {
            if (index == periodStartTimestamps.length - 1) {
                endTimestamps.add(periodEndTimestamps[index]);
                break;
            }
            if (periodEndTimestamps[index] != periodStartTimestamps[index + 1]) {
                endTimestamps.add(periodEndTimestamps[index]);
                startTimestamps.add(periodStartTimestamps[index + 1]);
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Marks the start of this visible stretch, which onPause measures from.
        startTimeInMills = System.currentTimeMillis();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // 离开统计报告页面时保存当前时间，方便计时。
        long timeInMills = System.currentTimeMillis();
        // The time in milliseconds since the latest onResume, reported as
        // EnterStatisticsAnalysisPage each time the page pauses.
        long duration = (timeInMills - startTimeInMills);
        FeoStatisticManager.getInstance().reportAnalysis(context, userStorage, "EnterStatisticsAnalysisPage", duration);
    }
}
