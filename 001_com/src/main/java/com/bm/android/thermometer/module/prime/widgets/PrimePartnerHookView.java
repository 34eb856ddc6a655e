package com.bm.android.thermometer.module.prime.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The partner entry of the Prime hook page; the root view (tv_partner) of include_prime_partner.
 */
public class PrimePartnerHookView extends AppCompatTextView {

    public PrimePartnerHookView(Context context) {
        super(context);
    }

    public PrimePartnerHookView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
