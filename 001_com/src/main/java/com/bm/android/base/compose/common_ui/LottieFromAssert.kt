/*
 * Plays a Lottie animation from assets inside an AndroidView, with optional recolouring. The
 * factory sets the view up once, when it is created: image folder, animation file, repeat count,
 * colour filter and end listener, then it starts playback. ComposeLottieColorFilter tints all
 * layers by attaching a colour-filter callback on a wildcard key path.
 */
package com.bm.android.base.compose.common_ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/**
 * 把 Lottie 动画所有图层染成 [color]（ARGB）
 */
class ComposeLottieColorFilter(val color: Int) {
    fun applyTo(view: LottieAnimationView) {
        // The "**" key path matches all layers at any depth.
        view.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            LottieValueCallback(SimpleColorFilter(color))
        )
    }
}

/**
 * 播放 assets 下的 Lottie 动画
 * [iterations] 播放次数，默认无限循环；播放结束（有限次数时）回调 [onAnimationEnd]
 */
@Composable
fun LottieFromAssert(
    assetName: String,
    modifier: Modifier = Modifier,
    iterations: Int = LottieDrawable.INFINITE,
    imageAssetsFolder: String? = null,
    colorFilter: ComposeLottieColorFilter? = null,
    onAnimationEnd: (() -> Unit)? = null
) {
    // Kept current, so the listener attached once in the factory calls the latest onAnimationEnd.
    val currentOnEnd = rememberUpdatedState(onAnimationEnd)
    AndroidView(
        modifier = modifier,
        factory = { context ->
            LottieAnimationView(context).apply {
                if (imageAssetsFolder != null) {
                    setImageAssetsFolder(imageAssetsFolder)
                }
                // The repeat count set next derives from iterations: 3 gives 2 repeats, while 0 or
                // any negative value other than INFINITE clamps to 0, so the animation plays once.
                setAnimation(assetName)
                // repeatCount 是重复次数，比播放次数少 1
                repeatCount = if (iterations == LottieDrawable.INFINITE) LottieDrawable.INFINITE else (iterations - 1).coerceAtLeast(0)
                colorFilter?.applyTo(this)
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        currentOnEnd.value?.invoke()
                    }
                })
                playAnimation()
            }
        }
    )
}
