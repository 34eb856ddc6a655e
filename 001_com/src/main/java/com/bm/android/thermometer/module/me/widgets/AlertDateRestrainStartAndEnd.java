/*
 * Shows a date picker dialog with year, month and day wheels, limited to the range between two
 * millisecond times. The constructors run initTime first, to turn the start, end and default times
 * into calendar fields, and then init, which builds the lists and inflates and positions the
 * wheels. When a wheel stops, onEndFling updates selectYear, selectMonth and selectDay and pulls
 * them back into range. It then posts delayed rebuilds of the month and day lists through one
 * shared Handler. Confirm reads the texts under the wheels, checks the date with OnSaveListener,
 * then calls the callback and dismisses; cancel resets the selection before notifying.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * @desc 带最大值和最小值的日期选择框
 */

public class AlertDateRestrainStartAndEnd extends AlertV2BaseView implements
		TosGallery.OnEndFlingListener {

	/**
	 * Month loops run from 0 up to this bound, which matches the 0-based Calendar.MONTH.
	 */
	public static final int MONTH_NUMBER = 12;

	private TextView tvUnitDay;
	private WheelView wheelYear;
	private WheelView wheelMonth;
	private WheelView wheelDay;
	private WheelTextAdapter wheelYearAdapter;
	private WheelTextAdapter wheelMonthAdapter;
	private WheelTextAdapter wheelDayAdapter;
	/**
	 * Backing lists for the three adapters. getMonths and getDays clear and refill the months and
	 * days objects in place and return them, so an adapter always holds the same list objects.
	 */
	private ArrayList<WheelTextInfo> years = new ArrayList<>();
	private ArrayList<WheelTextInfo> months = new ArrayList<>();
	private ArrayList<WheelTextInfo> days = new ArrayList<>();
	private boolean showDay = true;

	/**
	 * Range bounds; months are 0-based Calendar.MONTH values and days are days of the month.
	 */
	private int startYear;// 最小年
	private int endYear;// 最大年
	private int startMonth;
	private int endMonth;
	private int startDay;
	private int endDay;

	private int selectYear;// 选中的年
	private int selectMonth;// 选中的月,下标从0开始
	private int selectDay;// 选中的日

	/**
	 * Set only when clearable is true; it picks the alert_date_v3 layout instead of alert_date_v2.
	 */
	private boolean isNewLayout = false;

	public AlertDateRestrainStartAndEnd(Context context, long startTime, long endTime,
			long defaultSelectTime) {
		super(context);
		initTime(startTime, endTime, defaultSelectTime);
		init();
	}

	public AlertDateRestrainStartAndEnd(Context context, boolean clearable, long startTime,
			long endTime, long defaultSelectTime) {
		super(context);
		if (clearable) {
			isNewLayout = true;
		}
		initTime(startTime, endTime, defaultSelectTime);
		init();
	}

	public AlertDateRestrainStartAndEnd(Context context, boolean clearable, long startTime,
			long endTime, long defaultSelectTime, boolean showDay) {
		super(context);
		if (clearable) {
			isNewLayout = true;
		}
		initTime(startTime, endTime, defaultSelectTime);
		init();
		// Assigned after init, so the day wheel is still filled and its selection still goes into
		// the confirmed date; showDay only hides the views.
		this.showDay = showDay;
		if (!showDay) {
			tvUnitDay.setVisibility(View.GONE);
			wheelDay.setVisibility(View.GONE);
		}
	}

	public AlertDateRestrainStartAndEnd(Context context, long startTime, long endTime,
			long defaultSelectTime, boolean showDay) {
		this(context, startTime, endTime, defaultSelectTime);
		this.showDay = showDay;
		if (!showDay) {
			tvUnitDay.setVisibility(View.GONE);
			wheelDay.setVisibility(View.GONE);
		}
	}

	/**
	 * Swaps nothing, but clamps: a start after the end becomes the end, and a default outside the
	 * range becomes the start. For example, a default in 2019 with a start in March 2020 becomes
	 * the March 2020 start.
	 */
	private void initTime(long startTime, long endTime, long defaultSelectTime) {
		if (startTime > endTime) {
			startTime = endTime;
		}

		// 默认选中项不在range类的话，将默认选中项重置为startTime
		if (defaultSelectTime < startTime || defaultSelectTime > endTime) {
			Log.e("ERROR", "defaultSelectTime should between startTime and endTime");
			defaultSelectTime = startTime;
		}

		Calendar calendar = Calendar.getInstance();

		calendar.setTimeInMillis(startTime);
		startYear = calendar.get(Calendar.YEAR);
		startMonth = calendar.get(Calendar.MONTH);
		startDay = calendar.get(Calendar.DAY_OF_MONTH);

		calendar.setTimeInMillis(endTime);
		endYear = calendar.get(Calendar.YEAR);
		endMonth = calendar.get(Calendar.MONTH);
		endDay = calendar.get(Calendar.DAY_OF_MONTH);

		calendar.setTimeInMillis(defaultSelectTime);
		selectYear = calendar.get(Calendar.YEAR);
		selectMonth = calendar.get(Calendar.MONTH);
		selectDay = calendar.get(Calendar.DAY_OF_MONTH);
	}

	private void init() {
		initData();
		initView();
	}

	private void initData() {
		// years
		for (int i = 0; i < endYear - startYear + 1; i++) {
			int current = startYear + i;
			WheelTextInfo info = new WheelTextInfo(i, String.valueOf(current), false);
			years.add(info);
		}

		// At this point wheelMonth is still null, so getMonths only fills the list and sets no
		// selection.
		months = getMonths(selectYear);
		days = getDays(selectYear, selectMonth);
	}

	private void initView() {
		if (isNewLayout) {
			initTitleView(R.layout.alert_date_v3, R.string.me_text_lastdateofperiod);
		} else {
			initTitleView(R.layout.alert_date_v2, R.string.me_text_lastdateofperiod);
		}
		setConfirmText(R.string.common_button_save);

		tvUnitDay = (TextView) findViewById(R.id.tv_unit_day);
		wheelYear = (WheelView) findViewById(R.id.wheel_year);
		wheelMonth = (WheelView) findViewById(R.id.wheel_month);
		wheelDay = (WheelView) findViewById(R.id.wheel_day);

		wheelYear.setTag("year");
		wheelMonth.setTag("month");
		wheelDay.setTag("days");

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

		// Each wheel index is the value minus the first value in its list. In the start year the
		// months begin at startMonth: with startMonth 3 and selectMonth 4 the index is 1. In the
		// start month the days begin at startDay; in every other month they begin at 1.
		wheelYear.setSelection(selectYear - startYear);
		if (selectYear == startYear) {
			wheelMonth.setSelection(selectMonth - startMonth);
		} else if (selectYear == endYear) {
			wheelMonth.setSelection(selectMonth);
		} else {
			wheelMonth.setSelection(selectMonth);
		}
		if (selectYear == startYear && selectMonth == startMonth) {
			wheelDay.setSelection(selectDay - startDay);
		} else if (selectYear == endYear && selectMonth == endMonth) {
			wheelDay.setSelection(selectDay - 1);
		} else {
			wheelDay.setSelection(selectDay - 1);
		}
	}

	/**
	 * Lists the months of the given year that fall in range: from startMonth in the start year, up
	 * to endMonth in the end year, and all twelve otherwise. The id holds the 0-based month and
	 * the text the 1-based one. If selectMonth is in the list and the wheel exists, the wheel
	 * moves to it.
	 */
	private ArrayList<WheelTextInfo> getMonths(int year) {
		months.clear();// 清除之前的月
		int selectedIndex = -1;
		if (startYear == endYear) {
			// start and end are same year
			for (int month = startMonth; month < endMonth + 1; month++) {
				if (month == selectMonth) {
					selectedIndex = month - startMonth;
				}
				months.add(new WheelTextInfo(month, String.valueOf(month + 1), false));
			}
		} else {
			// start and end are not same year
			if (year == startYear) {
				for (int month = startMonth; month < MONTH_NUMBER; month++) {
					if (month == selectMonth) {
						selectedIndex = month - startMonth;
					}
					months.add(new WheelTextInfo(month, String.valueOf(month + 1), false));
				}
			} else if (year == endYear) {
				for (int month = 0; month < endMonth + 1; month++) {
					if (month == selectMonth) {
						selectedIndex = month;
					}
					months.add(new WheelTextInfo(month, String.valueOf(month + 1), false));
				}
			} else {
				for (int month = 0; month < MONTH_NUMBER; month++) {
					if (month == selectMonth) {
						selectedIndex = month;
					}
					months.add(new WheelTextInfo(month, String.valueOf(month + 1), false));
				}
			}
		}

		if (wheelMonth != null && selectedIndex != -1) {
			wheelMonth.setSelection(selectedIndex);
		}

		return months;
	}

	/**
	 * Rolling DAY_OF_MONTH back from day 1 wraps to the last day of the same month without
	 * changing the month, so maxDate is the month length; for February 2024 it is 29. The list
	 * starts at startDay in the start month and ends at endDay in the end month. In every branch
	 * the text is the day-of-month number.
	 */
	private ArrayList<WheelTextInfo> getDays(int year, int month) {
		days.clear();// 清除之前的日
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.roll(Calendar.DAY_OF_MONTH, -1);
		int maxDate = cal.get(Calendar.DATE);
		if (startYear == endYear && startMonth == endMonth) {
			for (int day = startDay; day < endDay + 1; day++) {
				days.add(new WheelTextInfo(day, String.valueOf(day), day == selectDay));
			}
		} else {
			// start and end are not same month
			if (year == startYear && month == startMonth) {
				for (int day = startDay; day < maxDate + 1; day++) {
					days.add(new WheelTextInfo(day, String.valueOf(day), day == selectDay));
				}
			} else if (year == endYear && month == endMonth) {
				for (int day = 0; day < endDay; day++) {
					days.add(new WheelTextInfo(day, String.valueOf(day + 1), day + 1 == selectDay));
				}
			} else {
				for (int day = 0; day < maxDate; day++) {
					days.add(new WheelTextInfo(day, String.valueOf(day + 1), day + 1 == selectDay));
				}
			}
		}
		return days;
	}

	/**
	 * Created with the Looper of the thread that builds the dialog; both rebuild runnables run on
	 * it.
	 */
	private Handler handler = new Handler();

	private Runnable dayRunnable = new Runnable() {
		@Override
		public void run() {
			days = getDays(selectYear, selectMonth);
			wheelDayAdapter.setData(days);
			// The first entry's text is the lowest day shown, so a list starting at 10 with
			// selectDay 12 gives index 2. This relies on clampSelectDay keeping selectDay inside
			// the list.
			wheelDay.setSelection(selectDay - Integer.parseInt(days.get(0).text));
		}
	};

	// Keeps selectDay inside the day range of the selected year and month.
	private void clampSelectDay() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(selectYear, selectMonth, 1);
		int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		if (selectYear == endYear && selectMonth == endMonth) {
			last = endDay;
		}
		int first = (selectYear == startYear && selectMonth == startMonth) ? startDay : 1;
		// For example, selectDay 31 with February 2023 selected gives last 28, so selectDay
		// becomes 28.
		selectDay = Math.max(first, Math.min(selectDay, last));
	}

	private void updateDays() {
		// Removing the pending run first means quick flings cause a single rebuild, 150 ms after
		// the last one.
		handler.removeCallbacks(dayRunnable);
		handler.postDelayed(dayRunnable, 150);
	}

	private Runnable monthRunnable = new Runnable() {
		@Override
		public void run() {
			months = getMonths(selectYear);
			wheelMonthAdapter.setData(months);
		}
	};

	private void updateMonths() {
		handler.removeCallbacks(monthRunnable);
		// The 100 ms delay is shorter than the day delay, so after a year change the month list is
		// rebuilt before the day list.
		handler.postDelayed(monthRunnable, 100);
	}

	/**
	 * Reports a fixed Calendar (1 February 1900, current time of day) through the
	 * same checkSave and callback path as confirm. A veto returns before super.clearData.
	 */
	@Override
	protected void clearData() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(1900, Calendar.FEBRUARY, 1);
		if (onSaveListener != null && !onSaveListener.checkSave(calendar)) {
			return;
		}
		if (callback != null) {
			callback.doCallback(calendar);
		}
		super.clearData();
	}

	@Override
	protected void doConfirm() {
		Calendar calendar = Calendar.getInstance();
		// The date comes from the texts at the wheel positions, not from the select fields. Month
		// texts are 1-based, hence the minus 1.
		int tempYear = Integer.parseInt(years.get(wheelYear.getSelectedItemPosition()).text);
		int tempMonth = Integer.parseInt(months.get(wheelMonth.getSelectedItemPosition()).text) - 1;
		// If the day wheel points past the current day list, confirm runs again after 150 ms, the
		// same delay as dayRunnable. It keeps retrying until the position fits.
		if (days.size() <= wheelDay.getSelectedItemPosition()) {
			// 日列表尚未刷新完成，稍后重试
			handler.postDelayed(() -> doConfirm(), 150);
			return;
		}
		int tempDay = Integer.parseInt(days.get(wheelDay.getSelectedItemPosition()).text);
		// Only the date fields are set, so the Calendar keeps the current time of day.
		calendar.set(tempYear, tempMonth, tempDay);
		// A false result keeps the dialog open and skips the callback.
		if (onSaveListener != null && !onSaveListener.checkSave(calendar)) {
			return;
		}
		if (callback != null) {
			callback.doCallback(calendar);
		}
		dismissByAnimation();
	}

	@Override
	protected void doCancel() {
		// Runs before super.doCancel, so the wheels and lists already show the reset state when
		// the cancel listener fires.
		reset();
		super.doCancel();
		if (onCancelListener != null) {
			onCancelListener.onCancel();
		}
	}

	/**
	 * Runs before super.doCancel. It puts the year wheel on its last entry, moves month and day to
	 * today's, kept within the range, and rebuilds both lists for them.
	 */
	private void reset() {
		Calendar calendar = Calendar.getInstance();
		selectYear = endYear;
		// If today is in June (5) and endMonth is 3, the month becomes 3. The lower bound is
		// applied only when the range covers one year.
		selectMonth = Math.min(calendar.get(Calendar.MONTH), endMonth);
		if (startYear == endYear) {
			selectMonth = Math.max(selectMonth, startMonth);
		}
		selectDay = calendar.get(Calendar.DATE);
		clampSelectDay();

		// The last year entry is endYear, which matches selectYear.
		wheelYear.setSelection(wheelYearAdapter.getCount() - 1);
		// Runs both rebuilds at once instead of posting them, so the lists are current before
		// cancel returns.
		monthRunnable.run();
		dayRunnable.run();
	}

	@Override
	public void onEndFling(TosGallery wheel) {

		int index = wheel.getSelectedItemPosition();
		// The index check skips a wheel position that lies past a list whose rebuild is still
		// pending.
		if (wheel == wheelDay && index < days.size()) {
			WheelTextInfo info = days.get(index);
			selectDay = Integer.valueOf(info.text);
			info.isSelected = true;
			Logger.d("天！" + info.text);
		} else if (wheel == wheelMonth && index < months.size()) {
			WheelTextInfo info = months.get(index);
			selectMonth = Integer.valueOf(info.text) - 1;
			clampSelectDay();
			info.isSelected = true;
			updateDays();
			Logger.d("月！" + info.text);
		} else if (wheel == wheelYear && index < years.size()) {
			WheelTextInfo info = years.get(index);
			selectYear = Integer.valueOf(info.text);
			// A year change pulls the month into range; for example, selectMonth 7 in the end year
			// with endMonth 2 becomes 2.
			if (selectYear == endYear && selectMonth > endMonth) {
				selectMonth = endMonth;
			} else if (selectYear == startYear && selectMonth < startMonth) {
				selectMonth = startMonth;
			}
			clampSelectDay();
			info.isSelected = true;
			updateMonths();
			updateDays();
			Logger.d("年！" + info.text);
		}

		// Reports the select fields after clamping, which can be ahead of the wheels until the
		// posted rebuilds run.
		if (onSelectDayListener != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.set(selectYear, selectMonth, selectDay);
			onSelectDayListener.onSelectDay(calendar);
		}
	}

	public void enableConfirmButton(boolean enable) {
		// The confirm text uses the skin tint colour when enabled and colorContent when disabled.
		tvConfirm.setTextColor(enable ? SkinUtil.getTintColor(getContext())
				: getResources().getColor(R.color.colorContent));
		tvConfirm.setEnabled(enable);
	}

	// -------------------------------------------------------------------------
	// Cancel Listener
	// -------------------------------------------------------------------------

	public interface OnCancelListener {

		void onCancel();
	}

	private OnCancelListener onCancelListener;

	public void setOnCancelListener(OnCancelListener onCancelListener) {
		this.onCancelListener = onCancelListener;
	}

	// -------------------------------------------------------------------------
	// Save Listener
	// -------------------------------------------------------------------------

	public interface OnSaveListener {

		/**
		 * Returning false stops both confirm and clear from calling the callback or closing the
		 * dialog.
		 */
		boolean checkSave(Calendar calendar);
	}

	private OnSaveListener onSaveListener;

	public void setOnSaveListener(OnSaveListener onSaveListener) {
		this.onSaveListener = onSaveListener;
	}

	// -------------------------------------------------------------------------
	// Select Day Listener
	// -------------------------------------------------------------------------

	public interface OnSelectDayListener {

		void onSelectDay(Calendar calendar);
	}

	private OnSelectDayListener onSelectDayListener;

	public void setOnSelectDayListener(OnSelectDayListener onSelectDayListener) {
		this.onSelectDayListener = onSelectDayListener;
	}
}
