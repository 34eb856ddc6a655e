/*
 * Darkens the screen with a shadow-coloured overlay, fills in a promotional text and a button
 * label, and cuts transparent rounded holes over each view in guideWidgets so those views show
 * through. Both labels are chosen once, at construction, from the user type and the first plan in
 * PrimeManager. Tapping either the button's inner text view or the content area calls
 * gotoUnSubPrime. Holes are recomputed from the targets' current window positions on every onDraw,
 * so callers set guideWidgets and then invalidate.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import cn.belvatix.be.model.UserType

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.UiNewPrimeHorizontalCurveBinding

open class NewPrimeHorizontalCurveHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        NewBasePrimeHintView(context, attrs, defStyleAttr) {

    val paint: Paint
    /**
     * Views to leave uncovered, each with its corner radius in dp; assigning a new list does not
     * redraw by itself.
     */
    var guideWidgets: List<GuideWidgetInfo> = emptyList()

    /**
     * Reused buffer for getLocationInWindow, so onDraw allocates nothing per target.
     */
    var position = intArrayOf(0, 0)

    val binding = UiNewPrimeHorizontalCurveBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Without this the base view would skip onDraw and no holes would be cut.
        this.setWillNotDraw(false)
        // A software layer gives the view its own bitmap, so the CLEAR paint erases this view's
        // pixels, shadow background included, and the content beneath shows through.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setBackgroundColor(resources.getColor(R.color.prime_hint_shadow))

        paint = Paint()
        paint.isAntiAlias = true
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        paint.color = 0x00000000

        //初始化txt
        binding.tvInsight.text =
                resources.getString(
                        when {
                            UserInstance.getUserStorage().type == UserType.PREGNANCY_DETECTION.value -> R.string.picture_curve_content1
                            UserInstance.getUserStorage().type == UserType.CONCEPTION.value -> R.string.prime_text_abtest_ttc_b_chart_interpreted
                            else -> R.string.prime_text_abtest_ttt_b_chart_interpreted
                        }
                )


        rlContent = binding.rlContent
        binding.btnFlash.setText(
                    when {
                        // The plan's own analysisText is used when present; otherwise the
                        // free-trial wording appears only on the Google Play channel, for users
                        // who never had a free trial.
                        PrimeManager.getInstance().plansList.isNullOrEmpty() || TextUtils.isEmpty(PrimeManager.getInstance().plansList.get(0).analysisText) -> {
                            if (PrimeManager.getInstance().hasHistoryFreeTrial() || !CommonUtil.isGooglePlayChannel(context)) {
                                context.resources.getString(R.string.analysispagebutton_nofreetrial)
                            } else {
                                context.resources.getString(R.string.analysispagebutton_freetrial)
                            }
                        }
                        else -> PrimeManager.getInstance().plansList[0].analysisText
                    }
        )

        binding.btnFlash.findViewById<View>(R.id.tv_flash).setOnClickListener { gotoUnSubPrime() }
        binding.rlContent.setOnClickListener { gotoUnSubPrime() }

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        guideWidgets.forEach {
            it.view.getLocationInWindow(position)
            val left = 1.0f * position[0]
            val top = 1.0f * position[1]
            // The radius is stored in dp and converted to pixels here.
            val corner = CommonUtil.dpToPx(it.corner.toFloat())
            canvas?.drawRoundRect(left, top, left + it.view.width, top + it.view.height, corner.toFloat(), corner.toFloat(), paint)
        }
    }
}
