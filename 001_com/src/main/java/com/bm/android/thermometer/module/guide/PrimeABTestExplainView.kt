/*
 * A full-screen explanation overlay for the prime A/B test page: it inflates its layout into
 * itself, fills the second paragraph with rich text and removes itself from the hosting activity's
 * content frame when the dismiss view is tapped. The companion flag `showing` is shared across
 * instances and is only cleared here, on dismissal and on detach.
 */
package com.bm.android.thermometer.module.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PrimeABTestExplainView @JvmOverloads constructor(context: Context) : LinearLayout(context) {
    @BindView(R.id.iv_dismiss)
    lateinit var ivDismiss:View
    @BindView(R.id.tv_content2)
    lateinit var tvContent2 : TextView

    /**
     * Call only once this view has layout params, that is after it has been added to a parent,
     * because the height is written straight into them.
     */
    fun relocationDesc(height: Int) {
        layoutParams.height = height
        // Assigning the same object back goes through setLayoutParams, which requests a layout so
        // the new height takes effect.
        layoutParams = layoutParams
        // The cast assumes the dismiss view sits in a RelativeLayout; a top margin equal to the
        // status bar height keeps it clear of the status bar.
        val params = ivDismiss.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = CommonUtil.getStatusBarHeight(context)
        ivDismiss.layoutParams = params
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        showing = false
    }

    companion object {
        var showing = false
    }

    /**
     * Inflate first, then bind, then use the bound views; touching a lateinit view before
     * ButterKnife.bind would throw.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.ui_prime_test_explain,this)
        ButterKnife.bind(this)
        ivDismiss.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The cast assumes the host is a PrimeABTestActivity whose decor view holds the
                // fl_content frame this overlay was added to.
                val window: Window = (context as PrimeABTestActivity).window
                (window.decorView.findViewById<FrameLayout>(R.id.fl_content)).removeView(this@PrimeABTestExplainView)
                showing = false
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        val richTextManager = RichTextManager.getInstance()
       richTextManager.setSpanText(tvContent2, resources.getString(R.string.primepageabtest_copy_4))

        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }
}
