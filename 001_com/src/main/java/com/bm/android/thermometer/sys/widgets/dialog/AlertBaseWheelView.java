/*
 * Dialog base holding a column of wheels. The title-view setup collects each
 * ItemAlertBaseWheelView child of alertWheelViewContainer into wheelViewList and gives it a text
 * adapter, with this class as its fling listener. Subclasses fill a wheel with initData and show
 * preset positions through showByIndex. On confirm, the whole wheel list goes to the inherited
 * callback before the animated dismiss.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlertBaseWheelView extends AlertBaseView implements TosGallery.OnEndFlingListener {
	/**
	 * Wheels in layout order; index i in showByIndex and initData refers to the i-th collected
	 * wheel.
	 */
	protected final List<ItemAlertBaseWheelView> wheelViewList = new ArrayList<>();

	public AlertBaseWheelView(Context context) {
		super(context);
	}

	@Override
	protected void initTitleView(int layoutRes, String title) {
		super.initTitleView(layoutRes, title);

		ViewGroup container = (ViewGroup) findViewById(R.id.alertWheelViewContainer);

		for(int i = 0; i < container.getChildCount(); i++) {
			View view = container.getChildAt(i);
			if(view instanceof ItemAlertBaseWheelView) {
				ItemAlertBaseWheelView wheelView = (ItemAlertBaseWheelView) view;
				wheelView.setOnEndFlingListener(this);
				wheelView.setSoundEffectsEnabled(true);
				wheelView.setAdapter(new WheelTextAdapter(getContext()));
				wheelViewList.add(wheelView);
			}
		}
	}

	protected void initTitleView(String title, int count) {
		initTitleView(R.layout.alert_wheel_base, title, count);
	}

	protected void initTitleView(int layoutRes, String title, int count) {
		// Calls AlertBaseView's version directly, bypassing this class's two-argument override, so
		// the wheels are not collected twice.
		super.initTitleView(layoutRes, title);

		ViewGroup container = (ViewGroup) findViewById(R.id.alertWheelViewContainer);

		for(int i = 0; i < container.getChildCount(); i++) {
			View view = container.getChildAt(i);
			// count applies to all container children, not just wheels: with three children and
			// count 2, the third child is hidden and only the first two can be collected.
			if(i >= count) {
				view.setVisibility(View.GONE);
			} else if(view instanceof ItemAlertBaseWheelView) {
				ItemAlertBaseWheelView wheelView = (ItemAlertBaseWheelView) view;
				wheelView.setOnEndFlingListener(this);
				wheelView.setSoundEffectsEnabled(true);
				wheelView.setAdapter(new WheelTextAdapter(getContext()));
				wheelViewList.add(wheelView);
			}
		}
	}

	protected void setDataLayoutHeight(int height) {
		ViewGroup dateLayout = (ViewGroup) findViewById(R.id.alert_date_layout);
		ViewGroup.LayoutParams layoutParams = dateLayout.getLayoutParams();
		layoutParams.height = height;
		dateLayout.setLayoutParams(layoutParams);
	}

	public static String[] getHours() {
		String[] array = new String[24];
		for(int i = 0; i < array.length; i++) {
			array[i] = getZero(i);
		}
		return array;
	}

	public static String[] getMinutes() {
		String[] array = new String[60];
		for(int i = 0; i < array.length; i++) {
			array[i] = getZero(i);
		}
		return array;
	}

	/**
	 * Pads values 0 to 9 with a leading zero: 5 gives "05", while 12 stays "12".
	 */
	public static String getZero(int index) {
		String string = "" + index;
		if(index < 10) {
			string = "0" + index;
		}
		return string;
	}

	@Override
	public void onEndFling(TosGallery wheelView) {
	}

	/**
	 * The dialog is shown first, then index[i] sets the position of wheel i; passing more indexes
	 * than there are collected wheels throws.
	 */
	public void showByIndex(BaseAlertCallback callback, int... index) {
		show(callback);
		for(int i = 0; i < index.length; i++) {
			wheelViewList.get(i).setSelection(index[i]);
		}
	}

	/**
	 * Hands over the wheel list itself rather than values, so the receiver reads each wheel's
	 * current selection.
	 */
	protected void doConfirm() {
		if(callback != null) {
			callback.doCallback(wheelViewList);
		}
		dismissByAnimation();
	}

	protected void initData(int wheelIndex, String[] array, int selectDi) {
		wheelViewList.get(wheelIndex).initData(array, selectDi);
	}
}
