/*
 * Both drawing and touch split the padded height into 27 equal slots. Touch events set the current
 * slot and redraw, and onDraw sizes and colours each letter by its distance from that slot.
 */
package com.bm.android.thermometer.sys.widgets.listview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index beside the country list: the letters A to Z and # one under another; the letter
 * under the finger is drawn larger and in colour, the ones next to it swell with it like a wave.
 */
public class WaveSideBar extends View {
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the slot under the finger, or -1 when no finger is down.
     */
    private int current = -1;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length();
        float size = itemHeight * 0.8f;
        for (int i = 0; i < LETTERS.length(); i++) {
            // With no finger down every distance is huge, so all letters use the base size.
            int distance = current < 0 ? Integer.MAX_VALUE : Math.abs(i - current);
            // Distance 0 gives 1.6 times the base size, 1 gives 1.4, 2 gives 1.2, and farther
            // letters 1.
            paint.setTextSize(distance < 3 ? size * (1.6f - distance * 0.2f) : size);
            paint.setColor(i == current ? Color.parseColor("#FF80A2") : Color.GRAY);
            // The baseline sits a fifth of a slot above the slot's bottom.
            canvas.drawText(String.valueOf(LETTERS.charAt(i)), getWidth() / 2f, getPaddingTop() + itemHeight * (i + 1) - itemHeight * 0.2f, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            current = -1;
        } else {
            float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length();
            // For example, 540 px without padding gives 20 px slots, so y 105 picks slot 5; the
            // clamp keeps drags above or below the bar on the end letters.
            current = Math.max(0, Math.min(LETTERS.length() - 1, (int) ((event.getY() - getPaddingTop()) / itemHeight)));
        }
        invalidate();
        return true;
    }
}
