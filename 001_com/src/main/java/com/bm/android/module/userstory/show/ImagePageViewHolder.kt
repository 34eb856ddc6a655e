/*
 * Holds one PhotoView that is both the item view and the image target.
 */
package com.bm.android.module.userstory.show

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.sys.widgets.photoview.PhotoView

class ImagePageViewHolder(val photoView: PhotoView) : RecyclerView.ViewHolder(photoView)
