/*
 * Title bar that inflates its own layout, reads a title and an optional info URL from XML
 * attributes, and wires three click targets. The back icon calls the hosting activity's back
 * handling, while both the title and the info icon open the URL in a web-view activity. When no
 * URL is given the info icon is hidden and title clicks do nothing.
 */
package com.bm.android.thermometer.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.FeoWebViewActivity;

/**
 * desc:简洁的，有图标的toolbar item
 */
public class SimpleInfoTitleBar extends FrameLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_info)
    ImageView ivInfo;

    /**
     * Page opened by title and info clicks; null or empty disables both.
     */
    private String url;


    public SimpleInfoTitleBar(Context context) {
        this(context, null);
    }

    public SimpleInfoTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleInfoTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_simple_info_title_bar, this);
        // Binding must follow inflation so the annotated views exist when they are looked up.
        ButterKnife.bind(this);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleInfoTitleBar);

        // index 0: title text, index 1: info url
        tvTitle.setText(typedArray.getText(0));

        url = typedArray.getString(1);

        typedArray.recycle();

        if (TextUtils.isEmpty(url)) {
            ivInfo.setVisibility(GONE);
        }

    }


    @OnClick(R.id.iv_back)
    void back() {
        // Rapid repeat taps are dropped so the activity is not asked to go back twice.
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        ((Activity) getContext()).onBackPressed();
    }

    @OnClick({R.id.tv_title, R.id.iv_info})
    void clickTitle() {
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(getContext(), FeoWebViewActivity.class);
            intent.putExtra("WEBVIEW_URL", url);
            getContext().startActivity(intent);
        }
    }

}
