/*
 * A FrameLayout that keeps references to a CoordinatorLayout child and a PrimeSKUSelectorView
 * child, found by scanning its direct children.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bm.android.thermometer.module.prime.widgets.PrimeSKUSelectorView;

public class PrimeSkuFrameLayout extends FrameLayout{
    private CoordinatorLayout coordinatorLayout;
    private PrimeSKUSelectorView primeSKUSelectorView;

    public PrimeSkuFrameLayout(@NonNull Context context) {
        super(context);
    }

    public PrimeSkuFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PrimeSkuFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only direct children are checked. If several match, the last one wins. A lookup is skipped
     * once its field is non-null, so children added or swapped later are not picked up.
     */
    private void init() {
        if (coordinatorLayout == null){
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof CoordinatorLayout) {
                    this.coordinatorLayout = (CoordinatorLayout) getChildAt(i);
                }
            }
        }

        if (primeSKUSelectorView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof PrimeSKUSelectorView) {
                    this.primeSKUSelectorView = (PrimeSKUSelectorView) getChildAt(i);
                }
            }
        }
    }
}
