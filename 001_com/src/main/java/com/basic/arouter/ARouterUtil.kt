/*
 * Helpers over ARouter that turn a route path into an Activity class, an Intent or a navigation.
 * Each lookup builds a Postcard and lets LogisticsCenter.completion fill in its type and
 * destination. It acts only when the type is ACTIVITY; failures are printed and reported as false
 * or null. The go extensions attach an optional Bundle built by the caller's lambda before
 * navigating.
 */
package com.basic.arouter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.application.BaseApplication

/**
 * 若 path 对应的是 Activity 路由，则用补全后的 Postcard 调用 block 并返回 true
 */
inline fun getARouterActivityClass(
    path: String,
    block: (Postcard) -> Unit
): Boolean {
    try {
        val postcard = ARouter.getInstance().build(path)
        // Fills in type and destination from the route table; an unknown path throws
        // NoRouteFoundException, which is caught below so the result is false.
        LogisticsCenter.completion(postcard)
        // Routes of other types, such as providers, skip block and fall through to false.
        if (postcard.type == RouteType.ACTIVITY) {
            block(postcard)
            return true
        }
    } catch (e: NoRouteFoundException) {
        e.printStackTrace()
    }
    return false
}

fun getActivityByARouter(path: String): Class<out Activity>? {
    try {
        val postcard = ARouter.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        if (postcard.type == RouteType.ACTIVITY) {
            // The ACTIVITY check above is what makes this cast hold.
            return postcard.destination as Class<out Activity>
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * 判断当前Activity是否就是 @see path 的页面
 * 不是使用@Route来注册的activity会返回false
 * */
fun Activity?.isActivityJustThePath(path: String?): Boolean {
    if (this != null && !path.isNullOrEmpty()) {
        getActivityByARouter(path)?.let {
            // This is an exact class match, so a subclass of the routed Activity gives false.
            return this::class.java == it
        }
    }
    return false
}

fun Activity.go(path: String, callback: (Bundle.() -> Unit)? = null) {
    val bundle = if (callback == null) null else {
        Bundle().also(callback)
    }
    ARouter.getInstance().build(path).with(bundle).navigation(this)
}

/**
 * The form of Activity.go that takes the activity as its first argument (another JVM name, as
 * both would compile to go(Activity, String, Function1)).
 */
@JvmName("goFromActivity")
fun go(activity: Activity, path: String, callback: (Bundle.() -> Unit)? = null) {
    activity.go(path, callback)
}

fun Fragment.go(path: String, callback: (Bundle.() -> Unit)? = null) {
    val act = activity
    // Navigation needs a live host Activity, so a detached Fragment or a destroyed host makes the
    // call do nothing.
    if (act == null || act.isDestroyed) {
        return
    }
    val bundle = if (callback == null) null else {
        Bundle().apply(callback)
    }
    ARouter.getInstance().build(path).with(bundle).navigation(act)
}

fun getARouterPage(path: String): Postcard {
    return ARouter.getInstance().build(path)
}

fun Postcard.toActivityIntent(): Intent? {
    try {
        LogisticsCenter.completion(this)
        if (type == RouteType.ACTIVITY) {
            return Intent().apply {
                // Uses the application object as context, so the Intent can be built without an
                // Activity at hand.
                setClass(BaseApplication.instance, this@toActivityIntent.destination)
                putExtras(this@toActivityIntent.extras)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
