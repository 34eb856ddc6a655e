/*
 * Fills an image grid from preImages, picking one of four cell types from ImageGridConfig and the
 * image count. When originImages is non-empty it is passed to the holders instead of preImages. In
 * non-editable mode with exactly four images, one extra slot is counted. Position 2 is then hidden
 * and later positions shift back by one, so the four images sit around a gap.
 */
package com.bm.android.module.userstory.widget.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.userstory.databinding.ItemTribeAddImageBinding
import com.bm.android.module.userstory.databinding.ItemTribeImageViewBinding
import com.bm.android.module.userstory.databinding.ItemTribeOneImageViewBinding
import com.bm.android.module.userstory.databinding.ItemTribeSensitiveImageViewBinding

class ImageGridAdapter(
        val config: ImageGridConfig,
        val preImages: MutableList<String>,
        val originImages: MutableList<String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val ONEIMAGE = 1
    private val MULTIIMAGE = 2
    private val CAMERA = 3
    private val SENSITIVE = 4
    /**
     * Order matters here: isSensitive overrides every other flag, and the single-image case wins
     * over the add cell.
     */
    override fun getItemViewType(position: Int): Int {
        return if (config.isSensitive) {
            SENSITIVE
        } else if (!config.editable && preImages.size == 1 && position == 0) {
            ONEIMAGE
        } else if (config.showAdd && position == preImages.size) {
            CAMERA
        } else {
            MULTIIMAGE
        }
    }

    override fun getItemId(position: Int): Long {
        // Image positions use their index as the id, and any slot past the images reports 10. For
        // example, with 3 images the ids are 0, 1, 2 and then 10.
        return if (position < preImages.size) position.toLong() else 10
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SENSITIVE) {
            val binding = ItemTribeSensitiveImageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SensitiveImageViewHolder(binding)
        } else if (viewType == ONEIMAGE) {
            val binding = ItemTribeOneImageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            OneImageViewHolder(binding)
        } else if (viewType == CAMERA) {
            val binding = ItemTribeAddImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CameraViewHolder(binding)
        } else {
            val binding = ItemTribeImageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MultiImageViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit {
        if (holder is SensitiveImageViewHolder) {
            holder.bind(preImages[position])
        } else if (holder is OneImageViewHolder) {
            holder.bind(preImages[position], config.showDelete, config, if (originImages.isEmpty()) preImages else originImages)
        } else if (holder is MultiImageViewHolder) {
            // Holders are recycled, so visibility is reset before position 2 may hide it again.
            holder.itemView.visibility = View.VISIBLE
            // With four images the slots go 0→image 0, 1→image 1, 2→hidden (still bound to image 2
            // below), 3→image 2 and 4→image 3.
            if (config.editable || preImages.size != 4) {
                // 可编辑状态,或者展示数量不为4张图时不需要做其他特殊展示
            } else {
                // 只展示4张图时对布局做调整
                if (position == 2) {
                    holder.itemView.visibility = View.INVISIBLE
                    // 此处不break,做一次特殊预留
                } else if (position > 2) {
                    holder.bind(preImages[position - 1], position - 1, config, if (originImages.isEmpty()) preImages else originImages)
                    return
                }
            }
            holder.bind(preImages[position], position, config, if (originImages.isEmpty()) preImages else originImages)
        } else if (holder is CameraViewHolder) {
            holder.bind(preImages)
        }
    }

    override fun getItemCount(): Int {
        // Four images in non-editable mode give 5 items, and 3 images with showAdd give 4.
        return preImages.size + (if (config.showAdd || preImages.size == 4) {
            // 多图可编辑展示最后一个位置的加号,需要+1作占位
            // 四张图展示保持预留1位置的特殊处理,所以也需要+1
            1
        } else {
            0
        })
    }
}
