/*
 * Back button that shows a grey back icon and handles its own clicks. If an outer listener is set,
 * that listener handles the click; otherwise the hosting Activity is finished. Every click is also
 * reported to the analytics helper.
 */
package com.bm.android.signup.singup3.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bm.android.thermometer.sys.widgets.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GoBackImageView : ImageView, View.OnClickListener {

    private var outerOnClickListener: OnClickListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setImageResource(R.drawable.btn_back_grey)
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        outerOnClickListener?.onClick(this) ?: run {
            (context as? Activity)?.finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Use this instead of setOnClickListener, which would replace the view's own handler and lose
     * the finish fallback and the tracking.
     */
    fun setOuterOnClickListener(listener: OnClickListener) {
        outerOnClickListener = listener
    }
}
