/*
 * Base class for the analysis explanation views, giving subclasses helpers that work on day
 * timestamps. getBodyStatusModel reads one day's body status record. It takes that record from
 * demo data when isExample is set, and from the stored records for the user's family id otherwise.
 * isInGuidanceRange tests whether now falls on any calendar day from start through end. getSymbol
 * marks a day as before, on, or after ovulation.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.orhanobut.logger.Logger;

import java.util.Date;

import javax.inject.Inject;

public class BaseExplainView extends Hilt_BaseExplainView {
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

    protected BodyStatusModel getBodyStatusModel(int time, BodyStatus.StatusType statusType, boolean isExample) {
        int familyId = userStorage.getInformationFamilyId();
        // When isExample is true, the family id read above goes unused. Demo data is keyed by the
        // int time directly, while stored data needs the time converted to a Date.
        return isExample ?
                PrimeAnalysisDataManager.getInstance().getBodyStatusModel(time, statusType)
                :
                BodyStatusManager.getInstance().getBodyStatus(familyId, new Date(TimeUtil.getTimeInMillis(time)), statusType);
    }

    protected boolean isInGuidanceRange(int start, int end, int now) {
        int daysBetween = TimeUtil.daysBetween(start, end);
        Logger.d("isInGuidanceRange," +
                "start: " + TimeUtil.showYearMonthDayFormat(getContext(), start) +
                ";end: " + TimeUtil.showYearMonthDayFormat(getContext(), end) +
                ";now: " + TimeUtil.showYearMonthDayFormat(getContext(), now));
        // The loop runs daysBetween + 1 times so that both the start day and the end day are
        // tested. If daysBetween is -1 or less, the loop never runs and the result is false.
        for (int i = 0; i < daysBetween + 1; i++) {
            int startDay = TimeUtil.addDaysTimestamp(start, i);
            // The comparison is by calendar day, so any time on the same day as now counts as a
            // match.
            if (TimeUtil.isTheSameDay(startDay, now)) {
                Logger.d("isInGuidanceRange: " +
                        TimeUtil.showYearMonthDayFormat(getContext(), startDay));
                return true;
            }
        }
        return false;
    }

    protected String getSymbol(int time, int ovulationTime) {
        // The same day gives a single space rather than an empty string. Otherwise the raw
        // timestamps decide: a later time gives "+" and an earlier one gives "-".
        return TimeUtil.isTheSameDay(time, ovulationTime) ? " " : time > ovulationTime ? "+" : "-";
    }

}
