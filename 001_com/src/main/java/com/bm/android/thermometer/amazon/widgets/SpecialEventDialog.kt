/*
 * Shows a promotional banner as a view added straight into the current activity's content root,
 * rather than in a separate dialog window. The lateinit shopBanner must be assigned before show(),
 * because show() reads it to fill the content and the tracking title. showPriority() attaches the
 * view and sets rootContentView, which dismiss() needs. Tapping the image opens a product list, a
 * web page or an app link, then dismisses and records a click event. Dismissal removes the view
 * after a delay, then notifies onDismissListener and the priority-dismiss callback, in that order.
 */
package com.bm.android.thermometer.amazon.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.belvatix.be.model.ShopBanner
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.application.ActivityStackManager
import com.basic.controller.BMLinkManager
import com.basic.util.GsonUtil
import com.basic.util.click
import com.bm.android.thermometer.amazon.databinding.ActivitySpecialEventDialogBinding
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogPriorityHelper
import com.bm.android.thermometer.sys.widgets.dialog.IFeoDialogPriority
import com.bm.android.thermometer.sys.widgets.dialog.IFeoDialogPriorityDismiss
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class SpecialEventDialog @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IFeoDialogPriority {
    /**
     * Inflating with attachToRoot true makes the layout's views direct children of this
     * FrameLayout.
     */
    private val binding = ActivitySpecialEventDialogBinding.inflate(LayoutInflater.from(context), this, true)
    var onDismissListener: OnClickListener? = null
    lateinit var rootContentView: ViewGroup
    lateinit var shopBanner: ShopBanner

    private var priorityLevel: Int = 0
    private var priorityDismiss: IFeoDialogPriorityDismiss? = null
    /**
     * Chooses the "source" property of both tracking events; show() sets it before it sends the
     * show event.
     */
    private var isFormShopHome = false

    init {
        binding.ivClose.click { dismiss() }
    }

    fun setContent(context: Context, shopBanner: ShopBanner) {
        binding.countDown.data = shopBanner

        val requestOptions = RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(binding.ivPic.context).load(shopBanner.image).apply(requestOptions).into(binding.ivPic)
        // Non-empty productIds take precedence over url. Otherwise url must be non-null, or the !!
        // throws. Prefix "http" opens the web view and "bmt" goes to the link manager. Any other
        // url navigates nowhere but still dismisses and records the click.
        binding.ivPic.click {
            if (!shopBanner.productIds.isNullOrEmpty()) {
                ARouter.getInstance().build("/amazon/activeGoodsList").withInt("id", 1).withString("data", GsonUtil.getGson().toJson(shopBanner.productIds)).navigation()
            } else {
                val url = shopBanner.url!!
                when {
                    url.startsWith("http") -> {
                        ARouter.getInstance().build("/base/feoWebView").withString("WEBVIEW_URL", url).navigation()
                    }
                    url.startsWith("bmt") -> {
                        BMLinkManager.getInstance().handleLink(context, url)
                    }
                }
            }
            dismiss()
            sendSensorEvent("ClickShopActivityPopup")
        }
    }

    fun dismiss() {
        // rootContentView is lateinit and assigned only in showPriority(), so calling this before
        // the view has been attached throws. Removal, listener and priority callback all run 500
        // ms later.
        rootContentView.postDelayed({
            rootContentView.removeView(this)
            onDismissListener?.onClick(this)
            priorityDismiss?.callDismiss()
        }, 500)
    }

    /**
     * isFormShopHome is assigned before sendSensorEvent, so the show event reports the correct
     * source. setContent runs on every show and replaces the image click handler each time.
     */
    fun show(isShopDialog: Boolean) {
        FeoDialogPriorityHelper.show(this)
        setContent(context, shopBanner)
        isFormShopHome = isShopDialog
        sendSensorEvent("ShowShopActivityPopup")
    }

    private fun sendSensorEvent(eventName: String) {
        val source = if (isFormShopHome) "ShopHomePage" else "AppHomePage"
        SensorsDataManager.getInstance().sendEvent(eventName) { json ->
            json.put("source", source).put("title", shopBanner.title)
        }
    }

    /**
     * Unlike showPriority, this casts context directly and has no top-activity fallback, so it
     * needs an Activity context.
     */
    override fun getBindActivity(): Activity {
        return context as Activity
    }

    override fun setPriority(priority: Int) {
        priorityLevel = priority
    }

    override fun getPriority(): Int {
        return priorityLevel
    }

    override fun setPriorityDismissListener(listener: IFeoDialogPriorityDismiss) {
        priorityDismiss = listener
    }

    override fun showPriority() {
        val activity: Activity? = if (context is Activity) (context as Activity) else ActivityStackManager.getTopActivity()
        if (activity != null) {
            val rootView = activity.window.decorView as ViewGroup
            rootContentView = rootView.findViewById(android.R.id.content)
            // addView throws if the child already has a parent, so removing first lets a repeated
            // show re-attach without error.
            rootContentView.removeView(this)
            rootContentView.addView(this)
            // A check 100 ms later detaches the view if the activity was destroyed in the
            // meantime.
            rootContentView.postDelayed({
                if (activity.isDestroyed) {
                    rootContentView.removeView(this)
                }
            }, 100)
        }
    }

}
