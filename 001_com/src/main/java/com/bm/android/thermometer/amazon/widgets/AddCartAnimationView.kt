package com.bm.android.thermometer.amazon.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The add-to-cart animation layer of activity_commodity_detail_new (anima_add_cart).
 */
class AddCartAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
