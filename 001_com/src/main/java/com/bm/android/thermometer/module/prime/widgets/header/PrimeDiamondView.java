/*
 * Top bar holding a back button and a diamond logo that shrinks and rises as the page scrolls. The
 * constructor inflates and binds the views, defers setting its own top margin to the status-bar
 * height, and caches the logo's resting top margin. setScrollPercent then interpolates the logo's
 * scale and top margin from that cached value. showDiamond hides or shows the logo, and the back
 * button forwards to the hosting activity.
 */
package com.bm.android.thermometer.module.prime.widgets.header;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;

public class PrimeDiamondView extends FrameLayout {

    @BindView(R.id.iv_diamond)
    ImageView ivDiamond;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private float logoMarginTop;

    public PrimeDiamondView(Context context) {
        this(context, null);
    }

    public PrimeDiamondView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrimeDiamondView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_prime_diamond, this);
        ButterKnife.bind(this);
        // Deferred with post because the layout params exist only once the view has a parent. The
        // cast requires that parent to supply margin params.
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                layoutParams.topMargin = CommonUtil.getStatusBarHeight(context);
                setLayoutParams(layoutParams);
            }
        });
        // The logo's resting top margin, used as the upper bound in getLogoMarginTopInPercent.
        logoMarginTop = getResources().getDimension(R.dimen.prime_logo_margin_top);
    }

    public void setBackIcon(@DrawableRes int resId) {
        ivBack.setImageResource(resId);
    }

    public void setScrollPercent(float percent) {
        // A NaN percent, as 0/0 would give, is treated as fully expanded.
        if (Float.isNaN(percent)) percent = 0;
        float scale = getDiamondScale(percent);
        ivDiamond.setScaleX(scale);
        ivDiamond.setScaleY(scale);

        // The cast assumes ivDiamond sits inside a RelativeLayout in the inflated layout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivDiamond.getLayoutParams();
        lp.topMargin = (int) getLogoMarginTopInPercent(percent);
        ivDiamond.setLayoutParams(lp);
    }

    public void showDiamond(boolean show) {
        ivDiamond.setVisibility(show ? VISIBLE : GONE);
    }

    private float getLogoMarginTopInPercent(float percent) {
        // Linear from logoMarginTop at percent 0 down to 0 at percent 1. For example, 40px at
        // percent 0.25 gives 30px.
        float max = logoMarginTop;
        float min = 0;
        return min + (max - min) * (1 - percent);
    }

    /**
     * Requires the view's context to be an Activity, since it is cast to one.
     */
    @OnClick(R.id.iv_back)
    void onClick() {
        ((Activity) getContext()).onBackPressed();
    }

    private float getDiamondScale(float percent) {
        // Percent 0.5 gives 1 - 0.3*0.5 = 0.85. Full collapse gives 0.7.
        return 1f + (-IPrimeHeader.Min_PRIME_TV_SCALE * percent);
    }

}
