/*
 * Birthday picker built on AlertDate. init supplies the alert_date layout and title, and the
 * initTitleView call that follows runs initData. initData fills the year and month wheels, lets
 * AlertDate build the days, and selects the starting values.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

import android.content.Context;

import com.basic.controller.LanguageManager;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;

import java.util.Calendar;

/**
 * Date picker for a birthday. The year wheel runs from 100 years before the current year up to the
 * current year.
 */
public class AlertBirthday extends AlertDate {

    /**
     * Value converted through TimeUtil.getTimeInMillis; any value not above 0 counts as no
     * birthday.
     */
    private int birthday = -1;

	public AlertBirthday(Context context) {
		super(context);
	}

	@Override
	protected void init() {
		initTitleView(R.layout.alert_date, getContext().getString(R.string.baby_birthday));
	}

    /**
     * 初始化生日
     */
    public void initBirthday(int birthday) {
        this.birthday = birthday;
    }

    @Override
    protected void initData() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // The year wheel covers startYear through the current year, 101 entries, and a year's
        // wheel position is that year minus startYear.
        startYear = year - 100;

        int offsetYear = 0;
        // With no birthday, the month and day come from today and the year moves back 20, so if
        // the current year is Y the wheel starts on Y - 20.
        if (birthday > 0) {
            calendar.setTimeInMillis(TimeUtil.getTimeInMillis(birthday));
        } else {
            offsetYear = -20;
        }
        int showYear = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        curDate = day;
        curMonth = month;
        curYear = showYear + offsetYear;

        for (int lYear = startYear; lYear <= year; lYear++) {
            // Chinese locales get the localized year or month suffix appended; other locales show
            // the bare number or label.
            if (LanguageManager.getInstance().isChinese(getContext())) {
                years.add(new WheelTextInfo(lYear, lYear + getContext().getString(R.string.common_year), lYear == curYear));
            } else {
                years.add(new WheelTextInfo(lYear, String.valueOf(lYear), lYear == curYear));
            }
        }
        ((WheelTextAdapter) yearWheel.getAdapter()).setData(years);
        for (int lMonth = 0; lMonth < MONTH_NAME.length; lMonth++) {
            if (LanguageManager.getInstance().isChinese(getContext())) {
                months.add(new WheelTextInfo(lMonth, MONTH_NAME[lMonth] + getContext().getString(R.string.common_month), lMonth == curMonth));
            } else {
                months.add(new WheelTextInfo(lMonth, MONTH_NAME[lMonth], lMonth == curMonth));
            }
        }
        ((WheelTextAdapter) monthWheel.getAdapter()).setData(months);
        updateDays();
        monthWheel.setSelection(curMonth);
        yearWheel.setSelection(curYear - startYear);
        dateWheel.setSelection(curDate - 1);

        // Store the starting wheel positions: day minus 1, the already 0-based month, and year
        // minus startYear.
        lastIndexDay = curDate - 1;
        lastIndexMonth = curMonth;
        lastIndexYear = curYear - startYear;
    }
}
