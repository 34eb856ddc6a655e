/*
 * A LinearLayout that inflates ui_pregnant_take_photo into itself and binds the inner
 * ll_take_view. It overrides setOnClickListener to pass the listener to that inner view, so clicks
 * register only on that area and not on the whole layout.
 */
package com.bm.android.thermometer.module.home.pregnancy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.bm.android.thermometer.R

class PregnantTakePhotoView : LinearLayout {

    @BindView(R.id.ll_take_view)
    lateinit var llTakeView: View

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.ui_pregnant_take_photo, this)
        // Binding must follow inflation, because the bound view only exists after the layout is
        // inflated into this view.
        ButterKnife.bind(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.ui_pregnant_take_photo, this)
        ButterKnife.bind(this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.ui_pregnant_take_photo, this)
        ButterKnife.bind(this)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        llTakeView.setOnClickListener(l)
    }
}
