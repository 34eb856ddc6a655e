/*
 * A non-scrolling three-column grid of BellyPhoto items. It owns a mutable list that is passed by
 * reference to its ImageGridWithDesAdapter, so setImages refills that list in place and notifies
 * the adapter.
 */
package com.bm.android.thermometer.sys.widgets.imageview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 带图片描述的图片表格
 */
class ImageGridWithDesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * The same list instance is held by the adapter, so it must be mutated in place and never
     * reassigned.
     */
    private val images: MutableList<BellyPhoto> = mutableListOf()
    private val adapter: ImageGridWithDesAdapter

    init {
        layoutManager = GridLayoutManager(context, 3)
        adapter = ImageGridWithDesAdapter(images)
        setAdapter(adapter)
        // The grid does not scroll on its own, so it can sit inside an enclosing scrolling parent.
        isNestedScrollingEnabled = false

    }

    /**
     * Returns the view's own backing list, typed read-only.
     */
    fun getPreImages(): List<BellyPhoto> = images

    @SuppressLint("NotifyDataSetChanged")
    fun setImages(photos: List<BellyPhoto>) {
        images.clear()
        images.addAll(photos)
        // A full refresh is used because the whole list is replaced at once. requestLayout follows
        // so the grid can change its height to fit the new row count.
        adapter.notifyDataSetChanged()
        requestLayout()
    }

    fun setListener(listener: ((Int) -> Unit)?) {
        adapter.listener = listener
    }
}
