/*
 * Binding adapters that let layout XML set text size and weight, tint drawables with the current
 * skin, fill text views through RichTextManager, and point Lottie views at a theme-specific image
 * folder. Data binding calls each function when its attribute value changes, passing the view and
 * the bound value.
 */
package com.bm.android.thermometer

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import cn.belvatix.be.model.AppTheme

import com.airbnb.lottie.LottieAnimationView
import com.basic.DarkThemeManager
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.module.calendar.NewCycleLogItem
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.utils.SkinUtil

@BindingAdapter("textSize")
fun setTextSize(textView: TextView, size: Float) {
    // The single-float overload of setTextSize reads the size in scaled pixels (sp).
    textView.setTextSize(size)
}

@BindingAdapter("textBold")
fun setTextBold(textView: TextView, bold: Boolean) {
    // defaultFromStyle returns the default font family, so any font set earlier on the view is
    // replaced, not just its weight.
    textView.typeface = Typeface.defaultFromStyle(if(bold) Typeface.BOLD else Typeface.NORMAL)
}

@BindingAdapter("body_status_type")
fun setBodyStatusType(view: NewCycleLogItem, type: String) {
    view.bodyStatusType = type
}

@BindingAdapter("tintSourcePrimary")
fun tintSourcePrimary(view: ImageView, src: Drawable) {
    view.setImageDrawable(SkinUtil.getTintDrawable(view.getContext(), src))
}

@BindingAdapter("tintBackgroundPrimary")
fun tintBackgroundPrimary(view: View, src: Drawable) {
    view.setBackground(SkinUtil.getTintDrawable(view.getContext(), src))
}

@BindingAdapter("richOriginalText")
fun setRichOriginalText(view: TextView, richText: String) {
    view.text = RichTextManager.getInstance().getOriginString(richText)
}

@BindingAdapter("richText")
fun setRichText(view: TextView, richText: String) {
    view.text = RichTextManager.getInstance().getSpannableString(view.getContext(), richText)
}

@BindingAdapter("lottieImageAssetFolder")
fun setLottieImageAssetFolder(view: LottieAnimationView, folder: String) {

    // A fresh AppTheme holds the chosen type only to pick the suffix; the skin manager's theme is
    // read here but not changed.
    val appTheme = AppTheme()
    // Night mode forces Pink, which maps to the unsuffixed folder whatever skin the user chose.
    if (DarkThemeManager.isNightMode(view.context)) {
        appTheme.setThemeType(AppTheme.ThemeType.Pink.value)
    } else {
        appTheme.setThemeType(SkinManager.getInstance().appTheme.themeType)
    }

    // Pink (and unknown themes) use the base folder without a suffix
    var extend = when(AppTheme.ThemeType.fromValue(appTheme.themeType)) {
        AppTheme.ThemeType.Green -> "_green"
        AppTheme.ThemeType.Orange -> "_orange"
        AppTheme.ThemeType.Purple -> "_purple"
        AppTheme.ThemeType.PrimeColor -> "_prime"
        else -> ""
    }
    // For example, folder "images" under the Orange theme becomes "images_orange".
    view.imageAssetsFolder = folder + extend
}
