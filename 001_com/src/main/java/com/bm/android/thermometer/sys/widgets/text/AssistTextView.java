/*
 * Text view whose text turns to a slightly more transparent black while pressed and which reports
 * every click to the analytics helper. setPressed swaps between the two constant colors, and the
 * constructor makes the view its own click listener.
 */
package com.bm.android.thermometer.sys.widgets.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AssistTextView extends AppCompatTextView implements View.OnClickListener {

	/**
	 * ARGB colors: the pressed one has lower alpha (0xB7 against 0xCC), so the text fades a little
	 * while the finger is down.
	 */
	private static final int    DEFAULT_PRESSED_TEXT_COLOR	= 0xB7000000;
	private static final int    DEFAULT_NORMAL_TEXT_COLOR	= 0xCC000000;

	public AssistTextView(Context context) {
		this(context, null);
	}

	public AssistTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AssistTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// A caller's later setOnClickListener replaces this listener, and click reporting then no
		// longer runs.
		setOnClickListener(this);
		setTextColor(DEFAULT_NORMAL_TEXT_COLOR);
	}

	@Override
	public void setPressed(boolean pressed) {
		super.setPressed(pressed);
		if (pressed) {
			setTextColor(DEFAULT_PRESSED_TEXT_COLOR);
		} else {
			setTextColor(DEFAULT_NORMAL_TEXT_COLOR);
		}
	}

	@Override
	public void onClick(View v) {
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
