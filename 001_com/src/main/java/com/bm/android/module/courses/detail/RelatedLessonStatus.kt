/*
 * Display state for a related-lesson item: enable() sets full opacity, and disable() dims the
 * image to 0.5 and the text to 0.2.
 */
package com.bm.android.module.courses.detail

data class RelatedLessonStatus(
    var text: String = "",
    var tvAlpha: Float = 0f,
    var ivAlpha: Float = 0f,
    var visibility: Boolean = false,
    var enable: Boolean = false
) {
    fun enable() {
        ivAlpha = 1.0f
        tvAlpha = 1.0f
        enable = true
    }

    fun disable() {
        ivAlpha = 0.5f
        tvAlpha = 0.2f
        enable = false
    }
}
