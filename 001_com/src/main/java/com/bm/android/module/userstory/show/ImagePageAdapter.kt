/*
 * Turns a list of image URL strings into zoomable pages for a ViewPager2, one page per entry. Each
 * page is a PhotoView created in code rather than inflated.
 */
package com.bm.android.module.userstory.show

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.sys.widgets.photoview.PhotoView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ImagePageAdapter(val images: List<String>) : RecyclerView.Adapter<ImagePageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePageViewHolder {
        val pv = PhotoView(parent.context)
        pv.enable()
        // ViewPager2 requires its pages to fill the pager.
        pv.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT
        )
        return ImagePageViewHolder(pv)
    }

    override fun onBindViewHolder(holder: ImagePageViewHolder, position: Int) {
        // Each bind loads the string at this position through Glide, with fitCenter as the default
        // option, into the PhotoView. A recycled page therefore gets the new image instead of the
        // old one.
        Glide.with(holder.itemView.context).setDefaultRequestOptions(RequestOptions().fitCenter()).load(images[position]).into(holder.photoView as ImageView)
    }

    override fun getItemCount(): Int {
        return images.size
    }
}
