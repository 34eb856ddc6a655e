/*
 * Draws a dashed underline beneath each text line and then the text over it. init builds a 2px
 * stroke paint that alternates 4px dashes with 10px gaps. Its colour comes from the first
 * styleable attribute, or from the aux skin colour when that attribute reads 0. applySkin later
 * replaces the colour with the skin's primary colour.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.SkinUtil;

import skin.support.widget.SkinCompatTextView;

public class TextViewDragTheDashed extends SkinCompatTextView {
    private Paint paint;
    private Rect rect;

    public TextViewDragTheDashed(Context context) {
        this(context, null, 0);
    }

    public TextViewDragTheDashed(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewDragTheDashed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);

    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        rect = new Rect();
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        DashPathEffect effects = new DashPathEffect(new float[]{4, 10, 4, 10}, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewDragTheDashed);
        // A result of 0 means the attribute is unset or fully transparent, and both cases fall
        // back to the skin colour.
        int color = typedArray.getColor(0, 0);
        if (color == 0) {
            paint.setColor(SkinUtil.getColor(context, R.color.aux));
        } else {
            paint.setColor(color);
        }
        typedArray.recycle();
        paint.setPathEffect(effects);
        paint.setStrokeWidth(2);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int count = getLineCount();
        Layout layout = getLayout();
        float paddingStart = getPaddingStart();
        for (int i = 0; i < count; i++) {
            int lineBaseLine = getLineBounds(i, rect);
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            // Empty lines get no underline.
            if (lineStart < lineEnd) {
                float left = layout.getPrimaryHorizontal(lineStart);
                // The first character's width is added to the last character's start to reach the
                // end of the line. For example, left 0, width 12 and a last character starting at
                // 88 give a line from 0 to 100.
                float width = layout.getPrimaryHorizontal(lineStart + 1) - left;
                float right = layout.getPrimaryHorizontal(lineEnd - 1) + width;
                // Layout coordinates exclude padding, so the start padding is added. The line sits
                // 8px below the baseline.
                canvas.drawLine(paddingStart + left, lineBaseLine + 8, paddingStart + right, lineBaseLine + 8, paint);
            }

        }
        // The text is drawn after the underline, so it paints over it.
        super.onDraw(canvas);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // A skin change overrides any colour that was set through the XML attribute.
        paint.setColor(SkinUtil.getPrimaryColor(getContext()));
    }
}
