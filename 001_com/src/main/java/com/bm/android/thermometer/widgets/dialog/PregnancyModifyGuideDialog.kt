/*
 * Shows a full-screen dimmed overlay on top of the activity's content, with a transparent rounded
 * window cut over the home banner's date area and a guide box placed just below it. show() hands
 * the overlay to FeoDialogPriorityHelper, and the helper later calls showPriority(). showPriority
 * checks the user type and a saved shown flag, then attaches the view and registers a layout
 * listener on homePageBannerView. On each layout pass, that listener finds the banner date view,
 * stores its screen position in loc and moves rlContainer below it. onDraw reads the same view and
 * loc to clear the window, and dismiss() detaches the view, unregisters the listener and notifies
 * the priority helper.
 */
package com.bm.android.thermometer.widgets.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout

import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.UserPurpose
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.UiPregnancyModifyGuideBinding
import com.bm.android.thermometer.module.guide.CompletePeriodInfoActivity
import com.bm.android.thermometer.module.home.banner.HomePageBannerDate
import com.bm.android.thermometer.module.home.banner.HomePageBannerView
import com.bm.android.thermometer.module.me.personinfo.PersonInfoActivity
import com.bm.android.thermometer.sys.widgets.dialog.CompareType
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogPriorityHelper
import com.bm.android.thermometer.sys.widgets.dialog.IFeoDialogPriority
import com.bm.android.thermometer.sys.widgets.dialog.IFeoDialogPriorityDismiss
import com.bm.android.thermometer.userclassify.BaseUserClassify

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 更改孕期时长 弹窗引导
 */
@AndroidEntryPoint
class PregnancyModifyGuideDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : Hilt_PregnancyModifyGuideDialog(context, attrs, defStyleAttr), IFeoDialogPriority {


    /**
     * Injected by Hilt. Because it is lateinit, reading it in the guide button handler or in
     * showPriority before injection throws.
     */
    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Inflated with attachToRoot set to true, so the guide layout becomes a child of this overlay
     * as soon as the object is built.
     */
    val binding =
        UiPregnancyModifyGuideBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned in show(). dismiss() touches it only while layoutListener is non-null, so the early
     * dismiss() in show(), which runs before this is assigned, does not read it.
     */
    private lateinit var homePageBannerView: HomePageBannerView

    /**
     * Set by the priority helper. dismiss() calls it so the helper learns that this overlay has
     * closed.
     */
    private var priorityDismiss: IFeoDialogPriorityDismiss? = null
    /**
     * Stays null until the first layout pass finds banner_date. Until then, onDraw uses a height
     * of 0 and whatever loc holds.
     */
    private var homePageBannerDate: HomePageBannerDate? = null

    private var priority = 0

    /**
     * Length in milliseconds of the window after showing during which taps on the overlay's own
     * background are ignored.
     */
    private val forceShowTime = 3000L

    /**
     * Written in showPriority. While it is still 0, current time minus showTime far exceeds
     * forceShowTime, so a tap dismisses at once.
     */
    private var showTime = 0L

    /**
     * Kept so that dismiss() can remove exactly the listener that showPriority added.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null


    /**
     *  处理黑色背景 + 圆角矩形形成的 镂空
     */
    private val paint = Paint()
    /**
     * Filled by getLocationOnScreen as [x, y]. Only the y value is used, by both onDraw and the
     * layout listener.
     */
    private val loc = IntArray(2)

    init {
        // Taps on the inflated layout's root dismiss immediately, without the 3000 ms check that
        // applies to this view's own click listener.
        binding.root.setOnClickListener {
            dismiss()
        }
        paint.isAntiAlias = true
        // CLEAR erases every pixel the rounded rect covers, which creates the hole. The paint
        // colour has no effect on the result.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        paint.color = Color.TRANSPARENT
        // A ViewGroup skips onDraw by default, so this flag is needed for the hole to be drawn at
        // all.
        setWillNotDraw(false)
        // A software layer gives the view its own bitmap, so CLEAR removes only the dimmed
        // background and the content underneath shows through.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setBackgroundColor(context.resources.getColor(R.color.black_transparent_66))
        setOnClickListener(object : OnClickListener{
            override fun onClick(v: View) {
                //after forceShowTime ms since the dialog was shown, any click dismisses the dialog
                val current = System.currentTimeMillis()
                // Example: if the overlay was shown at t, a tap at t+1200 ms gives 1200 < 3000 and
                // is ignored, while a tap at t+3500 ms dismisses it.
                if (current - showTime <  forceShowTime){
                    return
                }
                dismiss()
            }
        })
        binding.btnGuide.setOnClickListener {
            // Users whose cycle info is unset go to CompletePeriodInfoActivity with the "boolean"
            // extra set to true. Everyone else goes to PersonInfoActivity. Either way the overlay
            // then closes.
            val intent = if (userStorage.isUnsetCircleInfo()) {
                Intent(context, CompletePeriodInfoActivity::class.java).apply {
                    putExtra("boolean", true)
                }
            } else {
                Intent(context, PersonInfoActivity::class.java)
            }
            context.startActivity(intent)
            dismiss()
        }
    }


