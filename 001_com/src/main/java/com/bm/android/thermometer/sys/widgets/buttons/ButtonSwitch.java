/*
 * Two-choice switch built from an inflated layout with a left and a right text view. Selecting one
 * side clears the other and notifies the single registered listener with true for left or false
 * for right. Each constructor runs init, because every setter dereferences the text views it looks
 * up. Taps pass through a fast-double-click filter, and both filtered and accepted taps are
 * reported to analytics.
 */
package com.bm.android.thermometer.sys.widgets.buttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 两个Button开关组件
 *
 */
public class ButtonSwitch extends BmLinearLayout implements View.OnClickListener {

	private TextView leftTextView;
	private TextView rightTextView;
	private IButtonSwitchListener buttonSwitchListener;

	public ButtonSwitch(Context context) {
		super(context);
		init();
	}

	public ButtonSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ButtonSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Both sides share one ColorStateList, so their text colors differ only through view states
	 * such as selected.
	 */
	public void setStyle(int leftBackground, int rightBackground,
	                     ColorStateList textColor) {
		leftTextView.setBackgroundResource(leftBackground);
		rightTextView.setBackgroundResource(rightBackground);
		leftTextView.setTextColor(textColor);
		rightTextView.setTextColor(textColor);
	}

	/**
	 * 初始化
	 */
	private void init() {
		// Inflated without a parent and then added as a child, so the findViewById calls below
		// search this view's new descendants.
		View view = View.inflate(getContext(), R.layout.button_switch, null);
		addView(view);
		leftTextView = findViewById(R.id.buttonSwitchLeft);
		leftTextView.setOnClickListener(this);
		rightTextView = findViewById(R.id.buttonSwitchRight);
		rightTextView.setOnClickListener(this);
	}

	public void setLeftText(String text) {
		leftTextView.setText(text);
	}

	public void setRightText(String text) {
		rightTextView.setText(text);
	}

	/**
	 * Replaces any earlier listener; only one is kept.
	 */
	public void setOnListener(IButtonSwitchListener l) {
		buttonSwitchListener = l;
	}

	/**
	 * true selects the left side; the listener is notified here as well, not only on taps, if it
	 * was set beforehand.
	 */
	public void setSwitcher(boolean state) {
		if (state) {
			setLeft();
		} else {
			setRight();
		}
	}

	/**
	 * 开关状态为左
	 */
	private void setLeft() {
		leftTextView.setSelected(true);
		rightTextView.setSelected(false);
		if (null != buttonSwitchListener) {
			buttonSwitchListener.doSwitch(true);
		}
	}

	/**
	 * 开关状态为右
	 */
	private void setRight() {
		leftTextView.setSelected(false);
		rightTextView.setSelected(true);
		if (null != buttonSwitchListener) {
			buttonSwitchListener.doSwitch(false);
		}
	}

	public interface IButtonSwitchListener {
		/**
		 * 切换状态监听
		 *
		 * @param isLeft 切换状态是否为true（左）
		 */
		void doSwitch(boolean isLeft);
	}

	@Override
	public void onClick(View v) {
		//防快速点击
		if (CommonUtil.isFastDoubleClick()) {
			// A filtered tap is still reported to analytics but changes no selection.
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			return;
		}
		int id = v.getId();
		if (id == R.id.buttonSwitchLeft) {
			setLeft();
		} else if (id == R.id.buttonSwitchRight) {
			setRight();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

}
