/*
 * Draws an alarm-clock icon bitmap with two white hands that spin without stopping. The longer
 * hand makes a full turn every second and the shorter one every two seconds, timed from when the
 * view was created. The view sizes itself exactly to the bitmap, and each onDraw asks for another
 * redraw, so the hands keep moving for as long as the view is drawn.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;

public class PrimeDiscountView extends View {
    /**
     * Hand pivot: fixed 18 dp from the top, and centered horizontally on the bitmap through
     * centerX, which init sets.
     */
    private int centerY = CommonUtil.dpToPx(18);
    private int centerX;
    private int hourLength = CommonUtil.dpToPx(5);
    private int minuteLength = CommonUtil.dpToPx(7);
    private Bitmap discountBitmap;
    private Paint paint;
    private long startMillions = System.currentTimeMillis();

    public PrimeDiscountView(Context context) {
        super(context);
        init(context);
    }

    public PrimeDiscountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PrimeDiscountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        discountBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_prime_activity_alarm);
        centerX = discountBitmap.getWidth() / 2;
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(CommonUtil.dpToPx(2));
        paint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints and measures exactly the bitmap's pixel size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(discountBitmap.getWidth(), MeasureSpec.EXACTLY)
                , MeasureSpec.makeMeasureSpec(discountBitmap.getHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(discountBitmap, 0, 0, paint);

        long millis = System.currentTimeMillis();
        // Folds the elapsed time into a fraction of a turn: 2500 ms after creation gives 0.5 for
        // the one-second hand and 0.25 for the two-second hand.
        float minutePercent = (float) ((millis - startMillions) % 1000 / (double) 1000);
        float hourPercent = (float) ((millis - startMillions) % 2000 / (double) 2000);

        float[] minuteLocation = getLocation(minutePercent);
        float minuteStopX = centerX + minuteLocation[0] * minuteLength;
        float minuteStopY = centerY - minuteLocation[1] * minuteLength;

        canvas.drawLine(centerX, centerY, minuteStopX, minuteStopY, paint);
        // A dot with the stroke width as its diameter rounds off the tip of the hand.
        canvas.drawCircle(minuteStopX, minuteStopY, paint.getStrokeWidth() / 2, paint);

        float[] hourLocation = getLocation(hourPercent);
        float hourStopX = centerX + hourLocation[0] * hourLength;
        float hourStopY = centerY - hourLocation[1] * hourLength;

        canvas.drawLine(centerX, centerY, hourStopX, hourStopY, paint);
        canvas.drawCircle(hourStopX, hourStopY, paint.getStrokeWidth() / 2, paint);

        // Asks for the next frame right away, which keeps the hands moving without a timer.
        postInvalidate();
    }

    private float[] getLocation(float percent) {
        float[] location = new float[2];

        // Returns a unit direction measured clockwise from 12 o'clock: x is the sine and y is the
        // cosine. Callers subtract y because screen y grows downward. For example, 0.25 gives (1,
        // 0), pointing right.
        double finish2pi = percent * Math.PI * 2;
        location[0] = (float) Math.sin(finish2pi);
        location[1] = (float) Math.cos(finish2pi);
        return location;
    }

}
