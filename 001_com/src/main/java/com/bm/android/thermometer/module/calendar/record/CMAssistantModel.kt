/*
 * Runs a screen that turns a camera shot, or a picture passed in through the intent, into a
 * cervical mucus result and then opens the result screen. The flow for a new photo is onResume →
 * checkCameraAndPreview → permission → startCamera, then capture → onPictureTaken → uploadPhoto →
 * uploadBitmapToAWS → getCervicalMucusResult → refresh. The onPictureTaken step decodes, rotates
 * and saves the shot on a pool thread. When localPath already holds a picture, onResume skips the
 * camera and goes straight to uploadPhoto. The localPath and url fields carry state between these
 * steps, and refresh clears both once it navigates. While the server identifies the image, a
 * scan-line animation plays, and CMAssistantScanListener resets it on each pass. When the device
 * is offline, a retry panel is shown, and onResume and onPause leave the camera alone while that
 * panel is visible.
 */
package com.bm.android.thermometer.module.calendar.record

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.UploadInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.PermissionRequestManager
import com.basic.thread.BelvatixHandler
import com.basic.thread.BelvatixThreadPool
import com.basic.util.BitmapUtil
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.ScopeStorage
import com.basic.util.UriUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.business.AWSStorage
import com.bm.android.thermometer.databinding.ActivityCmAssistantBinding
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.utils.DialogUtils
import com.google.android.cameraview.AspectRatio
import com.google.android.cameraview.CameraView
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

