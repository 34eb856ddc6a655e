/*
 * Draws an overlay that dims its area with translucent black and cuts a rounded transparent hole
 * over a target rectangle, with guide text shown above the hole. onDraw erases the hole using the
 * CLEAR paint, and setPosition updates both the hole and the text offset before asking for a
 * redraw. The rectangle is drawn in this view's own coordinates. Tapping the inflated root removes
 * the overlay from its parent.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.base.libs.R
import com.basic.util.click
import com.basic.util.CommonUtil
import com.bm.android.thermometer.databinding.UiCustomizeGuideBinding
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.storage.mark.ProviderHelper

class CustomizeGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var shadePaint: Paint = Paint()
    /**
     * This starts empty, so no hole is cut until setPosition gives it bounds.
     */
    private var rec: RectF = RectF()

    val markManager: MarkManager = ProviderHelper.getMarkManager()

    val binding = UiCustomizeGuideBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        shadePaint.isAntiAlias = true
        // CLEAR erases the pixels under the shape instead of painting them, so the paint's color
        // has no visible effect.
        shadePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        shadePaint.color = Color.WHITE

        // ViewGroups skip onDraw by default, so without this call the hole would never be drawn.
        setWillNotDraw(false)
        // A software layer gives the view its own offscreen buffer, so CLEAR exposes what lies
        // behind the view rather than a black area.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setBackgroundColor(resources.getColor(R.color.black_transparent_40, null))
        binding.root.click {
            dismiss()
        }
    }

    private fun dismiss() {
        parent?.let {
            (it as ViewGroup).removeView(this)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(rec, CommonUtil.dpToPx(15f).toFloat(), CommonUtil.dpToPx(15f).toFloat(), shadePaint)
    }

    fun setPosition(recTop: Int, recBottom: Int, recLeft: Int, recRight: Int) {
        val params = binding.tvGuide.layoutParams as FrameLayout.LayoutParams
        // The guide text sits 45dp above the hole's top. For example, with recTop 300px at density
        // 2, topMargin is 300 - 90 = 210px.
        params.topMargin = recTop - CommonUtil.dpToPx(45f)
        rec.left = recLeft.toFloat()
        rec.right = recRight.toFloat()
        rec.top = recTop.toFloat()
        rec.bottom = recBottom.toFloat()
        invalidate()
    }

}
