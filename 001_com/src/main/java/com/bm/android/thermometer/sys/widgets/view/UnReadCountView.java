package com.bm.android.thermometer.sys.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 未读数角标：0 时隐藏，超过 99 显示 "99+"
 */
public class UnReadCountView extends AppCompatTextView {

    private static final int MAX_COUNT = 99;

    public UnReadCountView(Context context) {
        super(context);
    }

    public UnReadCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnReadCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUnreadCount(int unreadCount) {
        if (unreadCount <= 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        setText(unreadCount > MAX_COUNT ? MAX_COUNT + "+" : String.valueOf(unreadCount));
    }
}
