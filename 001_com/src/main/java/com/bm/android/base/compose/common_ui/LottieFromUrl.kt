/*
 * Plays an endlessly looping Lottie animation loaded from a URL inside an AndroidView. The view's
 * tag records the URL it is playing, so update reloads and restarts the animation only when the
 * url argument changes.
 */
package com.bm.android.base.compose.common_ui

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * 播放网络 [url] 上的 Lottie 动画（无限循环），按 [contentScale] 缩放
 */
@Composable
fun LottieFromUrl(url: String, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            LottieAnimationView(context).apply {
                // ContentScale values other than FillBounds and Crop fall back to FIT_CENTER.
                scaleType = when (contentScale) {
                    ContentScale.FillBounds -> ImageView.ScaleType.FIT_XY
                    ContentScale.Crop -> ImageView.ScaleType.CENTER_CROP
                    else -> ImageView.ScaleType.FIT_CENTER
                }
                setAnimationFromUrl(url)
                tag = url
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        },
        update = { view ->
            if (view.tag != url) {
                // The tag is updated first, so later recompositions with the same url skip the
                // reload.
                view.tag = url
                view.setAnimationFromUrl(url)
                view.playAnimation()
            }
        }
    )
}
