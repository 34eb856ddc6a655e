/*
 * Draws a card background image behind this layout's children and sizes the layout to that image.
 * A drawable resource is read from the layout attributes or set later. It is decoded and paired
 * with a translucent copy in a state list, so the card dims while pressed. Skin changes rebuild
 * the same list from the stored resource id.
 */
package com.bm.android.thermometer.widgets.group

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes

import com.bm.android.thermometer.R

import skin.support.widget.SkinCompatSupportable

class CardRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), SkinCompatSupportable {

    /**
     * Added at child index 0, so it sits beneath every other child; its measured size becomes this
     * layout's size.
     */
    private val bg = ImageView(context)

    private val paint = Paint().apply {
        isAntiAlias = true
        // Alpha 200 of 255 gives the pressed copy about 78% opacity.
        alpha = 200
    }

    /**
     * Reused across calls; setBitmap retargets it to each new bitmap before drawing.
     */
    private val canvas = Canvas()

    private var drawableResId: Int = 0

    /**
     * This runs after bg, paint and canvas are set, because those properties are declared above
     * this block, and setDrawableResource needs all three.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.CardRelativeLayout, defStyleAttr, 0)
            .apply {
                // Falls back to insight_card_analysis when the attribute is not set.
                drawableResId = getResourceId(0, R.drawable.insight_card_analysis)
                setDrawableResource(drawableResId)
                recycle()
            }

        bg.apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            scaleType = ImageView.ScaleType.FIT_START
            adjustViewBounds = true
        }

        addView(bg, 0)
    }

    /**
     * Children are measured first, then the result is replaced by the image's size: with
     * match-parent width, FIT_START and adjustViewBounds, a 2:1 image measured 300 px wide gives a
     * 300x150 card.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(bg.measuredWidth, bg.measuredHeight)
    }

    fun setDrawableResource(@DrawableRes drawableResId: Int) {
        this.drawableResId = drawableResId

        val drawable = StateListDrawable()

        val highlightBmp = BitmapFactory.decodeResource(resources, drawableResId)
        val largeBmp = Bitmap.createBitmap(highlightBmp.width, highlightBmp.height, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(largeBmp)
        canvas.drawBitmap(highlightBmp, 0f, 0f, paint) // Translucent copy used for the pressed state

        // The pressed entry must be added before the empty state set, since a state list uses the
        // first match and an empty set matches every state.
        drawable.addState(intArrayOf(android.R.attr.state_pressed), BitmapDrawable(largeBmp))
        drawable.addState(intArrayOf(), BitmapDrawable(highlightBmp))

        bg.setImageDrawable(drawable)
    }

    /**
     * Called on a skin change; rebuilds both states by decoding the stored resource id again
     * through resources.
     */
    override fun applySkin() {
        setDrawableResource(drawableResId)
    }
}
