/*
 * Dims a skin-aware button while it is touched or disabled by lowering the view's alpha. The
 * dimmed alpha is 0.5 unless the press_alpha attribute or setPressedAlpha gives another value, and
 * full opacity returns on release or enable.
 */
package com.bm.android.thermometer.sys.widgets.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bm.android.thermometer.sys.widgets.R;

import skin.support.widget.SkinCompatButton;

public class PressButton extends SkinCompatButton implements View.OnTouchListener {
    public static final float PRESSED_ALPHA = 0.5f;
    public static final float ENABLE_ALPHA = 1f;

    private float pressedAlpha = PRESSED_ALPHA;

    public PressButton(Context context) {
        this(context, null);
    }

    public PressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PressButton);
            pressedAlpha = a.getFloat(R.styleable.PressButton_press_alpha, PRESSED_ALPHA);
            a.recycle();
        }

        // A caller's later setOnTouchListener replaces this listener, and with it the dimming.
        setOnTouchListener(this);
    }

    public void setPressedAlpha(float pressedAlpha) {
        this.pressedAlpha = pressedAlpha;
    }

    public boolean onTouch(View v, MotionEvent event) {
        // Masking strips the pointer-index bits so multi-touch variants map to the base actions.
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

        // Returning false leaves the event to the button's own handling, so clicks and press
        // states still work.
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
            // The disabled look reuses the pressed alpha.
            setAlpha(pressedAlpha);
        }
    }
}