class CMAssistantModel constructor(var activity: CMAssistantActivity,
                                   var binding: ActivityCmAssistantBinding,
                                   private val userStorage: UserStorage) : ViewModel() {

    companion object {
        const val TAG = "CMAssistantActivity, "
        const val PATH = "path"
        const val SCAN_DURATION = 3000L
    }

    /**
     * Horizontal inset in pixels at both ends of the scan line's sweep.
     */
    private val scanMargin = CommonUtil.dpToPx(40f)
    /**
     * A non-empty value here makes onResume upload this file instead of opening the camera;
     * refresh clears it after navigating.
     */
    var localPath: String? = activity.intent.getStringExtra(PATH)
    /**
     * Defaults to the current time when the intent has no extra; it is forwarded unchanged to the
     * result screen.
     */
    var timeInMills: Long = activity.intent.getLongExtra("timeInMills", System.currentTimeMillis())
    /**
     * Filled with the full image URL after a successful upload, passed to the result screen, then
     * reset by refresh.
     */
    var url: String = ""
    /**
     * Both animators are created inside flScan.post, so other code checks isInitialized before
     * touching them.
     */
    lateinit var animator: ObjectAnimator
    lateinit var alphaAnimator: ObjectAnimator
    /**
     * Makes the fade start only once per sweep; CMAssistantScanListener sets it back to false on
     * each repeat.
     */
    var isAlphaAnimatorRunning: Boolean = false
    private var groupCameraPreview: ViewGroup
    /**
     * The camera is declared with var because checkCameraAndPreview replaces it with a new view on
     * vivo devices.
     */
    var camera: CameraView
    private val cameraCallback: CameraView.Callback
    /**
     * Allows exactly one automatic reopen after a camera error; a second error ends the activity.
     */
    var tryAgain = true

    init {
        camera = binding.camera
        camera.flash = CameraView.FLASH_OFF
        val bitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.shoot_icon_scan)
        binding.ivScan.setImageBitmap(bitmap)
        // Posting defers the setup until layout so the widths are real. For example, if flScan is
        // 1080 px wide, the margin is 120 px and ivScan is 60 px wide, the line sweeps from 120 to
        // 900.
        binding.flScan.post {
            animator = ObjectAnimator.ofFloat(binding.ivScan, "translationX", scanMargin.toFloat(), (binding.flScan.width - scanMargin - binding.ivScan.width).toFloat()).apply {
                duration = SCAN_DURATION
                repeatMode = ValueAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE
                interpolator = DecelerateInterpolator()
                addListener(CMAssistantScanListener(this@CMAssistantModel))
                // Fade the scan line out near the end of each pass
                addUpdateListener {
                    val fraction = it.animatedFraction
                    // Starts the 600 ms fade once the animated fraction reaches 0.8; the flag
                    // stops later frames in the same pass from restarting it.
                    if (fraction >= 0.8f && !this@CMAssistantModel.isAlphaAnimatorRunning) {
                        isAlphaAnimatorRunning = true
                        alphaAnimator.start()
                    }
                }
            }
            alphaAnimator = ObjectAnimator.ofFloat(binding.ivScan, "alpha", 1f, 0f).apply {
                duration = 600
            }
        }
        groupCameraPreview = binding.groupCameraPreview
        cameraCallback = object : CameraView.Callback() {
            override fun onCameraOpened(cameraView: CameraView) {
                Logger.i(TAG + "onCameraOpened : ${cameraView.aspectRatio},  ${cameraView.adjustViewBounds}, ${cameraView.autoFocus}, ${cameraView.flash}, ${cameraView.facing}")
            }

            override fun onCameraClosed(cameraView: CameraView) {
                Logger.i(TAG + "onCameraClosed : ${cameraView.aspectRatio},  ${cameraView.adjustViewBounds}, ${cameraView.autoFocus}, ${cameraView.flash}, ${cameraView.facing}")
            }

            override fun onPictureTaken(cameraView: CameraView, data: ByteArray) {
                // The camera is stopped before processing the shot; decoding and saving then run
                // on the "BODY_STATUS" pool thread, and the upload goes back to the UI thread.
                stopCamera()
                Logger.i(TAG + "get camera picture data")
                BelvatixThreadPool.getInstance().get("BODY_STATUS").post {
                    val newData = dealCameraData(data)
                    localPath = ScopeStorage.getExternalTempImagePath(activity, "CM Assistant")
                    BitmapUtil.savePic(newData, localPath)
                    activity.runOnUiThread { uploadPhoto(localPath!!) }
                }
            }

            override fun onError(e: Exception) {
                Logger.e(TAG + "open camera failed")
                activity.dismissProgressDialog()
                // On the first error, the camera is closed and the whole permission-and-start
                // sequence runs again; after that, the user gets a toast and the screen closes.
                if (tryAgain) {
                    Logger.e(TAG + "try again")
                    tryAgain = false
                    stopCamera()
                    checkCameraAndPreview()
                } else {
                    Toast.makeText(activity, R.string.try_again, Toast.LENGTH_SHORT).show()
                    Logger.e(TAG + "e :" + e.message)
                    activity.finish()
                }

            }
        }
    }

    /**
     * The progress dialog shown here is dismissed later in uploadPhoto or in the upload callbacks.
     */
    fun capture(view: View) {
        activity.showProgressDialog()
        camera.takePicture()
    }

    /**
     * Does nothing while still offline; otherwise it hides the retry panel and re-uploads the kept
     * localPath.
     */
    fun retry(view: View) {
        if (CommonUtil.isNetworkConnect(activity)) {
            showNoNetWork(false)
            localPath?.let {
                uploadPhoto(it)
            }
        }
    }

    fun onResume() {
        // While the retry panel is showing, the UI and camera stay as they are, so the pending
        // picture can still be retried.
        if (binding.flRetry.visibility == View.VISIBLE) {
            return
        }
        binding.camera.visibility = View.VISIBLE
        binding.ivGalleryPic.visibility = View.GONE
        binding.titleBar.showLeftIcon(true)
        binding.groupCameraPreview.visibility = View.VISIBLE
        binding.groupContent.visibility = View.VISIBLE
        binding.btnCapture.visibility = View.VISIBLE
        binding.tvTip.setText(R.string.cm_assistant_description4)
        // A null or empty localPath opens the live camera; otherwise the saved picture is shown in
        // place of the preview and uploaded at once.
        if (TextUtils.isEmpty(localPath)) {
            checkCameraAndPreview()
        } else {
            binding.camera.visibility = View.GONE
            binding.ivGalleryPic.visibility = View.VISIBLE
            binding.ivGalleryPic.setImageBitmap(BitmapFactory.decodeFile(localPath))
            localPath?.let {
                activity.showProgressDialog()
                uploadPhoto(it)
            }
        }
    }

    /**
     * Mirrors onResume: the camera is stopped only when the retry panel is not showing.
     */
    fun onPause() {
        if (binding.flRetry.visibility == View.VISIBLE) {

        } else {
            stopCamera()
        }
    }

    private fun checkCameraAndPreview() {
        // Stopping first lets this method also serve as the restart path after a camera error.
        stopCamera()
        // On vivo devices the preview is rebuilt with a fresh CameraView
        if (Build.MANUFACTURER.equals("vivo", true)) {
            groupCameraPreview.removeAllViews()
            camera = CameraView(activity)
            camera.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            camera.adjustViewBounds = true
            camera.setBackgroundColor(Color.BLACK)
            camera.keepScreenOn = true
            camera.autoFocus = true
            groupCameraPreview.addView(camera)
        }
        PermissionRequestManager.getInstance().checkAndRequestPermissions(activity, { isOk, _ ->
            Logger.i(TAG + "check Camera permission is " + isOk)
            if (isOk) {
                // Removing before adding keeps repeated calls from registering the callback twice.
                camera.removeCallback(cameraCallback)
                camera.addCallback(cameraCallback)
                startCamera()
            } else {
                showOpenCameraPermissionTip()
            }

        }, Manifest.permission.CAMERA)
    }

    /**
     * Picks the widest supported ratio by x/y. For example, 4:3 gives 1.33 and 16:9 gives 1.78, so
     * 16:9 wins. If setting that ratio throws, it falls back to 16:9 and then 4:3, and if start
     * fails the activity finishes.
     */
    private fun startCamera() {
        val list = camera.supportedAspectRatios
        if (list.isNotEmpty()) {
            var has4_3 = false
            var has16_9 = false
            var ratioMax: AspectRatio? = null
            list.forEach {
                if (ratioMax == null || it.x * 1.0f / it.y > ratioMax!!.x * 1.0f / ratioMax!!.y) {
                    ratioMax = it
                }
                if (it.x == 4 && it.y == 3) {
                    has4_3 = true
                } else if (it.x == 16 && it.y == 9) {
                    has16_9 = true
                }
                Logger.i(TAG + "ratio : " + ratioMax)
            }
            try {
                camera.setAspectRatio(ratioMax!!)
            } catch (e: Exception) {
                try {
                    if (has16_9) {
                        camera.setAspectRatio(AspectRatio.of(16, 9))
                    } else if (has4_3) {
                        camera.setAspectRatio(AspectRatio.of(4, 3))
                    }
                } catch (e: Exception) {
                    Logger.i(TAG + "setAspectRatio error" + e.cause)
                }

            }
        }

        try {
            camera.start()
        } catch (e: Exception) {
            Logger.e(e, TAG)
            activity.finish()
        }
    }

    /**
     * Stops only an opened camera; if stopping throws, the activity finishes.
     */
    private fun stopCamera() {
        if (camera.isCameraOpened) {
            try {
                camera.stop()
            } catch (e: Throwable) {
                e.printStackTrace()
                activity.finish()
            }
        }
    }

    private fun showOpenCameraPermissionTip() {
        // The dialog cannot be cancelled, so its single button, which finishes the activity, is
        // the only way out.
        val dialog = AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(R.string.open_camera_failed_please_auth)
                .setNegativeButton(R.string.common_button_confirm) { dialog, which ->
                    activity.finish()
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }.create()
        DialogUtils.setAlertDialogBtnColor(dialog)
        dialog.show()
    }

    /**
     * Returns null when data is null or cannot be decoded; otherwise it returns a portrait bitmap.
     */
    private fun dealCameraData(data: ByteArray?): Bitmap? {
        if (data == null) {
            Logger.e(TAG + "camera data is null")
            return null
        }
        val options = BitmapUtil.getInSampleSizeOptions(data as ByteArray)
        Logger.i(TAG + "deal camera data and inSampleSize is " + options.inSampleSize)
        // RGB_565 uses 2 bytes per pixel, and doubling the helper's sample size shrinks the image
        // further. For example, a size of 2 becomes 4, so the image decodes at a quarter of its
        // width and height.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        options.inSampleSize *= 2
        // When decoding yields null, the apply block logs the failure and the function returns
        // null.
        var newData = BitmapFactory.decodeByteArray(data, 0, data.size, options) ?: return null.apply {
            Logger.e(TAG + "decode camera data failed.")
        }

        // A landscape image is turned 90 degrees so that its width is no greater than its height.
        if (newData.width > newData.height) {
            val matrix = Matrix()
            matrix.postRotate(90f)
            newData = Bitmap.createBitmap(newData, 0, 0, newData.width, newData.height, matrix, true)
        }
        return newData
    }

    /**
     * When offline, this only shows the retry panel. Otherwise it hides the back icon and capture
     * button, compresses the image on an IO thread and passes the compressed path to
     * uploadBitmapToAWS on the main thread.
     */
    private fun uploadPhoto(path: String) {
        if (!CommonUtil.isNetworkConnect(activity)) {
            activity.dismissProgressDialog()
            showNoNetWork(true)
            return
        }
        binding.titleBar.showLeftIcon(false)
        binding.btnCapture.visibility = View.INVISIBLE
        Observable.fromCallable { BitmapUtil.compressBitmapData(activity, path) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(path: String) {
                        uploadBitmapToAWS(path)
                    }

                    // A failure while offline shows the retry panel; any other failure goes to the
                    // result screen with texture 0.
                    override fun onError(e: Throwable) {
                        activity.dismissProgressDialog()
                        if (!CommonUtil.isNetworkConnect(activity)) {
                            showNoNetWork(true)
                        } else {
                            refresh(0)
                        }

                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Passing true swaps the tip and bottom bar for the no-network and retry views, and passing
     * false swaps them back; llTop is made invisible in both cases.
     */
    private fun showNoNetWork(show: Boolean) {
        binding.tvTip.visibility = if (!show) View.VISIBLE else View.GONE
        binding.llTop.visibility = View.INVISIBLE
        binding.llBottom.visibility = if (!show) View.VISIBLE else View.INVISIBLE
        binding.llNoNetwork.visibility = if (show) View.VISIBLE else View.GONE
        binding.flRetry.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun uploadBitmapToAWS(path: String) {
        val file = File(path)
        // The upload key is built from the cervical mucus type, the user id and the local path.
        val name = AWSStorage.generateUploadKey(UploadInfo.Type.CERVICAL_MUCUS, userStorage.userId, path)
        AWSStorage.uploadFile(activity, file, name, { isOk, data ->
            activity.dismissProgressDialog()
            if (isOk) {
                url = UriUtil.getFullUrl(UploadInfo.Type.CERVICAL_MUCUS, data.toString())
                Logger.i(TAG + " cm image url: " + url)
                getCervicalMucusResult(url)
            } else {
                // A failed upload still navigates to the result screen, with texture 0.
                refresh(0)
            }
        }, BelvatixHandler {
            // The handler receives progress as a Double fraction, so 0.42 becomes "42".
            val percent = ((it.obj as Double) * 100).toInt()
            activity.updatePercent(percent.toString())
        })

    }

    /**
     * Shows the identifying tip and starts the scan line, and blocks back presses until the server
     * answers or fails.
     */
    private fun getCervicalMucusResult(url: String) {
        binding.tvTip.setText(R.string.cm_assistant_identifying)
        binding.ivScan.visibility = View.VISIBLE
        if (this::animator.isInitialized)
            animator.start()
        activity.enableBackPressed = false
        FemometerBusinessManager.getInstance().getCervicalMucusResult(activity, userStorage.userId, url, object : ICallback<ServerResponse> {

            override fun onResponse(response: ServerResponse?, res: Response?) {
                activity.enableBackPressed = true
                Logger.i(TAG + " getCervicalMucusResult: " + GsonUtil.getGson().toJson(response))
                cancelAnimator()
                // When the response is null, the texture defaults to 0, the same value used for
                // failures.
                refresh(response?.intResponse ?: 0)
            }

            override fun onFailure(t: Throwable?) {
                activity.enableBackPressed = true
                Logger.e(TAG + " getCervicalMucusResult failed, msg: " + t?.message)
                cancelAnimator()
                refresh(0)
            }
        })
    }

    /**
     * Returns the scan line to its start, fully opaque and hidden, so the next identification
     * starts from a clean state.
     */
    fun cancelAnimator() {
        if (this::animator.isInitialized)
            animator.cancel()
        if (this::alphaAnimator.isInitialized)
            alphaAnimator.cancel()
        binding.ivScan.translationX = 0f
        binding.ivScan.alpha = 1f
        binding.ivScan.visibility = View.GONE
    }

    fun refresh(texture: Int) {
        // When offline, the method returns before clearing localPath and url, so retry can upload
        // the same picture again.
        if (!CommonUtil.isNetworkConnect(activity)) {
            showNoNetWork(true)
            return
        }
        ARouter.getInstance().build("/cm/detect/result")
                .withLong("timeInMills", timeInMills)
                .withInt("cm_texture", texture)
                .withString("local_path", localPath)
                .withString("url", url)
                .navigation()
        // Clearing localPath makes the next onResume open the camera rather than re-upload the
        // same picture.
        localPath = null
        url = ""
    }
}
