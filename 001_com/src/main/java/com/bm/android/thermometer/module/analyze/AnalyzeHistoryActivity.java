/*
 * Shows the user's past cycles as a list in a RecyclerView. onCreate sets the layout, registers an
 * event listener and builds the view. The list adapter comes from PrimeAnalysisDataManager; when
 * that returns null, an empty-state view is shown and an adapter filled with demo history is used
 * instead. The view is rebuilt from scratch when a REFRESH_PERIOD_DETAIL_INFO_DONE event arrives
 * and when an activity result with request code 68 comes back. The listener is unregistered in
 * onDestroy.
 */
package com.bm.android.thermometer.module.analyze;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.databinding.ActivityAnalyzeHistoryBinding;
import com.bm.android.thermometer.module.analyze.history.IntellHistoryAdapter;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import javax.inject.Inject;

public class AnalyzeHistoryActivity extends Hilt_AnalyzeHistoryActivity {
    @Inject
    MarkManager markManager;
    @Inject
    UserStorage userStorage;
    private ActivityAnalyzeHistoryBinding binding;
    private IntellHistoryAdapter intellHistoryAdapter = null;
    /**
     * Held in a field so the same instance that initData registers is the one onDestroy
     * unregisters. Any other event type is ignored.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent e) {
            if (FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE == e.getEvent()) {
                initView();
            }
        }
    };

    @Override
    public void trackViewScreen() {
        SensorsDataManager.getInstance().trackViewScreen((ViewGroup) findViewById(android.R.id.content),
                "历史周期列表页",
                "历史周期列表页");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because initView reads binding.rv, binding.emptyHistory and
        // binding.btnLogPeriod.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_analyze_history);
        initData();
        initView();
    }

    protected void initData() {
        BelvatixEventBus.register(onEvent);
    }

    /**
     * Can run more than once: from onCreate, from the event listener and from onActivityResult.
     * Each run installs a new layout manager, adapter and click listeners, replacing the previous
     * ones.
     */
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        binding.rv.setNestedScrollingEnabled(false);

        // A null return is the empty case. The real list is used only when an adapter comes back.
        intellHistoryAdapter = PrimeAnalysisDataManager.getInstance().getPrimaryHistoryAdapter(this, markManager, userStorage);
        if (intellHistoryAdapter != null) {
            binding.emptyHistory.setVisibility(View.GONE);
        } else {
            binding.emptyHistory.setVisibility(View.VISIBLE);
            // Demo rows are still shown under the visible empty-state view, so the list is never
            // left without an adapter.
            intellHistoryAdapter = new IntellHistoryAdapter(markManager, userStorage.isDemoDisplay());
            List<PeriodInfo> periodInfoList = PrimeAnalysisDataManager.getInstance().getDemoHistoryData();
            intellHistoryAdapter.refresh(periodInfoList);
        }
        // Read from the "enter_center_channel" extra. It falls back to the Analysis channel's
        // value when the launching intent has no such extra.
        intellHistoryAdapter.channel = ClientSaNames.EnterPrimeCenterChannel.fromValue(getIntent().getIntExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue()));
        binding.rv.setAdapter(intellHistoryAdapter);


        binding.emptyHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Partner accounts never see the log-period button. Everyone else gets a button that
        // routes to the calendar edit screen.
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
        // Only request code 68 triggers a rebuild; results for any other request are ignored.
        if (requestCode == 68) {
            initView();
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy. Otherwise the bus would keep the anonymous
        // listener, and through it this activity, alive after it is destroyed.
        BelvatixEventBus.unregister(onEvent);
        super.onDestroy();
    }

    @Override
    protected String getPageName() {
        return "历史分析页";
    }
}
