package com.bm.android.thermometer.module.calendar.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView whose fling can be switched off. The three constructors let it be inflated
 * from XML or created in code.
 */
public class CalendarNestedScrollView extends NestedScrollView {
    private boolean canFling = true;

    public CalendarNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public CalendarNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCanFling(boolean canFling) {
        this.canFling = canFling;
    }

    @Override
    public void fling(int velocityY) {
        if (canFling) super.fling(velocityY);
    }
}
