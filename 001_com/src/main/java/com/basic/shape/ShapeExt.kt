/*
 * Gives a view a GradientDrawable background built from shape, corner, fill and stroke settings,
 * scaling dp values by screen density.
 */
package com.basic.shape

import android.graphics.drawable.GradientDrawable
import android.view.View

fun View.addShapeDrawable(
    radius: Int,
    shape: Int = GradientDrawable.RECTANGLE,
    fillColor: Int = 0,
    radii: FloatArray? = null,
    strokeWidth: Float = 0f,
    strokeColor: Int = 0
) {
    val shapeDrawable = GradientDrawable()
    shapeDrawable.shape = shape
    if (radii == null) {
        // radius is in dp, so 8 at density 2.75 gives 22 px; radii, when given, is used as is.
        shapeDrawable.cornerRadius = radius * context.resources.displayMetrics.density
    } else {
        shapeDrawable.cornerRadii = radii
    }
    // A fillColor of 0 leaves the fill unset.
    if (fillColor != 0) {
        shapeDrawable.setColor(fillColor)
    }
    // Stroke is drawn only when both width and color are non-zero; 1.5 dp at density 3 is 4.5,
    // truncated to 4 px.
    if (strokeWidth != 0f && strokeColor != 0) {
        shapeDrawable.setStroke(
            (strokeWidth * context.resources.displayMetrics.density).toInt(),
            strokeColor
        )
    }
    background = shapeDrawable
}
