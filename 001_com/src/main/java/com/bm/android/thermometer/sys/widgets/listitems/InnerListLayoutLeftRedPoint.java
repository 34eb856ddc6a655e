/*
 * Extends the left-aligned list row with a red-dot button that can be shown or hidden. It supplies
 * its own layout through getLayout, so the superclass constructor already inflates that layout and
 * binds the inherited views. This init then inflates it again, rereads the InnerListLayoutLeft
 * attributes and looks the views up once more, adding the red dot.
 */
package com.bm.android.thermometer.sys.widgets.listitems;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.android.thermometer.sys.widgets.R;

/**
 * 带红点.
 */

public class InnerListLayoutLeftRedPoint extends InnerListLayoutLeft {
    protected Button redPoint;

    /**
     * 构造.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public InnerListLayoutLeftRedPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.inner_list_layout_left_red_point;
    }

    /**
     * 初始化.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(context, getLayout(), this);

        // The superclass styleable is reused, so the left_text, left_content, left_icon and
        // left_content_color attributes work unchanged.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InnerListLayoutLeft);
        // 标题.
        String title = a.getString(R.styleable.InnerListLayoutLeft_left_text);
        ((TextView) findViewById(R.id.inner_list_layout_title)).setText(title);
        // 消息内容.
        String content = a.getString(R.styleable.InnerListLayoutLeft_left_content);
        textViewContent = (TextView) findViewById(R.id.inner_list_layout_content);
        textViewContent.setText(content);
        // 左侧图标.
        int iconID = a.getResourceId(R.styleable.InnerListLayoutLeft_left_icon, 0);
        if (iconID > 0) {
            // At this point icon is still the view bound by the superclass init; it is looked up
            // again only after the attributes are applied.
            icon.setImageResource(iconID);
        }

        int contentColor = a.getColor(R.styleable.InnerListLayoutLeft_left_content_color, 0);
        if (contentColor != 0) {
            textViewContent.setTextColor(contentColor);
        }

        a.recycle();

        // 左侧图标.
        icon = (ImageView) findViewById(R.id.inner_list_layout_icon);

        redPoint = (Button) findViewById(R.id.redPoint);
        //右侧图标.
        rightIcon = (ImageView) findViewById(R.id.inner_list_layout_right_arrow);
    }

    /**
     * 显示红点.
     *
     * @param isShow true为显示
     */
    public void showRedPoint(boolean isShow) {
        if (isShow) {
            redPoint.setVisibility(View.VISIBLE);
        } else {
            redPoint.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示红点.
     *
     * @return true表示显示
     */
    public boolean isShowRedPoint() {
        // Reports only this view's own visibility flag, not whether the row is actually on screen.
        return redPoint.getVisibility() == View.VISIBLE;
    }

}
