/*
 * Displays an upper-cased text button whose look switches among three states: normal (background
 * at alpha 0), pressed (the pressed colour at alpha 31) and disabled (a fixed text colour at a
 * lower alpha). Through setCorrectMode, a background-mode attribute picks the default text colour
 * and the alpha values. The three environment methods then apply those values whenever setPressed
 * or setEnabled runs. The text alpha is applied with View.setAlpha, so it fades the whole view,
 * background included.
 */
package com.bm.android.thermometer.sys.widgets.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.bm.android.thermometer.sys.widgets.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 功能描述：通用的文本Button样式
 */

public class LollypopextButton extends AppCompatButton implements View.OnClickListener {
    public static final int MODE_DARK_BACKGROUND = 0;
    /**
     * Shares the value -1 with UNDEFINED, so a layout without the background-mode attribute lands
     * in the light case.
     */
    public static final int MODE_LIGHT_BACKGROUND = -1;
    public static final int MODE_OTHER_BACKGROUND = 1;

    private static final int UNDEFINED = -1;

    private static final int DISABLED_TEXT_COLOR = 0xff000000;

    private static final int LIGHT_PRESSED_BACKGROUND_ALPHA = 31;
    private static final float LIGHT_NORMAL_TEXT_ALPHA = 1.0f;
    private static final float LIGHT_DISABLED_TEXT_ALPHA = 0.26f;
    private static final int LIGHT_DEFAULT_BACKGROUND = 0xff000000;
    private static final int LIGHT_DEFAULT_TEXT_COLOR = 0xff000000;
    //深色背景
    private static final int DARK_PRESSED_BACKGROUND_ALPHA = 31;
    private static final float DARK_NORMAL_TEXT_ALPHA = 1.0f;
    private static final float DARK_DISABLED_TEXT_ALPHA = 0.3f;
    private static final int DARK_DEFAULT_BACKGROUND = 0xff000000;
    private static final int DARK_DEFAULT_TEXT_COLOR = 0xffffffff;
    //其他背景
    private static final int OTHER_PRESSED_BACKGROUND_ALPHA = 31;
    private static final float OTHER_NORMAL_TEXT_ALPHA = 1.0f;
    private static final float OTHER_DISABLED_TEXT_ALPHA = 0.3f;
    private static final int OTHER_DEFAULT_BACKGROUND = 0xff000000;
    private static final int OTHER_DEFAULT_TEXT_COLOR = 0xffffffff;

    private static final String TAG = "StandardTextButton";

    /**
     * Stays 0, so in the normal and disabled states the background is fully transparent.
     */
    private int buttonNormalBackgroundAlpha = 0;
    private int buttonPressedBackgroundAlpha;
    private int buttonPressedBackground;

    private float textNormalAlpha;
    private float textDisabledAlpha;
    private int textColor;

    private int nowBackgroundMode = UNDEFINED;

    public LollypopextButton(@NonNull Context context) {
        this(context, null);
    }

