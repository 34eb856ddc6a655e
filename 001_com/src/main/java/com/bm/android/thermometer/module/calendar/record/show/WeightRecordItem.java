/*
 * Shows the manually entered weight of one calendar day, with BMI added outside a pregnancy cycle,
 * and lets the user open the weight page or delete the record. It fills hooks of its base class:
 * initData picks the record, setContent writes the text, and setBodyStatusModel sets the matching
 * title after the base class has run. While attached, it listens for weight unit changes and
 * rewrites the text.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;
import android.view.View;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.WeightInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.WeightRecordHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.UnitUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import javax.inject.Inject;

public class WeightRecordItem extends Hilt_WeightRecordItem {
    /**
     * Declared here as well as in the base class. WeightRecordItem_MembersInjector fills both
     * fields, and this class's methods read this one.
     */
    @Inject
    UserStorage userStorage;

    public WeightRecordItem(Context context) {
        super(context);
    }

    @Override
    protected void initData() {
        record = WeightRecordHelper.getManualRecord(bodyStatusModel.getDetail());
        // The record and the flag both come from the manual-record helpers, so only manually
        // entered weight counts for this row.
        hasRecord= WeightRecordHelper.hasManualRecord(bodyStatusModel.getDetail());
    }

    @Override
    protected void setContent() {
        StringBuilder builder = new StringBuilder();
        builder.append(UnitUtil.getWeightResult(getContext(), userStorage, (WeightInfo) record));
        // Outside a pregnancy cycle the text reads weight, a slash, then BMI; inside one it shows
        // the weight alone.
        if (!PeriodInfoManager.Companion.getInstance().isPregnantCycle(getContext(), bodyStatusModel.getTimestamp())) {
            builder.append("/");
            builder.append(BodyStatusUtil.getBMI(getContext(), userStorage.getUserModel(), (WeightInfo) record));
        }
        tvContent.setText(builder.toString());
    }

    @Override
    int getIcon() {
        return R.drawable.icon_weight_red;
    }

    @Override
    int getTitle() {
        // Returns 0; the title is set as text in setBodyStatusModel instead.
        return 0;
    }

    @Override
    public void setBodyStatusModel(BodyStatusModel bodyStatusModel) {
        super.setBodyStatusModel(bodyStatusModel);
        // The title mirrors setContent: weight alone in a pregnancy cycle, weight/BMI otherwise.
        setTitle(PeriodInfoManager.Companion.getInstance().isPregnantCycle(getContext(), bodyStatusModel.getTimestamp()) ?
                getContext().getString(R.string.calendar_text_weight) : getContext().getString(R.string.calendar_text_weight) + "/" + getContext().getString(R.string.bmi));
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.WEIGHT;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached and unregistered on detach, so a detached row no longer
        // reacts to unit changes.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BelvatixEventBus.unregister(onEvent);
    }

    private OnEvent onEvent=new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            // A unit change rewrites the text from the record already held; the title is left as
            // it is.
            if (event.getEvent()== FemometerEvent.CHANGE_APP_WEIGHT_UNIT){
                setContent();
            }
        }
    };

    @Override
    protected void uploadBodyStatus() {
        // Uploads the day's weight records minus this row's record, so any other records are kept.
        // remove matches by equals and leaves the list unchanged when the record is not in it.
        List resultList = RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(), getStatusType());
        resultList.remove(record);
        BodyStatusUtil.uploadBodyStatus(getContext(), userStorage.getUserId(), resultList, getFamilyMemberId(), TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp().intValue()), getStatusType(), true, false);
    }

    @Override
    public void onClick(View v) {
        // The base class's click handling runs before navigation.
        super.onClick(v);
        ARouter.getInstance().build("/bodystatus/weight")
                .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp()))
                .navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
