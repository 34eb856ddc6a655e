/*
 * Acts as the "add image" cell of the grid. A tap hides the keyboard and shows AlertChoosePhoto.
 * Choosing the camera posts an ImageCameraEvent carrying the Photo returned by
 * GetPhotoHelper.openCamera. Choosing the gallery opens the picker, capped at the slots that are
 * still free.
 */
package com.bm.android.module.userstory.widget.image

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil
import com.bm.android.module.userstory.databinding.ItemTribeAddImageBinding
import com.bm.android.module.userstory.widget.AlertChoosePhoto
import com.bm.android.module.userstory.widget.ImageFrom
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper
import com.bm.android.thermometer.sys.widgets.GetPhotoHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

class CameraViewHolder(val binding: ItemTribeAddImageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(preImages: List<String>) {
        binding.root.setOnClickListener {
            // Both this cast and the one in the camera branch require the item's context to be an
            // Activity.
            CommonUtil.hideInputMethod((binding.root.context) as Activity)
            AlertChoosePhoto(binding.root.context)
                    .setOnPhotoChooseListener { from: ImageFrom? ->
                        when (from) {
                            ImageFrom.CAMERA -> {
                                val photo = GetPhotoHelper.openCamera(binding.root.context as Activity)
                                // The photo is handed off through the default EventBus rather than
                                // returned to the adapter.
                                EventBus.getDefault().post(ImageCameraEvent(photo))
                            }
                            // The gallery limit is 9 minus the images already chosen, so with 4
                            // chosen the picker allows 5 more.
                            ImageFrom.GALLERY -> {
                                // 最多可选9张,减去已选数量
                                PictureSelectorHelper.openGallery(binding.root.context, 9 - preImages.size, REQUEST_PHOTO)
                            }
                            else -> {}
                        }
                    }.show(null)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