    public LollypopextButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LollypopextButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttrs(context, attrs, defStyleAttr);
        // The button registers itself as click listener for tracking; a caller's
        // setOnClickListener replaces it, since a View keeps one click listener.
        setOnClickListener(this);
        // Upper-cases only the text present at construction; text set later is shown as given.
        setText(getText().toString().toUpperCase());
    }

    private void parseAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LollypopextButton, defStyleAttr, 0);
        int backgroundMode = typedArray.getInteger(R.styleable.LollypopextButton_belvatixTextButton_backgroundMode, UNDEFINED);
        // -1 doubles as the unset marker, so an explicit colour of -1 (opaque white) is treated as
        // unset and replaced by the mode's default.
        textColor = typedArray.getColor(R.styleable.LollypopextButton_belvatixTextButton_customTextColor,UNDEFINED);
        setCorrectMode(backgroundMode);
        // Applying the normal state here also creates the ColorDrawable background that
        // setBackgroundAlpha reads through getBackground.
        setNormalEnvironment();
        typedArray.recycle();
    }

    private void setCorrectMode(int backgroundMode) {
        // A mode value matching no case leaves the alphas and pressed colour at their field
        // defaults of 0 and textColor as read.
        switch (backgroundMode) {
            case MODE_LIGHT_BACKGROUND:
                nowBackgroundMode = MODE_LIGHT_BACKGROUND;
                if (textColor == UNDEFINED) {
                    textColor = LIGHT_DEFAULT_TEXT_COLOR;
                }
                textNormalAlpha = LIGHT_NORMAL_TEXT_ALPHA;
                textDisabledAlpha = LIGHT_DISABLED_TEXT_ALPHA;
                buttonPressedBackground = LIGHT_DEFAULT_BACKGROUND;
                buttonPressedBackgroundAlpha = LIGHT_PRESSED_BACKGROUND_ALPHA;
                break;
            case MODE_DARK_BACKGROUND:
                nowBackgroundMode = MODE_DARK_BACKGROUND;
                if (textColor == UNDEFINED) {
                    textColor = DARK_DEFAULT_TEXT_COLOR;
                }
                textNormalAlpha = DARK_NORMAL_TEXT_ALPHA;
                textDisabledAlpha = DARK_DISABLED_TEXT_ALPHA;
                buttonPressedBackground = DARK_DEFAULT_BACKGROUND;
                buttonPressedBackgroundAlpha = DARK_PRESSED_BACKGROUND_ALPHA;
                break;
            case MODE_OTHER_BACKGROUND:
                nowBackgroundMode = MODE_OTHER_BACKGROUND;
                if (textColor == UNDEFINED) {
                    textColor = OTHER_DEFAULT_TEXT_COLOR;
                }
                textNormalAlpha = OTHER_NORMAL_TEXT_ALPHA;
                textDisabledAlpha = OTHER_DISABLED_TEXT_ALPHA;
                buttonPressedBackground = OTHER_DEFAULT_BACKGROUND;
                buttonPressedBackgroundAlpha = OTHER_PRESSED_BACKGROUND_ALPHA;
                break;
        }
        setTextColor(textColor);
    }

    /**
     * 设置默认的文字颜色
     */
    public void setDefaultTextColor(int textColor) {
        this.textColor = textColor;
        setTextColor(textColor);
    }

    /**
     * 设置按钮被按下的颜色
     */
    public void setButtonPressedBackground(int buttonPressedBackground) {
        // Only stored; it shows on the next call to an environment method, such as the next press
        // or release.
        this.buttonPressedBackground = buttonPressedBackground;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // The framework calls this on touch down and release, so each press switches between the
        // pressed and normal environments.
        if (pressed) {
            setPressedEnvironment();
        } else {
            setNormalEnvironment();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured size under the parent's specs; each is raised to its minimum and measured again
        // at that exact size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int originHeight = getMeasuredHeight();
        int originWidth = getMeasuredWidth();
        int minHeight = getResources().getDimensionPixelOffset(R.dimen.text_button_min_height);
        int minWidth = getResources().getDimensionPixelOffset(R.dimen.text_button_min_width);
        // For example, if the content measures 60 px wide and the minimum width resolves to 88 px,
        // the width spec becomes exactly 88 px, while a 120 px width is kept as is.
        super.onMeasure(MeasureSpec.makeMeasureSpec(originWidth < minWidth ? minWidth : originWidth,
                MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(originHeight < minHeight ? minHeight : originHeight,
                        MeasureSpec.EXACTLY));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enabling restores the normal environment and disabling applies the disabled one.
        super.setEnabled(enabled);
        setEnvironmentWithEnabled(enabled);

    }

    private void setEnvironmentWithEnabled(boolean isEnabled) {
        if (isEnabled) {
            setNormalEnvironment();
        } else {
            setDisabledEnvironment();
        }
    }

    private void setNormalEnvironment() {
        setBackgroundColor(buttonPressedBackground);
        setBackgroundAlpha(buttonNormalBackgroundAlpha);
        setTextColor(textColor);
        setTextAlpha(textNormalAlpha);
    }

    private void setPressedEnvironment() {
        setBackgroundColor(buttonPressedBackground);
        setBackgroundAlpha(buttonPressedBackgroundAlpha);
        setTextColor(textColor);
        setTextAlpha(textNormalAlpha);
    }

    /**
     * Keeps the current background colour and sets only its alpha, relying on a background
     * drawable already set by an earlier normal or pressed environment, as parseAttrs does.
     */
    private void setDisabledEnvironment() {
        setBackgroundAlpha(buttonNormalBackgroundAlpha);
        setTextColor(DISABLED_TEXT_COLOR);
        // For example, in light mode the whole view is then drawn at 0.26 opacity.
        setTextAlpha(textDisabledAlpha);
    }

    private void setBackground() {
        setBackgroundColor(buttonPressedBackground);
    }


    private void setBackgroundAlpha(int alpha) {
        // Drawable alpha runs from 0 to 255, so 31 draws the pressed colour at about 12% opacity.
        getBackground().setAlpha(alpha);
    }

    private void setTextAlpha(float alpha) {
        setAlpha(alpha);
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
