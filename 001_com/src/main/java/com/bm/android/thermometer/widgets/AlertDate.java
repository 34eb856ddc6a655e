/*
 * Shows a three-wheel year, month and day picker that starts on today and returns the picked date
 * as a Calendar. initData builds the year, month and day lists from the current date before
 * initView attaches them to the wheels. Each fling stores its wheel's value in curYear, curMonth
 * or curDay; year and month changes schedule a debounced rebuild of the day list for the new month
 * length. Confirming rejects a date after today, and cancelling moves all wheels back to today.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.os.Handler;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;

public class AlertDate extends AlertV2BaseView implements TosGallery.OnEndFlingListener {
	/**
	 * The year wheel holds this many consecutive years ending with the current one.
	 */
	private static final int YEAR_RANGE = 100;
	private static final int MONTH_RANGE = 12;
	private int curYear;
	private int curMonth;
	private int curDay;
	private int title;
	private WheelView wheelYear;
	private WheelView wheelMonth;
	private WheelView wheelDay;
	private WheelTextAdapter wheelYearAdapter;
	private WheelTextAdapter wheelMonthAdapter;
	private WheelTextAdapter wheelDayAdapter;
	private ArrayList<WheelTextInfo> years = new ArrayList<WheelTextInfo>();
	private ArrayList<WheelTextInfo> months = new ArrayList<WheelTextInfo>();
	private ArrayList<WheelTextInfo> days = new ArrayList<WheelTextInfo>();
	private Handler handler = new Handler();
	
	public AlertDate(Context context, int title) {
		super(context);
		this.title = title;
		init();
	}
	
	private void init() {
		initData();
		initView();
	}

	private void initData() {
		Calendar calendar = Calendar.getInstance();
		curYear = calendar.get(Calendar.YEAR);
		// Kept zero-based as Calendar returns it; the month wheel shows it plus one.
		curMonth = calendar.get(Calendar.MONTH);
		curDay = calendar.get(Calendar.DAY_OF_MONTH);
		for(int index = 0; index < YEAR_RANGE; ++index) {
			// Position 0 is the current year minus 99 and position 99 is the current year, which
			// is why initView and reset select the last position.
			years.add(new WheelTextInfo(index, String.valueOf(curYear - YEAR_RANGE + (index + 1)), false));
		}
		
		for(int index = 0; index < MONTH_RANGE; ++index) {
			months.add(new WheelTextInfo(index, String.valueOf(index + 1), false));
		}
		
		days = getDays(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
	}

	private void initView() {
		initTitleView(R.layout.alert_date_v2, title);
		setConfirmText(R.string.common_button_save);
		wheelYear = (WheelView) findViewById(R.id.wheel_year);
		wheelMonth = (WheelView) findViewById(R.id.wheel_month);
		wheelDay = (WheelView) findViewById(R.id.wheel_day);
		wheelYear.setOnEndFlingListener(this);
		wheelMonth.setOnEndFlingListener(this);
		wheelDay.setOnEndFlingListener(this);

		wheelYearAdapter = new WheelTextAdapter(getContext());
		wheelYear.setAdapter(wheelYearAdapter);
		wheelYearAdapter.setData(years);

		wheelMonthAdapter = new WheelTextAdapter(getContext());
		wheelMonth.setAdapter(wheelMonthAdapter);
		wheelMonthAdapter.setData(months);

		wheelDayAdapter = new WheelTextAdapter(getContext());
		wheelDay.setAdapter(wheelDayAdapter);
		wheelDayAdapter.setData(days);

		wheelYear.setSelection(YEAR_RANGE - 1);
		wheelMonth.setSelection(curMonth);
		wheelDay.setSelection(curDay - 1);
	}
	
	private ArrayList<WheelTextInfo> getDays(int year, int month) {
		// Refills the shared days list in place and returns that same list, so the adapter and
		// onEndFling keep using one list object.
		days.clear();
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DATE, 1);
		// Rolling the date back from the 1st wraps to the last day of the same month without
		// changing the month, which gives the month's length; e.g. February in a leap year yields
		// 29.
		calendar.roll(Calendar.DATE, -1);
		int maxDay = calendar.get(Calendar.DATE);
		
		for(int index = 0; index < maxDay; ++index) {
			days.add(new WheelTextInfo(index, String.valueOf(index + 1), index == curDay - 1));
		}
		return days;
	}
	
	private void updateDays() {
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 100);
	}
	
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			days = getDays(curYear, curMonth);
			wheelDayAdapter.setData(days);
			// Clamps a day that no longer exists in the new month; e.g. day 31 after switching to
			// a 30-day month becomes 30 and the wheel moves to position 29.
			if(curDay > days.size()) {
				curDay = days.size();
				days.get(curDay - 1).isSelected = true;
				wheelDay.setSelection(curDay - 1);
			}
		}
	};

	@Override
	protected void doConfirm() {
		Calendar calendar = Calendar.getInstance();
		// The Calendar keeps the current time of day, so both sides are reduced to the start of
		// their day before comparing, and picking today passes.
		calendar.set(curYear, curMonth, curDay);
		long selectMillis = TimeUtil.getDateBeginTimeInMillis(calendar.getTimeInMillis());
		long currentMillis = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis());
		if(selectMillis > currentMillis) {
			ToastUtil.showDefaultToast(R.string.can_not_choose_future_time);
			// Returns without dismissing, so the user can pick another date.
			return;
		}
		if(callback != null) {
			callback.doCallback(calendar);
		}
		dismissByAnimation();
	}
	
	@Override
	protected void doCancel() {
		reset();
		super.doCancel();
	}
	
	private void reset() {
		Calendar calendar = Calendar.getInstance();
		curYear = calendar.get(Calendar.YEAR);
		curMonth = calendar.get(Calendar.MONTH);
		curDay = calendar.get(Calendar.DAY_OF_MONTH);
		// The last year position is the current year.
		wheelYear.setSelection(wheelYearAdapter.getCount() - 1);
		wheelMonth.setSelection(curMonth);
		wheelDay.setSelection(curDay - 1);
	}

	@Override
	public void onEndFling(TosGallery v) {
		int curPosition = v.getSelectedItemPosition();
		if(v == wheelDay) {
			WheelTextInfo wheelTextInfo = days.get(curPosition);
			curDay = Integer.valueOf(wheelTextInfo.text);
			wheelTextInfo.isSelected = true;
			Logger.d("天！" + wheelTextInfo.text);
		} else if(v == wheelMonth) {
			WheelTextInfo wheelTextInfo = months.get(curPosition);
			// Month text runs 1 to 12, so one is subtracted to match Calendar's zero-based months.
			curMonth = Integer.valueOf(wheelTextInfo.text) - 1;
			wheelTextInfo.isSelected = true;
			updateDays();
			Logger.d("月！" + wheelTextInfo.text);
		} else if(v == wheelYear) {
			WheelTextInfo wheelTextInfo = years.get(curPosition);
			curYear = Integer.valueOf(wheelTextInfo.text);
			wheelTextInfo.isSelected = true;
			updateDays();
			Logger.d("年！" + wheelTextInfo.text);
		}
	}
}
