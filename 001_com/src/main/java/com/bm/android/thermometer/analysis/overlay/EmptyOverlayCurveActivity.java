/*
 * Screen shown when the overlay curve view has nothing to display. On creation it reads the
 * force-demo flag, checks for past periods, then sets the empty view's log button text. If demo
 * display is on for the history overlay feature, or at least one non-future period exists, it
 * opens OverlayCurveComposeActivity with the flag and entry channel and closes itself. A result
 * for request code 68 triggers the same check again.
 */
package com.bm.android.thermometer.analysis.overlay;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

/**
 * 无数据状态，重叠查看
 */
@AndroidEntryPoint
public class EmptyOverlayCurveActivity extends Hilt_EmptyOverlayCurveActivity {

    // 是否强制显示Demo数据
    public static final String FORCE_DEMO = "force_demo";
    /**
     * checkPeriodsNoFuture dereferences this field, so it must be injected before initData runs.
     */
    @Inject
    UserStorage userStorage;
    /**
     * Stays false unless the launching intent sets it, and is forwarded unchanged to the compose
     * activity.
     */
    private boolean forceDemo = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_overlay_curve);
        initData();
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_empty_overlay_curve;
    }

    // onCreate sets the layout and runs initData itself, so the base template's steps do not run.
    @Override
    protected void onInit() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void process() {
    }

    protected void initData() {
        // This must be read before the check, because the check forwards the value to the next
        // activity.
        forceDemo = getIntent().getBooleanExtra(FORCE_DEMO, false);
        checkPeriodsNoFuture();

        NoCycleView noCycleView = findViewById(R.id.empty_current);
        // This still runs when the check above has called finish(), since finish does not end the
        // method.
        noCycleView.setEditText(PeriodInfoManager.Companion.getInstance().getHomeLogButtonText(this, System.currentTimeMillis()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code re-runs the check; any other result gets just the base class
        // handling.
        if (requestCode == 68) {
            checkPeriodsNoFuture();
        }
    }

    /**
     * 检查是否有有效历史月经周期，没有有效历史周期则留在此界面
     */
    private void checkPeriodsNoFuture() {
        List<PeriodInfo> periods = PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture();
        boolean isDemoMode = userStorage.isDemoDisplay(ClientSaNames.ClickAnalysisFeatureFeature.HistoryPeriodOverlay.name());
        // Demo mode wins whatever the data is. With demo off, one past period leads to a jump,
        // while a null or empty list keeps the user here.
        if (isDemoMode || (periods != null && !periods.isEmpty())) {
            // 可以进入重叠查看
            Intent demoIntent = new Intent(this, OverlayCurveComposeActivity.class);
            demoIntent.putExtra(FORCE_DEMO, forceDemo);
            // The caller's entry channel is passed on, falling back to the Analysis channel value
            // when the intent carries none.
            demoIntent.putExtra("enter_center_channel", getIntent().getIntExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue()));
            startActivity(demoIntent);
            // Closing here keeps the empty screen off the back stack once the overlay can be
            // shown.
            finish();
        }
    }

}
