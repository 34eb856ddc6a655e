/*
 * Shows a drawable given in XML or through setImgId, tinted with a color named by a string
 * attribute. It reapplies this on each applySkin call, so the image follows skin changes.
 */
package com.bm.android.thermometer.sys.widgets.imageview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import skin.support.widget.SkinCompatImageView

class SkinImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatImageView(context, attrs, defStyleAttr) {

    var resource: Drawable? = null
    var tintColorResId: String? = null

    init {
        val array = context.obtainStyledAttributes(
                attrs,
                R.styleable.SkinImageView,
                defStyleAttr, 0
        )
        resource = array.getDrawable(R.styleable.SkinImageView_resourceId)
        tintColorResId = array.getString(R.styleable.SkinImageView_tintColorResId)
        array.recycle()
        // Calling it once here makes the XML drawable appear before any skin change.
        applySkin()
    }

    fun setImgId(resId: Int) {
        if (resId == 0) return
        resource = context.getDrawable(resId)
        applySkin()
    }

    override fun applySkin() {
        // The superclass runs first, so the drawable set below replaces whatever it applied.
        super.applySkin()
        if (resource == null) return
        if (!tintColorResId.isNullOrEmpty()) {
            // The attribute holds the name of a color resource, which is looked up in the app's
            // package, and a name that does not resolve gives ID 0.
            val colorResId = context.resources.getIdentifier(tintColorResId, "color", context.packageName)
            val draw = SkinUtil.getTintDrawable(context, resource!!, colorResId)
            setImageDrawable(draw)
        } else {
            setImageDrawable(resource)
        }
    }
}
