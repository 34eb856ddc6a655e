package com.bm.android.base.compose.common_ui

import android.widget.VideoView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

private class VideoObserverRegistration(private val lifecycle: Lifecycle, private val videoView: VideoView) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycleObserver: DefaultLifecycleObserver =
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    // The isPlaying check keeps a running video from being started again.
                    if (!videoView.isPlaying) videoView.start()
                }
            }

        // Adding to a lifecycle that is already resumed delivers onResume at once, which starts
        // playback.
        lifecycle.addObserver(lifecycleObserver)
    }
}
