/*
 * A RecyclerView that lays out image URIs, three per row by default. It passes the same config and
 * both lists to ImageGridAdapter; the methods here change the lists or the config flags, then tell
 * the adapter through notify calls. adjustLayout runs after every list change. When editing is
 * off, it switches between a 3-column grid (more than one image) and a horizontal single row (zero
 * or one). When editing is on, it sends insert and remove notifications and shows or hides the add
 * slot at index preImages.size as the count reaches config.maxCount.
 */
package com.bm.android.thermometer.amazon.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private val config = ImageGridConfig()
    val preImages = mutableListOf<String>()
    private val originImages = mutableListOf<String>()
    private val adapter = ImageGridAdapter(config, preImages, originImages)

    /**
     * When true, every touch is taken by this view, so the image cells get none.
     */
    var mTouchIntercept = false

    init {
        super.setLayoutManager(GridLayoutManager(context, 3))
        super.setAdapter(adapter)
        super.setHasFixedSize(true)
        super.setNestedScrollingEnabled(false)
    }

    fun addImage(uri: String) {
        preImages.add(uri)
        adapter.notifyItemRangeChanged(preImages.size - 1, 1)
        adjustLayout(true, preImages.size - 1)
    }

    /**
     * Changes no adapter data directly; only adjustLayout notifies, and only when editing is on.
     */
    fun addCommentImage(uri: String) {
        config.inComment = true
        config.expandable = false
        preImages.add(uri)
        adjustLayout(true, preImages.size - 1)
    }

    fun addImages(photos: List<String>) {
        preImages.addAll(photos)
        adapter.notifyItemRangeInserted(preImages.size - photos.size, photos.size)
        // A position of -1 skips the per-item notify in adjustLayout, because the range insert was
        // already sent.
        adjustLayout(true, -1)
    }

    fun removeImage(position: Int) {
        if (position < 0 || position >= preImages.size) return
        preImages.removeAt(position)
        adapter.notifyItemChanged(adapter.itemCount)
        adjustLayout(false, position)
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return if (mTouchIntercept) {
            true
        } else {
            super.onInterceptTouchEvent(e)
        }
    }

    fun setPreviewImageList(list: List<String>) {
        preImages.clear()
        preImages.addAll(list)
        adapter.notifyDataSetChanged()
        adjustLayout(true, -1)
    }

    fun setOriginImageList(list: List<String>) {
        originImages.clear()
        originImages.addAll(list)
    }

    /**
     * Sets the edit, delete and add flags together; a later setAddable call can change showAdd
     * alone.
     */
    fun setEditable(enable: Boolean) {
        config.editable = enable
        config.showDelete = enable
        config.showAdd = enable
    }

    fun setAddable(enable: Boolean) {
        config.showAdd = enable
    }

    fun hasBorder(enable: Boolean) {
        config.hasBorder = enable
    }

    fun setExpandable(enable: Boolean) {
        config.expandable = enable
    }

    /**
     * A null or empty list only hides the view and keeps the current image lists.
     */
    fun setInComment(imageUrls: List<String>?) {
        if (!imageUrls.isNullOrEmpty()) {
            config.inComment = true
            this.visibility = View.VISIBLE
            setPreviewImageList(imageUrls)
            setOriginImageList(imageUrls)
        } else {
            this.visibility = View.GONE
        }
    }

    fun setInUserCenter() {
        config.inUserCenter = true
    }

    /**
     * isAdd and position matter only in editable mode; any negative position skips the item
     * notification.
     */
    private fun adjustLayout(isAdd: Boolean, position: Int) {
        if (!config.editable) {
            when (preImages.size > 1) {
                true -> if (layoutManager is LinearLayoutManager) {
                    layoutManager = GridLayoutManager(context, 3)
                }
                false -> if (layoutManager is GridLayoutManager) {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
            }
        } else {
            if (position >= 0) {
                if (isAdd) {
                    adapter.notifyItemInserted(position)
                } else {
                    adapter.notifyItemRemoved(position)
                }
            }
        }
        if (config.editable) {
            // The add slot sits right after the last image, at index preImages.size. Reaching
            // maxCount removes it, and dropping below maxCount puts it back.
            if (preImages.size == config.maxCount && config.showAdd) {
                config.showAdd = false
                adapter.notifyItemRemoved(preImages.size)
            } else if (preImages.size < config.maxCount && !config.showAdd) {
                config.showAdd = true
                adapter.notifyItemInserted(preImages.size)
            }
        }
        requestLayout()
    }
}

val REQUEST_PHOTO = 333// 图片选择请求码
