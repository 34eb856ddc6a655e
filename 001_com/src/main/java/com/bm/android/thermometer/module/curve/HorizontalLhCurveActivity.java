/*
 * Shows an LH chart for one menstrual period at a time, taken from the non-future periods of
 * PeriodInfoManager. currentPeriodIndex selects the period. refreshChartData draws the range from
 * that period's start across its duration, updates the arrows and the date label, and closes its
 * progress dialog after a fixed delay. The arrow clicks move the index and call refreshChartData
 * again. A LOAD_All_DATA_DONE event from the bus, registered in onCreate and removed in onDestroy,
 * redraws the current period.
 */
package com.bm.android.thermometer.module.curve;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper;
import com.bm.android.thermometer.module.curve.parent.HorizonLhCurveParent;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.ReferCurveGuidePopupWindow;
import com.bm.android.thermometer.module.curve.tools.LhDeviceDataConvertHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.userclassify.BaseUserClassify;

import java.util.Calendar;
import java.util.List;

public class HorizontalLhCurveActivity extends BaseActivity {

    @BindView(R.id.chart_parent)
    HorizonLhCurveParent chartParent;
    @BindView(R.id.iv_curve_select_right)
    ImageView ivSwitchNextPeriod;
    @BindView(R.id.iv_curve_select_left)
    ImageView ivSwitchPrePeriod;
    @BindView(R.id.ll_period_select)
    ViewGroup groupPeriodSelect;
    @BindView(R.id.tv_period_date)
    TextView tvPeriodDate;
    @BindView(R.id.tv_refer_curve)
    TextView ivReferCurve;

    /**
     * Filled in initData; currentPeriodIndex starts at 0, the first entry of this list.
     */
    private List<PeriodInfo> periodInfoList;
    private int currentPeriodIndex;
    private ReferCurveGuidePopupWindow referCurveGuidePopupWindow;
    private Handler handler = new Handler();

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_horizontal_lh;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so the listener only
        // receives events while the activity exists.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(onEvent);
    }

    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            // When all data has finished loading, the current period is redrawn with setChartData
            // rather than initialised again.
            if (event.getEvent() == FemometerEvent.LOAD_All_DATA_DONE) {
                refreshChartData(false);
            }
        }
    };

    @Override
    protected void initData() {
        periodInfoList = PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture(context);
    }

    @Override
    protected void initView() {
        // The reference-curve button is hidden when the configured status type is the PDG test
        // result.
        if(LhDeviceDataConvertHelper.getConfig().getStatusType()== BodyStatus.StatusType.PDG_TEST_RESULT){
            ivReferCurve.setVisibility(View.GONE);
        }
    }

    @Override
    protected void process() {
        refreshChartData(true);
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * initOnCreate selects initOnViewCreated for the first draw from process and setChartData for
     * later redraws. A null or empty list leaves the chart, buttons and label unchanged and shows
     * no progress dialog.
     */
    private void refreshChartData(boolean initOnCreate) {
        if (periodInfoList == null || periodInfoList.isEmpty()) {
            return;
        }
        refreshSelectButton();
        showProgressDialog();
        PeriodInfo periodInfo = periodInfoList.get(currentPeriodIndex);
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
        Calendar endCal = Calendar.getInstance();
        // The end lies periodDuration - 1 after the start, so a duration of 28 gives an offset of
        // 27 and the range spans 28 counting the start itself.
        endCal.setTimeInMillis(TimeUtil.getTimeMillisAfterStart(periodInfo.getMenstruationStartTime(), periodInfo.getPeriodDuration() - 1));
        if (initOnCreate) {
            chartParent.initOnViewCreated(periodInfo.getMenstruationStartTime(), TimeUtil.getTimestamp(endCal.getTimeInMillis()));
        } else {
            chartParent.setChartData(periodInfo.getMenstruationStartTime(), TimeUtil.getTimestamp(endCal.getTimeInMillis()));
        }
        // The progress dialog closes after a fixed 600 ms, not when the chart reports that it is
        // done.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 600L);
        refreshPeriodDate(periodInfo);
        DataLoadHelper.INSTANCE.checkDataMiss(context, periodInfo.getMenstruationStartTime() - 1);
    }

    private void refreshPeriodDate(PeriodInfo periodInfo) {
        tvPeriodDate.setText(TimeUtil.getPeriodStartEndTime(context,periodInfo,'~'));
        // The text size is fitted to a 145 dp width, with 12 passed as the base size.
        tvPeriodDate.setTextSize(BaseUserClassify.scale(context, tvPeriodDate.getText().toString(), 12, CommonUtil.dpToPx(145.0F)));
    }

    /**
     * A single period hides both arrows. Otherwise prev (left) is hidden at the last index and
     * next (right) at index 0, matching the click handlers, where left moves to higher indices and
     * right to lower ones.
     */
    private void refreshSelectButton() {
        if (periodInfoList.size() == 1) {
            ivSwitchPrePeriod.setVisibility(View.GONE);
            ivSwitchNextPeriod.setVisibility(View.GONE);
        } else if (currentPeriodIndex >= periodInfoList.size() - 1) {
            ivSwitchPrePeriod.setVisibility(View.GONE);
            ivSwitchNextPeriod.setVisibility(View.VISIBLE);
        } else if (currentPeriodIndex <= 0) {
            ivSwitchPrePeriod.setVisibility(View.VISIBLE);
            ivSwitchNextPeriod.setVisibility(View.GONE);
        } else {
            ivSwitchPrePeriod.setVisibility(View.VISIBLE);
            ivSwitchNextPeriod.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_refer_curve})
    void clickReferCurve(View view) {
        boolean selected = view.isSelected();
        view.setSelected(!selected);
        if (referCurveGuidePopupWindow == null) {
            referCurveGuidePopupWindow = new ReferCurveGuidePopupWindow(this,
                    ivReferCurve, ReferCurveGuidePopupWindow.ReferType.LH);
            referCurveGuidePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ivReferCurve.setSelected(false);
                }
            });
        }
        if (selected) {
            referCurveGuidePopupWindow.dismiss();
        } else {
            referCurveGuidePopupWindow.show();
        }
    }

    @OnClick({R.id.iv_curve_select_left})
    void clickLeftSelectButton() {
        // Left steps to the next higher index; at the end of the list a toast is shown instead of
        // a step.
        if (currentPeriodIndex >= periodInfoList.size() - 1) {
            toastNoMorePeriod();
            return;
        }
        currentPeriodIndex++;
        refreshChartData(false);
    }

    @OnClick({R.id.iv_curve_select_right})
    void clickRightSelectButton() {
        // Right steps back toward index 0, with the same toast once index 0 is reached.
        if (currentPeriodIndex <= 0) {
            toastNoMorePeriod();
            return;
        }
        currentPeriodIndex--;
        refreshChartData(false);
    }

    private void toastNoMorePeriod(){
        ToastUtil.showDefaultToast(R.string.curve_text_nomoredata);
    }

}
