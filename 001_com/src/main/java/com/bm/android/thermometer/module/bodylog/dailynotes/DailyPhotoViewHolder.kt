/*
 * Binds one photo row: it loads the image with Glide and handles the delete tap, which edits the
 * shared list and asks the view model to refresh the done and add states.
 */
package com.bm.android.thermometer.module.bodylog.dailynotes

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UploadInfo
import com.basic.util.UriUtil
import com.bm.android.thermometer.R
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.File

class DailyPhotoViewHolder(val adapter: DailyPhotoAdapter, val view: View) : RecyclerView.ViewHolder(view) {
    var ivPhoto: ImageView = view.findViewById(R.id.iv_pic)
    var ivDelete: View = view.findViewById(R.id.iv_delete)


    fun bind(list: MutableList<String>, position: Int, viewModel: DailyNotesEditViewModel) {
        val url = list[position]
        val file = File(url)
        // An entry that exists on disk is a freshly picked photo and loads as a path; any other
        // entry is treated as an uploaded value and turned into a full URL through UriUtil for the
        // daily-notes type.
        if (file.exists()) {
            Glide.with(ivPhoto).load(url).into(ivPhoto)
        } else {
            Glide.with(ivPhoto).load(UriUtil.getFullUrl(UploadInfo.Type.DAILY_NOTES_IMAGES, url)).into(ivPhoto)
        }

        ivDelete.setOnClickListener {
            // Removes the entry from the shared selectedImage; the holder's current adapter
            // position is read at tap time, and taps before the next layout pass are ignored.
            val current = adapterPosition
            if (current == RecyclerView.NO_POSITION || current >= list.size) return@setOnClickListener
            list.removeAt(current)
            adapter.notifyDataSetChanged()
            // Removing a photo when the list is full at 9 makes refreshAdd show the add tile
            // again.
            viewModel.refreshButton()
            viewModel.refreshAdd()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


}
