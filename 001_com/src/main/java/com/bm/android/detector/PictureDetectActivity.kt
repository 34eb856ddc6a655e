/*
 * Lets the user pick one photo, turns it to portrait, and shows it through ClipPicture against the
 * overlay's clear band. Confirming saves the clipped bitmap to the detect picture file, then opens
 * the "/detect/result" route with the test time, the album source and the status type. The page
 * reopens the picker on back, closes when the picker is cancelled, and closes when a DetectRepeal
 * or SaveDetectResult event arrives on the main thread. EventBus registration in onCreate is
 * paired with unregistering in onDestroy.
 */
package com.bm.android.detector

import com.bm.android.module.courses.BaseActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.BitmapUtil
import com.bm.android.detector.databinding.ActivityPictureDetectBinding
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoPicker

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class PictureDetectActivity : Hilt_PictureDetectActivity() {
    private lateinit var binding: ActivityPictureDetectBinding
    var detectStartTimeInMills = 0L

    private var timeInMills = 0L
    private val clipPicture: ClipPicture = ClipPicture()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_detect)

        detectStartTimeInMills = System.currentTimeMillis()

        // The test time comes from the caller and falls back to now; it is only forwarded to the
        // result route.
        timeInMills = intent.getLongExtra("timeInMills", System.currentTimeMillis())

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnInfo.setOnClickListener {
            DetectHelper.gotoTip(this)
        }


        binding.flConfirm.setOnClickListener {
            save()
        }
        binding.ivConfirm.setOnClickListener {
            save()
        }

        // The picker opens at once, and the user's choice arrives in onActivityResult.
        openGallery()
    }

    override fun onDestroy() {
        super.onDestroy()
        clipPicture.destroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Back does not close the page; it reopens the picker, and cancelling the picker is what
     * finishes the page.
     */
    override fun onBackPressed() {
        openGallery()
    }

    private fun openGallery() {
        BelvatixPhotoPicker.builder()
            .setPhotoCount(1)
            .setShowCamera(true)
            .setPreviewEnabled(true)
            .start(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDetectFinish(detectRepeal: DetectRepeal) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun saveDetectResult(saveDetectResult: SaveDetectResult) {
        finish()
    }

    private fun save() {
        // The file is written before navigating. STATUS_TYPE is passed through and defaults to the
        // ovulation test.
        BitmapUtil.savePic(clipPicture.getBitmap(), DetectHelper.getDetectPicture(this))
        ARouter.getInstance()
            .build("/detect/result")
            .withLong("timeInMills", timeInMills)
            .withInt("from", DetectMethod.AlbumPhoto.value)
            .withInt(
                "STATUS_TYPE",
                intent.getIntExtra("STATUS_TYPE", BodyStatus.StatusType.OVULATION_TEST.value)
            )
            .navigation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled result, including leaving the picker, ends the page.
        if (resultCode == Activity.RESULT_CANCELED) {
            finish()
            return
        }

        if (requestCode == BelvatixPhotoPicker.REQUEST_CODE && data != null) {
            val photos = BelvatixPhotoPicker.getPhotos(this, data)
            // Only the first photo is used, and if decoding fails the picker opens again.
            var bitmap = BitmapFactory.decodeFile(photos!![0]) ?: return openGallery()
            val matrix = Matrix()

            // Landscape photos are rotated 90°, so a 4000×3000 image becomes 3000×4000.
            if (bitmap.width > bitmap.height) {
                matrix.postRotate(90f)
                bitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.width, bitmap.height,
                    matrix, true
                )
                matrix.reset()
            }
            // ClipPicture receives the overlay's clear band rect together with the bitmap.
            clipPicture.init(
                this,
                binding.ivPicture,
                bitmap,
                binding.otherDetect.rect
            )

        }
    }

    override fun getPageName(): String {
        return "智能识别_照片模式"
    }
}
