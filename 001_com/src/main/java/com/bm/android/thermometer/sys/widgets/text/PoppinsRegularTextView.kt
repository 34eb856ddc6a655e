/*
 * Skin-aware text view whose paint uses the Poppins Regular font, loaded from the app assets in
 * the constructor, so each instance creates its own Typeface object.
 */
package com.bm.android.thermometer.sys.widgets.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import skin.support.widget.SkinCompatTextView

class PoppinsRegularTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatTextView(context, attrs, defStyleAttr) {
    init {
        val assetManager = context.assets
        val typeface = Typeface.createFromAsset(assetManager, "fonts/Poppins-Regular.ttf")
        paint.typeface = typeface
    }
}
