/*
 * Filled rounded button whose look comes from one of three XML modes. A private copy of a shape
 * drawable takes the fill color and corner radius, and the mode picks the default text color and
 * the alphas for the normal, pressed and disabled states. The constructor creates the drawable
 * before parsing attributes, because parsing writes into it. It then reapplies the enabled state
 * once the alphas exist. After that, setEnabled and setPressed switch between the alpha sets,
 * onMeasure enforces a minimum size, and clicks are only reported to the analytics tracker.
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

public class BelvatixFillButton extends AppCompatButton implements View.OnClickListener {
	private final static String TAG = "StandardFillButton";

	/**
	 * Values of the backgroundMode attribute; MODE_LIGHT is used when the attribute is absent.
	 */
	public final static int MODE_DARK = 0;
	public final static int MODE_LIGHT = -1;
	public final static int MODE_OTHER = 1;

	private final static float DARK_ENABLE_TEXT_ALPHA = 1.0f;
	private final static float DARK_DISABLED_TEXT_ALPHA = 0.3f;
	private final static float DARK_NORMAL_BACKGROUND_ALPHA = 1.f;
	private final static float DARK_PRESSED_BACKGROUND_ALPHA = 0.7f;
	private final static float DARK_DISABLED_BACKGROUND_ALPHA = 0.54f;

	private final static int DARK_DEFAULT_TEXT_COLOR = Color.WHITE;

	private final static float LIGHT_ENABLE_TEXT_ALPHA = 1.0f;
	private final static float LIGHT_DISABLED_TEXT_ALPHA = 0.3f;
	private final static float LIGHT_NORMAL_BACKGROUND_ALPHA = 1.f;
	private final static float LIGHT_PRESSED_BACKGROUND_ALPHA = 0.7f;
	private final static float LIGHT_DISABLED_BACKGROUND_ALPHA = 0.54f;

	private final static int LIGHT_DEFAULT_TEXT_COLOR = Color.BLACK;

	private final static float OTHER_ENABLE_TEXT_ALPHA = 1.0f;
	private final static float OTHER_DISABLED_TEXT_ALPHA = 0.3f;
	private final static float OTHER_NORMAL_BACKGROUND_ALPHA = 1.f;
	private final static float OTHER_PRESSED_BACKGROUND_ALPHA = 0.7f;
	private final static float OTHER_DISABLED_BACKGROUND_ALPHA = 0.54f;

	private final static int OTHER_DEFAULT_TEXT_COLOR = Color.WHITE;

	private final static int DEFAULT_FILL_BACKGROUND = 0xffffffff;
	/**
	 * Marks a text color attribute that was not given, so setMode can substitute the mode's
	 * default.
	 */
	private final static int UNDEFINE = -1;

	private GradientDrawable gradientDrawable;

	/**
	 * Per-state alphas that setMode copies from one mode's constants; they stay 0 until setMode
	 * runs.
	 */
	private float enableTextAlpha;
	private float disabledTextAlpha;
	private float normalBackgroundAlpha;
	private float pressedBackgroundAlpha;
	private float disabledBackgroundAlpha;

	private int textColor;
	private int fillColor;

	private int cornerRadius;

	public BelvatixFillButton(Context context) {
		this(context, null);
	}

	public BelvatixFillButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BelvatixFillButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// mutate() gives this button its own drawable state, so the radius, color and alpha set
		// later do not change other users of the same resource; the cast fails if the resource is
		// not a GradientDrawable.
		gradientDrawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.black_shape_customed).mutate();
		// Parsing ends by writing the radius and fill color into the drawable, so the drawable
		// must already exist.
		parseAttrs(context, attrs, defStyleAttr);
		// Installs the analytics-only click handler; a caller's later setOnClickListener replaces
		// it.
		setOnClickListener(this);
		setBackground(gradientDrawable);
		setEnabled(isEnabled());
	}

	private void parseAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BelvatixFillButton, defStyleAttr, 0);
		// Read before setMode runs, because setMode substitutes the mode default only while this
		// is still UNDEFINE.
		textColor = ta.getColor(R.styleable.BelvatixFillButton_belvatixFillButton_customTextColor, UNDEFINE);
		fillColor = ta.getColor(R.styleable.BelvatixFillButton_belvatixFillButton_fillBackground, DEFAULT_FILL_BACKGROUND);
		// When the attribute is absent, the radius falls back to the fill_button_min_corner_radius
		// dimension, in whole pixels.
		cornerRadius = ta.getDimensionPixelOffset(R.styleable.BelvatixFillButton_belvatixFillButton_cornerRadius, getResources().getDimensionPixelOffset(R.dimen.fill_button_min_corner_radius));
		setMode(ta.getInteger(R.styleable.BelvatixFillButton_belvatixFillButton_backgroundMode, MODE_LIGHT));
		setGradientDrawable();
		ta.recycle();
	}

	/**
	 * Copies the chosen mode's constants into the state fields and applies the text color; any
	 * other value matches no case, so the alphas stay 0 and the parsed text color is used as is.
	 */
	private void setMode(int mode) {
		switch (mode) {
			case MODE_LIGHT:
				textColor = textColor == UNDEFINE ? LIGHT_DEFAULT_TEXT_COLOR : textColor;
				enableTextAlpha = LIGHT_ENABLE_TEXT_ALPHA;
				disabledTextAlpha = LIGHT_DISABLED_TEXT_ALPHA;
				normalBackgroundAlpha = LIGHT_NORMAL_BACKGROUND_ALPHA;
				pressedBackgroundAlpha = LIGHT_PRESSED_BACKGROUND_ALPHA;
				disabledBackgroundAlpha = LIGHT_DISABLED_BACKGROUND_ALPHA;

				break;
			case MODE_DARK:
				textColor = textColor == UNDEFINE ? DARK_DEFAULT_TEXT_COLOR : textColor;
				enableTextAlpha = DARK_ENABLE_TEXT_ALPHA;
				disabledTextAlpha = DARK_DISABLED_TEXT_ALPHA;
				normalBackgroundAlpha = DARK_NORMAL_BACKGROUND_ALPHA;
				pressedBackgroundAlpha = DARK_PRESSED_BACKGROUND_ALPHA;
				disabledBackgroundAlpha = DARK_DISABLED_BACKGROUND_ALPHA;

				break;
			case MODE_OTHER:
				textColor = textColor == UNDEFINE ? OTHER_DEFAULT_TEXT_COLOR : textColor;
				enableTextAlpha = OTHER_ENABLE_TEXT_ALPHA;
				disabledTextAlpha = OTHER_DISABLED_TEXT_ALPHA;
				normalBackgroundAlpha = OTHER_NORMAL_BACKGROUND_ALPHA;
				pressedBackgroundAlpha = OTHER_PRESSED_BACKGROUND_ALPHA;
				disabledBackgroundAlpha = OTHER_DISABLED_BACKGROUND_ALPHA;
				break;
		}
		setTextColor(textColor);
	}

	private void setGradientDrawable() {
		gradientDrawable.setCornerRadius(cornerRadius);
		gradientDrawable.setColor(fillColor);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// The superclass constructor calls this for the enabled attribute before the alphas and the
		// shape are set; the constructor applies the state again once they are.
		if (gradientDrawable == null) {
			return;
		}
		if (enabled) {
			setNormalEnvironment();
		} else {
			setDisabledEnvironment();
		}
	}

	@Override
	public void setPressed(boolean pressed) {
		// Pressed keeps the enabled view alpha but lowers the background, and release restores the
		// normal pair; in light mode, pressing drops the background from 255 to 178 of 255.
		super.setPressed(pressed);
		if (pressed) {
			setPressedEnvironment();
		} else {
			setNormalEnvironment();
		}
	}

	/**
	 * Measures once, raises each dimension to its fill_button minimum, then measures again with
	 * the raised sizes under the parent's original modes; e.g. a 80 px width with a 120 px minimum
	 * and AT_MOST mode is remeasured as AT_MOST 120.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int measureHeight = getMeasuredHeight();
		int measureWidth = getMeasuredWidth();

		int minHeight = getResources().getDimensionPixelOffset(R.dimen.fill_button_min_height);
		int minWidth = getResources().getDimensionPixelOffset(R.dimen.fill_button_min_width);


		if (measureWidth < minWidth) {
			measureWidth = minWidth;
		}

		if (measureHeight < minHeight) {
			measureHeight = minHeight;
		}
		//更改成最小尺寸
		super.onMeasure(MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.getMode(widthMeasureSpec)), MeasureSpec.makeMeasureSpec(measureHeight, MeasureSpec.getMode(heightMeasureSpec)));

	}

	/**
	 * setAlpha fades the whole view, text and background together, and the background alpha
	 * multiplies on top of it.
	 */
	private void setNormalEnvironment() {
		setAlpha(enableTextAlpha);
		getBackground().setAlpha(alphaFloat2Int(normalBackgroundAlpha));
	}

	private void setPressedEnvironment() {
		setAlpha(enableTextAlpha);
		getBackground().setAlpha(alphaFloat2Int(pressedBackgroundAlpha));
	}

	/**
	 * Disabled uses view alpha 0.3 and background alpha 137 of 255, so the fill shows at about 0.3
	 * × 0.54 ≈ 0.16 opacity.
	 */
	private void setDisabledEnvironment() {
		setAlpha(disabledTextAlpha);
		getBackground().setAlpha(alphaFloat2Int(disabledBackgroundAlpha));
	}

	/**
	 * Only reports the click to the analytics tracker; no other action is taken.
	 */
	@Override
	public void onClick(View v) {
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * Maps a 0–1 alpha to 0–255 by truncation: 1.0 → 255, 0.7f → 178, 0.54f → 137, 0.3f → 76.
	 */
	private int alphaFloat2Int(float alpha) {
		return (int) (alpha * 255);
	}
}
