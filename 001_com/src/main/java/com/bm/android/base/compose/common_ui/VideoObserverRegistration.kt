/*
 * Shows a video in a Compose-hosted VideoView and restarts it whenever the lifecycle resumes. A
 * LaunchedEffect keyed on the view runs the registration, which adds a lifecycle observer and
 * suspends until the effect is cancelled. It then removes the observer in finally, so a discarded
 * view leaves no observer behind.
 */
package com.bm.android.base.compose.common_ui

import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

private class VideoObserverRegistration(private val lifecycle: Lifecycle, private val videoView: VideoView) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycleObserver: DefaultLifecycleObserver =
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    // The check keeps a video that is already playing from being restarted.
                    if (!videoView.isPlaying) videoView.start()
                }
            }

        // If the lifecycle is already resumed, adding the observer delivers onResume at once,
        // which starts the first playback.
        lifecycle.addObserver(lifecycleObserver)
        try {
            awaitCancellation()
        } finally {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }
}

/** Plays the video at uri full size; playback (re)starts whenever the page resumes. */
@Composable
fun VideoComposeView(uri: Uri) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // A new uri creates a new view, which also restarts the effect keyed on it.
    val videoView = remember(uri) { VideoView(context).apply { setVideoURI(uri) } }
    LaunchedEffect(videoView) {
        VideoObserverRegistration(lifecycle, videoView).invoke(this)
    }
    // The factory returns the remembered view, so recomposition does not create another one.
    AndroidView(factory = { videoView }, modifier = Modifier.fillMaxSize())
}
