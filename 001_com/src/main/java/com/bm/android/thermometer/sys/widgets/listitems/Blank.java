package com.bm.android.thermometer.sys.widgets.listitems;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bm.android.thermometer.sys.widgets.R;

/**
 * 空白栏.
 */
public class Blank extends LinearLayout {
    protected ViewGroup blankView;

    /**
     * 构造.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public Blank(Context context, AttributeSet attrs) {
        // Layout inflation calls this constructor; attributes from XML are applied in init.
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 构造.
     *
     * @param context the context
     * @param attrs   the attrs
     * @param color   颜色.
     * @param height  高度.
     */
    public Blank(Context context, AttributeSet attrs, int color, int height) {
        super(context, attrs);
        // init runs first, so the color and height passed here override any values from attrs.
        init(context, attrs);
        setColor(color);
        setHeight(height);
    }

    /**
     * 初始化.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.blank, this);

        // Must come after inflate, since blankView lives in the inflated layout; both setters rely
        // on it.
        blankView = (ViewGroup) findViewById(R.id.blank);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Blank);
        boolean has_blank_color = a.hasValue(R.styleable.Blank_blank_color);
        int blank_color = a.getColor(R.styleable.Blank_blank_color, -1);
        float blank_height = a.getDimensionPixelSize(R.styleable.Blank_blank_height, 0);

        a.recycle();
        // 0 is the default when blank_height is absent; the layout's own minimum height is then
        // kept.
        if (blank_height > 0.1) {
            blankView.setMinimumHeight((int) blank_height);
        }
        // When blank_color is absent, the layout's own background is kept.
        if (has_blank_color) {
            blankView.setBackgroundColor(blank_color);
        }
    }

    /**
     * 设置颜色.
     *
     * @param color the new color
     */
    public void setColor(int color) {
        blankView.setBackgroundColor(color);
    }

    /**
     * 设置高度.
     *
     * @param height the new height
     */
    public void setHeight(int height) {
        blankView.setMinimumHeight(height);
    }
}
