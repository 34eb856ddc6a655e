/*
 * A compound row view that inflates R.layout.ui_entrance into itself, keeps references to its left
 * icon, text and red-dot image, and then fills the icon and text from XML attributes. initView
 * must run before parseAttrs, because parseAttrs writes into the views that initView looks up.
 * After construction, setRedPointVisiblity shows or hides the red dot.
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class EntranceView extends RelativeLayout {

    private ImageView ivLeft;
    private TextView tvContent;
    private ImageView redPoint;
    private Context context;

    public EntranceView(Context context) {
        this(context, null);
    }

    public EntranceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EntranceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        parseAttrs(context, attrs, defStyleAttr);
    }

    /**
     * 设置红点的可见性
     */
    public void setRedPointVisiblity(boolean visiblity){
        if (visiblity){
            redPoint.setVisibility(VISIBLE);
        }else {
            // INVISIBLE hides the dot but keeps its space, so the row layout does not shift when
            // the dot toggles.
            redPoint.setVisibility(INVISIBLE);
        }
    }

    private void parseAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EntranceView, defStyleAttr, 0);

        // The default of -1 means the attribute was not set, and then the icon keeps whatever the
        // inflated layout gave it.
        int resourceId = array.getResourceId(R.styleable.EntranceView_entranceView_left_drawable, -1);
        if (resourceId != -1) {
            ivLeft.setImageDrawable(context.getResources().getDrawable(resourceId));
        }
        // This is null when the attribute is absent, which leaves the text empty.
        String content = array.getString(R.styleable.EntranceView_entranceView_content);
        tvContent.setText(content);
        // The TypedArray is released only after both attributes have been read.
        array.recycle();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.ui_entrance, this);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        tvContent = (TextView) findViewById(R.id.tv_content);
        redPoint = (ImageView) findViewById(R.id.iv_red_point);
    }

}
