/*
 * Shows the current-cycle analysis screen as a RecyclerView of panels inside an outer
 * NestedScrollView. onCreate binds the views, then onInit runs initData (registers the event
 * listener and reads the hint flag and entry channel from the intent) and then initView (installs
 * a layout manager and builds the list through displayView). displayOriginalView picks a demo
 * adapter with a watermark overlay and an optional hint view when userStorage reports demo
 * display, and otherwise the prime adapter; a null adapter shows the empty view. After layout it
 * scrolls to the first panel whose red-point item is lit, or to the conception-rate panel when the
 * intent asks for it. The list is rebuilt on a period-refresh event, on result code 68 or through
 * refreshActivityOuter, and onDestroy unregisters the listener.
 */
package com.bm.android.thermometer.module.analyze;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.Nps;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.SmartInteraction;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.analyze.current.HomeViewPagerItem;
import com.bm.android.thermometer.module.analyze.current.IntellCurrentAdapter;
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView;
import com.bm.android.thermometer.module.analyze.widgets.SlicesPageView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.sensorsdata.abtest.SensorsABTest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AnalyzeCurrentActivity extends Hilt_AnalyzeCurrentActivity {
    @Inject
    UserStorage userStorage;
    @Inject
    AnalyzeRedPoint analyzeRedPoint;
    @Inject
    MarkManager markManager;
    /**
     * Replaced on every initView call; the scroll listener reads it to find the last visible item
     * position.
     */
    private LinearLayoutManager linearLayoutManager = null;
    /**
     * Set once the list has scrolled far enough to disable the hint's click; nothing in the code
     * resets it, so this happens at most once per activity instance.
     */
    private boolean hasForceDisable = false;
    /**
     * Read from the "extra_show_hint" intent extra, defaulting to true; it gates the hint view and
     * is passed negated to the data manager.
     */
    @Deprecated
    private boolean showHint;
    /**
     * Always TodayAnalysisPage, set in initData; passed to the hint view and the slice view.
     */
    private ClientSaNames.EnterPrimeCenterSource source;
    /**
     * Comes from the "enter_center_channel" intent extra, falling back to the Analysis channel's
     * value when the extra is absent.
     */
    private ClientSaNames.EnterPrimeCenterChannel channel;

    TitleBar titleBar;
    RecyclerView rv;
    NestedScrollView scrollView;
    WatermarkScrollView watermarkScrollView;
    NoCycleView emptyCurrent;
    NoInternetView errorView;
    TextView tvTitle;
    NewPrimeHintView primeHintView;
    /**
     * Two hosts inside the scroll view; displaySliceView hides the recycler host and shows the
     * slice host.
     */
    FrameLayout layoutRecycler, layoutSlice;
    /**
     * Null when the data manager has no current-cycle data, which displayOriginalView treats as
     * the empty state.
     */
    private IntellCurrentAdapter intellCurrentAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_analyze_current);
        titleBar = findViewById(R.id.title_bar);
        tvTitle = findViewById(R.id.tv_title_current);
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        layoutRecycler = (FrameLayout) findViewById(R.id.layout_recy);
        layoutSlice = (FrameLayout) findViewById(R.id.layout_slice);
        rv = (RecyclerView)findViewById(R.id.rv);
        emptyCurrent = findViewById(R.id.empty_current);
        errorView = findViewById(R.id.error_view);
        watermarkScrollView = findViewById(R.id.watermark_view);
        // initData runs inside onInit before initView, because displayOriginalView reads showHint,
        // source and channel, which initData sets.
        onInit();
        showTopTitle();
    }

    protected void onInit() {
        initData();
        initView();
    }

    protected void initData() {
        // Paired with the unregister in onDestroy; onEvent is a field initializer, so it is
        // already non-null here.
        BelvatixEventBus.register(onEvent);
        showHint = getIntent().getBooleanExtra("extra_show_hint", true);
        source = ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage;
        channel = ClientSaNames.EnterPrimeCenterChannel.fromValue(
                getIntent().getIntExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue()));
    }

    /**
     * Returns one of two fixed page names chosen by userStorage.isPrime(); getActivityLabel below
     * returns the same pair.
     */
    @Override
    protected String getPageName() {
        if (userStorage.isPrime()) {
            return "\u5f53\u524d\u5468\u671f\u89e3\u8bfb\u9875";
        } else {
            return "\u4e0a\u9501\u5f53\u524d\u5468\u671f\u89e3\u8bfb\u9875";
        }
    }

    @Override
    protected String getActivityLabel() {
        if (userStorage.isPrime()) {
            return "\u5f53\u524d\u5468\u671f\u89e3\u8bfb\u9875";
        } else {
            return "\u4e0a\u9501\u5f53\u524d\u5468\u671f\u89e3\u8bfb\u9875";
        }
    }

    /**
     * Creates a fresh layout manager and rebuilds the list; onActivityResult and
     * refreshActivityOuter call it again to refresh the screen.
     */
    protected void initView() {
        linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off so the outer NestedScrollView scrolls the whole list, which the
        // auto-scroll code relies on when it calls scrollView.smoothScrollTo.
        rv.setNestedScrollingEnabled(false);
        displayView(false);
    }

    /**
     * Every call in this class passes false, so a null adapter always leads to the empty view.
     */
    private void displayView(boolean updateInprogressView) {
        displayOriginalView(updateInprogressView);
    }

    /**
     * Switches from the recycler host to the slice host, then loads the sample pages
     * asynchronously.
     */
    private void displaySliceView() {
        layoutRecycler.setVisibility(View.GONE);
        layoutSlice.setVisibility(View.VISIBLE);
        loadSampleData();
    }

    private void loadSampleData() {
        PrimeAnalysisDataManager.getInstance().getCurrentDemoData(this, !showHint, userStorage, (result, o) -> {
            // The callback can arrive after the screen has closed, so it does nothing once the
            // activity is finishing or destroyed, and otherwise hops to the UI thread.
            if (isDestroyed() || isFinishing()) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!result) {
                        errorView.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.GONE);
                    } else {
                        errorView.setVisibility(View.GONE);
                        // The callback's data is taken to be a List of HomeViewPagerItem; an empty
                        // or null list falls through to the empty view.
                        final List<HomeViewPagerItem> list = (List<HomeViewPagerItem>) o;
                        if (list != null && !list.isEmpty()) {
                            // With pages to show, the back arrow is hidden and the right icon
                            // becomes a grey close button that finishes the activity.
                            titleBar.getBackView().setVisibility(View.GONE);
                            titleBar.getRightIcon().setImageResource(R.drawable.btn_close_grey);
                            titleBar.setOnRightIconClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                            for (HomeViewPagerItem item : list) {
                                if (item.getLayoutRecent() != null) {
                                    item.getLayoutRecent().setBackground(null);
                                }
                            }
                            // The slice view takes the same entry source and channel as the hint
                            // view, so entering the prime center from either one reports the same
                            // origin.
                            SlicesPageView sliceView = new SlicesPageView(AnalyzeCurrentActivity.this, null, 0);
                            sliceView.setEnterSource(source);
                            sliceView.setEnterChannel(channel);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            );
                            layoutSlice.addView(sliceView, layoutParams);
                            sliceView.setView(list);
                        } else {
                            emptyCurrent.setVisibility(View.VISIBLE);
                            // The empty view's button text comes from the period manager for the
                            // current time.
                            emptyCurrent.setEditText(PeriodInfoManager.Companion.getInstance().getHomeLogButtonText(AnalyzeCurrentActivity.this, System.currentTimeMillis()));
                        }
                    }
                }
            });
        });
    }

    private void displayOriginalView(boolean updateInprogressView) {
        if (userStorage.isDemoDisplay()) {
            // The callback flips between the list and the error view and refreshes the adapter
            // held in the field; it reads intellCurrentAdapter, which is assigned from this call's
            // return value.
            intellCurrentAdapter = PrimeAnalysisDataManager.getInstance().getDemoCurrentAdapter(AnalyzeCurrentActivity.this, !showHint, userStorage, new Callback() {
                @Override
                public void doCallback(Boolean result, Object data) {
                    if (result) {
                        errorView.setVisibility(View.GONE);
                        rv.setVisibility(View.VISIBLE);
                        intellCurrentAdapter.notifyDataSetChanged();
                        // Runs after the data change so the watermark is resized to the list's
                        // newly laid-out height.
                        updateScrollViewHeight();
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.GONE);
                    }
                }
            });
            watermarkScrollView.setVisibility(View.VISIBLE);
            // The hint is built at most once per instance; its text depends on user type:
            // CONCEPTION gets the ttc string, MENSTRUATION the ttt string, and any other type
            // keeps the default.
            if (showHint && primeHintView == null) {
                int textId = R.string.current_cycle_interpretation;
                if (userStorage.getType() == UserType.CONCEPTION.getValue()) {
                    textId = R.string.analysis_ttc_currentcycleinterpretation;
                } else if (userStorage.getType() == UserType.MENSTRUATION.getValue()) {
                    textId = R.string.analysis_ttt_currentcycleinterpretation;
                }
                primeHintView = new NewPrimeHintView(this, textId,
                        getIntent().getBooleanExtra("have_unread_messages", false));
                primeHintView.setEnterSource(source);
                primeHintView.setEnterChannel(channel);
                primeHintView.show(this);
            }
            // Clearing first keeps repeated rebuilds (events, results) from stacking several
            // scroll listeners on the same RecyclerView.
            rv.clearOnScrollListeners();
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // When the last visible position reaches 2, the third item, the hint's click
                    // is disabled once.
                    if (linearLayoutManager.findLastVisibleItemPosition() >= 2 && !hasForceDisable) {
                        hasForceDisable = true;
                        if (primeHintView != null) {
                            primeHintView.forceDisableClick();
                        }
                    }
                    // The watermark is scrolled by the same delta so it stays aligned with the
                    // list content.
                    watermarkScrollView.scrollBy(dx, dy);
                }
            });
        } else {
            intellCurrentAdapter = PrimeAnalysisDataManager.getInstance().getPrimeCurrentAdapter(AnalyzeCurrentActivity.this, userStorage);
            watermarkScrollView.setVisibility(View.GONE);
        }

        // The empty state needs both a null adapter and updateInprogressView false; otherwise the
        // adapter is attached.
        if (intellCurrentAdapter == null && !updateInprogressView) {
            emptyCurrent.setVisibility(View.VISIBLE);
            emptyCurrent.setEditText(PeriodInfoManager.Companion.getInstance().getHomeLogButtonText(AnalyzeCurrentActivity.this, System.currentTimeMillis()));
            rv.setVisibility(View.GONE);
        } else {
            emptyCurrent.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            rv.setAdapter(intellCurrentAdapter);
            // The 500 ms delay gives the list time to lay out its children before their window
            // positions are read.
            rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Walks the panels in order and stops at the first one whose red-point item is
                    // lit, even when no child view is found at that index; the target leaves two
                    // action-bar heights above the panel, e.g. a panel at window y 1400 with a
                    // 56-pixel bar scrolls to 1400 - 112 = 1288.
                    for (int i = 0; i < intellCurrentAdapter.dataList.size(); i++) {
                        if (intellCurrentAdapter.dataList.get(i).isPanelType(SmartInteraction.PanelType.CALENDAR.getValue())) {
                            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CCRCOvulationInformation)) {
                                View view = rv.getChildAt(i);
                                if (view != null) {
                                    int[] location = CommonUtil.getLocationInWindow(view);
                                    scrollView.smoothScrollTo(0, location[1] - CommonUtil.getActionBarSize(AnalyzeCurrentActivity.this) * 2);
                                }
                                break;
                            }
                        } else if (intellCurrentAdapter.dataList.get(i).isPanelType(SmartInteraction.PanelType.BBT.getValue())
                        ) {
                            if ( analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CCRBBBT)) {
                                View view = rv.getChildAt(i);
                                if (view != null) {
                                    int[] location = CommonUtil.getLocationInWindow(view);
                                    scrollView.smoothScrollTo(0, location[1] - CommonUtil.getActionBarSize(AnalyzeCurrentActivity.this) * 2);
                                }
                                break;
                            }
                        } else if (intellCurrentAdapter.dataList.get(i).isPanelType(SmartInteraction.PanelType.OVULATION_TEST.getValue())) {
                            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CurrentCycleLHTest)) {
                                View view = rv.getChildAt(i);
                                if (view != null) {
                                    int[] location = CommonUtil.getLocationInWindow(view);
                                    scrollView.smoothScrollTo(0, location[1] - CommonUtil.getActionBarSize(AnalyzeCurrentActivity.this) * 2);
                                }
                                break;
                            }
                        } else if (intellCurrentAdapter.dataList.get(i).isPanelType(SmartInteraction.PanelType.CERVICAL_MUCUS.getValue()) ) {
                            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CurrentCycleCM) ) {
                                View view = rv.getChildAt(i);
                                if (view != null) {
                                    int[] location = CommonUtil.getLocationInWindow(view);
                                    scrollView.smoothScrollTo(0, location[1] - CommonUtil.getActionBarSize(AnalyzeCurrentActivity.this) * 2);
                                }
                                break;
                            }
                        } else if (intellCurrentAdapter.dataList.get(i).isPanelType(SmartInteraction.PanelType.OVULATION_SYMPTOMS.getValue())) {
                            // The symptoms panel counts as lit if any one of its four red-point
                            // items is lit.
                            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CCOSSymptomsCervical) ||
                                    analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CCOSSymptomsSpotting) ||
                                    analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CCOSSymptomsSex) ||
                                    analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CCOSSymptomsBreast)) {
                                View view = rv.getChildAt(i);
                                if (view != null) {
                                    int[] location = CommonUtil.getLocationInWindow(view);
                                    scrollView.smoothScrollTo(0, location[1] - CommonUtil.getActionBarSize(AnalyzeCurrentActivity.this) * 2);
                                }
                                break;
                            }
                        }
                    }
                }
            }, 500);

            // The "extra_location_to_conception_rate" intent extra asks to jump to the
            // conception-rate panel; without it, or with no data, nothing more happens.
            final boolean locationToConceptionRate = getIntent().getBooleanExtra("extra_location_to_conception_rate", false);
            final List<HomeViewPagerItem> dataList = intellCurrentAdapter.dataList;
            if (!locationToConceptionRate || dataList == null || dataList.size() <= 0) {
                return;
            }
            for (int i = 0; i < dataList.size(); i++) {
                HomeViewPagerItem data = dataList.get(i);
                final int position = i;
                // Only the first CONCEPTION_RATE panel is used; post defers the scroll until after
                // pending layout, and the 500 ms red-point job above runs later and can override
                // this scroll.
                if (data.isPanelType(SmartInteraction.PanelType.CONCEPTION_RATE.getValue())) {
                    rv.post(new Runnable() {
                        @Override
                        public void run() {
                            View view = rv.getChildAt(position);
                            if (view != null) {
                                int[] location = CommonUtil.getLocationInWindow(view);
                                scrollView.smoothScrollTo(0, location[1] - CommonUtil.getActionBarSize(AnalyzeCurrentActivity.this) * 2);
                            }
                        }
                    });
                    break;
                }
            }
        }
    }

    /**
     * Registers a one-shot layout listener; it removes itself on first call so the watermark
     * height is reset only once per request, using the list's measured height.
     */
    private void updateScrollViewHeight() {
        rv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                watermarkScrollView.resetWaterHeight(rv.getHeight());
            }
        });
    }

    /**
     * Runs only for CONCEPTION users: the "conceptionrate" A/B test, defaulting to "Normal", shows
     * the title only for variant "A", and other users keep the layout's default visibility.
     */
    private void showTopTitle() {
        if (userStorage.getType() == UserType.CONCEPTION.getValue()) {
            SensorsABTest.shareInstance().fastFetchABTest("conceptionrate", "Normal", key -> {
                if ("A".equals(key)) {
                    tvTitle.setVisibility(View.VISIBLE);
                    // Month-day and short weekday formats use the default locale and fill the two
                    // arguments of the cycle_start string.
                    SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MMM dd", Locale.getDefault());
                    SimpleDateFormat simpleDateFormatWeekDay = new SimpleDateFormat("E", Locale.getDefault());
                    PeriodInfo currentPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(AnalyzeCurrentActivity.this);
                    Date date;
                    if (currentPeriod != null) {
                        // The start time is in seconds; it is cast to long before multiplying by
                        // 1000 because any value above about 2,147,483 would overflow int.
                        date = new Date(((long)currentPeriod.getMenstruationStartTime()) * 1000);
                    } else {
                        // With no current period the title falls back to the current time.
                        date = new Date();
                    }
                    CharSequence cs = RichTextManager.getInstance().getSpannableString(
                            AnalyzeCurrentActivity.this,
                            getString(R.string.cycle_start, simpleDateFormatMonth.format(date), simpleDateFormatWeekDay.format(date))
                    );
                    tvTitle.setText(cs);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is only passed to super.
        if (requestCode == 68) {
            // Rebuild the list once the requested result comes back
            initView();
        }
    }

    /**
     * Rebuilds the list from outside, e.g. after the home ovulation-day dialog saved a record.
     */
    public void refreshActivityOuter() {
        initView();
    }

    @Override
    protected void onDestroy() {
        BelvatixEventBus.unregister(onEvent);
        // On exit the analysis NPS cached-data mark is stored as false with a timestamp.
        markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, false, Nps.Type.ANALYSIS.getValue());
        super.onDestroy();
    }

    /**
     * Only REFRESH_PERIOD_DETAIL_INFO_DONE is handled; it rebuilds the list with the existing
     * layout manager.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE == event.getEvent()) {
                displayView(false);
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After leaving, the current-cycle red point is marked clicked and the recent-period error
        // state is saved with its click flag cleared.
        analyzeRedPoint.clickCurrentCycle();
        SmartAnalysisRedPointManager.INSTANCE.saveRecentPeriodErrorClick(false);
        SmartAnalysisRedPointManager.INSTANCE.saveRecentPeriodIsError();
    }
}
