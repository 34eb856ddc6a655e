/*
 * A FrameLayout that, while needIntercept is set, claims each touch event for itself rather than
 * its children; otherwise it uses the default interception.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.btest

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class SelectInterceptFrameLayout@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr){
    private var needIntercept = false

    fun setNeedIntercept(needIntercept:Boolean){
        this.needIntercept=needIntercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return  if(needIntercept) true
        else super.onInterceptTouchEvent(ev)
    }
}
