/*
 * Text view that dims to a set alpha while touched or disabled, and that can recolor its text and
 * compound drawables from a named color resource. init reads the skinColor attribute and installs
 * the touch listener, and onTouch calls performDown or performUp. applySkin is the
 * SkinCompatSupportable hook and also runs once from init.
 */
package com.bm.android.thermometer.sys.widgets.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

import skin.support.widget.SkinCompatSupportable;

public class ClickTextView extends AppCompatTextView implements SkinCompatSupportable ,View.OnTouchListener{
    public static final float ENABLE_ALPHA  = 1.0f;
    /**
     * Used both while pressed and while disabled, unless setPressedAlpha changes it.
     */
    public static final float PRESSED_ALPHA = 0.5f;

    private float  pressedAlpha = PRESSED_ALPHA;
    private String skinColor;

    public ClickTextView(Context context) {
        super(context);
    }

    public ClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.ClickTextView);
        // Holds a color resource name, which applySkin resolves through getIdentifier each time it
        // runs.
        skinColor = arr.getString(R.styleable.ClickTextView_skinColor);
        arr.recycle();

        setOnTouchListener(this);
        if (!TextUtils.isEmpty(skinColor)) {
            applySkin();
        } else {
            setTextColor(getCurrentTextColor());
        }
    }

    public void setPressedAlpha(float pressedAlpha) {
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public void applySkin() {
        if (!TextUtils.isEmpty(skinColor)) {
            // The name is looked up as a "color" resource in the app's own package and then passed
            // to SkinUtil.getColor.
            setTextColor(SkinUtil.getColor(getContext(), getContext().getResources().getIdentifier(skinColor, "color", getContext().getPackageName())));

            Drawable[] result = new Drawable[4];
            // The relative order is start, top, end, bottom, and the same order is passed back;
            // empty slots stay null.
            Drawable[] drawables = getCompoundDrawablesRelative();
            for (int i = 0; i < 4; i++) {
                Drawable drawable = drawables[i];
                if (drawable != null) {
                    result[i] = SkinUtil.getTintDrawable(drawables[i], SkinUtil.getColor(getContext(),
                            getContext().getResources().getIdentifier(skinColor, "color", getContext().getPackageName())));
                } else {
                    result[i] = null;
                }
            }
            setCompoundDrawablesRelative(result[0], result[1], result[2], result[3]);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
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
        // Returning false leaves the event to the view's own handling, so clicks still fire.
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
            // A disabled view looks the same as a pressed one.
            setAlpha(pressedAlpha);
        }
    }
}
