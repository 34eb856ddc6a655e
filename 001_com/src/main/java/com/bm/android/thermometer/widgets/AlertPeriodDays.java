/*
 * Offers a single wheel for the average period length in days and returns the chosen value as a
 * string. The chosen length is checked against the user's cycle length, so setUserModel must be
 * called before the user can confirm.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;

import cn.belvatix.be.model.User;

import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;

import java.util.ArrayList;

public class AlertPeriodDays extends AlertV2BaseView {
	public static final int MIN_DAYS = 2;
	public static final int MAX_DAYS = 50;
	private WheelView wheelPeriodDays;
	private WheelTextAdapter wheelPeriodDaysAdapter;
	private ArrayList<WheelTextInfo> days;
	/**
	 * Position 3 on the wheel, which shows 5 days.
	 */
	private int selection = DEFAULT_SELECTION;
	private User userModel;
	public static final int DEFAULT_SELECTION = 3;
	
	public AlertPeriodDays(Context context) {
		super(context);
		init();
	}

	private void init() {
		initData();
		initView();
	}

	private void initData() {
		days = new ArrayList<WheelTextInfo>();
		// Positions 0 to 48 show 2 to 50 days, so position p means p+2 days.
		for(int index = 1; index < MAX_DAYS; ++index) {
			days.add(new WheelTextInfo(index, String.valueOf(index + 1), false));
		}
	}

	private void initView() {
		initTitleView(R.layout.alert_period_days, R.string.me_text_aveperiodlength);
		setConfirmText(R.string.common_button_save);
		wheelPeriodDays = (WheelView) findViewById(R.id.wheel_period_days);
		wheelPeriodDaysAdapter = new WheelTextAdapter(getContext());
		wheelPeriodDaysAdapter.setData(days);
		wheelPeriodDays.setAdapter(wheelPeriodDaysAdapter);
		wheelPeriodDays.setSelection(selection);
	}

	public void setSelection(int selection) {
		this.selection = selection;
		wheelPeriodDays.setSelection(selection);
	}

	public void setUserModel(User userModel) {
		this.userModel = userModel;
	}

	@Override
	protected void doConfirm() {
		int index = wheelPeriodDays.getSelectedItemPosition();
		String number = days.get(index).text;
		int flag = userModel.getFlag();
		int day = userModel.getMenstruationPeriod();
		// With the irregular-period flag set, the shortest cycle replaces the regular cycle length
		// as the limit.
		if((flag & User.Flag.IRREGULAR_PERIOD.getValue()) == User.Flag.IRREGULAR_PERIOD.getValue()) {
			day = userModel.getMinPeriodDays();
		} 
		// A zero limit skips the check; otherwise the period must be shorter than the cycle, e.g.
		// a limit of 28 rejects 28 or more with a toast and keeps the dialog open.
		if(day != 0 && day <= Integer.valueOf(number)) {
			ToastManager.showToastShort(getContext(), R.string.toast_cycle_less_than_period);
			return;
		}
		if (callback != null)
			callback.doCallback(number);
		dismissByAnimation();
	}

	@Override
	protected void doCancel() {
		wheelPeriodDays.setSelection(DEFAULT_SELECTION);
		super.doCancel();
	}
}
