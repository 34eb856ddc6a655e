/*
 * Builds a list row with a title on the left and, on the right, either a content text or an icon
 * image. The row also has an arrow, a loading indicator and a red dot, all inflated from one
 * layout and set from InnerListLayoutRight attributes. show_icon picks whether the icon or the
 * content is visible, and show_arrow and show_refresh toggle the other two. The setters and
 * refresh methods change these views after construction.
 */
package com.bm.android.thermometer.sys.widgets.listitems;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.imageview.RedPointImageView;
import com.bm.android.thermometer.sys.widgets.loading.LoadingImageView;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

/**
 * 列表子项布局-个人中心类.
 */
public class InnerListLayoutRight extends BmLinearLayout {
    protected TextView contentTextView;
    protected ImageView iconImageView;
    protected TextView titleTextView;
    protected ImageView rightArrow;
    /**
     * Visible only when show_refresh is set. doRefresh and stopRefresh do nothing while it or any
     * ancestor is hidden.
     */
    protected LoadingImageView rightRefresh;
    protected RedPointImageView redPointImageView;

    /**
     * 构造.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public InnerListLayoutRight(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    /**
     * 初始化.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.inner_list_layout_right, this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InnerListLayoutRight);

        // 标题.
        String title = a.getString(R.styleable.InnerListLayoutRight_right_title);
        titleTextView = (TextView) findViewById(R.id.inner_list_layout_title);
        titleTextView.setText(title);
        boolean show_icon = a.getBoolean(R.styleable.InnerListLayoutRight_show_icon, false);
        contentTextView = (TextView) findViewById(R.id.inner_list_layout_content);
        iconImageView = (ImageView) findViewById(R.id.inner_list_layout_icon);
        // The icon and the content text are mutually exclusive. With show_icon true the icon shows
        // and the content is GONE; otherwise the reverse holds. show_icon defaults to false, so
        // content text is the default.
        if (show_icon) {
            iconImageView.setVisibility(View.VISIBLE);
            contentTextView.setVisibility(View.GONE);
            // 头像.
            int iconID = a.getResourceId(R.styleable.InnerListLayoutRight_icon_right, 0);
            // 0 means icon_right was not given, so the layout's default image stays.
            if (iconID > 0) {
                iconImageView.setImageResource(iconID);
            }
        } else {
            iconImageView.setVisibility(View.GONE);
            contentTextView.setVisibility(View.VISIBLE);
            // 右边内容.
            String content = a.getString(R.styleable.InnerListLayoutRight_right_content);
            // right_content is read only in this branch, so it is ignored when show_icon is true;
            // setContent still writes to the hidden view.
            contentTextView.setText(content);
        }

        // Unlike the other flags, show_arrow defaults to true, so rows show the arrow unless told
        // otherwise.
        boolean show_arrow = a.getBoolean(R.styleable.InnerListLayoutRight_show_arrow, true);
        rightArrow = (ImageView) findViewById(R.id.inner_list_layout_right_arrow);
        if (show_arrow) {
            rightArrow.setVisibility(View.VISIBLE);
        } else {
            rightArrow.setVisibility(View.GONE);
        }

        boolean show_refresh = a.getBoolean(R.styleable.InnerListLayoutRight_show_refresh, false);
        rightRefresh = (LoadingImageView) findViewById(R.id.inner_list_layout_right_refresh);
        if (show_refresh) {
            rightRefresh.setVisibility(View.VISIBLE);
        } else {
            rightRefresh.setVisibility(View.GONE);
        }

        a.recycle();

        // 红点.
        redPointImageView = (RedPointImageView) findViewById(R.id.redPoint);
    }

    /**
     * Sets icon.
     *
     * @param src the new icon
     */
    public void setIcon(Bitmap src) {
        // The bitmap is seen only if the icon was made visible through show_icon; otherwise the
        // view stays GONE.
        iconImageView.setImageBitmap(src);
    }

    /**
     * Sets the content.
     *
     * @param d the new content
     */
    public void setContent(String d) {
        contentTextView.setText(d);
    }

    /**
     * 设置右边栏内容.
     *
     * @param d   内容
     * @param tf  字体
     */
    public void setContent(String d, Typeface tf) {
        contentTextView.setText(d);
        contentTextView.setTypeface(tf);
    }

    /**
     * 设置标题.
     *
     * @param title the new title
     */
    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    /**
     * 设置标题.
     *
     * @param title the new title
     * @param tf   the typeface
     */
    public void setTitle(String title, Typeface tf) {
        titleTextView.setText(title);
        titleTextView.setTypeface(tf);
    }

    /**
     * Do refresh.
     */
    public void doRefresh() {
        // isShown is true only when this view and all its ancestors are visible and it is attached
        // to a window. A refresh view hidden by show_refresh false is therefore never started.
        if (rightRefresh.isShown()) {
            rightRefresh.start();
        }
    }

    /**
     * Stop refresh.
     */
    public void stopRefresh() {
        // Guarded the same way as doRefresh, so end runs only while the refresh view is shown.
        if (rightRefresh.isShown()) {
            rightRefresh.end();
        }
    }

    /**
     * Show red point.
     */
    public void showRedPoint() {
        redPointImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Hide red point.
     */
    public void hideRedPoint() {
        redPointImageView.setVisibility(View.GONE);
    }

    public void setContentHint(String hint) {
        // The hint appears only while the content text is empty and the content view is visible.
        contentTextView.setHint(hint);
    }
    public ImageView getIconImageView() {
        return iconImageView;
    }
}
