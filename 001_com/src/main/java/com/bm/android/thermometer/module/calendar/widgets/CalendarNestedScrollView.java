package com.bm.android.thermometer.module.calendar.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * Adds no behaviour to NestedScrollView. The three constructors let it be inflated from XML or
 * created in code.
 */
public class CalendarNestedScrollView extends NestedScrollView {
    public CalendarNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public CalendarNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
