/*
 * setValue animates the stored value toward a clamped target and redraws on each animator step.
 * onDraw clips to the circle inside the ring and draws a light and a dark sine wave, whose level
 * follows value / maxValue and whose phase follows the clock. It then draws the ring and the
 * rounded value with a percent sign, and asks for another frame while either wave period is
 * positive.
 */
package com.bm.android.thermometer.sys.widgets.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress with two moving waves filling the circle up to value / maxValue, the value in its
 * middle and a ring around it.
 */
public class WaveProgress extends View {

    /**
     * Wave periods in milliseconds; when both are 0 the waves stand still and no further frames
     * are requested.
     */
    private int darkWaveAnimTime = 1000;
    private int lightWaveAnimTime = 1000;
    private float value;
    /**
     * Upper end of the value range, used by the clamp in setValue and by the wave level.
     */
    private float maxValue = 100f;
    private float valueSize;
    private int valueColor;
    private float circleWidth;
    private int bgCircleColor;
    private float waveHeight;
    private float hintSize;
    private int hintColor;
    private int darkWaveColor;
    private int lightWaveColor;
    private long animTime = 1000L;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private ValueAnimator valueAnimator;

    public WaveProgress(Context context) {
        this(context, null);
    }

    public WaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        wavePaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets every drawing parameter at once; the value moves from startValue to value over animTime
     * milliseconds.
     */
    public void initParam(int darkWaveAnimTime, int lightWaveAnimTime, float startValue, float value,
                          float valueSize, int valueColor, float circleWidth, int bgCircleColor,
                          float waveHeight, float hintSize, int hintColor, int darkWaveColor,
                          int lightWaveColor, long animTime) {
        this.darkWaveAnimTime = darkWaveAnimTime;
        this.lightWaveAnimTime = lightWaveAnimTime;
        this.valueSize = valueSize;
        this.valueColor = valueColor;
        this.circleWidth = circleWidth;
        this.bgCircleColor = bgCircleColor;
        this.waveHeight = waveHeight;
        this.hintSize = hintSize;
        this.hintColor = hintColor;
        this.darkWaveColor = darkWaveColor;
        this.lightWaveColor = lightWaveColor;
        this.animTime = animTime;
        // Set directly so that the animation started in setValue begins from startValue.
        this.value = startValue;
        setValue(value);
    }

    public float getValue() {
        return value;
    }

    public float getMaxValue() {
        return maxValue;
    }

    /**
     * Moves the shown value to the given one (clamped to 0..maxValue) over animTime.
     */
    public void setValue(float value) {
        // For example, 130 becomes 100 and -5 becomes 0.
        float target = Math.max(0f, Math.min(value, maxValue));
        if (valueAnimator != null) {
            // Cancelling first keeps two animators from writing value at once.
            valueAnimator.cancel();
        }
        // Starting from the value currently shown lets a change made mid-animation continue
        // smoothly.
        valueAnimator = ValueAnimator.ofFloat(this.value, target);
        valueAnimator.setDuration(animTime);
        valueAnimator.addUpdateListener(animation -> {
            this.value = (float) animation.getAnimatedValue();
            invalidate();
        });
        valueAnimator.start();
    }

    public void setValue(int value) {
        setValue((float) value);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle fits the shorter side, and nothing is drawn before the view has a size.
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ring's stroke is centred on the radius, so half its width is taken off to keep the
        // ring inside the view.
        float radius = size / 2f - circleWidth / 2f;

        clipPath.reset();
        // The waves are clipped to the inner edge of the ring.
        clipPath.addCircle(cx, cy, radius - circleWidth / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        // For example, cy 100, radius 100 and value 25 of 100 give level 150, a quarter of the way
        // up from the circle's bottom; a maxValue of 0 leaves the level at the bottom.
        float level = cy + radius - 2 * radius * (maxValue == 0 ? 0 : value / maxValue);
        long now = System.currentTimeMillis();
        // The light wave is drawn first and half a wavelength ahead, so the dark wave covers it
        // out of step.
        drawWave(canvas, cx - radius, 2 * radius, level, now, lightWaveAnimTime, lightWaveColor, 0.5f);
        drawWave(canvas, cx - radius, 2 * radius, level, now, darkWaveAnimTime, darkWaveColor, 0f);
        canvas.restore();

        circlePaint.setStrokeWidth(circleWidth);
        circlePaint.setColor(bgCircleColor);
        canvas.drawCircle(cx, cy, radius, circlePaint);

        textPaint.setTextSize(valueSize);
        textPaint.setColor(valueColor);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Subtracting the mean of ascent and descent centres the text vertically on cy.
        canvas.drawText(Math.round(value) + "%", cx, cy - (metrics.ascent + metrics.descent) / 2f, textPaint);

        if (darkWaveAnimTime > 0 || lightWaveAnimTime > 0) {
            postInvalidateOnAnimation();
        }
    }

    private void drawWave(Canvas canvas, float left, float width, float level, long now, int period,
                          int color, float phaseOffset) {
        // Phase is the fraction of the period that has elapsed; for example, period 1000 and now %
        // 1000 of 250 give 0.25, a quarter-wavelength shift.
        float phase = period > 0 ? (now % period) / (float) period : 0f;
        wavePath.reset();
        // The path starts at the view's bottom and follows one full sine wavelength across the
        // width in 4 px steps, with amplitude waveHeight / 2. It then closes back down to the
        // bottom.
        wavePath.moveTo(left, getHeight());
        for (float x = 0; x <= width; x += 4f) {
            double angle = 2 * Math.PI * (x / width + phase + phaseOffset);
            wavePath.lineTo(left + x, level + (float) (Math.sin(angle) * waveHeight / 2f));
        }
        wavePath.lineTo(left + width, getHeight());
        wavePath.close();
        wavePaint.setColor(color);
        canvas.drawPath(wavePath, wavePaint);
    }
}
