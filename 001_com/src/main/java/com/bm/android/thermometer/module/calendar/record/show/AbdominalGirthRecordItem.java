/*
 * Calendar record row for abdominal circumference. It supplies the status type, icon and title
 * resource ids to NewSingleRecordView and opens the abdominal girth editor on click. While
 * attached to a window it listens on BelvatixEventBus and redraws its content when the app's
 * height unit changes.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;
import android.view.View;

import cn.belvatix.be.model.bodystatus.AbdominalCircumference;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @Description: 腹围
 */
public class AbdominalGirthRecordItem extends NewSingleRecordView<AbdominalCircumference> {

    public AbdominalGirthRecordItem(Context context) {
        super(context);
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.ABDOMINAL_CIRCUMFERENCE;
    }

    @Override
    int getIcon() {
        return R.drawable.icon_abdominal_girth_red;
    }

    @Override
    int getTitle() {
        return R.string.belly_length;
    }

    /**
     * Routes to the editor with the shown status's timestamp converted to milliseconds under the
     * key timeInMills; bodyStatusModel must already be set before a click.
     */
    @Override
    public void onClick(View v) {
        ARouter.getInstance()
                .build("/bodystatus/abdominalGirth")
                .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp()))
                .navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Registration is tied to window attachment, and unregistering on detach keeps the bus from
     * holding a row that is no longer shown.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BelvatixEventBus.unregister(onEvent);
    }

    /**
     * Only CHANGE_APP_HEIGHT_UNIT triggers setContent, so the value is re-rendered in the new
     * unit; every other event is ignored.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == FemometerEvent.CHANGE_APP_HEIGHT_UNIT){
                setContent();
            }

        }
    };

}
