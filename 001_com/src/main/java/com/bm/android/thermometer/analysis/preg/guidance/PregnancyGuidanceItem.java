/*
 * A card view with an icon and a title, optionally drawn over a rounded rectangle with a
 * left-to-right gradient. The title and icon come either from XML attributes in the constructor or
 * from init. init also sets the two gradient colors and requests a redraw. onDraw paints the
 * gradient only when neither color is -1, then calls the base drawing.
 */
package com.bm.android.thermometer.analysis.preg.guidance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.analysis.R;

public class PregnancyGuidanceItem extends FrameLayout {
    ImageView ivIcon;
    TextView tvTitle;

    /**
     * The value -1 means no color is set. As an ARGB int, -1 is also opaque white, so passing
     * white to init turns the gradient off.
     */
    int startColor = -1;
    int endColor = -1;

    public PregnancyGuidanceItem(Context context) {
        this(context, null);
    }

    public PregnancyGuidanceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_pregnancy_guaidance_item, this);
        // FrameLayout skips onDraw by default; this flag lets the gradient background be painted.
        setWillNotDraw(false);
        ivIcon = findViewById(R.id.iv_icon);
        tvTitle = findViewById(R.id.tv_title);

        if (null != attrs) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PregnancyGuidanceItem);
            tvTitle.setText(array.getText(R.styleable.PregnancyGuidanceItem_title));
            // A result of 0 means the attribute is absent, so the image from the layout is kept.
            int resId = array.getResourceId(R.styleable.PregnancyGuidanceItem_icon, 0);
            if (resId != 0) {
                ivIcon.setImageResource(resId);
            }
            // The TypedArray is recycled after reading, as the framework requires.
            array.recycle();
        }
    }

    public void init(int iconRes, int titleRes, int startColor, int endColor) {
        tvTitle.setText(titleRes);
        ivIcon.setImageResource(iconRes);
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startColor != -1 && endColor != -1) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // The gradient runs across the full measured width, and CLAMP holds the end colors
            // beyond it.
            Shader shader = new LinearGradient(0, 0, getMeasuredWidth(), 0, new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);

            paint.setShader(shader);
            // The corner radius is 10dp converted to pixels, on both axes.
            canvas.drawRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), CommonUtil.dpToPx(10.0F), CommonUtil.dpToPx(10.0F), paint);
        }
        // The base drawing runs after the gradient so it paints on top of it.
        super.onDraw(canvas);
    }
}
