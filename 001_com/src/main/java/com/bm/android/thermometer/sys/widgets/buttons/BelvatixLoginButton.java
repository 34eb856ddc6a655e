/*
 * Button whose background is swapped between two XML-supplied drawables by the two public setters.
 * It centers its text, is clickable, and has minimum sizes taken from dimension resources.
 */
package com.bm.android.thermometer.sys.widgets.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

import com.bm.android.thermometer.sys.widgets.R;

public class BelvatixLoginButton extends AppCompatButton {

	private Drawable drawableFull;
	private Drawable drawableMiss;

	public BelvatixLoginButton(Context context) {
		this(context, null);
	}

	public BelvatixLoginButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BelvatixLoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BelvatixLoginButton, defStyleAttr, 0);
		// getDrawable returns null for an absent attribute, and the matching setter then clears
		// the background.
		drawableFull = ta.getDrawable(R.styleable.BelvatixLoginButton_belvatix_login_button_full_bg);
		drawableMiss = ta.getDrawable(R.styleable.BelvatixLoginButton_belvatix_login_button_miss_bg);
		ta.recycle();

		setGravity(Gravity.CENTER);
		setClickable(true);

		// getDimension gives a float pixel size; the cast truncates it.
		setMinHeight((int) getContext().getResources().getDimension(R.dimen.default_button_height));
		setMinWidth((int) getContext().getResources().getDimension(R.dimen.default_button_min_width));
	}

	public void setFullBackground() {
		setBackground(drawableFull);
	}

	public void setMissBackground() {
		setBackground(drawableMiss);
	}
}
