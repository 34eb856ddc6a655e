/*
 * Lets the user enter cycle length either as one regular value or as an irregular minimum to
 * maximum range, using two wheels over the same list of 20 to 365 days. change() switches the
 * mode, shows or hides the second wheel and reselects the stored default positions; the public
 * setters convert day counts to positions before calling it. On confirm the choice is checked
 * against the user's period length and passed to the callback as a new User carrying only the flag
 * and cycle fields, so setUserModel must be called first.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.belvatix.be.model.User;

import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class AlertPeriodLength extends AlertV2BaseView {
	private static final int MAX_PERIOD = 365; // 最大周期
	public static final int MIN_PERIOD = 20; // 最小周期
	private TextView tvRegularPeriod;
	private TextView tvIRRegularPeriod;
	private TextView anchor; // wheelStart和wheelEnd的分隔符
	private WheelView wheelStart;
	private WheelTextAdapter wheelStartAdapter;
	private WheelView wheelEnd;
	private WheelTextAdapter wheelEndAdapter;
	private ArrayList<WheelTextInfo> lengths; // 周期数据源
	/**
	 * Wheel positions are days minus MIN_PERIOD, so these defaults mean 28 days regular and 27 to
	 * 29 days irregular.
	 */
	private int defaultRegularIndex = 8; // 默认规律周期下标
	private int defaultSelectStartIndex = 7; // 默认不规律周期开始下标
	private int defaultSelectEndIndex = 9; // 默认不规律周期结束下标
	private boolean isRegular = true; // 是否是规律周期
	private User userModel;

	public AlertPeriodLength(Context context) {
		super(context);
		init();
	}

	private void init() {
		initData();
		initView();
	}

	private void initData() {
		lengths = new ArrayList<WheelTextInfo>();
		// The inclusive bound gives 346 entries, position i showing MIN_PERIOD + i.
		for (int i = 0; i <= MAX_PERIOD - MIN_PERIOD; i++) {
			lengths.add(new WheelTextInfo(i, String.valueOf(MIN_PERIOD + i), false));
		}
	}

	private void initView() {
		initTitleView(R.layout.alert_period_length, R.string.me_text_cyclelength);
		setConfirmText(R.string.common_button_save);
		anchor = (TextView) findViewById(R.id.anchor2);
		tvRegularPeriod = (TextView) findViewById(R.id.tv_period_regular);
		tvIRRegularPeriod = (TextView) findViewById(R.id.tv_period_irregular);
		wheelStart = (WheelView) findViewById(R.id.wheel_start);
		wheelEnd = (WheelView) findViewById(R.id.wheel_end);
		wheelStartAdapter = new WheelTextAdapter(getContext());
		wheelStart.setAdapter(wheelStartAdapter);
		wheelStartAdapter.setData(lengths);

		wheelEndAdapter = new WheelTextAdapter(getContext());
		wheelEnd.setAdapter(wheelEndAdapter);
		wheelEndAdapter.setData(lengths);

		tvRegularPeriod.setOnClickListener(onClickListener);
		tvIRRegularPeriod.setOnClickListener(onClickListener);
		change(true); // 默认选择规律周期
	}

	public void setRegularPeriod(int day) {
		// Converts days to a wheel position; e.g. 30 days becomes position 10.
		defaultRegularIndex = day - MIN_PERIOD;
		change(true);
	}

	public void setIRRegularPeriod(int start, int end) {
		defaultSelectStartIndex = start - MIN_PERIOD;
		defaultSelectEndIndex = end - MIN_PERIOD;
		change(false);
	}

	private final View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v == tvRegularPeriod) {
				change(true);
			} else {
				change(false);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}

	};

	/**
	 * 切换规律周期，不规律周期
	 */
	public void change(boolean isRegular) {
		this.isRegular = isRegular;
		tvRegularPeriod.setSelected(isRegular);
		tvIRRegularPeriod.setSelected(!isRegular);
		// The end wheel and its separator appear only in irregular mode.
		int Visibility = isRegular ? View.GONE : View.VISIBLE;
		anchor.setVisibility(Visibility);
		wheelEnd.setVisibility(Visibility);
		if (isRegular) {
			wheelStart.setSelection(defaultRegularIndex);
		} else {
			wheelStart.setSelection(defaultSelectStartIndex);
			wheelEnd.setSelection(defaultSelectEndIndex);
		}
	}

	public void setUserModel(User userModel) {
		this.userModel = userModel;
	}

	@Override
	protected void doConfirm() {
		int indexStart = wheelStart.getSelectedItemPosition();
		int indexEnd = wheelEnd.getSelectedItemPosition();

		int periodStartInt = MIN_PERIOD + indexStart;
		// The cycle must be longer than the period; e.g. with 5 period days, a cycle of 5 or fewer
		// is rejected and the dialog stays open.
		if (periodStartInt <= userModel.getMenstruationDays()) {
			ToastManager.showToastShort(getContext(), R.string.toast_cycle_less_than_period);
			return;
		}
		// The range must be strictly increasing, so an equal minimum and maximum is refused too.
		if (!isRegular && indexStart >= indexEnd) {
			ToastManager.showToastShort(getContext(), getContext().getString(R.string.min_period_days)
					+ getContext().getString(R.string.must_less_than) + getContext().getString(R.string.max_period_days));
			return;
		}
		if (callback != null) {// 回调保存
			int flag = userModel.getFlag();
			User userModelChange = new User();
			userModelChange.setFlag(flag);
			if (isRegular) {
				userModelChange.setMenstruationPeriod(MIN_PERIOD + indexStart);
				// Regular mode zeroes the range fields and irregular mode zeroes the single
				// period, so only one form reaches the callback.
				userModelChange.setMinPeriodDays(0);
				userModelChange.setMaxPeriodDays(0);
				// XOR is applied only when the bit is set, so here it always clears the irregular
				// flag and never sets it.
				if ((User.Flag.IRREGULAR_PERIOD.getValue() & flag) == User.Flag.IRREGULAR_PERIOD.getValue()) {
					userModelChange.setFlag(flag ^ User.Flag.IRREGULAR_PERIOD.getValue());
				}
			} else {
				userModelChange.setMinPeriodDays(MIN_PERIOD + indexStart);
				userModelChange.setMaxPeriodDays(MIN_PERIOD + indexEnd);
				userModelChange.setMenstruationPeriod(0);
				userModelChange.setFlag(flag | User.Flag.IRREGULAR_PERIOD.getValue());
			}
			callback.doCallback(userModelChange);
		}
		dismissByAnimation();
	}

	@Override
	protected void doCancel() {
		// Cancelling returns to regular mode at the stored regular position.
		change(true);
		super.doCancel();
	}
}
