/*
 * Edit text without a background that can draw an underline and switch its line, text and hint
 * colors between a default, a selected and an error set. initView reads the nine colors from XML
 * attributes, applies the default set and strips the background. setFocus and setError later swap
 * in another set and repaint, and onDraw adds the line only while showLine is true. The color
 * setters only store values, which take effect at the next setFocus or setError call.
 */
package com.bm.android.thermometer.sys.widgets.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.sys.widgets.R;

/**
 * 输入框下画线
 */
public class EditTextLineBelow extends AppCompatEditText {
	/**
	 * Holds the line color and stroke width; the stroke width starts at 0, which Android draws as
	 * a one-pixel hairline.
	 */
	protected final Paint paint = new Paint();

	protected int lineColorDefault;
	protected int textColorDefault;
	protected int textHintColorDefault;

	protected int lineColorSelected;
	protected int textColorSelected;
	protected int textHintColorSelected;

	protected int lineColorError;
	protected int textColorError;
	protected int textHintColorError;

	/**
	 * Off by default, so no underline appears until showLine or setShowLine turns it on.
	 */
	protected boolean showLine = false;

	public EditTextLineBelow(Context context) {
		super(context);
		initView(context, null);
	}

	public EditTextLineBelow(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	protected void initView(Context context, AttributeSet attrs) {
		// With no attributes, as from the one-argument constructor, every color keeps Java's
		// default of 0.
		if (attrs != null) {
			TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextLineBelow);
			lineColorDefault = arr.getColor(R.styleable.EditTextLineBelow_edit_text_line_below_line_color_default, CommonUtil.getColor(context, R.color.line_color));
			textColorDefault = arr.getColor(R.styleable.EditTextLineBelow_edit_text_line_below_text_color_default, CommonUtil.getColor(context, R.color.black_transparent_53));
			textHintColorDefault = arr.getColor(R.styleable.EditTextLineBelow_edit_text_line_below_text_hint_color_default, CommonUtil.getColor(context, R.color.text_hint_color));

			lineColorSelected = arr.getColor(R.styleable.EditTextLineBelow_edit_text_line_below_line_color_selected, CommonUtil.getColor(context, R.color.line_color));
			textColorSelected = arr.getColor(R.styleable.EditTextLineBelow_edit_text_line_below_text_color_selected, CommonUtil.getColor(context, R.color.black_transparent_53));
			textHintColorSelected = arr.getColor(R.styleable.EditTextLineBelow_edit_text_line_below_text_hint_color_selected, CommonUtil.getColor(context, R.color.text_hint_color));

			lineColorError = arr.getColor(R.styleable.EditTextLineBelow_edit_text_line_below_line_color_error, CommonUtil.getColor(context, R.color.error));
			textColorError = arr.getColor(R.styleable.EditTextLineBelow_edit_text_line_below_text_color_error, CommonUtil.getColor(context, R.color.text_color));
			textHintColorError = arr.getColor(R.styleable.EditTextLineBelow_edit_text_line_below_text_hint_color_error, CommonUtil.getColor(context, R.color.text_hint_color));
			arr.recycle();
		}

		paint.setStyle(Paint.Style.STROKE);
		setColor(
		    lineColorDefault,
		    textColorDefault,
		    textHintColorDefault);
		// A bottom padding of 10 px leaves room between the text and the line drawn at the bottom
		// edge.
		setPadding(0, 0, 0, 10);
		// Removes the edit text's standard background.
		setBackgroundResource(0);
		CommonUtil.setTextCursorDrawable(this, 0);
	}

	protected void setColor(int lineColor, int textColor, int textHintColor) {
		paint.setColor(lineColor);
		setTextColor(textColor);
		setHintTextColor(textHintColor);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (showLine) {
			// Draws across the full width one pixel above the bottom edge, so the line stays
			// inside the view's bounds.
			canvas.drawLine(0, this.getHeight() - 1, this.getWidth() - 1, this.getHeight() - 1, paint);
		}
	}

	/**
	 * 点击改变颜色
	 *
	 * @param focus 是否选中
	 */
	public void setFocus(boolean focus) {
		if (focus) {
			paint.setColor(lineColorSelected);
			setTextColor(textColorSelected);
			setHintTextColor(textHintColorSelected);
		} else {
			paint.setColor(lineColorDefault);
			setTextColor(textColorDefault);
			setHintTextColor(textHintColorDefault);
		}
		// Needed because changing the paint alone doesn't redraw the line.
		invalidate();
	}

	public void setError() {
		setTextColor(textColorError);
		setHintTextColor(textHintColorError);
		paint.setColor(lineColorError);
		invalidate();
	}

	public void showLine(boolean show) {
		showLine = show;
		// Also enables or disables the field, so hiding the line makes it uneditable; setShowLine
		// changes only the flag and doesn't repaint.
		setEnabled(show);
	}

	public void disEditable() {
		// Keeps the field clickable but stops it taking focus from touch, and restores the default
		// colors.
		setClickable(true);
		setFocus(false);
		setFocusableInTouchMode(false);
	}

	public int getLineColorDefault() {
		return lineColorDefault;
	}

	/**
	 * Only stores the value; nothing is recolored until setFocus(false) runs.
	 */
	public void setLineColorDefault(int lineColorDefault) {
		this.lineColorDefault = lineColorDefault;
	}

	public int getTextColorDefault() {
		return textColorDefault;
	}

	public void setTextColorDefault(int textColorDefault) {
		this.textColorDefault = textColorDefault;
	}

	public int getTextHintColorDefault() {
		return textHintColorDefault;
	}

	public void setTextHintColorDefault(int textHintColorDefault) {
		this.textHintColorDefault = textHintColorDefault;
	}

	public int getLineColorSelected() {
		return lineColorSelected;
	}

	public void setLineColorSelected(int lineColorSelected) {
		this.lineColorSelected = lineColorSelected;
	}

	public int getTextColorSelected() {
		return textColorSelected;
	}

	public void setTextColorSelected(int textColorSelected) {
		this.textColorSelected = textColorSelected;
	}

	public int getTextHintColorSelected() {
		return textHintColorSelected;
	}

	public void setTextHintColorSelected(int textHintColorSelected) {
		this.textHintColorSelected = textHintColorSelected;
	}

	public int getLineColorError() {
		return lineColorError;
	}

	public void setLineColorError(int lineColorError) {
		this.lineColorError = lineColorError;
	}

	public int getTextColorError() {
		return textColorError;
	}

	public void setTextColorError(int textColorError) {
		this.textColorError = textColorError;
	}

	public int getTextHintColorError() {
		return textHintColorError;
	}

	public void setTextHintColorError(int textHintColorError) {
		this.textHintColorError = textHintColorError;
	}

	public boolean isShowLine() {
		return showLine;
	}

	public void setShowLine(boolean showLine) {
		this.showLine = showLine;
	}

	public void setLineHeight(float height) {
		// Sets the underline's thickness in pixels and repaints.
		paint.setStrokeWidth(height);
		invalidate();
	}
}
