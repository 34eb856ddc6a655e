/*
 * Inflates its own layout into itself and exposes a setter for the one text it shows.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;

/**
 * Introduction line under the prime header of PrimeSubView (layout ui_prime_bezie_view).
 */
public class PrimeBezieView extends LinearLayout {
    @BindView(R.id.tv_prime_introduce) TextView tvPrimeIntroduce;

    public PrimeBezieView(Context context) {
        super(context);
        init(context);
    }

    public PrimeBezieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PrimeBezieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing this as root attaches the inflated views as children of this layout.
        LayoutInflater.from(context).inflate(R.layout.ui_prime_bezie_view, this);
        // Must follow the inflate call, because the bound TextView exists only after inflation.
        ButterKnife.bind(this);
    }

    /**
     * resId must name a string resource; setText(int) resolves it through the view's resources.
     */
    public void setIntroduceContent(int resId) {
        tvPrimeIntroduce.setText(resId);
    }
}
