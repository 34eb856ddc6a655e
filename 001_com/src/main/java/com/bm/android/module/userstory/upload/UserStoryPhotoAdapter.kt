/*
 * Lists picked photo paths as tiles followed by one add tile, which opens the photo picker for the
 * remaining slots. data holds the paths in display order; getItemViewType and getItemCount both
 * derive the trailing add tile from data.size, so they must agree. Deleting a photo removes it
 * from data and sends the matching remove notification, plus an insert when the add tile
 * reappears. This adapter only removes from data; adding is left to its owner.
 */
package com.bm.android.module.userstory.upload

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.module.userstory.databinding.ItemUserStoryPhotoAddBinding
import com.bm.android.module.userstory.databinding.ItemUserStoryPhotoBinding
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoPicker
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class UserStoryPhotoAdapter(val activity: UploadUserStoryActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes compared in onCreateViewHolder; any type other than ITEM_ADD inflates a
     * photo tile.
     */
    val ITEM_ADD = 1
    val ITEM_PHOTO = 2
    val data = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == ITEM_ADD) {
            val binding = ItemUserStoryPhotoAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = AddViewHolder(binding)
        } else {
            val binding = ItemUserStoryPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = PhotoViewHolder(binding)
        }
        return viewHolder
    }

    // With 9 photos picked the trailing add item is no longer shown
    override fun getItemViewType(position: Int): Int {
        return if (data.size == 9) {
            ITEM_PHOTO
        } else {
            if (position == data.size) {
                ITEM_ADD
            } else {
                ITEM_PHOTO
            }
        }
    }

    /**
     * For example, 3 photos give 4 items with the add tile at position 3, while 9 photos give
     * exactly 9 items.
     */
    override fun getItemCount(): Int {
        return if (data.size == 9) {
            data.size
        } else {
            data.size + 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddViewHolder) {
            holder.binding.root.setOnClickListener {
                // Limits the picker to the free slots, e.g. PIC_MAX_COUNT minus 5 already picked;
                // the picker is started from the activity with request code 0.
                BelvatixPhotoPicker.builder()
                    .setPhotoCount(activity.PIC_MAX_COUNT - data.size)
                    .setShowCamera(true)
                    .setPreviewEnabled(false)
                    .start(activity, 0)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else if (holder is PhotoViewHolder) {
            Glide.with(holder.itemView.context)
                .load(data[position])
                .into(holder.binding.ivPhoto)

            // Captures the path rather than the position, since earlier deletions shift positions
            // without rebinding this holder; indexOf finds the current index, and with duplicate
            // paths removes the first match.
            val item = data[position]
            holder.binding.btnDelete.setOnClickListener {
                // Detaching the listener makes each bound tile delete at most once, even on a fast
                // double tap.
                it.setOnClickListener(null)

                val indexOf = data.indexOf(item)
                // indexOf returns -1 when the path is already gone, so the guard skips both
                // removal and notifications.
                if (indexOf >= 0) {
                    data.removeAt(indexOf)
                    notifyItemRemoved(indexOf)
                    // Nine photos showed no add item; with eight it comes back at the end
                    if (data.size == 8) notifyItemInserted(data.size)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