    /**
     * 镂空圆角矩形
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // This overwrites loc with the date view's current position. When the view is null, the
        // value from the previous call remains.
        homePageBannerDate?.getLocationOnScreen(loc)

        val cornerRadius = CommonUtil.dpToPx(10f).toFloat()
        val guideWidth = CommonUtil.dpToPx(255f)
        val guideHeight = CommonUtil.dpToPx(75f)
        val bannerDateHeight = homePageBannerDate?.height ?: 0

        val centerX = width / 2f
        val bottomSpace = 30f
        // Centre y is the date view's top, plus half its height, plus half of 30 dp. Example: top
        // 400, height 100 and 30 dp = 90 px give 400 + 50 + 45 = 495, so the hole spans 255 dp ×
        // 75 dp around (width/2, 495).
        val centerY =
            loc[1] + bannerDateHeight / 2f + CommonUtil.dpToPx(bottomSpace) / 2

        canvas?.drawRoundRect(
            centerX - guideWidth / 2,
            centerY - guideHeight / 2,
            centerX + guideWidth / 2,
            centerY + guideHeight / 2,
            cornerRadius, cornerRadius, paint
        )
    }

    fun show(homePageBannerView: HomePageBannerView) {
        // Partners never see the guide. Calling dismiss() here also reports the close if a dismiss
        // listener is already set.
        if (PrimePartnerManager.getInstance().isPartner) {
            dismiss()
            return
        }

        this.homePageBannerView = homePageBannerView
        // The overlay is queued only if no dialog of the same class is already in the priority
        // list, so repeated calls do not queue duplicates.
        if (!FeoDialogPriorityHelper.hasInPriorityList(
                this,
                CompareType.CLASS_NAME
            )
        ) {
            FeoDialogPriorityHelper.show(this)
        }
    }

    fun dismiss() {
        val viewGroup =
            (context as Activity).window.decorView.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
        // removeView does nothing when this view is not a child, so dismiss() can run before or
        // after the overlay has been attached.
        viewGroup.removeView(this)
        layoutListener?.let { homePageBannerView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        priorityDismiss?.callDismiss()
    }

    override fun getBindActivity(): Activity {
        return context as Activity
    }

    override fun setPriority(priority: Int) {
        this.priority = priority
    }

    override fun getPriority(): Int {
        return priority
    }

    override fun setPriorityDismissListener(listener: IFeoDialogPriorityDismiss) {
        priorityDismiss = listener
    }

    override fun showPriority() {
        // Only EARLY_PREGNANCY users who have not yet seen the guide in this pregnancy get past
        // this check. For everyone else, dismiss() lets the priority helper move on.
        if (BaseUserClassify.getUserType(context, userStorage.informationUserModel).userPurpose != UserPurpose.EARLY_PREGNANCY
            || PregnancyModifyGuideDialogHelper.hasShownInThisPregnancy()
        ) {
            dismiss()
            return
        }

        val viewGroup = (context as Activity).window.decorView as ViewGroup
        // Recorded before attaching, so the 3000 ms tap guard counts from this point.
        showTime = System.currentTimeMillis()
        // If adding the view throws, the exception is printed and the steps below still run: the
        // listener is registered and the shown flag is saved.
        try {
            val contentView = viewGroup.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
            contentView.addView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This listener runs on every layout pass until dismiss removes it, and keeps re-placing the
        // container. It dismisses the dialog if the pager has no first page.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val viewPager = homePageBannerView.getViewPager()
            // If the pager is null or has no first child, the overlay closes. That call also
            // unregisters this listener.
            val childView = viewPager?.getChildAt(0) ?: run {
                dismiss()
                return@OnGlobalLayoutListener
            }

            // The first page is cast to ViewGroup and searched for banner_date. The result may be
            // null, and then the margin update below is skipped.
            homePageBannerDate =
                (childView as ViewGroup).findViewById(R.id.banner_date)

            homePageBannerDate?.getLocationOnScreen(loc)
            homePageBannerDate?.let {
                val layoutParams = binding.rlContainer.layoutParams as MarginLayoutParams
                // topMargin is the date view's screen top plus its height. With top 400 and height
                // 100, the container starts at 500, just under the date area.
                layoutParams.topMargin = loc[1] + it.height
                binding.rlContainer.layoutParams = layoutParams
            }
        }.also { homePageBannerView.viewTreeObserver.addOnGlobalLayoutListener(it) }


        // The flag is saved as soon as the overlay is attached, so later calls to showPriority
        // dismiss at once until clearShowHistory resets it.
        PregnancyModifyGuideDialogHelper.showGuideInThisPregnancyEvent()
    }

}
