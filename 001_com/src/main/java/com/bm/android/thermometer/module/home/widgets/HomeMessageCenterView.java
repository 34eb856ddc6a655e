package com.bm.android.thermometer.module.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.ARouterPath;
import com.bm.android.thermometer.R;

/**
 * The message-center entry in the title bars of the Me pages (iv_message in fragment_me and
 * fragment_me_partner): the message icon, a tap opens the message center. The pages only show or
 * hide it.
 */
public class HomeMessageCenterView extends FrameLayout {

    public HomeMessageCenterView(@NonNull Context context) {
        this(context, null);
    }

    public HomeMessageCenterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMessageCenterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.content_pop_icon_message);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> ARouter.getInstance().build(ARouterPath.MessageCenter).navigation(getContext()));
    }
}
