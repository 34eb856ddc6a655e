/*
 * Builds one settings row from UiSettingItemBinding, holding a title, a subtitle, a small sub
 * icon, a right arrow, top and bottom divider lines and an animated red dot. The constructor reads
 * the XML attributes once and passes them through the same public setters that callers use later,
 * so XML and code take the same paths. Text colors and the sub icon tint are kept as resource ids,
 * not resolved colors, so applySkin can resolve them again through SkinUtil when the skin changes.
 * After a layout pass that changes bounds, the subtitle's end margin is recomputed from whether
 * the icon or the arrow is visible.
 */
package com.bm.android.thermometer.module.me.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.UiSettingItemBinding
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout
import com.bm.android.thermometer.utils.SkinUtil

/**
 * 个人中心条目、
 */
class SettingItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BmLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the row's children are added to this layout as soon as
     * this initializer runs.
     */
    private val binding =
            UiSettingItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resource ids rather than color values; 0 means no tint, which setSubIcon and applySkin check
     * before tinting.
     */
    private var iconTintColor = 0
    private var subIconTintColor = 0
    /**
     * Color resource ids are kept so applySkin can resolve them again under the current skin; the
     * defaults are R.color.textMain and R.color.textSub.
     */
    private var subTitleColorId = 0
    private var titleColorId = 0

    /**
     * Runs after binding is set, because property initializers above execute first in declaration
     * order.
     */
    init {
        parseAttrs(context, attrs, defStyleAttr)
    }

    /**
     * 解析配置
     */
    private fun parseAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Every value is read before array.recycle() at the end of this method.
        val array = context.obtainStyledAttributes(
                attrs, R.styleable.SettingItemView, defStyleAttr, 0
        )

        // The tint ids are read before setSubIcon below, because setSubIcon(Drawable) checks
        // subIconTintColor; reading them later would leave the XML icon untinted.
        iconTintColor = array.getResourceId(R.styleable.SettingItemView_iconTint, 0)
        subIconTintColor = array.getResourceId(R.styleable.SettingItemView_subIconTint, 0)

        // Defaults to true, and only false changes visibility, so otherwise the arrow keeps the
        // layout's own setting.
        val showRight = array.getBoolean(R.styleable.SettingItemView_showRight, true)
        if (!showRight) {
            binding.ivRight.visibility = View.GONE
        }

        //右侧图标
        val subIcon = array.getResourceId(R.styleable.SettingItemView_subIcon, 0)
        // A missing attribute gives 0, which hides the sub icon.
        setSubIcon(subIcon)

        val title = array.getString(R.styleable.SettingItemView_title)
        // A missing attribute gives null, which hides the title.
        setTitle(title)

        val subTitle = array.getString(R.styleable.SettingItemView_subTitle)
        setSubTitle(subTitle)

        titleColorId = array.getResourceId(R.styleable.SettingItemView_titleColor, R.color.textMain)
        subTitleColorId = array.getResourceId(R.styleable.SettingItemView_subTitleColor, R.color.textSub)

        // The ids are stored before this call so that later applySkin calls resolve the same ids.
        setTitleColor(SkinUtil.getColor(context, titleColorId))
        setSubTitleColor(SkinUtil.getColor(context, subTitleColorId))

        val showBottomLine = array.getBoolean(R.styleable.SettingItemView_showBottomLine, false)
        showBottomLine(showBottomLine)

        val showTopLine = array.getBoolean(R.styleable.SettingItemView_showTopLine, false)
        showTopLine(showTopLine)

        // Pixel offsets; a missing attribute gives 0, which sets marginStart to 0.
        setBottomLineLeftMargin(array.getDimensionPixelOffset(R.styleable.SettingItemView_bl_left_padding, 0))
        setTopLineLeftMargin(array.getDimensionPixelOffset(R.styleable.SettingItemView_top_line_left_margin, 0))

        array.recycle()
    }

    /**
     * 设置副标题显示红点图片
     */
    fun setRedPoint() {
        // Reuses the sub icon slot, so the dot is tinted as well when subIconTintColor is set.
        setSubIcon(R.drawable.shape_oval_red_point_9dp)
    }

    /**
     * 设置右侧图标
     */
    fun setSubIcon(subIcon: Drawable?) {
        // Null hides the icon; a non-null drawable is shown as is when there is no tint id, and
        // otherwise as the version returned by SkinUtil.getTintDrawable.
        if (subIcon != null) {
            binding.ivSubIcon.visibility = View.VISIBLE
            if (subIconTintColor == 0) {
                binding.ivSubIcon.setImageDrawable(subIcon)
            } else {
                binding.ivSubIcon.setImageDrawable(
                        SkinUtil.getTintDrawable(context, subIcon, subIconTintColor)
                )
            }
        } else {
            binding.ivSubIcon.visibility = View.GONE
        }
    }

    fun setSubIcon(subIcon: Int) {
        // 0 marks no icon and hides the view without a resource lookup.
        if (subIcon == 0) {
            binding.ivSubIcon.visibility = View.GONE
            return
        }
        var drawable: Drawable? = null
        // A missing resource is logged and leaves drawable null, which hides the icon instead of
        // throwing.
        try {
            drawable = resources.getDrawable(subIcon)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
        setSubIcon(drawable)
    }

    /**
     * 设置右侧箭头图标
     */
    fun setRightImageView(source: Int) {
        binding.ivRight.visibility = View.VISIBLE
        // -1 selects the default gray arrow, and any other value is used as a drawable id; either
        // way the arrow becomes visible, even after showRight(false).
        if (source == -1) {
            binding.ivRight.setImageDrawable(context.resources.getDrawable(R.drawable.icon_right_gray))
        } else {
            binding.ivRight.setImageDrawable(context.resources.getDrawable(source))
        }
    }

    fun getTitle(): CharSequence {
        return binding.tvTitle.text
    }

    /**
     * 设置主标题
     */
    fun setTitle(title: Int) {
        // An id with no string throws Resources.NotFoundException, which hides the title just as
        // an empty string does.
        try {
            val text = context.getString(title)
            if (TextUtils.isEmpty(text)) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.setText(title)
            }
        } catch (e: Resources.NotFoundException) {
            binding.tvTitle.visibility = View.GONE
        }
    }

    fun setTitle(title: CharSequence?) {
        // Null and empty text both hide the title, and any other text shows it; hiding does not
        // clear the old text, so getTitle still returns it.
        if (TextUtils.isEmpty(title))
            binding.tvTitle.visibility = View.GONE
        else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        }
    }

    /**
     * 设置标题颜色
     */
    fun setTitleColor(color: Int) {
        binding.tvTitle.setTextColor(color)
    }

    /**
     * 设置副标题颜色
     */
    fun setSubTitleColor(color: Int) {
        binding.tvSubTitle.setTextColor(color)
    }

    /**
     * 设置副标题
     */
    fun setSubTitle(subTitle: Int) {
        // Same handling as setTitle(Int): an unknown id or an empty string hides the subtitle.
        try {
            val text = context.getString(subTitle)
            if (TextUtils.isEmpty(text))
                binding.tvSubTitle.visibility = View.GONE
            else {
                binding.tvSubTitle.visibility = View.VISIBLE
                binding.tvSubTitle.setText(subTitle)
            }
        } catch (e: Resources.NotFoundException) {
            binding.tvSubTitle.visibility = View.GONE
        }
    }

    fun setSubTitle(subTitle: CharSequence?) {
        // Hiding through empty text keeps the previous text, so getSubTitle can return text that
        // is not shown.
        if (TextUtils.isEmpty(subTitle))
            binding.tvSubTitle.visibility = View.GONE
        else {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.text = subTitle
        }
    }

    /**
     * 是否显示右箭头
     */
    fun showRight(show: Boolean) {
        if (show) {
            binding.ivRight.visibility = View.VISIBLE
        } else {
            binding.ivRight.visibility = View.GONE
        }
    }

    /**
     * 获取副标题
     */
    fun getSubTitle(): String {
        return binding.tvSubTitle.text.toString()
    }

    /**
     * 是否显示顶部分割线
     */
    fun showTopLine(show: Boolean) {
        binding.tvTopLine.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 是否显示底部分割线
     */
    fun showBottomLine(show: Boolean) {
        binding.tvBottomLine.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 底部分割线 左边距
     */
    fun setBottomLineLeftMargin(bottomLineLeftMargin: Int) {
        // Existing MarginLayoutParams are edited in place; other params are wrapped in a new
        // MarginLayoutParams that copies width and height. Assigning layoutParams again makes the
        // view lay out anew.
        val lp = binding.tvBottomLine.layoutParams
        val layoutParams = if (lp is ViewGroup.MarginLayoutParams) {
            lp
        } else {
            ViewGroup.MarginLayoutParams(lp)
        }
        layoutParams.marginStart = bottomLineLeftMargin
        binding.tvBottomLine.layoutParams = layoutParams
    }

    /**
     * 顶部分割线 左边距
     */
    fun setTopLineLeftMargin(bottomLineLeftMargin: Int) {
        // Same wrapping as setBottomLineLeftMargin, applied to tvTopLine.
        val lp = binding.tvTopLine.layoutParams
        val layoutParams = if (lp is ViewGroup.MarginLayoutParams) {
            lp
        } else {
            ViewGroup.MarginLayoutParams(lp)
        }
        layoutParams.marginStart = bottomLineLeftMargin
        binding.tvTopLine.layoutParams = layoutParams
    }

    /**
     * 设置标题边距
     */
    fun setTitleMargin(startMargin: Int, endMargin: Int) {
        val lp = binding.tvTitle.layoutParams
        val layoutParams = if (lp is ViewGroup.MarginLayoutParams) {
            lp
        } else {
            ViewGroup.MarginLayoutParams(lp)
        }
        // A 0 argument leaves that margin unchanged, so this method cannot reset a margin to 0.
        if (startMargin != 0)
            layoutParams.marginStart = startMargin
        if (endMargin != 0)
            layoutParams.marginEnd = endMargin

        binding.tvTitle.layoutParams = layoutParams
    }

    fun setSubIconOnClickListener(onClickListener: OnClickListener?) {
        binding.ivSubIcon.setOnClickListener(onClickListener)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Runs only when this view's bounds change, so toggling the icon or arrow visibility
        // updates the subtitle margin only once a later layout changes the bounds.
        if (changed) {
            updateSubtitleLayout()
        }
    }

    override fun applySkin() {
        super.applySkin()
        // Tints the current drawable again with the stored tint id; if there is no drawable or the
        // tint id is 0, the icon stays as it is.
        binding.ivSubIcon.drawable?.let { drawable ->
            if (subIconTintColor != 0) {
                binding.ivSubIcon.setImageDrawable(SkinUtil.getTintDrawable(context, drawable, subIconTintColor))
            }
        }
        // Resolves the stored ids again so the text follows the new skin; this overwrites colors
        // that were set directly through setTitleColor or setSubTitleColor.
        setTitleColor(SkinUtil.getColor(context, titleColorId))
        setSubTitleColor(SkinUtil.getColor(context, subTitleColorId))
    }

    private fun updateSubtitleLayout() {
        val lp = binding.tvSubTitle.layoutParams
        val layoutParams = if (lp is ViewGroup.MarginLayoutParams) {
            lp
        } else {
            ViewGroup.MarginLayoutParams(lp)
        }
        // 10dp when the sub icon or the arrow is visible, and 16dp when both are hidden; for
        // example, showRight false with no subIcon gives 16dp, which CommonUtil.dpToPx converts to
        // pixels.
        layoutParams.marginEnd = CommonUtil.dpToPx(
                if (binding.ivSubIcon.visibility == View.VISIBLE || binding.ivRight.visibility == View.VISIBLE) {
                    10f
                } else {
                    16f
                }
        )
        binding.tvSubTitle.layoutParams = layoutParams
    }

    /**
     * Always makes the image visible, even for a null drawable.
     */
    fun setTitleRightDrawable(drawable: Drawable?) {
        binding.ivTitleRight.setImageDrawable(drawable)
        binding.ivTitleRight.visibility = View.VISIBLE
    }

    fun showRedPointAnimation() {
        // Made visible before the animation starts; stopRedPointAnimation cancels and clears the
        // animation, then hides the view again.
        binding.redPoint.visibility = VISIBLE
        binding.redPoint.playAnimation()
    }

    fun stopRedPointAnimation() {
        binding.redPoint.cancelAnimation()
        binding.redPoint.clearAnimation()
        binding.redPoint.visibility = GONE
    }
}
