/*
 * Binds gallery entries into a two-state RecyclerView list, with an optional single ad cell at
 * position 0. When ad is set, every data position shifts down by one and getItemCount adds one to
 * match. Each bind loads the cell image through loadImage, which sizes the image view to imageSize
 * and uses the view tag to drop bitmaps that arrive after the holder was rebound. Clicks open the
 * ad's or item's link with an ACTION_VIEW intent.
 */
package com.bm.android.thermometer.gallery

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.Gallery
import com.bm.android.thermometer.gallery.databinding.ItemGalleryItemBinding
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import org.json.JSONObject

/**
 * 相册 Item Adapter
 */
class GalleryAdapter(
    val datas: List<Gallery>,
    var ad: Ad?
) : RecyclerView.Adapter<GalleryViewHolder>() {

    /**
     * Side length in pixels for the square images, set by the owner; while it is 0 or less no
     * image is requested and the view is only cleared.
     */
    var imageSize: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        return GalleryViewHolder(
            ItemGalleryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        // The ad cell clears the icon and hides the bottom bar because holders are recycled; the
        // data branch below turns the bar back on.
        if (ad != null && position == 0) {
            //Ad
            loadImage(holder, ad!!.imageUrl)
            holder.binding.ivIcon.setImageDrawable(null)
            holder.binding.bottomLayout.visibility = View.GONE
            //Listener
            holder.binding.run {
                // Records a click event carrying the ad id before opening the ad link; a failure
                // to start the activity is caught and only printed.
                root.setOnClickListener {
                    val jsonObject = JSONObject()
                    jsonObject.put("adId", ad!!.id)
                    SensorsDataManager.getInstance().track("ClickGalleryTiktokAds", jsonObject)
                    try {
                        val uri = Uri.parse(ad!!.link)
                        val i = Intent(Intent.ACTION_VIEW, uri)
                        root.context.startActivity(i)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
            return
        }
        // Maps the adapter position to a data index: with an ad and three items there are four
        // rows, and position 2 reads datas[1].
        val pos = if (ad != null) {
            position - 1
        } else {
            position
        }
        //Load image
        loadImage(holder, datas[pos].imageUrl)
        //Icon
        if (datas[pos].mediaType == Gallery.MediaType.VIDEO.value) {
            holder.binding.ivIcon.setImageResource(R.drawable.gallery_icon_video)
        } else if (datas[pos].mediaType == Gallery.MediaType.CAROUSEL_ALBUM.value) {
            holder.binding.ivIcon.setImageResource(R.drawable.gallery_icon_collection)
        } else {
            holder.binding.ivIcon.setImageDrawable(null)
        }
        //Bottom bar
        holder.binding.bottomLayout.visibility = View.VISIBLE
        // Counts from 1000 up show in thousands with one decimal, so 1234 becomes 1.234 and shows
        // as "1.2k", while 999 stays "999".
        if (datas[pos].view >= 1000) {
            val kNumber = String.format("%.1f", datas[pos].view.toDouble() / 1000)
            holder.binding.tvRead.text = "${kNumber}k"
        } else {
            holder.binding.tvRead.text = "${datas[pos].view}"
        }
        //Listener
        holder.binding.run {
            root.setOnClickListener {
                try {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(datas[pos].url))
                    root.context.startActivity(i)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    private fun loadImage(holder: GalleryViewHolder, imageUrl: String) {
        if (imageSize > 0) {
            val lp = holder.binding.ivIns.layoutParams
            lp.width = imageSize
            lp.height = imageSize
            holder.binding.ivIns.layoutParams = lp
        }
        //Image
        holder.binding.ivIns.tag = imageUrl
        // Clears the recycled image so the previous item's picture is not shown while loading.
        holder.binding.ivIns.setImageDrawable(null)
        if (imageSize > 0) {
            Glide.with(holder.binding.root.context)
                .asBitmap()
                .load(imageUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val lp = holder.binding.ivIns.layoutParams
                        if (imageSize > 0 && holder.binding.ivIns.tag == imageUrl) {
                            lp.width = imageSize
                            lp.height = imageSize
                            holder.binding.ivIns.layoutParams = lp
                            holder.binding.ivIns.setImageBitmap(resource)
                        }
                    }
                })
        }
    }

    /**
     * One extra row for the ad when present.
     */
    override fun getItemCount(): Int {
        var total = datas.size
        if (ad != null) {
            total += 1
        }
        return total
    }
}
