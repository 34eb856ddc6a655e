/*
 * Outlined pill-shaped button. A private copy of a shape drawable receives a stroke in the outline
 * color, and an optional fill. The mode picks the default text color and one alpha per state, and
 * that alpha is applied to both the view and the background. The corner radius and the XML fill
 * are applied in onMeasure, because they depend on the final height. setEnabled and setPressed
 * switch the alphas, and clicks are only reported to the analytics tracker.
 */
package com.bm.android.thermometer.sys.widgets.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.bm.android.thermometer.sys.widgets.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BelvatixOutlineButton extends AppCompatButton implements View.OnClickListener {
	private final static String TAG = "StandardOutlineButton";

	public final static int MODE_DARK = 0;
	public final static int MODE_LIGHT = -1;
	public final static int MODE_OTHER = 1;

	private final static float DARK_NORMAL_ALPHA = 1.f;
	private final static float DARK_PRESSED_ALPHA = 0.7f;
	private final static float DARK_DISABLED_ALPHA = 0.54f;

	private final static int DARK_DEFAULT_TEXT_COLOR = Color.WHITE;

	private final static float LIGHT_NORMAL_ALPHA = 1.f;
	private final static float LIGHT_PRESSED_ALPHA = 0.7f;
	private final static float LIGHT_DISABLED_ALPHA = 0.54f;

	private final static int LIGHT_DEFAULT_TEXT_COLOR = Color.BLACK;

	private final static float OTHER_NORMAL_ALPHA = 1.f;
	private final static float OTHER_PRESSED_ALPHA = 0.7f;
	private final static float OTHER_DISABLED_ALPHA = 0.54f;

	private final static int OTHER_DEFAULT_TEXT_COLOR = Color.WHITE;

	/**
	 * Stroke color used when no outlineBackground attribute is given.
	 */
	private final static int DEFAULT_OUTLINE_BACKGROUND = Color.RED;

	/**
	 * Marks an absent text color or fill color attribute.
	 */
	private final static int UNDEFINED = -1;

	private GradientDrawable gradientDrawable;

	/**
	 * One alpha per state, applied to both the view and its background.
	 */
	private float normalAlpha;
	private float pressedAlpha;
	private float disabledAlpha;

	private int color;

	private int outlineColor;
	private int fillBackground;

	public BelvatixOutlineButton(Context context) {
		this(context, null);
	}

	public BelvatixOutlineButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BelvatixOutlineButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// mutate() keeps the stroke, fill and alpha set here from changing other users of the same
		// drawable resource.
		gradientDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.black_shape_customed).mutate();
		// Parsing sets the stroke on the drawable, so the drawable must be created first.
		parseAttr(context, attrs, defStyleAttr);
		setOnClickListener(this);
		// No state alpha is applied here; the alphas take effect on the first setEnabled or
		// setPressed call.
		setBackground(gradientDrawable);
	}

	private void parseAttr(Context context, AttributeSet attrs, int defStyleAttr) {
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BelvatixOutlineButton, defStyleAttr, 0);
		// Read before setMode, which substitutes the mode default only while this is still
		// UNDEFINED.
		color = ta.getColor(R.styleable.BelvatixOutlineButton_belvatixOutlineButton_customTextColor, UNDEFINED);
		outlineColor = ta.getColor(R.styleable.BelvatixOutlineButton_belvatixOutlineButton_outlineBackground, DEFAULT_OUTLINE_BACKGROUND);
		// Not applied here; onMeasure applies it once the size is known.
		fillBackground = ta.getColor(R.styleable.BelvatixOutlineButton_belvatixOutlineButton_fillBackground, UNDEFINED);
		setMode(ta.getInteger(R.styleable.BelvatixOutlineButton_belvatixOutlineButton_backgroundMode, MODE_LIGHT));
		setOutlineColor();
		ta.recycle();
	}

	/**
	 * Stroke width comes from the outline_button_default_background_width dimension.
	 */
	private void setOutlineColor() {
		gradientDrawable.setStroke(getResources().getDimensionPixelOffset(R.dimen.outline_button_default_background_width), outlineColor);
	}

	private void setMode(int mode) {
		switch (mode) {
			case MODE_DARK:
				color = color == UNDEFINED ? DARK_DEFAULT_TEXT_COLOR : color;
				normalAlpha = DARK_NORMAL_ALPHA;
				pressedAlpha = DARK_PRESSED_ALPHA;
				disabledAlpha = DARK_DISABLED_ALPHA;
				break;
			case MODE_LIGHT:
				color = color == UNDEFINED ? LIGHT_DEFAULT_TEXT_COLOR : color;
				normalAlpha = LIGHT_NORMAL_ALPHA;
				pressedAlpha = LIGHT_PRESSED_ALPHA;
				disabledAlpha = LIGHT_DISABLED_ALPHA;
				break;
			case MODE_OTHER:
				color = color == UNDEFINED ? OTHER_DEFAULT_TEXT_COLOR : color;
				normalAlpha = OTHER_NORMAL_ALPHA;
				pressedAlpha = OTHER_PRESSED_ALPHA;
				disabledAlpha = OTHER_DISABLED_ALPHA;
				break;
		}
		setTextColor(color);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (enabled) {
			setNormalEnvironment();
		} else {
			setDisabledEnvironment();
		}
	}

	@Override
	public void setPressed(boolean pressed) {
		super.setPressed(pressed);
		if (pressed) {
			setPressedEnvironment();
		} else {
			setNormalEnvironment();
		}
	}

	/**
	 * The view and background alphas are the same, so they multiply; pressed gives about 0.7 ×
	 * 178/255 ≈ 0.49 for the stroke and fill.
	 */
	private void setNormalEnvironment() {
		setAlpha(normalAlpha);
		getBackground().setAlpha(alphaFloat2Int(normalAlpha));
	}

	private void setPressedEnvironment() {
		setAlpha(pressedAlpha);
		getBackground().setAlpha(alphaFloat2Int(pressedAlpha));
	}

	private void setDisabledEnvironment() {
		setAlpha(disabledAlpha);
		getBackground().setAlpha(alphaFloat2Int(disabledAlpha));
	}

	/**
	 * Raises the measured size to the outline_button minimums and remeasures under the parent's
	 * original modes, then styles the drawable from the final height.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int measureHeight = getMeasuredHeight();
		int measureWidth = getMeasuredWidth();

		int minHeight = getResources().getDimensionPixelOffset(R.dimen.outline_button_min_height);
		int minWidth = getResources().getDimensionPixelOffset(R.dimen.outline_button_min_width);


		if (measureWidth < minWidth) {
			measureWidth = minWidth;
		}

		if (measureHeight < minHeight) {
			measureHeight = minHeight;
		}
		//更改成最小尺寸
		super.onMeasure(MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.getMode(widthMeasureSpec)), MeasureSpec.makeMeasureSpec(measureHeight, MeasureSpec.getMode(heightMeasureSpec)));

		// Half the final height, in integer pixels, makes fully rounded ends; a 45 px tall button
		// gets radius 22.
		gradientDrawable.setCornerRadius(getMeasuredHeight() / 2);

		// When the attribute was given, the fill is reapplied on every measure pass and replaces
		// any color set through setFillBackground.
		if (fillBackground != UNDEFINED) {
			gradientDrawable.setColor(fillBackground);
		}
	}

	/**
	 * Only the stroke width changes; the outline color stays the parsed one.
	 */
	public void setOutlineWidth(int num) {
		gradientDrawable.setStroke(num, outlineColor);
	}

	public void setFillBackground(int color) {
		gradientDrawable.setColor(color);
	}

	@Override
	public void onClick(View v) {
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * Maps a 0–1 alpha to 0–255 by truncation: 1.0 → 255, 0.7f → 178, 0.54f → 137.
	 */
	private int alphaFloat2Int(float alpha) {
		return (int) (alpha * 255);
	}
}
