/*
 * Base screen for the statistics pages. It loads the user's past periods and matching body-status
 * records, or demo data when the account is in demo display, groups the periods by year, and feeds
 * them to a pager of per-type views. initData chooses the source. In normal mode, if data is
 * missing, it waits for the app-wide LOAD_All_DATA_DONE event; otherwise it loads at once.
 * loadData filters, groups and looks up body status off the main thread, then calls the subclass's
 * loadDataFinish on the main thread. After that, the subclass can build a StatisticPageAdapter
 * that reads the shared lists and the year map.
 */
package com.bm.android.thermometer.module.charge.sta;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.module.LocalPrimeAnalysisDemo;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView;
import com.bm.android.thermometer.module.charge.sta.render.RenderManagerService;
import com.bm.android.thermometer.module.charge.sta.widget.OnStatisticScrollListener;
import com.bm.android.thermometer.module.charge.sta.widget.StatisticPagerView;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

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

public abstract class BaseAnalyzeStatisticsActivity extends BaseActivity {

    /**
     * Intent extra key; when true, the prime hint is not shown over the demo data.
     */
    public static final String DEMO_HIDE_HINT = "demo_hide_hint";

    // Sorts years in descending order
    private Comparator<Integer> comparator = new Comparator<Integer>() {
        @Override
        public int compare(Integer o1, Integer o2) {
            return (((int) o2) - ((int) o1));
        }
    };
    /**
     * Keyed by year, newest year first because of the comparator above. classifyPeriodList
     * rebuilds it on every load, and it is handed to every pager page.
     */
    private Map<Integer, List<PeriodInfo>> periodInfosByYear = new TreeMap<>(comparator);

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.watermark_view)
    WatermarkScrollView watermarkScrollView;

    @BindView(R.id.error_view)
    View errorView;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Null until the demo callback or loadData fills it. After a load it holds only the entries
     * that filterPeriodInfo keeps.
     */
    private List<PeriodInfo> periodInfos;
    private List<BodyStatusModel> bodyStatusModels = new ArrayList<>();
    /**
     * Filled only in demo mode, keyed by summary type; a later summary with the same type replaces
     * an earlier one.
     */
    private Map<Integer, BodyStatusSummary> summaryCache = new HashMap<>();
    private boolean showDemoData;
    private boolean hideDemoHint;
    /**
     * Text resource for the prime hint; a subclass may change it before initPrimeHint reads it.
     */
    protected int descId = R.string.symptom_statistics;

    /**
     * Reset on every resume, so onPause reports only the time since the last resume.
     */
    private long startTimeInMills;

    /**
     * Holds only the most recent load, which onDestroy disposes so its callback does not reach a
     * destroyed screen.
     */
    private Disposable loadDisposable;

    protected RenderManagerService renderManagerService;

    @Override
    protected void initData() {
        // Created before any pager page exists, because every page binds this service in
        // instantiateItem.
        renderManagerService = new RenderManagerService(context);
        showProgressDialog();
        // Read once here; initView and the adapter branch on this flag for the rest of the
        // screen's life.
        showDemoData = userStorage.isDemoDisplay();
        if(showDemoData){
            PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(context, userStorage.getUserModel(),
                    new CallBackT<LocalPrimeAnalysisDemo>() {
                        @Override
                        public void doCallBack(Boolean success, LocalPrimeAnalysisDemo demo, String errMsg) {
                            if(success){
                                errorView.setVisibility(View.GONE);
                                // Demo lists replace the fields directly. loadData(true) then
                                // skips reading stored periods and fetching body status, so these
                                // stay as the demo supplied them.
                                periodInfos = demo.getPeriodInfoListRever();
                                bodyStatusModels = demo.getBodyStatusList();
                                for (BodyStatusSummary bodyStatusSummary : demo.getBodyStatusSummaryList()) {
                                    summaryCache.put(bodyStatusSummary.getType(), bodyStatusSummary);
                                }
                                loadData(true);
                            } else {
                                // On failure loadData is never called, so loadDataFinish does not
                                // run and only the error view shows.
                                errorView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        } else {
            // Registered first so that a later LOAD_All_DATA_DONE event starts a load; each such
            // event starts another one.
            BelvatixEventBus.register(onEvent);
            if(DataLoadHelper.INSTANCE.isDataMissed() && !userStorage.isDemoDisplay()){
                // When data is missing, nothing loads here; loading waits for the
                // LOAD_All_DATA_DONE event handled by onEvent.
                DataLoadHelper.INSTANCE.checkDataMiss(this, 915120000);
            } else {
                loadData(false);
            }
        }
    }

    @Override
    protected void process() {

    }

    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            // Any other event type is ignored.
            if (event.getEvent() == FemometerEvent.LOAD_All_DATA_DONE) {
                loadData(false);
            }
        }
    };

    @Override
    protected void onDestroy() {
        BelvatixEventBus.unregister(onEvent);
        // Disposing the pending load stops loadDataFinish from running after the screen is gone.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Called on the main thread once the period list, year map and body-status list are ready, and
     * again after every reload.
     */
    protected abstract void loadDataFinish();

    private void loadData(final boolean isDemo) {
        loadDisposable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Runs on an io-scheduler thread because of subscribeOn below; nothing in this
                // block may touch views.
                RenderManagerService.registerRenderManager();
                if(!isDemo){
                    // Copied into a new list because filterPeriodInfo removes entries in place.
                    periodInfos = new ArrayList<>(PeriodInfoManager.Companion.getInstance().getAllPeriodInfo(context));
                }
                // Order matters: filtering comes first, so both the year grouping and the
                // body-status ranges use only the kept periods.
                filterPeriodInfo();
                classifyPeriodList();
                if(!isDemo){
                    getValidBodyStatusModel();
                }
                // A single placeholder item whose value is ignored; it only hands control to the
                // main thread.
                emitter.onNext(new Object());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                loadDataFinish();
            }
        });
    }

    @Override
    protected void initView() {
        // The right title icon opens the statistics explanation page in a web view, then records
        // the click for analytics.
        titleBar.setOnRightIconClickListener(view -> {
            ARouter.getInstance().build("/base/feoWebView")
                    .withString("WEBVIEW_URL", getString(R.string.analysislist_symptom_statistics_url))
                    .navigation(BaseAnalyzeStatisticsActivity.this);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Defaults to false, so the hint shows unless the caller asks to hide it.
        hideDemoHint = getIntent().getBooleanExtra(DEMO_HIDE_HINT, false);
        // This depends on showDemoData, which initData sets; outside demo mode the watermark and
        // hint stay as the layout defines them.
        if(!showDemoData){
            return;
        }
        watermarkScrollView.setVisibility(View.VISIBLE);
        if(!hideDemoHint){
            initPrimeHint();
        }
    }

    protected void initPrimeHint(){
        primeHintView = new NewPrimeHintView(context, descId);
        primeHintView.setEnterSource(getPrimeSource());
        // The channel comes from the intent's int extra and defaults to the Analysis channel's
        // value when the extra is absent.
        primeHintView.setEnterChannel(ClientSaNames.EnterPrimeCenterChannel.fromValue(getIntent().getIntExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue())));
        primeHintView.show(
                this,
                Arrays.asList(
                        R.id.iv_back,
                        R.id.tabLayout
                )
        );
    }

    protected abstract ClientSaNames.EnterPrimeCenterSource getPrimeSource();

    NewPrimeHintView primeHintView;

    // Drops pregnancy, future, current and blank-tagged periods
    private void filterPeriodInfo(){
        // An iterator is used so entries can be removed while walking the list; the removals
        // change periodInfos itself.
        Iterator<PeriodInfo> iterator = periodInfos.iterator();
        while (iterator.hasNext()){
            PeriodInfo periodInfo = iterator.next();
            if(periodInfo.getMetaInfo().isPregnancy()
                    || periodInfo.getMetaInfo().getPosition() == PeriodInfo.PositionType.FUTURE
                    || periodInfo.getMetaInfo().getPosition() == PeriodInfo.PositionType.CURRENT
                    || periodInfo.getMenstruationStartTimeTag() == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.getValue()
                    ){
                iterator.remove();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTimeInMills = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the milliseconds spent on the page since the last onResume.
        FeoStatisticManager.getInstance().reportAnalysis(context,userStorage,"EnterStatisticsAnalysisPage",System.currentTimeMillis() - startTimeInMills);
    }

    /**
     * One page per entry in typeList; each page draws the same shared data for a different type.
     */
    protected class StatisticPageAdapter extends PagerAdapter{

        private List<Integer> typeList;
        private OnStatisticScrollListener onStatisticScrollListener = new OnStatisticScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                watermarkScrollView.scrollBy(oldl-l, oldt-t);
            }
        };

        public StatisticPageAdapter(List<Integer> typeList) {
            this.typeList = typeList;
        }

        @Override
        public int getCount() {
            // A null type list yields an empty pager instead of failing.
            return typeList == null ? 0 : typeList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh view is built for each position; destroyItem only detaches it, and nothing
            // is reused.
            StatisticPagerView statisticPagerView = new StatisticPagerView(context);
            statisticPagerView.setWatermarkScrollView(watermarkScrollView);
            statisticPagerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            statisticPagerView.bindRenderManagerService(renderManagerService);
            // Summaries are set only in demo mode; otherwise summaryCache is empty.
            if(showDemoData){
                statisticPagerView.setDemoBodySummary(summaryCache);
            }
            // Each page gets the activity's lists as they are at creation; periodInfos is null
            // until the first load finishes.
            statisticPagerView.setPeriod(periodInfos, periodInfosByYear, bodyStatusModels, showDemoData);
            // Selects which statistic this page renders, taken from typeList at this position.
            statisticPagerView.setNetworkType(typeList.get(position));
            statisticPagerView.refreshRender();
            container.addView(statisticPagerView);
            return statisticPagerView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private void classifyPeriodList() {
        // Cleared first so that repeated loads do not add the same periods twice.
        periodInfosByYear.clear();
        Calendar calendar = Calendar.getInstance();
        for (PeriodInfo periodInfo : periodInfos) {
            // The year comes from the device's default time zone, so a period starting in late
            // December is filed under that year even if it runs into January.
            calendar.setTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
            int year = calendar.get(Calendar.YEAR);
            // Within a year, periods keep the order they have in periodInfos.
            if (periodInfosByYear.get(year) == null) {
                List<PeriodInfo> list = new ArrayList<>();
                list.add(periodInfo);
                periodInfosByYear.put(year, list);
            } else {
                periodInfosByYear.get(year).add(periodInfo);
            }
        }
    }

    private void getValidBodyStatusModel(){
        // With no periods it returns without clearing bodyStatusModels, so earlier records stay.
        if(periodInfos.size() == 0){
            return;
        }
        int[] start = new int[periodInfos.size()];
        int[] end = new int[periodInfos.size()];
        Calendar instance = Calendar.getInstance();

        for (int i=0; i<periodInfos.size(); i++){
            PeriodInfo periodInfo = periodInfos.get(i);
            start[i] = periodInfo.getMenstruationStartTime();

            instance.setTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
            // The end is the last bleeding day, inclusive. For example, a duration of 5 puts the
            // end 4 days after the start, and a duration of 1 makes the end the start day.
            instance.add(Calendar.DAY_OF_MONTH, periodInfo.getPeriodDuration()-1);

            end[i] = TimeUtil.getTimestamp(instance.getTimeInMillis());
        }

        List<Integer> validStart = new ArrayList<>();
        List<Integer> validEnd = new ArrayList<>();
        // Turns the per-period ranges into joined ranges so that BodyStatusManager is queried once
        // for all of them.
        mergeTimestamp(start, end, validStart, validEnd);

        // Cleared and refilled in place, so pages that already hold this list see the new records.
        bodyStatusModels.clear();
        bodyStatusModels.addAll(BodyStatusManager.getInstance().getAll(validStart, validEnd, userStorage.getInformationFamilyId()));
    }

    // Joins ranges whose end equals the next range's start
    private void mergeTimestamp(int[] start, int end[], List<Integer> result1, List<Integer> result2){
        // Needs at least one range because start[0] is read unconditionally; the caller returns
        // early on an empty list. Both result lists always end up the same length.
        result1.add(start[0]);

        for (int i=0; i<start.length; i++) {
            if (i == start.length - 1) {
                result2.add(end[i]);
                break;
            }

            // Only an exact match joins two ranges. For example, (10,14), (14,18), (30,32) gives
            // starts [10,30] and ends [18,32]. A gap of even one unit, or an overlap, keeps the
            // ranges separate.
            if (end[i] == start[i+1]) {
                continue;
            }
            result2.add(end[i]);
            result1.add(start[i+1]);
        }
    }
}
