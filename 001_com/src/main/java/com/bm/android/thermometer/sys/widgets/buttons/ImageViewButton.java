/*
 * Image view that dims while touched. Its own touch listener sets pressedAlpha on down and
 * restores full opacity on up, cancel, outside or button release. Disabling it uses the same dim
 * alpha.
 */
package com.bm.android.thermometer.sys.widgets.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import skin.support.widget.SkinCompatImageView;

public class ImageViewButton extends SkinCompatImageView implements View.OnTouchListener {
	public final static float ENABLE_ALPHA = 1.0f;
	public final static float PRESSED_ALPHA = 0.5f;

	private float pressedAlpha = PRESSED_ALPHA;

	public ImageViewButton(Context context) {
		super(context);
		initView();
	}

	public ImageViewButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ImageViewButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		setOnTouchListener(this);
	}

	/**
	 * Takes effect on the next touch-down or disable; the current alpha is left unchanged.
	 */
	public void setPressedAlpha(float pressedAlpha) {
		this.pressedAlpha = pressedAlpha;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// ACTION_MASK removes the pointer index bits, so the action compares against the plain
		// constants.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				performDown();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_OUTSIDE:
			case MotionEvent.ACTION_BUTTON_RELEASE:
				performUp();
				break;
		}
		// Returning false leaves the event unconsumed, so normal click handling still runs.
		return false;
	}

	public void performDown() {
		setAlpha(pressedAlpha);
	}

	public void performUp() {
		setAlpha(ENABLE_ALPHA);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (enabled) {
			setAlpha(ENABLE_ALPHA);
		} else {
			setAlpha(pressedAlpha);
		}
	}
}
