/*
 * Shows a list of image URLs as RecyclerView cells, choosing among three cell kinds: a single
 * large image, grid images, and an add tile. ImageGridConfig decides which kinds apply. A
 * non-editable grid with one image uses the single-image cell. showAdd appends the add tile after
 * the last image. A non-editable grid of four images gains a hidden spacer at position 2. Image
 * cells also receive a full image list for the holder: originImages when it is given, else
 * preImages.
 */
package com.bm.android.thermometer.amazon.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.sys.widgets.databinding.WidgetsItemTribeAddImageBinding
import com.bm.android.thermometer.sys.widgets.databinding.WidgetsItemTribeImageViewBinding
import com.bm.android.thermometer.sys.widgets.databinding.WidgetsItemTribeOneImageViewBinding

class ImageGridAdapter(
    val config: ImageGridConfig,
    val preImages: List<String>,
    val originImages: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val ONEIMAGE = 1
    private val MULTIIMAGE = 2
    private val CAMERA = 3

    /**
     * Position equal to preImages.size is the slot after the last image, so with three images and
     * showAdd, position 3 is the add tile.
     */
    override fun getItemViewType(position: Int): Int {
        if (!config.editable && preImages.size == 1 && position == 0) {
            return ONEIMAGE
        } else if (config.showAdd && position == preImages.size) {
            return CAMERA
        } else {
            return MULTIIMAGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ONEIMAGE) {
            OneImageViewHolder(
                WidgetsItemTribeOneImageViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == CAMERA) {
            CameraViewHolder(
                WidgetsItemTribeAddImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            MultiImageViewHolder(
                WidgetsItemTribeImageViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // Four images add one extra slot even without showAdd; it is the spacer that
        // onBindViewHolder leaves blank.
        return preImages.size + if (config.showAdd || preImages.size == 4) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OneImageViewHolder -> {
                holder.bind(
                    preImages[position],
                    config.showDelete,
                    config,
                    if (originImages.isEmpty()) {
                        preImages
                    } else {
                        originImages
                    }
                )
            }

            is MultiImageViewHolder -> {
                // Holders are recycled, so a cell hidden as the spacer must be made visible again
                // before it is reused.
                holder.itemView.visibility = View.VISIBLE
                // With four read-only images the positions read 0, 1, spacer, then 3 and 4 show
                // images 2 and 3, so each later position is shifted back by one.
                if (!config.editable && preImages.size == 4) {
                    if (position == 2) {
                        holder.itemView.visibility = View.INVISIBLE
                    } else if (position > 2) {
                        holder.bind(
                            preImages[position - 1],
                            position - 1,
                            config,
                            if (originImages.isEmpty()) {
                                preImages
                            } else {
                                originImages
                            }
                        )
                        return
                    }
                }
                holder.bind(
                    preImages[position],
                    position,
                    config,
                    if (originImages.isEmpty()) {
                        preImages
                    } else {
                        originImages
                    }
                )
            }

            is CameraViewHolder -> {
                holder.bind(preImages, config)
            }
        }
    }
}
