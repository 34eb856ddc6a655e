/*
 * Banner header that loads an image from a given source and scrolls its content 1.25 times faster
 * than the page. Its collapse distance is two thirds of its height below the status bar, plus
 * 10dp.
 */
package com.bm.android.thermometer.module.prime.widgets.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;

public class PrimeGiftHeader extends FrameLayout implements IPrimeHeader {

    @BindView(R.id.iv_prime)
    ImageView ivPrime;

    public PrimeGiftHeader(Context context) {
        this(context, null);
    }

    public PrimeGiftHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrimeGiftHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_prime_gift_header, this);
        ButterKnife.bind(this);
    }

    public void setBanner(String banner) {
        BelvatixImageUtils.load(getContext(), banner, ivPrime);
    }

    @Override
    public int getHeaderOffset() {
        int height = getHeight();
        // Multiplying before dividing keeps precision in integer math. For example, height 600
        // with a 60px status bar gives (540*2)/3 = 360, plus 10dp in pixels.
        return (height - CommonUtil.getStatusBarHeight(getContext())) * 2 / 3 + CommonUtil.dpToPx(10f);
    }

    @Override
    public void setScrollOffset(int verticalOffset, int total) {
        // verticalOffset -100 gives scrollTo(0, 125), moving the image up 125px. The int cast
        // truncates fractional results.
        scrollTo(0, (int) (verticalOffset * -1.25f));
    }
}
