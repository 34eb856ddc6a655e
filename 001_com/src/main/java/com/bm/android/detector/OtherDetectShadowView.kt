/*
 * Dims the whole view, clears a horizontal band in its vertical middle, and paints a guideline
 * picture above the band, dashed T and C lines, a frame image between them and an optional wrapped
 * tip. All positions are computed once in init from the screen size and the bitmap sizes, and
 * onDraw only paints them in a fixed order. The band rect is public and is read by
 * PictureDetectActivity.
 */
package com.bm.android.detector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.basic.util.CommonUtil

class OtherDetectShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr){

    private val lineColor = Color.parseColor("#2561F5")
    private val screenWidth = CommonUtil.getDisplayScreenWidth(context).toFloat()
    private val screenHeight = CommonUtil.getDisplayScreenHeight(context).toFloat()
    private val dashPathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
    /**
     * On a 1080 px wide screen tLine is 588.6 and cLine is 642.6, and their midpoint, 615.6, is
     * where the frame is centred.
     */
    private val tLine = screenWidth * 0.545f
    private val cLine = screenWidth * 0.595f

    private val paint = Paint()
    private val textPaint=TextPaint()
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private lateinit var frameBitmap: Bitmap
    private lateinit var ovulationBitmap: Bitmap
    var scaleOvulation:Float=0f
    lateinit var rect: RectF
    lateinit var ovulationRect: RectF
    private lateinit var frameRect:RectF
    private var staticLayout:StaticLayout?=null

    init {
        setWillNotDraw(false)
        // The software layer lets the CLEAR xfermode erase only this view's dim colour, so
        // whatever lies beneath shows through the band.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val typedArray =context.obtainStyledAttributes(attrs, R.styleable.OtherDetectShadowView)
        val tip = typedArray.getString(R.styleable.OtherDetectShadowView_detect_tip)
        typedArray.recycle()
        paint.apply {
            isAntiAlias = true
            xfermode = this@OtherDetectShadowView.xfermode
        }

        textPaint.apply {
            isAntiAlias=true
            color=Color.WHITE
            textSize = CommonUtil.dpToPx(14f).toFloat()
        }
        frameBitmap = BitmapFactory.decodeResource(resources, R.drawable.lh_album_frame)
        ovulationBitmap =
            BitmapFactory.decodeResource(resources, R.drawable.pic_ovulation_guideline02_it)
        val matrix = Matrix()
        // This scale makes the guideline as wide as the screen: a 540 px wide image on a 1080 px
        // screen gets a factor of 2.
        scaleOvulation=screenWidth/ovulationBitmap.width
        matrix.postScale(scaleOvulation, scaleOvulation)
        ovulationBitmap = Bitmap.createBitmap(
            ovulationBitmap, 0, 0, ovulationBitmap.width, ovulationBitmap.height,
            matrix, true
        )


        val halfFrameHeight=frameBitmap.height/2f
        // The band is as tall as the frame bitmap and centred vertically: a 1920 px tall screen
        // with a 300 px frame gives a band from 810 to 1110.
        rect = RectF(0f, screenHeight / 2 - halfFrameHeight, screenWidth, screenHeight / 2 + halfFrameHeight)
        frameRect=RectF((tLine + cLine) / 2-(frameBitmap.width/2),rect.top,
            (tLine+cLine)/2+(frameBitmap.width/2), rect.bottom)
        // The guideline ends at the frame's top and is then lifted a further 10dp to leave a gap.
        ovulationRect=RectF(0f,frameRect.top-ovulationBitmap.height,
            screenWidth,frameRect.top)
        ovulationRect.offset(0f,-CommonUtil.dpToPx(10f).toFloat())


        // With no tip text, staticLayout stays null and onDraw skips the tip. The layout is 18dp
        // narrower than the screen.
        if(!tip.isNullOrEmpty() && tip.isNotEmpty()){
            staticLayout=StaticLayout(tip, textPaint, screenWidth.toInt() - CommonUtil.dpToPx(18f), Layout.Alignment.ALIGN_CENTER,
                1f,1f,false)
        }


    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.apply {
            // Dimming must come first so the CLEAR rect has something to erase. Each reset drops
            // the xfermode; without it, the later bitmaps and lines would erase instead of paint.
            drawColor(resources.getColor(R.color.black_transparent_70))
            paint.reset()
            paint.xfermode = xfermode
            drawRect(rect, paint)
            paint.reset()
            drawBitmap(ovulationBitmap, 0f, ovulationRect.top, paint)



            val lineTopBottomOffset=CommonUtil.dpToPx(15f)
            paint.apply {
                color = lineColor
                pathEffect = dashPathEffect
                strokeWidth = 2f
            }
            // Both lines extend 15dp above the guideline top and 15dp below the band bottom.
            drawLine(tLine, ovulationRect.top-lineTopBottomOffset, tLine, rect.bottom + lineTopBottomOffset, paint)
            drawLine(cLine, ovulationRect.top-lineTopBottomOffset, cLine, rect.bottom + lineTopBottomOffset, paint)

            paint.apply {
                reset()

                textAlign = Paint.Align.CENTER
                textSize = CommonUtil.dpToPx(12f).toFloat()
                color = Color.WHITE
            }

            //气泡里的t c
            val tcOffset=lineTopBottomOffset*1.5f
            // The labels sit 1.5 × 15dp, that is 22.5dp, above the guideline top.
            drawText("T", tLine, ovulationRect.top-tcOffset, paint)
            drawText("C", cLine, ovulationRect.top-tcOffset, paint)


            paint.reset()
            // This x equals frameRect.left, so the frame fills the rect computed in init.
            drawBitmap(
                frameBitmap,
                (tLine + cLine) / 2 - (frameRect.width()/2),
                frameRect.top, paint
            )

            //提示
            staticLayout?.apply {
                save()
                // The layout draws at the origin, so the translate puts the tip's bottom 15dp
                // above the T/C baseline; restore undoes the translate.
                translate(0f,ovulationRect.top-tcOffset-height-CommonUtil.dpToPx(15f))
                draw(canvas)
                restore()
            }
        }


    }
}
