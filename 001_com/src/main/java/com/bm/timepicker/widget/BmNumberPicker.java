package com.bm.timepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The app's number wheel: a NumberPicker whose value listener may also be written against
 * BmNumberPicker.
 */
public class BmNumberPicker extends NumberPicker {

    /**
     * A value listener that receives the BmNumberPicker itself.
     */
    public interface OnValueChangeListener extends NumberPicker.OnValueChangeListener {

        void onValueChange(BmNumberPicker picker, int oldVal, int newVal);

        @Override
        default void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            onValueChange((BmNumberPicker) picker, oldVal, newVal);
        }
    }

    public BmNumberPicker(Context context) {
        super(context);
    }

    public BmNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BmNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
