/*
 * Shows the analysis screen with two tabs, today and history, each backed by a RecyclerView
 * adapter from PrimeAnalysisDataManager, and shows either real data or demo data depending on
 * UserStorage. The first show() reads the demo flag and runs initData and then initView. Later
 * show() calls and bus events go through refresh(), which rebuilds both adapters and reapplies
 * whichever tab is selected. Demo mode adds a watermark that scrolls along with the list and a
 * subscription hint. Each tab switch reports analytics with the time spent since the last show or
 * tab switch.
 */
package com.bm.android.thermometer.module.analyze;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.application.ActivityStackManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.Callback;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.control.dynamic.CalendarLinkManager;
import com.bm.android.thermometer.event.FemometerEvent;
import com.bm.android.thermometer.module.analyze.behavior.AnalysicBehavior;
import com.bm.android.thermometer.module.analyze.current.AnalysisNoCurrentPeriodEmptyView;
import com.bm.android.thermometer.module.analyze.current.IntellCurrentAdapter;
import com.bm.android.thermometer.module.analyze.history.IntellHistoryAdapter;
import com.bm.android.thermometer.module.analyze.widgets.PrimeHintView;
import com.bm.android.thermometer.module.charge.sta.BaseStatisticsActivity;
import com.bm.android.thermometer.module.home.HomeErrorHintHelper;
import com.bm.android.thermometer.storage.mark.ProviderHelper;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import javax.inject.Inject;

