/*
 * Full-screen camera screen that takes a single photo, saves it as a PNG in temporary storage, and
 * uploads it to a private bucket while showing percent progress. When the upload succeeds, it
 * records the elapsed time as a statistic, returns the upload's result string with result code 69
 * under the extra key "string", and finishes. When the upload fails, it cancels the capture so the
 * user can shoot again. The camera view's resume and pause follow the activity's.
 */
package com.bm.android.thermometer.module.home.pregnancy

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.widget.ImageView

import butterknife.BindView

import cn.belvatix.be.model.UploadInfo

import com.basic.thread.BelvatixHandler
import com.basic.util.BitmapUtil
import com.basic.util.ScopeStorage
import com.bm.android.thermometer.Base2Activity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.business.AWSStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.cjt2325.cameralibrary.listener.ErrorListener
import com.cjt2325.cameralibrary.listener.JCameraListener

import java.io.File

/**
 * @description 拍怀孕照片页面
 */
class PregnantTakePhotoActivity : Base2Activity() {

    @BindView(R.id.jacamera_view)
    lateinit var cameraView: BelvatixJCamearView

    @BindView(R.id.iv_back)
    lateinit var ivBack: ImageView

    override fun initView() {
        // 仅拍照
        cameraView.setFeatures(257)
        // 设置视频质量 2M
        cameraView.setMediaQuality(2000000)
        cameraView.setErrorLisenter(object : ErrorListener {
            override fun onError() {
            }

            override fun AudioPermissionError() {
            }

        })
        cameraView.setJCameraLisenter(object : JCameraListener {
            override fun captureSuccess(bitmap: Bitmap?) {
                uploadShootPhoto(bitmap)
            }

            override fun recordSuccess(url: String?, firstFrame: Bitmap?) {
            }

        })
        cameraView.setLeftClickListener {  }
        cameraView.setRightClickListener {  }
        // The first callback hides the back button and the second shows it again.
        cameraView.setTakeCallback({ ivBack.visibility = View.INVISIBLE }, { ivBack.visibility = View.VISIBLE })

        ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
    }

    override fun getPageLayoutID(): Int {
        return R.layout.activity_pregnant_take_photo
    }

    override fun process() {
    }

    /**
     * The immersive flags are reapplied on every resume, so the full-screen layout comes back
     * after returning to the screen.
     */
    override fun onResume() {
        super.onResume()
        cameraView.onResume()
        if (Build.VERSION.SDK_INT >= 19) {
            // API 19及以上才允许使用沉浸模式
            val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.decorView.systemUiVisibility = uiOptions
        } else {
            val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
            window.decorView.systemUiVisibility = uiOptions
        }
    }

    override fun onPause() {
        super.onPause()
        cameraView.onPause()
    }

    private fun uploadShootPhoto(uploadBitmap: Bitmap?) {
        // A null capture does nothing: no file, no dialog and no upload.
        if (uploadBitmap == null) return
        // The start time is taken before the file is written, so the reported duration covers both
        // the save and the upload.
        val startTimeMillis = System.currentTimeMillis()
        val localImgPath = ScopeStorage.getTempImagePath(context)
        BitmapUtil.savePic(uploadBitmap, localImgPath, Bitmap.CompressFormat.PNG, 100)
        showProgressDialog()
        // The upload key is built from the DATA_REPORT type, the user id and the local path.
        AWSStorage.uploadFileToPrivateBucket(this, File(localImgPath),
                AWSStorage.generateUploadKey(UploadInfo.Type.DATA_REPORT, userStorage.userId, localImgPath),
                { isSuccess, obj ->
                    dismissProgressDialog()
                    if (isSuccess) {
                        FeoStatisticManager.getInstance().uploadBellyPhoto((System.currentTimeMillis() - startTimeMillis).toInt())
                        val intent = Intent()
                        // This cast throws if the upload reports success with a result that is not
                        // a String.
                        intent.putExtra("string", obj as String)
                        setResult(69, intent)
                        finish()
                    } else {
                        // 取消拍摄，让拍摄可以继续
                        cameraView.cancel()
                    }
                },
                BelvatixHandler {
                    // Progress arrives as a Double fraction. toInt truncates, so 0.425 shows as
                    // 42%.
                    val progress = it.obj as Double
                    pd?.setMessage("${(progress * 100).toInt()}%")
                })
    }
}
