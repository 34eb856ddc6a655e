/*
 * Supplies the AnimatedContent transition for a Boolean-keyed star state: new content fades in
 * while the old content fades out.
 */
package com.bm.android.thermometer.module.bind.popup

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween

object EvaluationStarTransitionSpec : (
    AnimatedContentTransitionScope<Boolean>
) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        // Both fades use a 300 ms tween and run together, giving a 300 ms cross-fade. The scope
        // argument is not used.
        return fadeIn(
            animationSpec = tween(300)
        ) togetherWith fadeOut(
            animationSpec = tween(300)
        )
    }
}
