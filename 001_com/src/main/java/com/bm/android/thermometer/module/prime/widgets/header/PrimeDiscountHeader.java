/*
 * Banner header that loads an image from a given source and scrolls its content faster than the
 * page. getHeaderOffset tells the host to collapse it by its full height.
 */
package com.bm.android.thermometer.module.prime.widgets.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;

public class PrimeDiscountHeader extends FrameLayout implements IPrimeHeader {

    @BindView(R.id.iv_discount)
    ImageView ivDiscount;

    public PrimeDiscountHeader(Context context) {
        this(context, null);
    }

    public PrimeDiscountHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrimeDiscountHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_prime_discount_header, this);
        ButterKnife.bind(this);
    }

    public void setBanner(String banner) {
        // The banner string is passed straight to the app's image-loading helper, with ivDiscount
        // as the target.
        BelvatixImageUtils.load(getContext(), banner, ivDiscount);
    }

    @Override
    public int getHeaderOffset() {
        return getHeight();
    }

    @Override
    public void setScrollOffset(int verticalOffset, int total) {
        // Negating the offset turns upward page movement into a positive scrollY, which shifts the
        // content up. For example, -100 gives 120. The int cast truncates, so -7 gives 8 (from
        // 8.4).
        scrollTo(0, (int) -(verticalOffset * 1.2f));
    }
}
