// Stand-in for the CJT JCameraView camera module (com.cjt2325.cameralibrary, a locally modified copy; not served by the registry): the round cancel
// (type 1) or confirm (type 2) button shown after a capture.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class TypeButton extends View {

    public static final int TYPE_CANCEL = 0x001;
    public static final int TYPE_CONFIRM = 0x002;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mButtonType;
    private int mButtonSize;

    public TypeButton(Context context) {
        super(context);
    }

    public TypeButton(Context context, int type, int size) {
        super(context);
        mButtonType = type;
        mButtonSize = size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mButtonSize > 0) {
            setMeasuredDimension(mButtonSize, mButtonSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mButtonType == TYPE_CONFIRM ? Color.WHITE : 0xEEDCDCDC);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
    }
}
