/*
 * Shows ad images as rounded pages in a list that can loop. With two or more ads it reports two
 * extra positions and maps each position back to an ad. setData replaces the held list and redraws
 * every item. Images load through Glide only when imageWidth is positive. A tap sends a
 * UserStoryUtil report, then hands the ad's link to BMLinkManager.
 */
package com.bm.android.module.userstory.tagpage

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Ad
import com.basic.controller.BMLinkManager
import com.basic.util.CommonUtil
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TribeAdsAdapter : RecyclerView.Adapter<TribeAdsViewHolder>() {
    private val datas = mutableListOf<Ad>()
    /**
     * Must be set above zero before binding, or pages bind without any image request.
     */
    var imageWidth = 0
    var imageHeight = 0
    /**
     * The incoming entries are copied into the adapter's own list, so later changes to the
     * caller's list are not seen.
     */
    fun setData(datas: List<Ad>) {
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TribeAdsViewHolder {
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val imageView = RoundImageView(parent.context)
        imageView.setRadius(CommonUtil.dpToPx(6f))
        imageView.layoutParams = params
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return TribeAdsViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: TribeAdsViewHolder, position: Int) {
        // With more than one ad the list is padded at both ends for looping; map back to a data index
        var realPosition = position
        // With three ads there are five positions: 0 shows ad 2, positions 1 to 3 show ads 0 to 2,
        // and 4 shows ad 0. Each end repeats the ad from the other end.
        if (datas.size > 1) {
            if (realPosition > 0 && realPosition <= datas.size) {
                realPosition -= 1
            } else if (realPosition == 0) {
                realPosition = datas.size - 1
            } else {
                realPosition = 0
            }
        }
        (holder.imageView.tag as? SimpleTarget<*>)?.let {
            // The previous Glide target is kept in the view's tag. Clearing it stops a recycled
            // holder from receiving an older ad's bitmap.
            Glide.with(holder.imageView.context).clear(it)
        }
        if (imageWidth > 0) {
            holder.imageView.tag = Glide.with(holder.imageView.context).asBitmap().load(datas[realPosition].imageUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        holder.imageView.setImageBitmap(resource)
                    }

                    // Clearing the target frees its bitmap, so the view must stop showing it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        holder.imageView.setImageDrawable(placeholder)
                    }
                })
        }
        holder.imageView.setOnClickListener {
            UserStoryUtil.clickCommunityActivity()
            BMLinkManager.getInstance()
                .handleLink(holder.imageView.context,datas[realPosition].link)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getItemCount(): Int {
        // One ad or none gets no padding, which matches the unmapped branch in onBindViewHolder.
        return if (datas.size > 1) datas.size + 2 else datas.size
    }

}
