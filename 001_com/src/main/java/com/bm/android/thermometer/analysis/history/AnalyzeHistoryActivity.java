/*
 * Shows the user's past cycles in a list, or a sample list with an empty-state view when there is
 * no history. onCreate binds the layout and calls initView, which rebuilds the adapter from
 * PeriodInfoManager. The same rebuild runs when a "PeriodDetailInfo" tag event arrives and when a
 * result with request code 0x44 comes back. The entry channel read from the intent goes to the
 * adapter, which forwards it when a row opens the detail screen.
 */
package com.bm.android.thermometer.analysis.history;

import android.content.Context;
import android.content.Intent;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.ChannelEventTag;
import com.basic.controller.PrimePartnerManager;
import com.bm.android.thermometer.analysis.databinding.ActivityAnalyzeHistoryBinding;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AnalyzeHistoryActivity extends Hilt_AnalyzeHistoryActivity {
    private ActivityAnalyzeHistoryBinding binding;

    /**
     * Both fields are set through AnalyzeHistoryActivity_MembersInjector, and initView reads both,
     * so they must be set before initView first runs.
     */
    @Inject
    MarkManager markManager;
    @Inject
    UserStorage userStorage;
    private IntellHistoryAdapter intellHistoryAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnalyzeHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        // Rebuilds the whole list when this tag is published elsewhere, so the rows show new data
        // without reopening the activity.
        ChannelEventTag.receiveTagLive(this, "PeriodDetailInfo", () -> {
            initView();
            return null;
        });
    }

    /**
     * Each call creates a new layout manager and adapter and sets the listeners again, so repeated
     * calls replace the previous ones rather than adding to them.
     */
    protected void initView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off, so the list does not send its own nested-scroll events
        // to a parent.
        binding.rv.setNestedScrollingEnabled(false);

        // A null result means there are no history periods, and that case takes the demo branch
        // below.
        intellHistoryAdapter = getPrimaryHistoryAdapter(this, markManager, userStorage);
        if (intellHistoryAdapter != null) {
            binding.emptyHistory.setVisibility(View.GONE);
        } else {
            // The empty-state view is shown together with the sample rows, and the demo adapter
            // gets the same demo-display flag as the real one.
            binding.emptyHistory.setVisibility(View.VISIBLE);
            intellHistoryAdapter = new IntellHistoryAdapter(markManager,
                    userStorage.isDemoDisplay(ClientSaNames.ClickAnalysisFeatureFeature.HistoryAnalysisPage.name()));
            // No history yet: show sample periods instead
            List<PeriodInfo> demoData = getDemoHistoryData();
            intellHistoryAdapter.refresh(demoData);
        }

        // Falls back to the Analysis channel when the launcher passed no "enter_center_channel"
        // extra.
        intellHistoryAdapter.channel = ClientSaNames.EnterPrimeCenterChannel.fromValue(getIntent()
                .getIntExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue()));
        binding.rv.setAdapter(intellHistoryAdapter);

        // The listener only records the click for analytics, but attaching it also makes the view
        // clickable.
        binding.emptyHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Partners get no log-period button, and everyone else is sent to the calendar edit route
        // through ARouter.
        if (PrimePartnerManager.getInstance().isPartner()) {
            binding.btnLogPeriod.setVisibility(View.GONE);
        } else {
            binding.btnLogPeriod.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/bodystatus/calendaredit").navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code triggers a rebuild, and any other result is ignored.
        if (requestCode == 0x44) {
            initView();
        }
    }

    /**
     * Returns null rather than an empty adapter when there are no history periods, so the caller
     * can tell the two cases apart.
     */
    public IntellHistoryAdapter getPrimaryHistoryAdapter(Context context, MarkManager markManager, UserStorage userStorage) {
        List<PeriodInfo> historyPeriods = PeriodInfoManager.Companion.getInstance().getHistoryPeriods();

        IntellHistoryAdapter adapter = null;
        if (!historyPeriods.isEmpty()) {
            //初始化adapter
            adapter = new IntellHistoryAdapter(markManager, userStorage.isDemoDisplay(ClientSaNames.ClickAnalysisFeatureFeature.HistoryAnalysisPage.name()));
            //设置数据
            adapter.refresh(historyPeriods);
        }

        return adapter;
    }

    /**
     * Builds five sample periods for the empty state, ordered from the newest start to the oldest.
     */
    public List<PeriodInfo> getDemoHistoryData() {
        Calendar calendar = Calendar.getInstance();
        // Clears the time-of-day fields, so each timestamp falls at hour, minute and second zero
        // of its day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        List<PeriodInfo> data = new ArrayList<>();
        PeriodInfo periodInfo;

        periodInfo = new PeriodInfo();
        // The calendar is reused across entries and each block sets only the fields it changes.
        // The year set here therefore also applies to the next entry, and reordering the blocks
        // would shift their dates. Calendar months are zero-based.
        calendar.set(Calendar.YEAR, 2021);
        calendar.set(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 3);
        // Dividing by 1000 turns milliseconds into the seconds value that PeriodInfo stores as an
        // int.
        int beginTime = (int) (calendar.getTimeInMillis() / 1000);
        periodInfo.setMenstruationStartTime(beginTime);
        calendar.set(Calendar.DAY_OF_MONTH, 7);
        periodInfo.setMenstruationEndTime((int) (calendar.getTimeInMillis() / 1000));
        calendar.set(Calendar.DAY_OF_MONTH, 15);
        periodInfo.setOvulationTime((int) (calendar.getTimeInMillis() / 1000));
        // The duration is a length in days. The adapter computes the row's end date as start plus
        // duration minus one day.
        periodInfo.setPeriodDuration(25);
        data.add(periodInfo);

        periodInfo = new PeriodInfo();
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 2);
        beginTime = (int) (calendar.getTimeInMillis() / 1000);
        periodInfo.setMenstruationStartTime(beginTime);
        calendar.set(Calendar.DAY_OF_MONTH, 5);
        periodInfo.setMenstruationEndTime((int) (calendar.getTimeInMillis() / 1000));
        calendar.set(Calendar.DAY_OF_MONTH, 23);
        periodInfo.setOvulationTime((int) (calendar.getTimeInMillis() / 1000));
        periodInfo.setPeriodDuration(32);
        data.add(periodInfo);

        periodInfo = new PeriodInfo();
        // The year changes here, and the remaining three entries keep it.
        calendar.set(Calendar.YEAR, 2020);
        calendar.set(Calendar.MONTH, 11);
        calendar.set(Calendar.DAY_OF_MONTH, 5);
        beginTime = (int) (calendar.getTimeInMillis() / 1000);
        periodInfo.setMenstruationStartTime(beginTime);
        calendar.set(Calendar.DAY_OF_MONTH, 10);
        periodInfo.setMenstruationEndTime((int) (calendar.getTimeInMillis() / 1000));
        calendar.set(Calendar.DAY_OF_MONTH, 18);
        periodInfo.setOvulationTime((int) (calendar.getTimeInMillis() / 1000));
        periodInfo.setPeriodDuration(28);
        data.add(periodInfo);

        periodInfo = new PeriodInfo();
        calendar.set(Calendar.MONTH, 10);
        calendar.set(Calendar.DAY_OF_MONTH, 7);
        beginTime = (int) (calendar.getTimeInMillis() / 1000);
        periodInfo.setMenstruationStartTime(beginTime);
        calendar.set(Calendar.DAY_OF_MONTH, 10);
        periodInfo.setMenstruationEndTime((int) (calendar.getTimeInMillis() / 1000));
        calendar.set(Calendar.DAY_OF_MONTH, 20);
        periodInfo.setOvulationTime((int) (calendar.getTimeInMillis() / 1000));
        periodInfo.setPeriodDuration(28);
        data.add(periodInfo);

        periodInfo = new PeriodInfo();
        calendar.set(Calendar.MONTH, 9);
        calendar.set(Calendar.DAY_OF_MONTH, 3);
        beginTime = (int) (calendar.getTimeInMillis() / 1000);
        periodInfo.setMenstruationStartTime(beginTime);
        calendar.set(Calendar.DAY_OF_MONTH, 8);
        periodInfo.setMenstruationEndTime((int) (calendar.getTimeInMillis() / 1000));
        calendar.set(Calendar.DAY_OF_MONTH, 14);
        periodInfo.setOvulationTime((int) (calendar.getTimeInMillis() / 1000));
        periodInfo.setPeriodDuration(35);
        data.add(periodInfo);

        return data;
    }
}
