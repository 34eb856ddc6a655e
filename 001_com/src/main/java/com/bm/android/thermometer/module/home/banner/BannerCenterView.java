/*
 * Abstract center block for home banner cards. Each subclass supplies a layout id, which the
 * constructor inflates into this RelativeLayout before it looks up the CountView with id tv_data.
 * The public setters and the animation method forward to that CountView and do nothing when the
 * layout has no such view.
 */
package com.bm.android.thermometer.module.home.banner;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.CountView;

public abstract class BannerCenterView extends RelativeLayout {
    /**
     * 中心数据
     */
    protected CountView tvData;

    public BannerCenterView(Context context) {
        this(context, null);
    }

    public BannerCenterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerCenterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // getLayoutId is called from the constructor, so a subclass must return its id without
        // relying on its own fields, which are not yet initialized at this point.
        inflate(context, getLayoutId(), this);
        ButterKnife.bind(this);
        tvData = (CountView) findViewById(R.id.tv_data);
    }

    public void showNumberWithAnimation(float number, long duration,
                                        Animator.AnimatorListener listener) {
        if (tvData != null) {
            tvData.showNumberWithAnimation(number, duration, listener);
        }
    }

    public void setData(String data) {
        if (tvData != null) {
            tvData.setText(data);
        }
    }

    public void setData(float data) {
        if (tvData != null) {
            tvData.setFloatNumber(data);
        }
    }

    protected abstract int getLayoutId();
}
