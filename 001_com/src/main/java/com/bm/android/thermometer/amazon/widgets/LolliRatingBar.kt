/*
 * Extends the rating bar so vector or other non-bitmap star drawables render as evenly spaced
 * tiles. The constructor reads star_space, then mapStar rebuilds the progress drawable. Each star
 * is drawn into a bitmap widened by that space and painted as a horizontally repeating shader. The
 * progress layers are clipped so their level sets the filled width. onMeasure then sizes the width
 * from the first tile seen.
 */
package com.bm.android.thermometer.amazon.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRatingBar
import com.basic.util.CommonUtil
import com.bm.android.thermometer.amazon.R

class LolliRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ratingBarStyle
) :
    AppCompatRatingBar(context, attrs, defStyleAttr) {

    /**
     * First bitmap tile met while mapping; its width, including the star gap, fixes the measured
     * width per star.
     */
    private var mSampleTile: Bitmap? = null
    private var starSpace = CommonUtil.dpToPxFloat(3f)

    init {
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.LolliRatingBar)
        starSpace =
            mTypedArray!!.getDimension(R.styleable.LolliRatingBar_star_space, CommonUtil.dpToPxFloat(3f))
        mTypedArray.recycle()

        // The cast needs the theme's progress drawable to be a layer list, because only that
        // branch of mapStar returns a LayerDrawable.
        progressDrawable = mapStar(progressDrawable, false) as LayerDrawable
    }

    private fun mapStar(drawable: Drawable, needClip: Boolean): Drawable {
        when (drawable) {
            is DrawableWrapper -> {
                val drawableWrapper = drawable as DrawableWrapper?
                val wrappedDrawable = drawableWrapper!!.drawable
                if (wrappedDrawable != null) {
                    drawableWrapper.drawable = mapStar(wrappedDrawable, needClip)
                }
                return drawable
            }

            is LayerDrawable -> {
                val layerDrawable = drawable
                val N = layerDrawable.numberOfLayers
                val outDrawables = arrayOfNulls<Drawable>(N)

                for (i in 0 until N) {
                    val id = layerDrawable.getId(i)
                    val layerDrawableChild = layerDrawable.getDrawable(i)
                    outDrawables[i] =
                        mapStar(
                            layerDrawableChild,
                            id == android.R.id.progress || id == android.R.id.secondaryProgress
                        )
                }

                // A new layer list is built and the original ids copied over, so the rating bar
                // can still find its progress layers by id.
                val newLayerDrawable = LayerDrawable(outDrawables as Array<Drawable>)
                for (i in 0 until N) {
                    newLayerDrawable.setId(i, layerDrawable.getId(i))
                }
                return newLayerDrawable
            }

            is BitmapDrawable -> {
                val drawableSrc = drawable as BitmapDrawable?
                val tileBitmap = drawableSrc!!.bitmap
                if (mSampleTile == null) {
                    mSampleTile = tileBitmap
                }
                val shapeDrawable = ShapeDrawable()
                // REPEAT across and CLAMP down lays one star after another along the width while
                // keeping a single row.
                val bitmapShader = BitmapShader(
                    tileBitmap,
                    Shader.TileMode.REPEAT, Shader.TileMode.CLAMP
                )
                val paint = shapeDrawable.paint
                paint.shader = bitmapShader
                paint.colorFilter = drawableSrc.paint.colorFilter

                return if (needClip) {
                    ClipDrawable(
                        shapeDrawable,
                        Gravity.START, ClipDrawable.HORIZONTAL
                    )
                } else shapeDrawable

            }
            else -> {
                return mapStar(getBitmapDrawableFromVectorDrawable(drawable), needClip)
            }
        }
    }

    private fun getBitmapDrawableFromVectorDrawable(vectorDrawable: Drawable): BitmapDrawable {
        // The bitmap is starSpace wider than the star, leaving a transparent gap on the right; a
        // 20 px star with 3 px space gives a 23 px tile.
        val bitmap =
            Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth + starSpace.toInt(),
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(
            0, 0, vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        vectorDrawable.draw(canvas)
        return BitmapDrawable(resources, bitmap)
    }

    @Synchronized
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mSampleTile != null) {
            // With that 23 px tile and five stars the requested width is 115 px, which
            // resolveSizeAndState fits to the parent's spec; the height measured by super is kept.
            val width = mSampleTile!!.width * numStars
            setMeasuredDimension(
                AppCompatRatingBar.resolveSizeAndState(
                    width,
                    widthMeasureSpec, 0
                ), measuredHeight
            )
        }
    }
}
