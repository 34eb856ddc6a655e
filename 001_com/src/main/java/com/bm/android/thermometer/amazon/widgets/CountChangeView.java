/*
 * Builds its three text views in code and lays them out in a horizontal row. A minus or plus click
 * compares currentNumber with 1 or with inventory. Inside that range the click steps the count
 * through setCurrentNumber, which updates the text and the change listener, and then calls the
 * minus or plus callback. At a bound the click calls only the warn listener. Callers set inventory
 * and the listeners, and any of these may be left null.
 */
package com.bm.android.thermometer.amazon.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.basic.util.CommonUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Minus / count / plus control of the cart rows and the commodity sheet. The count stays between 1
 * and the inventory; going past either end asks the warn listener instead of changing it.
 */
public class CountChangeView extends LinearLayout {

    /**
     * Lower bound that minus clicks check against; it is also the starting count.
     */
    private static final int MIN_NUMBER = 1;

    public interface OnChangeValueListener {
        void onChangeValue(int value);
    }

    public interface OnWarnListener {
        void onWarningForInventory(int inventory);

        void onWarningForBuyMax(int max);

        void onWarningForBuyMin(int min);
    }

    private final TextView tvMinus;
    private final TextView tvNumber;
    private final TextView tvPlus;
    private OnChangeValueListener onChangeValueListener;
    private OnWarnListener onWarnListener;
    private Function0<Unit> onPlusClickListener;
    private Function0<Unit> onMinusClickListener;
    private int currentNumber = MIN_NUMBER;
    /**
     * With no inventory set, plus is blocked only at Integer.MAX_VALUE; that same check keeps
     * currentNumber + 1 from overflowing.
     */
    private int inventory = Integer.MAX_VALUE;

    public CountChangeView(Context context) {
        this(context, null);
    }

    public CountChangeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountChangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvMinus = new TextView(context);
        tvNumber = new TextView(context);
        tvPlus = new TextView(context);
        tvMinus.setText("-");
        tvPlus.setText("+");
        tvNumber.setGravity(Gravity.CENTER);
        // Shows the starting count before any call to setCurrentNumber.
        tvNumber.setText(String.valueOf(currentNumber));
        // Minus and plus take a finger: 40dp squares with their sign centred.
        int touchSize = CommonUtil.dpToPx(40f);
        for (TextView sign : new TextView[]{tvMinus, tvPlus}) {
            sign.setMinWidth(touchSize);
            sign.setMinHeight(touchSize);
            sign.setGravity(Gravity.CENTER);
        }
        addView(tvMinus);
        addView(tvNumber);
        addView(tvPlus);
        tvMinus.setOnClickListener(v -> {
            // Example: at count 1 a minus click only reports onWarningForBuyMin(1); at count 2 it
            // steps the count to 1.
            if (currentNumber <= MIN_NUMBER) {
                if (onWarnListener != null) {
                    onWarnListener.onWarningForBuyMin(MIN_NUMBER);
                }
            } else {
                setCurrentNumber(currentNumber - 1);
                // Runs after the count has changed, so the callback reads the new value from
                // getCurrentNumber.
                if (onMinusClickListener != null) {
                    onMinusClickListener.invoke();
                }
            }
        });
        tvPlus.setOnClickListener(v -> {
            // Example: with inventory 3 and count 3, plus reports onWarningForInventory(3) and
            // keeps the count; at count 2 it steps the count to 3.
            if (currentNumber >= inventory) {
                if (onWarnListener != null) {
                    onWarnListener.onWarningForInventory(inventory);
                }
            } else {
                setCurrentNumber(currentNumber + 1);
                if (onPlusClickListener != null) {
                    onPlusClickListener.invoke();
                }
            }
        });
    }

    /** Shows the count and tells the change listener. */
    public void setCurrentNumber(int number) {
        // Only the click handlers check 1..inventory; a value passed here is stored, shown and
        // reported to the change listener as given.
        currentNumber = number;
        tvNumber.setText(String.valueOf(number));
        if (onChangeValueListener != null) {
            onChangeValueListener.onChangeValue(number);
        }
    }

    public int getCurrentNumber() {
        return currentNumber;
    }

    public int getNumber() {
        return currentNumber;
    }

    /**
     * Leaves the current count alone; if the count is at or above the new inventory, plus clicks
     * only warn, while minus still steps down.
     */
    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setOnChangeValueListener(OnChangeValueListener listener) {
        onChangeValueListener = listener;
    }

    public OnWarnListener getOnWarnListener() {
        return onWarnListener;
    }

    public void setOnWarnListener(OnWarnListener listener) {
        onWarnListener = listener;
    }

    public Function0<Unit> getOnPlusClickListener() {
        return onPlusClickListener;
    }

    public void setOnPlusClickListener(Function0<Unit> listener) {
        onPlusClickListener = listener;
    }

    public Function0<Unit> getOnMinusClickListener() {
        return onMinusClickListener;
    }

    public void setOnMinusClickListener(Function0<Unit> listener) {
        onMinusClickListener = listener;
    }
}
