/*
 * Adds Glide helpers that load a URL or drawable into an ImageView through a CropFit or FillWidth
 * bitmap transformation, with a fit strategy given per axis.
 */
package com.basic.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

fun ImageView.cropFit(
    url: String?,
    placeResourceId: Int,
    errorResourceId: Int,
    horizonStrategy: FitStrategy,
    verticalStrategy: FitStrategy
) {
    val builder = Glide.with(this.context)
        .load(url)
    val options = RequestOptions.bitmapTransform(CropFit(horizonStrategy, verticalStrategy))
    // Any id of zero or below leaves the placeholder unset; the error drawable check below works
    // the same way.
    if (placeResourceId > 0) {
        options.placeholder(placeResourceId)
    }
    if (errorResourceId > 0) {
        options.error(errorResourceId)
    }
    builder.apply(options).into(this)
}

fun ImageView.cropFit(@DrawableRes resId: Int, horizonStrategy: FitStrategy, verticalStrategy: FitStrategy) {
    // Drawable loads bypass both memory and disk caches, so every call decodes the resource again
    // instead of reusing an earlier transformed bitmap.
    Glide.with(this.context)
        .load(resId)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .apply(RequestOptions.bitmapTransform(CropFit(horizonStrategy, verticalStrategy)))
        .into(this)
}

/**
 * Takes only a vertical strategy, since FillWidth is built from that one value.
 */
fun ImageView.fillWidth(@DrawableRes resId: Int, verticalStrategy: FitStrategy) {
    Glide.with(this.context)
        .load(resId)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .apply(RequestOptions.bitmapTransform(FillWidth(verticalStrategy)))
        .into(this)
}
