/*
 * Lets the user pick a current pregnancy week and day on two wheels and turns the choice back into
 * a start date. The constructor fills the week and day lists from the given PeriodInfo and today's
 * timestamp, then builds the wheels. Flinging a wheel updates curWeek or curDay, and a week change
 * rebuilds the day list after a 100 ms debounce. On confirm the week and day become a Calendar
 * counted back from now and go to the base view's callback.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.os.Handler;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;

public class AlertChangePregnantWeek extends AlertV2BaseView implements TosGallery.OnEndFlingListener {
	private int curWeek;
	private int curDay;
	private WheelView wheelWeek;
	private WheelView wheelDay;
	private WheelTextAdapter wheelYearAdapter;
	private WheelTextAdapter wheelDayAdapter;
	private ArrayList<WheelTextInfo> weeks = new ArrayList<WheelTextInfo>();
	private ArrayList<WheelTextInfo> days = new ArrayList<WheelTextInfo>();
	private Handler handler = new Handler();
	private PeriodInfo periodInfo;
	public AlertChangePregnantWeek(Context context, PeriodInfo periodInfo) {
		super(context);
		this.periodInfo = periodInfo;
		init();
	}

	private void init() {
		initData();
		initView();
	}

	private void initData() {
		PeriodInfo periodInfoCopy = new PeriodInfo();
		periodInfoCopy.setPregnancyStartTime(periodInfo.getMenstruationStartTime());
		// The week list below marks this week as selected, so it must be computed before the loop;
		// positions equal week numbers 0 to 43.
		curWeek = BodyStatusUtil.getWeeksOfPregnancy(periodInfo, TimeUtil.getTimestamp(System.currentTimeMillis()));
		for(int index = 0; index < 44; ++index) {
			weeks.add(new WheelTextInfo(index, String.valueOf(index), index == curWeek));
		}
		curDay = BodyStatusUtil.getDaysOfPregnancy(periodInfo, TimeUtil.getTimestamp(System.currentTimeMillis()));
		refreshDays();
	}

	private void initView() {
		initTitleView(R.layout.alert_change_pregnant_week, R.string.me_pregnancy_time);
		wheelWeek = (WheelView) findViewById(R.id.wheel_week);
		wheelWeek.setOnEndFlingListener(this);
		wheelYearAdapter = new WheelTextAdapter(getContext());
		wheelYearAdapter.setData(weeks);
		wheelWeek.setAdapter(wheelYearAdapter);
		wheelWeek.setSelection(curWeek);

		wheelDay = (WheelView) findViewById(R.id.wheel_day);
		wheelDay.setOnEndFlingListener(this);
		wheelDayAdapter = new WheelTextAdapter(getContext());
		wheelDayAdapter.setData(days);
		wheelDay.setAdapter(wheelDayAdapter);
		// In week 0 the day list starts at 1, so a day number sits one position earlier; in other
		// weeks the position equals the day.
		wheelDay.setSelection(curWeek == 0 ? curDay - 1 : curDay);
	}

	private void refreshDays() {
		days.clear();
		// Week 0 offers days 1 to 6 (six entries) and later weeks offer 0 to 6 (seven), so week 0
		// never has a day 0.
		int index = curWeek == 0 ? 1 : 0;
		for(; index < 7; ++index) {
			days.add(new WheelTextInfo(index, String.valueOf(index), index == curDay));
		}
	}

	private void updateDays() {
		// Cancelling any pending rebuild first means several week flings within 100 ms trigger
		// only one rebuild.
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 100);
	}

	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			refreshDays();
			wheelDayAdapter.setData(days);
			wheelDay.setSelection(curWeek == 0 ? curDay - 1 : curDay);
		}
	};
	
	@Override
	protected void doConfirm() {
		Calendar calendar = Calendar.getInstance();
		// Counts the days elapsed before today; e.g. week 2, day 3 gives 2*7+3-1 = 16, so the
		// callback gets the date 16 days ago, while week 0, day 1 gives 0 and leaves today.
		int diffDay = curWeek * 7 + curDay - 1;
		if(diffDay > 0) {
			calendar.add(Calendar.DATE, -diffDay);
		}
		if(callback != null) {
			callback.doCallback(calendar);
		}
		dismissByAnimation();
	}

	@Override
	public void onEndFling(TosGallery v) {
		int curPosition = v.getSelectedItemPosition();
		if(v == wheelDay && curPosition < days.size() && curPosition >= 0) {
			WheelTextInfo wheelTextInfo = days.get(curPosition);
			// Reads the day from the item text rather than the position, because positions are
			// shifted by one in week 0.
			curDay = Integer.valueOf(wheelTextInfo.text);
			wheelTextInfo.isSelected = true;
			Logger.d("curDay : " + curDay);
		}  else if(v == wheelWeek && curPosition < weeks.size()) {
			WheelTextInfo wheelTextInfo = weeks.get(curPosition);
			curWeek = Integer.valueOf(wheelTextInfo.text);
			wheelTextInfo.isSelected = true;
			// The day list depends on whether the week is 0, so it is rebuilt after every week
			// change.
			updateDays();
			Logger.d("curDay : " + curWeek);
		}
	}
}
