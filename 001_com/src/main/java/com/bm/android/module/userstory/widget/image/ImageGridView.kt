/*
 * Shows a list of image URIs in a RecyclerView, as an editable picker, a read-only gallery, a
 * comment thumbnail strip or a single blurred sensitive image. Callers change preImages through
 * the add, remove and set methods, and each of these then calls adjustLayout. In read-only mode,
 * adjustLayout swaps between a three-column grid and a horizontal row. In editable mode, it sends
 * item notifications and keeps the trailing add slot in step with the nine-image limit.
 * adjustLayout reads config.editable, so setters that change that flag affect how later list
 * changes are laid out and notified.
 */
package com.bm.android.module.userstory.widget.image

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

val REQUEST_PHOTO = 333

class ImageGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    /**
     * Shared with the adapter and with each bind; the setters below only flip its flags and send
     * no adapter notification of their own.
     */
    private val config = ImageGridConfig()

    private val adapter: ImageGridAdapter

    /**
     * Preview URIs backing the visible items; it is public, so changes made to it directly skip
     * adjustLayout and the adapter notifications.
     */
    val preImages: MutableList<String> = mutableListOf()
    /**
     * URIs handed to the full-screen viewer when an image is tapped; it is set separately and may
     * differ from preImages.
     */
    private val originImages: MutableList<String> = mutableListOf()
    /**
     * When true, onInterceptTouchEvent claims every touch, so child items receive none.
     */
    var mTouchIntercept = false


    /**
     * Starts as a three-column grid, with nested scrolling turned off for this list.
     */
    init {
        layoutManager = GridLayoutManager(context, 3)
        adapter = ImageGridAdapter(config, preImages, originImages)
        setAdapter(adapter)
        setHasFixedSize(true)
        isNestedScrollingEnabled = false
    }

    fun addImage(uri: String) {
        preImages.add(uri)
        adjustLayout(true, preImages.size - 1)
    }

    fun addCommentImage(uri: String) {
        config.inComment = true
        config.expandable = false
        preImages.add(uri)
        adjustLayout(true, preImages.size - 1)
    }

    /**
     * Sends one range insert and then passes -1 to adjustLayout, so no second per-item
     * notification follows; with 2 images and 3 added, the range starts at 2 with a count of 3.
     */
    fun addImages(photos: List<String>) {
        preImages.addAll(photos)
        adapter.notifyItemRangeInserted(preImages.size - photos.size, photos.size)
        adjustLayout(true, -1)
    }

    /**
     * Out-of-range positions, including -1, are ignored.
     */
    fun removeImage(position: Int) {
        if (position in 0..preImages.size - 1) {
            preImages.removeAt(position)
            adjustLayout(false, position)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (mTouchIntercept) {
            return true
        }
        return super.onInterceptTouchEvent(e)
    }

    /**
     * Replaces all previews and refreshes the whole adapter; adjustLayout then only fixes the
     * layout manager or the add slot.
     */
    fun setPreviewImageList(list: List<String>) {
        preImages.clear()
        preImages.addAll(list)
        adapter.notifyDataSetChanged()
        adjustLayout(true, -1)
    }

    /**
     * Sends no adapter notification, because this list is only read when a tile is tapped.
     */
    fun setOriginImageList(list: List<String>) {
        originImages.clear()
        originImages.addAll(list)
    }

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
     * Null or empty hides the grid. Otherwise comment mode is set and the sensitive flag is
     * cleared before the lists are filled, so the refresh binds with those flags. The same URIs
     * feed both the preview list and the viewer list.
     */
    fun setInComment(imageUrls: MutableList<String>?) {
        if (imageUrls == null || imageUrls.isEmpty()) {
            visibility = View.GONE
        } else {
            config.apply {
                inComment = true
                isSensitive = false
            }
            visibility = View.VISIBLE
            setPreviewImageList(imageUrls)
            setOriginImageList(imageUrls)
        }
    }

    fun setConfigSensitive(flag: Boolean) {
        config.isSensitive = flag
    }

    /**
     * Keeps only the first URL for both lists, with the sensitive flag on and comment mode off;
     * with one image and a non-editable config, adjustLayout picks the horizontal row.
     */
    fun setSensitiveImage(imageUrls: MutableList<String>?) {
        if (imageUrls == null || imageUrls.isEmpty()) {
            visibility = View.GONE
        } else {
            setConfigSensitive(true)
            config.inComment = false
            visibility = View.VISIBLE
            val list = listOf(imageUrls[0])
            setPreviewImageList(list)
            setOriginImageList(list)
        }
    }

    fun setInUserCenter() {
        config.inUserCenter = true
    }

    /**
     * In read-only mode the layout manager follows the count: more than one image needs the grid,
     * while one or none needs the horizontal row. The manager is replaced only when its kind is
     * wrong. In editable mode, a non-negative position gets a single insert or remove
     * notification.
     */
    private fun adjustLayout(isAdd: Boolean, position: Int) {
        if (!config.editable) {
            if (preImages.size > 1 && layoutManager is LinearLayoutManager) {
                layoutManager = GridLayoutManager(context, 3)
            } else if (preImages.size <= 1 && layoutManager is GridLayoutManager) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        } else {
            if (position >= 0) { // 只有修改单个position处的item才执行，position为-1的情况意味着整体刷新，不需要处理
                if (isAdd) {
                    adapter.notifyItemInserted(position)
                } else {
                    adapter.notifyItemRemoved(position)
                }
            }
        }

        // The add slot sits right after the last image, so with 9 images it is item 9. Removing
        // one of 9 images leaves 8, which shows the slot again and inserts it at index 8.
        if (config.editable) {
            if (preImages.size == 9 && config.showAdd) { // 显示 add 按钮，图片数量到达最大时移除
                config.showAdd = false
                adapter.notifyItemRemoved(9)
            } else if (preImages.size < 9 && !config.showAdd) { // 隐藏 add 按钮，图片数量小于最大限制时展示
                config.showAdd = true
                adapter.notifyItemInserted(preImages.size)
            }
        }
        // Relayout after any manager swap or item change.
        requestLayout()
    }
}