public class AnalyzeFragment extends Hilt_AnalyzeFragment implements View.OnClickListener {
    @BindView(R.id.iv_normal)
    ImageView ivNormal;
    @BindView(R.id.tv_left)
    TextView tvCurrent;
    @BindView(R.id.tv_right)
    TextView tvHistory;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.empty_current)
    AnalysisNoCurrentPeriodEmptyView emptyCurrent;
    @BindView(R.id.empty_history)
    LinearLayout emptyHistory;
    @BindView(R.id.tv_empty_history)
    TextView tvEmptyHistory;
    //空页面
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.prime_hint)
    PrimeHintView primeHintView;
    @Inject
    UserStorage userStorage;
    @BindView(R.id.watermark_view)
    ScrollView watermarkScrollView;

    private IntellCurrentAdapter intellCurrentAdapter = null;
    private IntellHistoryAdapter intellHistoryAdapter = null;

    /**
     * Set once the first show() has built the screen; later show() calls take the refresh path
     * instead.
     */
    private boolean isInit = false;
    //是否为真实数据展示
    private boolean isRealData;
    /**
     * Start of the current tab visit, used by reportAnalysis to compute the time spent before a
     * switch.
     */
    private long startTimeInMills;

    /**
     * Registered in onCreateView and removed in onDestroy. A period-detail refresh is ignored
     * while demo data is shown, whereas a user-type switch always rebuilds.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if(event.getEvent() == FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE){
                if(!isRealData){
                    return;
                }
                refresh();
            }else if(event.getEvent() == FemometerEvent.SWITCH_USER_TYPE_SUCCESS){
                refresh();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_analyze, container, false);
        ButterKnife.bind(this, view);
        BelvatixEventBus.register(onEvent);
        return view;
    }

    /**
     * Runs only from the first show(). It builds both adapters, shows the today tab and sets hint
     * visibility. In demo mode it also attaches a scroll listener that is never removed, so the
     * listener stays after a later switch to real data.
     */
    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        initCurrent();
        initHistory();
        setCurrent();
        initHint();
        if(isRealData){
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Mirrors the list's scroll onto the watermark so the two move together.
                watermarkScrollView.scrollBy(dx, dy);
                // Scrolling down (dy > 0) hides the hint and scrolling up shows it again; the
                // !isRealData check stops the hint reappearing after a switch to real data while
                // this listener is still attached.
                if(dy > 0){
                    primeHintView.hide();
                }else if (dy < 0 && !isRealData){
                    primeHintView.show();
                }
            }
        });
    }

    /**
     * Replaces intellCurrentAdapter. If the manager returns null, the list keeps its previous
     * adapter and setCurrent shows the empty view instead.
     */
    private void initCurrent() {
        if(isRealData){
            intellCurrentAdapter = PrimeAnalysisDataManager.getInstance().getPrimeCurrentAdapter(context, userStorage);
        }else{
            // The demo callback shows the current activity's dialog, redraws the list, then asks
            // for the dialog to be dismissed, passing 1000.
            intellCurrentAdapter = PrimeAnalysisDataManager.getInstance().getDemoCurrentAdapter(context, false, userStorage, new Callback() {
                @Override
                public void doCallback(Boolean arg0, Object arg1) {
                    ActivityStackManager.showCurrentActivityDialog();
                    intellCurrentAdapter.notifyDataSetChanged();
                    ActivityStackManager.dismissCurrentActivityDialog(1000);
                }
            });
        }
        if (intellCurrentAdapter != null) {
            recyclerView.setAdapter(intellCurrentAdapter);
        }
    }

    /**
     * Only builds the history adapter; setHistory attaches it to the list later.
     */
    private void initHistory() {
        if(isRealData){
            intellHistoryAdapter = PrimeAnalysisDataManager.getInstance().getPrimaryHistoryAdapter(context, ProviderHelper.INSTANCE.getMarkManager(), userStorage);
        }else{
            intellHistoryAdapter = PrimeAnalysisDataManager.getInstance().getDemoHistoryAdapter(context, userStorage);
        }
    }

    /**
     * Runs once after initData and marks the today tab selected, matching the setCurrent call
     * already made there.
     */
    protected void initView() {
        ivNormal.setOnClickListener(this);
        tvCurrent.setSelected(true);
        if (HomeErrorHintHelper.hasIconHistoryError(getContext())) {
            ivError.setVisibility(View.VISIBLE);
        }
        // The cast requires the toolbar's parent to be a CoordinatorLayout; the new
        // AnalysicBehavior replaces whatever behavior the layout gave it.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) toolbar.getLayoutParams();
        AnalysicBehavior newBehavior = new AnalysicBehavior(context, null);
        layoutParams.setBehavior(newBehavior);
        toolbar.setLayoutParams(layoutParams);
        //    设置历史日历标记文案
        if (!PrimePartnerManager.getInstance().isPartner()) {
            // Non-partner users get the instruction text with the calendar edit link inserted and
            // styled through RichTextManager; partners get a plain string.
            String calendarEditActivity = CalendarLinkManager.getCalendarEditActivity();
            String format = getString(R.string.null_history_cycle_instruction, calendarEditActivity);
            RichTextManager.getInstance().setSpanText(tvEmptyHistory, format);
        } else {
            tvEmptyHistory.setText(R.string.null_history_cycle_instruction_partener);
        }
        primeHintView.setOnPrimeSubscribeListener(new PrimeHintView.OnPrimeSubscribeListener() {
            @Override
            public void onPrimeSubscribeClick() {
                ClientSaNames.EnterPrimeCenterSource source = ClientSaNames.EnterPrimeCenterSource.HistoryAnalysisPage;
                // The subscription destination follows the selected tab, so the same hint leads to
                // the today or the history prime page.
                PrimeManager.PrimeDestination destination = tvCurrent.isSelected() ? PrimeManager.PrimeDestination.ANALYSE_TODAY
                        : PrimeManager.PrimeDestination.ANALYSE_HISTORY;
                primeHintView.gotoPrime(source,destination);
            }
        });
    }

    /**
     * Both tab labels route here. The toolbar is put back at y = 0 first, even when the tap lands
     * on the tab that is already selected and the method returns early.
     */
    @OnClick({R.id.tv_left, R.id.tv_right})
    void btnClick(View view) {
        toolbar.setY(0);
        switch (view.getId()) {
            case R.id.tv_left:
                if (tvCurrent.isSelected()) {
                    return;
                }
                // Must run before the selected flags flip, because reportAnalysis only reports
                // when the tapped tab is not yet selected; called afterwards it would report
                // nothing.
                reportAnalysis(view.getId());
                setCurrent();
                tvHistory.setSelected(false);
                tvCurrent.setSelected(true);
                resetWatermark();
                break;
            case R.id.tv_right:
                if (tvHistory.isSelected()) {
                    return;
                }
                reportAnalysis(view.getId());
                setHistory();
                tvHistory.setSelected(true);
                tvCurrent.setSelected(false);
                if (ivError.getVisibility() == View.VISIBLE) {
                    ivError.setVisibility(View.INVISIBLE);
                }
                // Opening history hides the error badge and records the click through
                // HomeErrorHintHelper.
                HomeErrorHintHelper.clickLastAnalysisError(getContext());
                resetWatermark();
                break;
        }
    }

    /**
     * Demo mode only: returns the watermark to its top, because its offset still holds the
     * scrolling mirrored from the previous tab's list.
     */
    private void resetWatermark() {
        if(!isRealData){
            watermarkScrollView.scrollTo(0, 0);
        }
    }

    /**
     * 上报分析相关的埋点
     * @param viewId 点击事件的资源id
     */
    private void reportAnalysis(int viewId) {
        // Time spent on the previous tab. For example, if the screen was shown at 10,000 and
        // history is tapped at 25,000, EnterHistoryAnalysisPage is reported with 15,000 and the
        // start time moves to 25,000.
        long dialogTime = System.currentTimeMillis() - startTimeInMills;
        if (viewId == R.id.tv_left && !tvCurrent.isSelected()) {
            FeoStatisticManager.getInstance().reportAnalysis(context, userStorage, "EnterTodayAnalysisPage", dialogTime);
        }
        if (viewId == R.id.tv_right && !tvHistory.isSelected()) {
            FeoStatisticManager.getInstance().reportAnalysis(context, userStorage, "EnterHistoryAnalysisPage", dialogTime);
        }
        startTimeInMills = System.currentTimeMillis();
    }

    /**
     * A null adapter swaps the list for the empty container with the today-empty view. Otherwise
     * the adapter is attached only if it is not attached already, avoiding a needless rebind.
     */
    private void setCurrent() {
        if(intellCurrentAdapter == null){
            recyclerView.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            emptyCurrent.setVisibility(View.VISIBLE);
            emptyHistory.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            if(recyclerView.getAdapter() != intellCurrentAdapter){
                recyclerView.setAdapter(intellCurrentAdapter);
            }
        }
        // The hint is VISIBLE only in demo mode (see initHint), so this re-shows it after a
        // downward scroll hid it and does nothing with real data.
        if(primeHintView.getVisibility() == View.VISIBLE){
            primeHintView.show();
        }
    }

    /**
     * Same as setCurrent for the history tab, except that the adapter is set on every call without
     * checking whether it is already attached.
     */
    private void setHistory() {
        if(intellHistoryAdapter == null){
            recyclerView.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            emptyCurrent.setVisibility(View.GONE);
            emptyHistory.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            recyclerView.setAdapter(intellHistoryAdapter);
        }
        if(primeHintView.getVisibility() == View.VISIBLE){
            primeHintView.show();
        }
    }

    @Override
    public void onClick(View view) {
        startActivity(new Intent(context, BaseStatisticsActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void hide() {

    }

    @Override
    public void show() {
        startTimeInMills = System.currentTimeMillis();
        if (!isInit) {
            isRealData = !userStorage.isDemoDisplay();
            initData();
            initView();
            isInit = true;
        }else{
            //如果当前是演示数据而现在已有真实数据，把数据更新为真实数据
            boolean realData = !userStorage.isDemoDisplay();
            if(!isRealData && realData){
                isRealData = true;
                // refresh() rebuilds the adapters before the selected tab's list is set, so it
                // attaches the new one, and its initHint hides the demo-only views.
                refresh();
            }
        }
    }

    /**
     * Demo data shows the subscription hint and the watermark overlay; real data hides both.
     */
    private void initHint() {
        if(!isRealData){
            primeHintView.setVisibility(View.VISIBLE);
            watermarkScrollView.setVisibility(View.VISIBLE);
        }else{
            primeHintView.setVisibility(View.GONE);
            watermarkScrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView so the bus stops delivering events to this
        // fragment.
        BelvatixEventBus.unregister(onEvent);
    }

    /**
     * Rebuilds both adapters from the current isRealData and reapplies only the selected tab.
     * Before initView has selected a tab neither branch runs, but initHint still updates the demo
     * views.
     */
    private void refresh() {
        initCurrent();
        initHistory();
        //根据分析当前状态（今日或历史）
        if(tvCurrent.isSelected()){
            setCurrent();
        }else if(tvHistory.isSelected()){
            setHistory();
        }
        initHint();
    }

}
