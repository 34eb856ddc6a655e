/*
 * Binds the add-photo tile of an image grid. With no images it shows a prompt; otherwise it shows
 * free slots over the maximum. A tap hides the keyboard and opens a photo-source chooser. Camera
 * posts an ImageCameraEvent carrying openCamera's result on the default EventBus, gallery opens
 * the picker capped at the free slots with REQUEST_PHOTO, and any other choice posts ShowSoftInput
 * after a delay.
 */
package com.bm.android.thermometer.amazon.widgets

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper
import com.bm.android.thermometer.sys.widgets.GetPhotoHelper
import com.bm.android.thermometer.sys.widgets.ImageFrom
import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.WidgetsAlertChoosePhoto
import com.bm.android.thermometer.sys.widgets.databinding.WidgetsItemTribeAddImageBinding
import org.greenrobot.eventbus.EventBus

class CameraViewHolder internal constructor(val binding: WidgetsItemTribeAddImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(preImages: List<String>, config: ImageGridConfig) {
        if (preImages.isEmpty()) {
            binding.tvAdd.text = binding.root.context.getString(R.string.lh_manually_add_photo)
        } else {
            // Example: maxCount 9 with 3 images gives "6/9".
            binding.tvAdd.text = "${config.maxCount - preImages.size}/${config.maxCount}"
        }
        binding.root.setOnClickListener {
            // The cast needs the item view's context to be an Activity, or it throws
            // ClassCastException.
            CommonUtil.hideInputMethod(binding.root.context as Activity)
            WidgetsAlertChoosePhoto(binding.root.context).setOnPhotoChooseListener(object :
                WidgetsAlertChoosePhoto.OnPhotoChooseListener {
                override fun onPhotoChoose(from: ImageFrom) {
                    when (from) {
                        ImageFrom.CAMERA -> {
                            EventBus.getDefault().post(
                                ImageCameraEvent(
                                    GetPhotoHelper.openCamera(binding.root.context as Activity)
                                )
                            )
                        }
                        // Passes maxCount minus the current count so the picker cannot exceed the
                        // limit, for example 9 - 3 = 6.
                        ImageFrom.GALLERY -> PictureSelectorHelper.openGallery(
                            binding.root.context,
                            config.maxCount - preImages.size, REQUEST_PHOTO
                        )
                        else -> binding.root.postDelayed({
                            EventBus.getDefault().post(ShowSoftInput())
                        }, 500L)
                    }
                }
            }).show(null)
        }
    }
}
