/*
 * Loads an image from a URL with Glide and sets it as a view's background, either with corners
 * rounded to 15 dp or unchanged. Because the drawable goes into the background, any View can take
 * the image, not only an ImageView.
 */
package com.bm.android.module.courses

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object BusinessCourse {
    fun showCourseWithCorner(context: Context, url: String, view: View) {
        // The radius turns 15 dp into pixels using the system display density. For example, a
        // density of 3.0 gives 45 px.
        Glide.with(context)
            .load(url)
            .fitCenter()
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        (15 * Resources.getSystem().getDisplayMetrics().density).toInt()
                    )
                )
            )
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    view.background = resource
                }

                // Nothing happens when Glide clears the load, so the view keeps the background it
                // was last given.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    fun showCourseWithoutCorner(context: Context, url: String, view: View) {
        Glide.with(context).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                view.background = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
