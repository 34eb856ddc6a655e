/*
 * Runs ML Kit object detection and keeps only objects whose box, mapped into overlay coordinates,
 * lies inside the shadow view's rect and is more than twice as wide as tall. The accepted rects go
 * to the optional listener, and an ObjectGraphic is added to the overlay for each accepted object.
 * stop closes the detector, and close errors are only logged.
 */
package com.bm.android.detector.mlkit.objectdetector

import android.content.Context
import android.graphics.RectF
import android.util.Log
import com.bm.android.detector.AutoDetectShadowView
import com.bm.android.detector.mlkit.VisionProcessorBase
import com.bm.android.detector.auto.GraphicOverlay
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.ObjectDetector
import com.google.mlkit.vision.objects.ObjectDetectorOptionsBase
import java.io.IOException
import kotlin.math.max
import kotlin.math.min

/**
 * 功能:物体检测处理器类
 */
class ObjectDetectorProcessor(
    context: Context,
    options: ObjectDetectorOptionsBase,
    private val autoDetectShadowView: AutoDetectShadowView,
    private val listener: OnObjectDetectorSuccessListener? = null
) : VisionProcessorBase<List<DetectedObject>>(context) {

    companion object {
        private const val TAG = "ObjectDetectorProcessor"
    }

    /**
     * Created once from the given options and shared by detectInImage and stop.
     */
    private val detector: ObjectDetector = ObjectDetection.getClient(options)
    override fun stop() {
        super.stop()
        try {
            detector.close()
        } catch (e: IOException) {
            Log.e(
                TAG,
                "Exception thrown while trying to close object detector!",
                e
            )
        }
    }

    /**
     * Returns the ML Kit task as is, without attaching any callbacks here.
     */
    override fun detectInImage(image: InputImage): Task<List<DetectedObject>> {
        return detector.process(image)
    }

    override fun onSuccess(
        results: List<DetectedObject>,
        graphicOverlay: GraphicOverlay
    ) {

        // Accepted rects in overlay coordinates; they are filled in step with detectOBJList, so
        // both lists hold the same objects in the same order.
        val list = mutableListOf<RectF>()
        val detectOBJList = mutableListOf<DetectedObject>()

        results.forEach {
            // This graphic is built only to reach translateX and translateY, and it is never added
            // to the overlay.
            val objectGraphic = ObjectGraphic(graphicOverlay, it)
            // 坐标转换
            val left = objectGraphic.translateX(it.boundingBox.left.toFloat())
            val right = objectGraphic.translateX(it.boundingBox.right.toFloat())
            val rectF = RectF()
            // min and max keep left at or below right even if translateX reverses the x axis.
            rectF.left = min(left, right)
            rectF.right = max(left, right)
            rectF.top = objectGraphic.translateY(it.boundingBox.top.toFloat())
            rectF.bottom = objectGraphic.translateY(it.boundingBox.bottom.toFloat())

            //判断当前识别的区域是否在选区内
            val result1 = autoDetectShadowView.rect.contains(rectF)
            //判断当前识别的图形宽高比，是否大于设置的宽高比(排除正方形)
            val result2 = rectF.width() / rectF.height() > 2

            // For example, a 300x100 rect gives a ratio of 3 and passes, while a 200x100 rect
            // gives exactly 2 and is rejected, as is any square.
            if (result1 && result2)   //两个条件同时满足则添加
                list.add(rectF)

            if (result1 && result2)   //两个条件同时满足则添加
                detectOBJList.add(it)
        }

        // The listener is called only when at least one rect passed, so it never receives an empty
        // list.
        if (list.isNotEmpty()) listener?.onObjectDetectSuccess(list)   //回调

        // Each accepted object gets a new ObjectGraphic, which maps the coordinates again when it
        // is drawn.
        detectOBJList.forEach {
            graphicOverlay.add(ObjectGraphic(graphicOverlay, it))
        }


    }

    /**
     * Failures are only logged, and nothing is drawn or sent to the listener.
     */
    override fun onFailure(e: Exception) {
        Log.e(TAG, "Object detection failed!", e)
    }

    interface OnObjectDetectorSuccessListener {
        fun onObjectDetectSuccess(results: List<RectF>)
    }
}
