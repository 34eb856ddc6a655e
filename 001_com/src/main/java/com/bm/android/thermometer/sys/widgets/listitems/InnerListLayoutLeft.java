/*
 * Builds a list row with a left icon, a title, a content text and a right arrow from an inflated
 * layout. It fills them from InnerListLayoutLeft XML attributes and offers setters to change them
 * later. The layout comes from getLayout, which subclasses can override to supply their own layout
 * with the same view ids; init runs from the constructor, so an overridden getLayout is already
 * used then. Two methods play the arrow_from_right_to_down and arrow_from_down_to_right animations
 * on the arrow.
 */
package com.bm.android.thermometer.sys.widgets.listitems;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

/**
 * 列表子项布局-个人中心类.
 */
public class InnerListLayoutLeft extends BmLinearLayout {
    protected TextView titleView;
    protected TextView textViewContent;
    protected ImageView icon;
    protected ImageView rightIcon;

    /**
     * 构造.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public InnerListLayoutLeft(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    protected int getLayout() {
        return R.layout.inner_list_layout_left;
    }

    /**
     * 初始化.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    private void init(Context context, AttributeSet attrs) {
        // The layout is added as children of this view, so the findViewById calls below find its
        // ids inside it.
        View.inflate(context, getLayout(), this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InnerListLayoutLeft);
        // 标题.
        String title = a.getString(R.styleable.InnerListLayoutLeft_left_text);
        titleView = (TextView) findViewById(R.id.inner_list_layout_title);
        titleView.setText(title);
        // 消息内容.
        String content = a.getString(R.styleable.InnerListLayoutLeft_left_content);
        textViewContent = (TextView) findViewById(R.id.inner_list_layout_content);
        textViewContent.setText(content);
        // 左侧图标.
        int iconID = a.getResourceId(R.styleable.InnerListLayoutLeft_left_icon, 0);
        icon = (ImageView) findViewById(R.id.inner_list_layout_icon);
        // A resource id of 0 means the attribute was absent, and the layout's own image then
        // stays.
        if (iconID > 0) {
            icon.setImageResource(iconID);
        }
        // 是否隐藏左侧图标.
        boolean hide_icon = a.getBoolean(R.styleable.InnerListLayoutLeft_hide_left_icon, false);
        if (hide_icon) {
            icon.setVisibility(View.GONE);
        }
        // 左边内容颜色.
        int contentColor = a.getColor(R.styleable.InnerListLayoutLeft_left_content_color, 0);
        // 0 doubles as "not set", so a fully transparent content colour given in XML is ignored
        // and the layout's colour stays.
        if (contentColor != 0) {
            textViewContent.setTextColor(contentColor);
        }
        // 右侧图标.
        rightIcon = (ImageView) findViewById(R.id.inner_list_layout_right_arrow);
        //设置是否显示右侧箭头.
        boolean hide_right = a.getBoolean(R.styleable.InnerListLayoutLeft_hide_right_icon, false);
        if (hide_right) {
            // INVISIBLE keeps the arrow's space in the row. setShowRightArrow(false) differs: it
            // uses GONE and lets the row close the gap.
            rightIcon.setVisibility(View.INVISIBLE);
        }

        // The TypedArray is returned to the pool only after every attribute has been read.
        a.recycle();
    }

    /**
     * Sets icon.
     *
     * @param resID 资源id.
     */
    public void setIcon(int resID) {
        icon.setImageResource(resID);
    }

    /**
     * 设置左边栏内容.
     *
     * @param d the new content
     */
    public void setContent(String d) {
        textViewContent.setText(d);
    }

    /**
     * 设置内容颜色.
     *
     * @param id the new content color
     */
    public void setContentColor(int id) {
        // id is passed with the context to CommonUtil.getColor, so it is a resource id rather than
        // a colour value.
        textViewContent.setTextColor(CommonUtil.getColor(this.getContext(), id));
    }

    /**
     * 下拉按钮.
     */
    public void showRightIconDown() {
        // A fresh animation is loaded on every call, and startAnimation replaces any animation
        // already running on the arrow.
        Animation rightIconDown = AnimationUtils.loadAnimation(getContext(),
                R.anim.arrow_from_right_to_down);
        rightIcon.startAnimation(rightIconDown);
    }

    /**
     * 收起按钮.
     */
    public void showRightIconRight() {
        Animation rightIconDown = AnimationUtils.loadAnimation(getContext(),
                R.anim.arrow_from_down_to_right);
        rightIcon.startAnimation(rightIconDown);
    }

    /**
     * 设置标题.
     *
     * @param title the new title
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 设置标题颜色.
     *
     * @param color the new title color
     */
    public void setTitleColor(int color) {
        // color must be a colour resource id, because Resources.getColor resolves ids; an ARGB
        // value is not a valid id.
        titleView.setTextColor(getResources().getColor(color));
    }

    /**
     * Sets the show left icon.
     *
     * @param show the new show left icon
     */
    public void setShowLeftIcon(boolean show) {
        if (show) {
            icon.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the icon's space, which matches what the hide_left_icon attribute
            // does.
            icon.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the show right arrow.
     *
     * @param show the new show right arrow
     */
    public void setShowRightArrow(boolean show) {
        if (show) {
            rightIcon.setVisibility(View.VISIBLE);
        } else {
            rightIcon.setVisibility(View.GONE);
        }
    }
}
