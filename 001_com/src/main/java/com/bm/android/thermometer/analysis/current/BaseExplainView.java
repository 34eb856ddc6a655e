/*
 * Base view for the analysis explain views, giving subclasses record lookup and day-level date
 * helpers. getBodyStatusModel returns one day's body status of a given type, either from demo data
 * or from stored records for the user's family id. isInGuidanceRange and getSymbol compare
 * timestamps by calendar day through TimeUtil.
 */
package com.bm.android.thermometer.analysis.current;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.demodata.DemoDataUtil;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.orhanobut.logger.Logger;

import java.util.Date;

import javax.inject.Inject;

public class BaseExplainView extends Hilt_BaseExplainView {

    /**
     * 用户信息
     */
    @Inject
    UserStorage userStorage;

    public BaseExplainView(Context context) {
        super(context);
    }

    public BaseExplainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseExplainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected BodyStatusModel getBodyStatusModel(int timestamp, BodyStatus.StatusType type,boolean isDemo) {
        // The family id is read before the demo check, so userStorage must be set even when isDemo
        // is true.
        int userId = userStorage.getInformationFamilyId();
        if(isDemo){
            return DemoDataUtil.INSTANCE.getBodyStatusModel(timestamp, type);
        }
        return BodyStatusManager.INSTANCE.getBodyStatus(userId, new Date(TimeUtil.getTimeInMillis(timestamp)), type);
    }

    /**
     * 判断当前时间是否在解读时间范围内
     */
    protected boolean isInGuidanceRange(int start, int end, int current){
        // Checks every day from start through end inclusive, count+1 days. For example, start on
        // Monday and end on Wednesday gives count 2 and checks Monday, Tuesday and Wednesday. A
        // count below 0 runs no iteration and returns false.
        int count = TimeUtil.daysBetween(start, end);
        Logger.d("isInGuidanceRange,start: "+TimeUtil.showYearMonthDayFormat(getContext(), start)+";end: "+TimeUtil.showYearMonthDayFormat(getContext(), end)+";now: "+TimeUtil.showYearMonthDayFormat(getContext(), current));
        for (int i = 0;i<count+1;i++){
            int curTimestamp = TimeUtil.addDaysTimestamp(start,i);
            if(TimeUtil.isTheSameDay(curTimestamp, current)){
                Logger.d("isInGuidanceRange: "+TimeUtil.showYearMonthDayFormat(getContext(), curTimestamp));
                return true;
            }

        }
        return  false;
    }

    protected String getSymbol(int date, int today) {
        // Returns a space for the same day, "+" when date is later than today and "-" when it is
        // earlier.
        return TimeUtil.isTheSameDay(date,today)?" ":(date>today?"+":"-");
    }
}
