package com.bm.android.thermometer.module.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The message-center entry in the title bars of the Me pages (iv_message in fragment_me and
 * fragment_me_partner). The pages only show or hide it.
 */
public class HomeMessageCenterView extends FrameLayout {

    public HomeMessageCenterView(@NonNull Context context) {
        super(context);
    }

    public HomeMessageCenterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMessageCenterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
