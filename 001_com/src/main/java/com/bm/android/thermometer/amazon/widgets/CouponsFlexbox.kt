/*
 * Renders a vertical coupon picker: an optional divider and a bold title are added once at
 * construction, then one inflated row per shown coupon below them. setCouponsList stores the list,
 * and refreshCouponsItem removes the old rows and rebuilds them from showList on every change.
 * When usable coupons exist, showList holds them (three at most while isLimit is set) plus a
 * freshly made "no coupon" entry with id -1. Checking a row clears the other checks, marks that
 * item, calls the listener and rebuilds. The "show all" text lifts the three-row cap and rebuilds.
 */
package com.bm.android.thermometer.amazon.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import cn.belvatix.be.model.AmazonUserCoupon
import com.basic.util.CommonUtil
import com.basic.util.roundDouble
import com.basic.util.setMoneyTextStyleWithMinus
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.CouponsItemBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CouponsFlexbox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FlexboxLayout(context, attrs, defStyleAttr) {

    private var couponsList = listOf<AmazonUserCouponWrapper>()
    private var showList = mutableListOf<AmazonUserCouponWrapper>()
    /**
     * Horizontal inset used for the divider, the title (left only) and every coupon row; the
     * styled attribute margin_sides can replace it.
     */
    private var marginSide = CommonUtil.dpToPx(15f)
    private var titleTopMargin = CommonUtil.dpToPx(15f)
    private val couponsViewList = mutableListOf<View>()

    /**
     * While true, at most three usable coupons are shown and the "show all" text is offered; the
     * show-all click sets it to false.
     */
    @Volatile
    var isLimit = true
    /**
     * One reused instance; it must be detached before it is added again, because a view that
     * already has a parent cannot be added twice.
     */
    private val showMoreText = TextView(context)
    private var showTopDivider = true

    init {
        // The attribute array is recycled right after both values are read; show_top_divider must
        // be known before addTopView runs, since it decides the child indexes.
        context.obtainStyledAttributes(attrs, R.styleable.CouponsFlexbox).apply {
            marginSide = getDimensionPixelSize(R.styleable.CouponsFlexbox_margin_sides, CommonUtil.dpToPx(15f))
            showTopDivider = getBoolean(R.styleable.CouponsFlexbox_show_top_divider, true)
            recycle()
        }

        setBackgroundColor(resources.getColor(R.color.white, null))
        setPadding(0, 0, 0, 0)
        // Children stack top to bottom without wrapping; rows are MATCH_PARENT, so they fill the
        // width minus marginSide.
        flexDirection = FlexDirection.COLUMN
        flexWrap = FlexWrap.NOWRAP
        justifyContent = JustifyContent.FLEX_START
        alignItems = AlignItems.FLEX_START

        addTopView()
    }

    /**
     * Runs only from init, before any coupon row exists, so the divider (if any) is child 0 and
     * the title follows it.
     */
    private fun addTopView() {
        if (showTopDivider) {
            addView(View(context).apply {
                val params = LayoutParams(LayoutParams.MATCH_PARENT, CommonUtil.dpToPx(1f))
                params.setMargins(marginSide, 0, marginSide, 0)
                layoutParams = params
                setBackgroundColor(resources.getColor(R.color.divider, null))
            })
        }

        addView(TextView(context).apply {
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            params.setMargins(marginSide, titleTopMargin, 0, 0)
            text = context.getString(R.string.shop_coupons)
            setTextColor(resources.getColor(R.color.textMain, null))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            layoutParams = params
            typeface = Typeface.DEFAULT_BOLD
        })
    }

    /**
     * The title is child 1 when the divider exists and child 0 otherwise; this holds only because
     * addTopView put them first.
     */
    fun hideTopView(hideLine: Boolean = true, hideTitle: Boolean = true) {
        if (showTopDivider) getChildAt(0).visibility = if (hideLine) View.GONE else View.VISIBLE
        getChildAt(if (showTopDivider) 1 else 0).visibility = if (hideTitle) View.GONE else View.VISIBLE
    }

    private var mCouponsSelectedListener: ((AmazonUserCouponWrapper) -> Unit)? = null

    fun setCouponsList(list: List<AmazonUserCouponWrapper>) {
        this.couponsList = list
        refreshCouponsItem()
    }

    /**
     * Set when the "no coupon" entry was checked. That entry is made again on every refresh and
     * loses its check, so this flag re-checks the last entry of showList.
     */
    private var isCheckLast = false

    private fun refreshCouponsItem() {
        // Detaches the "show all" text so it can be added again at the end. Once isLimit is false
        // it stays attached but GONE.
        if (isLimit) removeView(showMoreText)
        couponsViewList.forEach {
            removeView(it)
        }
        couponsViewList.clear()
        showList.clear()
        val noDeductible = AmazonUserCoupon().apply {
            id = -1
            name = context.getString(R.string.shop_coupons_no)
            unitStr = "$"
        }.run {
            AmazonUserCouponWrapper(this)
        }

        // 可用优惠券
        val enableCouponsList = couponsList.filter(AmazonUserCouponWrapper::canUse)
        if (enableCouponsList.isNotEmpty()) {
            // Example: with five usable coupons and isLimit true, rows are the first three plus
            // "no coupon" (four rows); with isLimit false, all five plus "no coupon" (six rows).
            showList = if (isLimit && enableCouponsList.size > 3) {
                enableCouponsList.subList(0, 3)
            } else {
                enableCouponsList
            }.toMutableList().apply {
                add(noDeductible)
            }
        } else {
            // With no usable coupon, only the one with the lowest minPrice is shown, as a disabled
            // row, and there is no "no coupon" entry. An empty couponsList leaves showList empty,
            // so no rows are built.
            couponsList.minByOrNull { it.coupon.minPrice }?.apply {
                showList = mutableListOf(this)
            }
        }
        if (isCheckLast) showList.lastOrNull()?.isChecked = true

        showList.forEach { item ->
            val coupon = item.coupon
            LayoutInflater.from(context).inflate(R.layout.coupons_item, this, false)
                .apply {
                    val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    params.setMargins(marginSide, CommonUtil.dpToPx(10f), marginSide, 0)
                    layoutParams = params
                }.run {
                    val binding = CouponsItemBinding.bind(this)
                    binding.tvCouponsName.text = coupon.name
                    // The "no coupon" entry gets no amount. For others, reduceCount is divided by
                    // 100 before rounding, so 250 shows as 2.5.
                    if (coupon.id != -1) {
                        binding.tvDescPrice.text = item.reduceCount.toDouble().div(100).roundDouble()
                        binding.tvDescPrice.setMoneyTextStyleWithMinus(unit = coupon.unitStr)
                    }
                    if (item.canUse) {
                        binding.tvWarning.visibility = View.GONE
                        binding.tvDescPrice.visibility = View.VISIBLE
                        binding.checkbox.isEnabled = true
                        binding.tvCouponsName.setTextColor(context.getColor(R.color.textMain))
                        binding.tvDescPrice.setTextColor(context.getColor(R.color.textMain))
                    } else {
                        binding.tvWarning.visibility = View.VISIBLE
                        binding.tvDescPrice.visibility = View.GONE
                        // Float division keeps a decimal: subPrice 500 and minPrice 3000 with unit
                        // "$" give "$5.0 off $30.0" followed by the not-effective string.
                        binding.tvWarning.text =
                            "${coupon.unitStr}${coupon.subPrice.div(100f)} off ${coupon.unitStr}${coupon.minPrice.div(100f)} ${context.getString(R.string.shop_coupon_not_effect)}"
                        binding.checkbox.isEnabled = false
                        binding.tvCouponsName.setTextColor(context.getColor(R.color.textSub))
                        binding.tvDescPrice.setTextColor(context.getColor(R.color.textSub))
                    }
                    this
                }.also {
                    couponsViewList.add(it)
                }
                .apply {
                    findViewById<CheckBox>(R.id.checkbox).let { cb ->
                        cb.isChecked = item.isChecked && item.canUse
                        // Unchecking leaves item.isChecked as it was. The rebuild then draws every
                        // row from the wrapper flags, so the shown checks always follow showList.
                        cb.setOnCheckedChangeListener { buttonView, isChecked ->
                            if (isChecked) {
                                showList.forEach { it.isChecked = false }
                                item.isChecked = true
                                // Only the "no coupon" entry (id -1) sets the flag; picking a real
                                // coupon clears it.
                                isCheckLast = coupon.id == -1
                                mCouponsSelectedListener?.invoke(item)
                            }
                            refreshCouponsItem()
                            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                        }
                    }
                    addView(this)
                }
        }

        //有可用的优惠券， 并且大于三个， 才显示*显示全部优惠券*
        if (isLimit && enableCouponsList.size > 3) addShowMoreView()
    }

    /**
     * Public, but each call adds showMoreText again, so calling it while the text is still
     * attached fails. Its click hides the text, clears isLimit and rebuilds the full list.
     */
    fun addShowMoreView() {
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.setMargins(marginSide, CommonUtil.dpToPx(10f), 0, 0)
        lp.alignSelf = AlignSelf.CENTER
        showMoreText.run {
            setPadding(CommonUtil.dpToPx(30f), 0, CommonUtil.dpToPx(30f), 0)
            gravity = Gravity.CENTER_HORIZONTAL
            text = context.getString(R.string.shop_pay_coupons_all)
            setTextColor(resources.getColor(R.color.textSub2, null))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            layoutParams = lp
            typeface = Typeface.DEFAULT_BOLD
            compoundDrawablePadding = CommonUtil.dpToPx(6f)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_detail_btn_down, 0)
        }
        addView(showMoreText)
        showMoreText.setOnClickListener {
            showMoreText.visibility = View.GONE
            isLimit = false
            refreshCouponsItem()

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Call it after setCouponsList; an empty showList or an index outside it throws. It clears
     * isCheckLast so the rebuild does not also re-check the "no coupon" entry, and it notifies the
     * listener after the rows are rebuilt.
     */
    fun setDefaultSelected(defaultIndex: Int = 0) {
        isCheckLast = false
        showList[defaultIndex].isChecked = true
        refreshCouponsItem()
        mCouponsSelectedListener?.invoke(showList[defaultIndex])
    }

    fun setOnCouponsSelectedListener(l: (AmazonUserCouponWrapper) -> Unit) {
        mCouponsSelectedListener = l
    }
}
