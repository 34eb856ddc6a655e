/*
 * A pressable image whose own touch listener dims it while a finger is down and restores the alpha
 * on release. setEnabled keeps the alpha in step with the enabled state.
 */
package com.bm.android.thermometer.sys.widgets.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按下时半透明的图片按钮，不可用时同样半透明（与 ClickTextView 一致）
 */
public class ClickImageView extends AppCompatImageView implements View.OnTouchListener {
    public static final float ENABLE_ALPHA = 1.0f;
    public static final float PRESSED_ALPHA = 0.5f;

    public ClickImageView(Context context) {
        this(context, null);
    }

    public ClickImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A later call to setOnTouchListener replaces this listener and ends the dimming.
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The mask strips the pointer index bits, so only the action itself is compared.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(PRESSED_ALPHA);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // A disabled view goes back to the dimmed alpha on release, not to full alpha.
                setAlpha(isEnabled() ? ENABLE_ALPHA : PRESSED_ALPHA);
                break;
        }
        // 只改变透明度，事件继续交给点击处理
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? ENABLE_ALPHA : PRESSED_ALPHA);
    }
}
