package com.bm.android.thermometer.utils.report

import android.graphics.drawable.Drawable
import android.widget.ImageView

import cn.belvatix.be.model.UploadInfo

import com.basic.util.UriUtil
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Loads report and belly photos. Photos in the private bucket (isPrivate) live under
 * data_report/ and are loaded through a signed url unless the stored url is already an Amazon one;
 * the others live under laboratory_report/ and load directly.
 */
object BucketCompatUtil {

    fun isAmazonUrl(url: String?): Boolean {
        return url?.contains("amazonaws.com") == true
    }

    /**
     * @param radius corner radius in px, 0 for none
     * @param adjustViewBounds lets the view take the picture's aspect ratio
     * @param skipMemoryCache / skipDiskCache load afresh instead of from Glide's caches
     * @param callback gets whether the picture was shown and the url it was loaded from
     */
    @JvmOverloads
    fun loadCompatReportImage(
        imageView: ImageView,
        isPrivate: Boolean,
        path: String?,
        radius: Int,
        adjustViewBounds: Boolean = false,
        skipMemoryCache: Boolean = false,
        skipDiskCache: Boolean = false,
        callback: ((Boolean, String?) -> Unit)? = null
    ) {
        val url = UriUtil.getFullUrl(
            if (isPrivate) UploadInfo.Type.DATA_REPORT else UploadInfo.Type.LABORATORY_REPORT, path
        )
        if (!isPrivate || isAmazonUrl(url)) {
            load(imageView, url, radius, adjustViewBounds, skipMemoryCache, skipDiskCache, callback)
            return
        }
        FemometerBusinessManager.getInstance().getSignedUrl(imageView.context, url) { success, obj ->
            if (success) {
                load(imageView, obj.toString(), radius, adjustViewBounds, skipMemoryCache, skipDiskCache, callback)
            } else {
                callback?.invoke(false, url)
            }
        }
    }

    private fun load(
        imageView: ImageView,
        url: String?,
        radius: Int,
        adjustViewBounds: Boolean,
        skipMemoryCache: Boolean,
        skipDiskCache: Boolean,
        callback: ((Boolean, String?) -> Unit)?
    ) {
        imageView.adjustViewBounds = adjustViewBounds
        var options = RequestOptions()
            .skipMemoryCache(skipMemoryCache)
            .diskCacheStrategy(if (skipDiskCache) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC)
        if (radius > 0) {
            options = options.transform(RoundedCorners(radius))
        }
        Glide.with(imageView)
            .load(url)
            .apply(options)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    callback?.invoke(false, url)
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    callback?.invoke(true, url)
                    return false
                }
            })
            .into(imageView)
    }
}
