/*
 * Runs a camera screen that looks for a single object in the live preview, photographs it, crops
 * the photo to the detected rectangle and opens the "/detect/result" route. load() attaches a
 * camera controller, asks for the camera permission and, each time a camera provider arrives,
 * binds the preview, analysis and capture use cases. Analysis frames go to an
 * ObjectDetectorProcessor whose listener calls takePicture on a single hit; a saved photo is
 * cropped and then every use case is unbound. The shared isCapturing, isProcessFlag and
 * startPreviewTime values decide when a capture starts and which tip string is published through
 * LiveData, and all camera callbacks run on the main executor.
 */
package com.bm.android.detector

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.PermissionRequestManager
import com.basic.util.BitmapUtil
import com.basic.util.CommonUtil
import com.bm.android.detector.mlkit.CameraXViewModel
import com.bm.android.detector.mlkit.VisionImageProcessor
import com.bm.android.detector.mlkit.objectdetector.ObjectDetectorProcessor
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import com.orhanobut.logger.Logger
import java.io.File
import java.util.concurrent.Executor
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the activity itself and reads its mode, intent and binding views directly, so it can only
 * be used while that activity is alive.
 */
class AutoDetectViewModel(
    val activity: AutoDetectActivity,
    private val userStorage: UserStorage
) : ViewModel() {
    companion object {
        /**
         * Light strength at or below 30, with the flash off and a flash unit present, selects the
         * light tip in refreshIntellijTips.
         */
        const val THRESHOLD_LIGHT_STRENGTH = 30.0f
        /**
         * 15 000 ms of auto-mode preview without a detection switches to manual mode.
         */
        const val DETECT_OUT_OF_TIME = 15 * 1000L //15s
    }

    /**
     * Fixed to the back lens, so isImageFlipped in the analyzer is always false.
     */
    private val lensFacing: Int = CameraSelector.LENS_FACING_BACK
    private lateinit var cameraSelector: CameraSelector
    private lateinit var executor: Executor
    private var cameraProvider: ProcessCameraProvider? = null
    private var previewUseCase: Preview? = null
    private var imageCaptureUseCase: ImageCapture? = null
    private var analysisUseCase: ImageAnalysis? = null
    private var imageProcessor: VisionImageProcessor? = null
    private var needUpdateGraphicOverlayImageSourceInfo: Boolean = false
    private var camera: Camera? = null
    /**
     * Set before an automatic capture and cleared on a capture error or when analysis is rebound;
     * it stops later frames from starting a second capture while one is pending.
     */
    private var isCapturing = false

    //是否已检测到纸片并进入处理流程
    var isProcessFlag = false

    //判断当前是否支持打开闪光灯
    private var hasFlashUnit = true

    //开始自动检测（预览）的时间
    var startPreviewTime = System.currentTimeMillis()
    /**
     * Forwarded as the "data" extra to the result route; this class never updates it after
     * construction.
     */
    var startDetectTime = System.currentTimeMillis()

    /**
     * Toggled by clickFlash and reset to false by unbind.
     */
    private val _enableFlash = MutableLiveData<Boolean>(false)
    val enableFlash: LiveData<Boolean> = _enableFlash

    private val _isManualMode = MutableLiveData<Boolean>(false)
    val isManualMode: LiveData<Boolean> = _isManualMode

    private val _intellijTips = MutableLiveData<String>()
    val intellijTips: LiveData<String> = _intellijTips

    /**
     * refreshIntellijTips reads activity.mode directly, so calling it before _isManualMode is set
     * is fine. Each value the provider LiveData emits rebinds every use case; if the permission is
     * denied, nothing is bound.
     */
    fun load() {
        refreshIntellijTips()
        _isManualMode.value = (activity.mode == DetectHelper.Mode.MANUAL)

        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        executor = ContextCompat.getMainExecutor(activity)
        val controller = LifecycleCameraController(activity)
        controller.bindToLifecycle(activity)
        activity.binding.previewView.controller = controller

        PermissionRequestManager.getInstance().checkAndRequestPermissions(activity, { isGrant, _ ->
            Logger.i("PaperDetectActivity, check Camera permission is $isGrant")
            if (isGrant) {
                ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application))
                    .get(CameraXViewModel::class.java)
                    .processCameraProvider
                    .observe(activity) {
                        cameraProvider = it
                        bindAllCameraUseCases()
                    }
            } else {
                //显示提示框，请去设置页开启相机权限
                activity.showOpenCameraPermissionTip()
            }
        }, Manifest.permission.CAMERA)
    }

    /**
     * 增加或重新绑定各个UseCase
     */
    fun bindAllCameraUseCases() {
        // Does nothing until load() has received a provider. Capture is bound last, so camera and
        // hasFlashUnit come from that binding.
        if (cameraProvider != null) {
            // Unbind all use cases before re-binding them.
            cameraProvider!!.unbindAll()
            bindPreviewUseCase()
            bindAnalysisUseCase()
            bindCaptureUseCase()
        }
    }

    /**
     * 增加或重新绑定拍摄UseCase
     */
    private fun bindCaptureUseCase() {
        if (cameraProvider == null) {
            return
        }
        // The old instance is unbound first so the same use case is not bound twice.
        if (imageCaptureUseCase != null) {
            cameraProvider!!.unbind(imageCaptureUseCase)
        }
        imageCaptureUseCase = ImageCapture.Builder().build()
        // This Camera is the one clickFlash uses for the torch.
        camera = cameraProvider!!.bindToLifecycle(activity, cameraSelector, imageCaptureUseCase)
        hasFlashUnit = camera!!.cameraInfo.hasFlashUnit()
    }

    /**
     * 增加或重新绑定预览UseCase
     */
    private fun bindPreviewUseCase() {
        if (cameraProvider == null) {
            return
        }
        if (previewUseCase != null) {
            cameraProvider!!.unbind(previewUseCase)
        }
        previewUseCase = Preview.Builder().build()
        // The surface provider is set before binding so preview frames reach previewView.
        previewUseCase!!.setSurfaceProvider(activity.binding.previewView.surfaceProvider)
        cameraProvider!!.bindToLifecycle(activity, cameraSelector, previewUseCase)
    }

    private val onObjectDetectorSuccessListener = object : ObjectDetectorProcessor.OnObjectDetectorSuccessListener {
        // More than one result only shows the multiple-object tip. Exactly one result starts a
        // capture unless one is pending, and an empty list changes nothing. For example, two
        // rectangles give a tip and no photo.
        override fun onObjectDetectSuccess(results: List<RectF>) {
            if (results.size > 1) { //检测到多个对象
                refreshIntellijTips(isMultipleObject = true)
            } else if (results.size == 1 && !isCapturing) {
                //检测到一个对象
                startPreviewTime = System.currentTimeMillis()
                // In auto mode this call sets isProcessFlag, which ends the timeout check.
                refreshIntellijTips(isDetectSuccess = true)

                //立即拍照
                isCapturing = true
                // The first rectangle is later used as pixel coordinates on a bitmap scaled to the
                // screen size.
                takePicture(results[0])
            }
        }
    }

    /**
     * @param region:图像中检测到的纸片
     */
    private fun takePicture(region: RectF) {

        // One fixed path, so each capture overwrites the previous photo.
        val file = File(activity.cacheDir.toString() + "/images/detect.jpg")
        val parentDir: File? = file.parentFile
        // mkdirs creates cache/images on the first run, before the capture writes to it.
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs()
        }
        val requestOptions: ImageCapture.OutputFileOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        // Needs bindCaptureUseCase to have run. Before that nothing is captured.
        imageCaptureUseCase?.takePicture(
            requestOptions,
            executor,
            object : ImageCapture.OnImageSavedCallback {
                // Unbinding after the crop stops the analysis, so no further frames arrive.
                // isCapturing stays true after success.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    cropPicture(region)
                    unbind()
                }

                // Clearing the flag lets the next single detection try again.
                override fun onError(exception: ImageCaptureException) {
                    Logger.d("PaperDetectActivity, OnImageCapturedCallback error: ${exception.message}")
                    isCapturing = false
                }
            }
        )
    }

    /**
     * @param region:图片识别区域
     */
    private fun cropPicture(region: RectF) {

        // The file this returns is read here, and the crop is written back to the same path.
        var filePath = DetectHelper.getDetectPicture(activity)
        var originBitmap = BitmapFactory.decodeFile(filePath)

        val matrix = Matrix()
        // A landscape photo is turned to portrait, e.g. 4000x3000 becomes 3000x4000.
        if (originBitmap.width > originBitmap.height) {//根据实际情况旋转图片
            matrix.postRotate(90f)
            originBitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.width, originBitmap.height, matrix, true)
            matrix.reset()
        }

        //缩放图片，使缩放后图片的大小与屏幕大小相同
        val scaleWidth = CommonUtil.getDisplayScreenWidth(activity) * 1.0f / originBitmap.width
        // Width and height are scaled separately, so the aspect ratio may change. For example, a
        // 3000x4000 bitmap on a 1080x2340 screen gets factors 0.36 and 0.585 and becomes
        // 1080x2340.
        val scaleHeight = CommonUtil.getDisplayScreenHeight(activity) * 1.0f / originBitmap.height
        matrix.postScale(scaleWidth, scaleHeight)
        // After this, bitmap pixels match screen coordinates, so the region's bounds are truncated
        // to Int and used as they stand. The region must lie inside the bitmap, or
        // Bitmap.createBitmap throws IllegalArgumentException.
        originBitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.width, originBitmap.height, matrix, true)

        //截取图片指定区域
        val cropBitmap = Bitmap.createBitmap(originBitmap, region.left.toInt(), region.top.toInt(), region.width().toInt(), region.height().toInt())

        // The mode read here, at crop time, decides which photo method is reported.
        val method: Int = if (activity.mode == DetectHelper.Mode.AUTO) {
            DetectMethod.AutoPhoto.value
        } else {
            DetectMethod.ManualPhoto.value
        }

        BitmapUtil.savePic(cropBitmap, filePath)

        // STATUS_TYPE defaults to ovulation test and timeInMills defaults to now when the
        // launching intent lacks them.
        ARouter.getInstance()
            .build("/detect/result")
            .withInt("STATUS_TYPE", activity.intent.getIntExtra("STATUS_TYPE", BodyStatus.StatusType.OVULATION_TEST.value))
            .withInt("from", method)
            .withLong("timeInMills", activity.intent.getLongExtra("timeInMills", System.currentTimeMillis()))
            .withLong("data", startDetectTime)
            .navigation()
    }

    /**
     * 重新绑定识别UseCase
     */
    private fun bindAnalysisUseCase() {
        if (cameraProvider == null) {
            return
        }
        if (analysisUseCase != null) {
            cameraProvider!!.unbind(analysisUseCase)
        }
        // The previous processor is stopped before a new one replaces it.
        if (imageProcessor != null) {
            imageProcessor!!.stop()
        }

        val objectDetectorOptions = getObjectDetectorOptions()
        imageProcessor = ObjectDetectorProcessor(
            activity,
            objectDetectorOptions,
            activity.binding.translateRectView,
            onObjectDetectorSuccessListener
        )
        analysisUseCase = ImageAnalysis.Builder().build()

        // Makes the first frame after binding push its size to the overlay.
        needUpdateGraphicOverlayImageSourceInfo = true
        // A rebind re-arms automatic capture.
        isCapturing = false

        analysisUseCase?.setAnalyzer(
            // Run the analyzer on the main thread.
            ContextCompat.getMainExecutor(activity)
        ) { imageProxy: ImageProxy ->
            if (needUpdateGraphicOverlayImageSourceInfo) {
                val isImageFlipped = lensFacing == CameraSelector.LENS_FACING_FRONT
                val rotationDegrees = imageProxy.imageInfo.rotationDegrees
                // At 0 or 180 degrees the frame size is passed as it is; at 90 or 270 it is
                // swapped, e.g. 640x480 at 90 gives the overlay 480x640.
                if (rotationDegrees == 0 || rotationDegrees == 180) {
                    activity.binding.graphicOverlay.setImageSourceInfo(imageProxy.width, imageProxy.height, isImageFlipped)
                } else {
                    activity.binding.graphicOverlay.setImageSourceInfo(imageProxy.height, imageProxy.width, isImageFlipped)
                }
                needUpdateGraphicOverlayImageSourceInfo = false
            }
            try {
                // The !! holds because imageProcessor was assigned above. An MlKitException is
                // only logged, so the frame is skipped.
                imageProcessor!!.processImageProxy(imageProxy, activity.binding.graphicOverlay)
            } catch (e: MlKitException) {
                Log.e("PaperDetectActivity", "Failed to process image. Error: " + e.localizedMessage)
            }
        }
        cameraProvider!!.bindToLifecycle(activity, cameraSelector, analysisUseCase)
    }

    //停止拍摄
    fun unbind() {

        // Does nothing before a provider exists. Only the LiveData flash value is reset here, and
        // the torch is not switched off directly.
        if (cameraProvider == null) {
            return
        }

        if (analysisUseCase != null) {
            cameraProvider!!.unbind(analysisUseCase)
        }
        if (imageProcessor != null) {
            imageProcessor!!.stop()
        }

        if (previewUseCase != null) {
            cameraProvider!!.unbind(previewUseCase)
        }

        if (imageCaptureUseCase != null) {
            cameraProvider!!.unbind(imageCaptureUseCase)
        }

        _enableFlash.value = false
    }

    /**
     * Without a lightStrength argument the value 0 is used, so with a flash unit and the flash off
     * the light tip is chosen. In auto mode, once the timeout passes, switchMode() refreshes the
     * tip for manual mode, and this assignment then overwrites it with the timeout tip.
     */
    fun refreshIntellijTips(isDetectSuccess: Boolean = false, lightStrength: Float = 0f, isMultipleObject: Boolean = false) {
        var isTipsOfLight: Boolean = if (hasFlashUnit) {//可以支持开关闪光灯才考虑
            (enableFlash.value == false && lightStrength <= THRESHOLD_LIGHT_STRENGTH)
        } else {
            false
        }

        _intellijTips.value = if (activity.mode == DetectHelper.Mode.AUTO) {
            if (isMultipleObject) {
                activity.getString(R.string.lh_tips_real_time_feedback_2)
            } else if (!isProcessFlag && !isDetectSuccess) { //没有识别到纸片
                // The check runs only when this method is called. startPreviewTime is reset on a
                // detection and on each mode switch, so 16 000 ms elapsed means a switch.
                if ((System.currentTimeMillis() - startPreviewTime) > DETECT_OUT_OF_TIME) { //预览超过15s 切换为手动模式
                    switchMode()
                    activity.getString(R.string.lh_tips_real_time_feedback_4)
                } else {
                    if (isTipsOfLight) {
                        activity.getString(R.string.lh_tips_real_time_feedback_5)
                    } else {
                        activity.getString(R.string.lh_tips_real_time_feedback_1)
                    }
                }
            } else { // 检测到纸片
                isProcessFlag = true
                activity.getString(R.string.lh_tips_real_time_feedback_6)
            }
        } else {
            if (isTipsOfLight) {
                activity.getString(R.string.lh_tips_real_time_feedback_5)
            } else {
                activity.getString(R.string.lh_tips_real_time_feedback_1)
            }
        }
    }

    /**
     * Multiple-object mode is what lets the listener see more than one rectangle and show the
     * multiple-object tip.
     */
    private fun getObjectDetectorOptions(): ObjectDetectorOptions {
        val builder = ObjectDetectorOptions.Builder().setDetectorMode(ObjectDetectorOptions.STREAM_MODE)
        builder.enableClassification()
        builder.enableMultipleObjects()
        return builder.build()
    }

    /**
     * The analytics source is "LH" for the ovulation-test status (also the default) and "HCG" for
     * any other. A null or false flash value counts as off, so the first click turns the torch on
     * if a camera is bound.
     */
    fun clickFlash(view: View) {
        if (activity.intent.getIntExtra("STATUS_TYPE", BodyStatus.StatusType.OVULATION_TEST.value) == BodyStatus.StatusType.OVULATION_TEST.value) {
            clickFlashlight("LH")
        } else {
            clickFlashlight("HCG")
        }
        val enable = enableFlash.value != true
        _enableFlash.value = enable
        camera?.cameraControl?.enableTorch(enable)
        refreshIntellijTips()
    }

    //切换预览模式：手动/自动
    fun switchMode(view: View) {
        switchMode()
    }

    /**
     * Resets the timeout clock and republishes the mode, then refreshes the tips here and in the
     * activity.
     */
    private fun switchMode() {
        activity.mode = if (activity.mode == DetectHelper.Mode.AUTO) {
            DetectHelper.Mode.MANUAL
        } else {
            DetectHelper.Mode.AUTO
        }
        startPreviewTime = System.currentTimeMillis()
        _isManualMode.value = (activity.mode == DetectHelper.Mode.MANUAL)
        refreshIntellijTips()
        activity.trackViewScreen()
        activity.refreshIntellijTips()
    }

    //手动拍照
    fun capture(view: View) {
        // Uses the rectangle held by the otherDetect view and does not check or set isCapturing,
        // so repeated taps can each start a capture.
        takePicture(activity.binding.otherDetect.rect)
    }

    private fun clickFlashlight(source: String?) {
        // A null or empty source sends no event.
        if (TextUtils.isEmpty(source)) {
            return
        }
        try {
            val jsonObject = JSONObject()
            jsonObject.put("source", source)
            SensorsDataManager.getInstance().track("ClickFlashlight", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
