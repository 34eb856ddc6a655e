/*
 * Image view that switches between its own icon and a white-tinted copy as its pressed and
 * selected states change, outside night mode. Both drawables are captured lazily on the first
 * state change, so an image must already be set by then.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.basic.DarkThemeManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.utils.SkinUtil

class SetTargetIconImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * The icon as first seen; it stays null until the first setPressed or setSelected call, and
     * that null check is what limits the capture to one time.
     */
    private var iconDrawable: Drawable? = null
    private var pressIconDrawable: Drawable? = null

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        if (iconDrawable == null) {
            iconDrawable = drawable
            // A second drawable instance is made for the tinted copy; the !! throws if no image is
            // set yet or the drawable has no constant state.
            pressIconDrawable = iconDrawable!!.constantState!!.newDrawable()
            pressIconDrawable = SkinUtil.getTintDrawable(context, pressIconDrawable, R.color.white)
        }
        // In night mode the untinted icon always shows, whatever the pressed or selected state.
        if (DarkThemeManager.isNightMode(context) || !(pressed || isSelected)) {
            setImageDrawable(iconDrawable)
            return
        } else {
            setImageDrawable(pressIconDrawable)
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (iconDrawable == null) {
            iconDrawable = drawable
            // Same one-time capture as in setPressed; whichever of the two runs first fills both
            // fields.
            pressIconDrawable = iconDrawable!!.constantState!!.newDrawable()
            pressIconDrawable = SkinUtil.getTintDrawable(context, pressIconDrawable, R.color.white)
        }
        // Only the selected flag counts here, so deselecting the view while it is pressed brings
        // back the plain icon until the next setPressed.
        if (DarkThemeManager.isNightMode(context) || !selected) {
            setImageDrawable(iconDrawable)
            return
        } else {
            // While selected in day mode, the white icon stays even after a press ends (setPressed
            // also checks isSelected).
            setImageDrawable(pressIconDrawable)
        }
    }

}
