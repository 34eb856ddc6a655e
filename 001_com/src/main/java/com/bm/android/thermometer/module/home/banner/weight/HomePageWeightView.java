/*
 * Shows today's weight on a home banner page. setWeightData runs from the constructor and, while
 * the view is attached to a window, whenever a weight upload, a weight-unit change or a height
 * change is posted on the event bus. It reads the self member's weight records and collects up to
 * two valid readings. It displays the first reading only if that reading is dated today, and
 * otherwise shows the empty instruction text. The reading last displayed is kept in
 * showRecentWightInfo, which getMaxData and getMinData use to choose a kilogram or pound axis
 * range, while the lazily created WeightCenterView gets one or two readings for its unit, BMI and
 * change row.
 */
package com.bm.android.thermometer.module.home.banner.weight;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.WeightInfo;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.UploadBodystatusEvent;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.control.PeriodInfoManager;
import com.bm.android.thermometer.event.FemometerEvent;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.WeightRecordHelper;
import com.bm.android.thermometer.module.home.banner.BannerCenterView;
import com.bm.android.thermometer.module.home.banner.HomePageBannerView;
import com.bm.android.thermometer.module.home.extend.HomeInWeightActivity;
import com.bm.android.thermometer.utils.UnitUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomePageWeightView extends Hilt_HomePageWeightView {

    /**
     * Fixed to WEIGHT; it is used both to query stored models and to parse their detail into
     * WeightInfo records.
     */
    private BodyStatus.StatusType statusType = BodyStatus.StatusType.WEIGHT;
    private WeightCenterView weightCenterView;
    /**
     * These are kilogram bounds; for pound readings they are multiplied by
     * WeightCenterView.COEFFICIE, so 100 becomes 220.46 and 40 becomes 88.184.
     */
    private static final float MAX_WEIGHT = 100.00f; //纵坐标最大值
    private static final float MIN_WEIGHT = 40.00f; //纵坐标最小值

    @Inject
    UserStorage userStorage;

    public HomePageWeightView(Context context) {
        this(context, null);
    }

    public HomePageWeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageWeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWeightData(true, true);
    }

    /**
     * Holds the reading shown by the last successful setWeightData, and is cleared to null when no
     * reading is found.
     */
    private WeightInfo showRecentWightInfo;

    @Override
    protected BannerCenterView getCenterShowView() {
        // Created once on first request, and the same instance is returned afterwards.
        if (weightCenterView == null) {
            weightCenterView = new WeightCenterView(context);
        }
        return weightCenterView;
    }

    @Override
    protected float getMaxData() {
        WeightInfo weightInfo = showRecentWightInfo;
        if (weightInfo != null) {
            // Chooses the bound from the unit stored on the reading itself; a null reading or any
            // other unit value falls back to the kilogram bound.
            if (weightInfo.getUnit() == WeightInfo.Unit.KILOGRAM.getValue()) {
                return MAX_WEIGHT;
            } else if (showRecentWightInfo.getUnit() == WeightInfo.Unit.POUND.getValue()) {
                return (float) (MAX_WEIGHT * WeightCenterView.COEFFICIE);
            }
        }
        return MAX_WEIGHT;
    }

    @Override
    protected float getMinData() {
        WeightInfo weightInfo = showRecentWightInfo;
        if (weightInfo != null) {
            if (weightInfo.getUnit() == WeightInfo.Unit.KILOGRAM.getValue()) {
                return MIN_WEIGHT;
            } else if (showRecentWightInfo.getUnit() == WeightInfo.Unit.POUND.getValue()) {
                return (float) (MIN_WEIGHT * WeightCenterView.COEFFICIE);
            }
        }
        return MIN_WEIGHT;
    }

    @Override
    protected void doClickCenter(View view) {
        Intent intent = new Intent(context, HomeInWeightActivity.class);
        context.startActivity(intent);
    }

    /**
     * ishint picks animated over instant display; isInit suppresses the banner-jump event so that
     * construction does not post it.
     */
    public void setWeightData(boolean ishint, boolean isInit) {

        boolean pregnantCycle = PeriodInfoManager.getInstance().isPregnantCycle(getContext(), TimeUtil.getTimestamp(System.currentTimeMillis()));
        //点线距离
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dashLine.getLayoutParams();
        // The dash line sits 60dp above the bottom during a pregnant cycle, otherwise 50dp.
        layoutParams.bottomMargin = CommonUtil.dpToPx(pregnantCycle ? 60 : 50);
        dashLine.setLayoutParams(layoutParams);

        List<BodyStatusModel> list = BodyStatusManager.getInstance().getAllByType(statusType.getValue(), userStorage.getSelfMemberId());
        boolean hasCurrentData = false;
        if (list.size() > 0) {
            BodyStatusModel bodyStatusModel = list.get(0);
            int days = TimeUtil.daysBetween(bodyStatusModel.getTimestamp(), TimeUtil.getTimestamp(System.currentTimeMillis()));
            // Only the first model's timestamp is checked, and a day difference of 0 means it is
            // dated today.
            hasCurrentData = days == 0;
        }
        if (hasCurrentData && !isInit) {
            // The event carries this class's simple name, and is posted only when data for today
            // exists and the call is not the initial one.
            BelvatixEventBus.post(new BelvatixEvent<>(new HomePageBannerView.JumpHomeBannerIndex(getClass().getSimpleName())));
        }

        WeightInfo weight = null;
        WeightInfo lastWeight = null;
        List<WeightInfo> weightInfoList = new ArrayList<>();
        // Gathers at most two corrected readings in list order, skipping models whose detail
        // parses to no records; for example, a first model with three valid records yields its
        // first two, and the next pass breaks.
        for (BodyStatusModel model : list) {

            List<WeightInfo> weightInfos = RecordHelper.getInstance().getRecords(model.getDetail(), statusType);
            if (weightInfos == null || weightInfos.isEmpty()) {
                continue;
            }
            // This check is needed because the inner break below only leaves the inner loop.
            if (weightInfoList.size() == 2) {
                break;
            }
            for (WeightInfo weightInfo : weightInfos) {
                if (RecordHelper.getInstance().hasRecord(weightInfo, statusType)) {
                    weightInfoList.add(WeightRecordHelper.correctWeightInfo(model, weightInfo));
                }
                if (weightInfoList.size() == 2) {
                    break;
                }
            }
        }
        // A reading from an earlier day counts as no data for today, so the empty state is shown
        // instead.
        if (!weightInfoList.isEmpty()) {
            weight = weightInfoList.get(0);
            int days = TimeUtil.daysBetween(weight.getTimestamp(), TimeUtil.getTimestamp(System.currentTimeMillis()));
            if (days != 0) {
                setDataEmpty(getString(R.string.home_non_weight_instructions_text));
                return;
            }
            if (weightInfoList.size() > 1) {
                lastWeight = weightInfoList.get(1);
            }
            setValidDataTimeSimple();
        } else {
            setDataEmpty(getString(R.string.home_non_weight_instructions_text));
            // Clearing this makes getMaxData and getMinData fall back to the kilogram bounds.
            showRecentWightInfo = null;
            return;
        }

        // The value is converted with the user's storage before display, and the same value is
        // passed as both arguments.
        float data = UnitUtil.getWeight(context, userStorage, weight);
        if (ishint) {
            showDataWithAnimation(data, data);
        } else {
            showDataWithoutAnimation(data, data);
        }
        //刷新中间数据
        if (weightInfoList.size() == 1) {
            weightCenterView.setOnlyOneWeight(weight);
        } else {
            weightCenterView.setTwoWeight(weight, lastWeight);
        }
        // Stored last, so the axis bounds follow the unit of the reading that was just shown.
        showRecentWightInfo = weight;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here and unregistration on detach must stay paired so that events reach the
        // view only while it is in a window.
        BelvatixEventBus.register(receiveWeightEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BelvatixEventBus.unregister(receiveWeightEvent);
    }

    /**
     * A weight upload, a unit change or a height change all redraw the data with animation as a
     * non-initial call, so each of them may also post the banner jump.
     */
    private OnEvent receiveWeightEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent belvatixEvent) {
            if (belvatixEvent.getEvent() instanceof UploadBodystatusEvent && ((UploadBodystatusEvent) belvatixEvent.getEvent()).getType() == BodyStatus.StatusType.WEIGHT.getValue()) {
                setWeightData(true, false);
            } else if (belvatixEvent.getEvent() == FemometerEvent.CHANGE_APP_WEIGHT_UNIT || belvatixEvent.getEvent() == FemometerEvent.CHANGE_USER_HEIGHT) {
                setWeightData(true, false);
            }
        }
    };

}
