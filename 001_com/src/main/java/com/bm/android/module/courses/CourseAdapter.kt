/*
 * These are data binding adapters that let layout XML push course lists, images, scroll offsets,
 * weights, refresh state and listeners into views, and tint cover backgrounds from color strings.
 * Each adapter acts only on the view it is given and keeps no state. unlockCourse stores the entry
 * channel and source on a prime manager found by class name, then posts an event.
 */
package com.bm.android.module.courses

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.sa.ClientSaNames

import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.bm.android.module.courses.lesson.CourseDetailExtend
import com.bm.android.module.courses.lesson.CoursesAdapter
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

@BindingAdapter("lessonitems")
fun setLessonItems(listView: RecyclerView, items: List<CourseDetailExtend>) {
    // Does nothing unless the adapter is a CoursesAdapter. After submitList has applied the list,
    // the callback casts the view to LoadMoreRecyclerView, so this attribute must be set on one.
    if (listView.adapter is CoursesAdapter) {
        (listView.adapter as CoursesAdapter).submitList(items) {
            (listView as LoadMoreRecyclerView).notifyDataSetChanged()
        }
    }
}

@BindingAdapter("loadImageUrl")
fun loadUrl(view: ImageView, url: String?) {
    // A null or blank URL leaves the image untouched, so any picture already shown stays.
    url?.let {
        if (it.isBlank()) return
        BelvatixImageUtils.load(view.context, it, view)
    }

}

@BindingAdapter("scrollTo")
fun scrollTo(scrollView: NestedScrollView, scrollY: Int) {
    scrollView.scrollTo(0, scrollY)
}

@BindingAdapter("layout_weight")
fun setLayoutWeight(
    view: View,
    weight: Float
) {
    // The cast requires the view's parent to be a LinearLayout. Assigning layoutParams back makes
    // the view request a new layout that uses the weight.
    val params = view.layoutParams as LinearLayout.LayoutParams
    params.weight = weight
    view.layoutParams = params
}

@BindingAdapter("refreshing")
fun setRefreshState(smartRefreshLayout: SmartRefreshLayout, refreshing: Boolean) {
    // Only false acts: it ends the refresh as successful. True is ignored here.
    if (!refreshing)
        smartRefreshLayout.finishRefresh(true)
}

@BindingAdapter("onRefreshListener")
fun setOnRefreshListener(
    smartRefreshLayout: SmartRefreshLayout,
    refreshListener: OnRefreshListener
) {
    smartRefreshLayout.setOnRefreshListener(refreshListener)
}

@BindingAdapter("onLoadMoreListener")
fun setOnLoadMoreListener(
    recyclerView: LoadMoreRecyclerView,
    loadmoreListener: LoadMoreRecyclerView.OnLoadMoreListener
) {
    recyclerView.setOnLoadMoreListener(loadmoreListener)
}

@BindingAdapter("coverBackground")
fun setCoverBackground(imageView: ImageView, coverBackground: String?) {
    // A null or empty string keeps the plain cover drawable. Otherwise the string is parsed as a
    // color, e.g. "#FF8800", and the drawable is tinted with it. Color.parseColor throws
    // IllegalArgumentException on a string it cannot parse.
    val defaultBackground = imageView.context.getDrawable(R.drawable.bg_course_cover_with_corner)
    imageView.background =
        if (coverBackground.isNullOrEmpty()) defaultBackground else SkinUtil.getTintDrawable(
            defaultBackground, Color.parseColor(coverBackground)
        )
}

@BindingAdapter("doctorCoverBackground")
fun setDoctorCoverBackground(imageView: ImageView, coverBackground: String?) {
    // This follows the same rule as setCoverBackground, but uses the top-corner cover drawable.
    val defaultBackground = imageView.context.getDrawable(R.drawable.bg_course_cover_with_top_corner)
    imageView.background =
        if (coverBackground.isNullOrEmpty()) defaultBackground else SkinUtil.getTintDrawable(
            defaultBackground, Color.parseColor(coverBackground)
        )
}


fun unlockCourse(
    channel: ClientSaNames.EnterPrimeCenterChannel,
    source: ClientSaNames.EnterPrimeCenterSource
) {
    // PrimeManager lives in another module, so it is reached through reflection
    try {
        // Each setter is looked up by its exact parameter type. getInstance is invoked with a null
        // receiver, which works only for a static method.
        val temp: Class<*> = Class.forName ("com.bm.android.thermometer.control.PrimeManager")
        val primManger = temp.getDeclaredMethod("getInstance").invoke(null)
        var method = temp.getDeclaredMethod(
            "setCurrentEnterPrimeSource", ClientSaNames.EnterPrimeCenterSource::class.java
        )
        method.invoke(primManger, source)
        method = temp.getDeclaredMethod(
            "setEnterPrimeChannel", ClientSaNames.EnterPrimeCenterChannel::class.java)
        method.invoke(primManger, channel)
    } catch (e: Exception) {
        // If the class or any method is missing, the error is printed and the remaining setters
        // are skipped.
        e.printStackTrace()
    }
    // This is posted whether or not the reflection above succeeded.
    BelvatixEventBus.post(BelvatixEvent(FemometerEvent.SUBSCRIBE_PRIME_FROM_COURSE))
}
