/*
 * Shows a media3 Player's video on a SurfaceView inside an inflated layout, and sizes the content
 * frame to the video's aspect ratio. setPlayer must run on the main thread and moves the surface
 * and an inner listener from any previous player to the new one. That listener updates the ratio
 * and forwards errors and state changes. It also starts or stops a main-thread Handler loop that
 * reports progress to registered listeners every 500 ms. Hiding the window pauses playback,
 * showing it resumes playback, and detaching from the window releases the player.
 */
package com.bm.android.module.courses.player

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Assertions
import com.bm.android.module.courses.databinding.UiVideoPlayerViewBinding

@SuppressLint("UnsafeOptInUsageError")
class VideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * The surface is created on first use in init, so setPlayer always hands the player this same
     * surface.
     */
    private val surfaceView: SurfaceView by lazy {
        SurfaceView(context)
    }
    private val binding: UiVideoPlayerViewBinding =
        UiVideoPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var player: Player? = null
    private val componentListener = ComponentListener()
    private val progressChangeList: MutableList<ProgressStateChangeListener> = mutableListOf()
    private var playbackStateChanged: ((Int) -> Unit)? = null

    init {
        val p = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        surfaceView.layoutParams = p
        // Index 0 puts the surface beneath any other children of the content frame.
        binding.exoContentFrame.addView(surfaceView, 0)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The surface follows this view's visibility, including when the READY callback sets the
        // view visible again.
        surfaceView.visibility = visibility
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Teardown detaches the surface, stops and releases the player, removes the listener and
        // drops pending progress ticks. Any exception is printed and swallowed so that teardown
        // errors do not propagate.
        try {
            player?.apply {
                setVideoSurfaceView(null)
                stop()
                release()
                removeListener(componentListener)
            }
            progressHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records whether the player was playing when the window was last hidden. It stays null until
     * then, and playback resumes only when it is true.
     */
    private var playState: Boolean? = null
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            if (playState == true) {
                player?.play()
            }
        } else {
            playState = player?.isPlaying
            if (player?.isPlaying == true) {
                player?.pause()
            }
        }
    }

    fun setPlayer(player: Player) {
        // These checks throw unless the call runs on the main thread with a player whose
        // application looper is the main looper, which matches the Handler and listener callbacks
        // here.
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
        Assertions.checkArgument(
            player.applicationLooper == Looper.getMainLooper()
        )
        if (this.player == player) {
            return
        }
        // Clearing first detaches the previously attached player from this view's listener and
        // surface.
        this.player?.removeListener(componentListener)
        this.player?.clearVideoSurfaceView(surfaceView)
        this.player = player
        // Without the set-surface command, the player gets no surface and the ratio is not
        // updated, but the listener is still added.
        if (player.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
            player.setVideoSurfaceView(surfaceView)
            updateAspectRatio()
        }
        player.addListener(componentListener)
    }

    fun getPlayerBottom(): Int {
        return binding.exoContentFrame.bottom
    }

    private fun updateAspectRatio() {
        this.player?.let {
            val videoSize = it.videoSize
            if (videoSize != null) {
                val videoWidth = videoSize.width
                val videoHeight = videoSize.height
                // A zero size, as reported before the video size is known, leaves the current
                // ratio in place. For example, 1920x1080 becomes the dimensionRatio "1920:1080".
                if (videoWidth > 0 && videoHeight > 0) {
                    val ratio = "$videoWidth:$videoHeight"
                    val params = binding.exoContentFrame.layoutParams as? ConstraintLayout.LayoutParams
                    if (params != null) {
                        params.dimensionRatio = ratio
                        binding.exoContentFrame.layoutParams = params
                    }
                }
            }
        }
    }

    private inner class ComponentListener : Player.Listener {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            updateAspectRatio()
        }

        override fun onPlayerError(error: PlaybackException) {
            errorCallback?.invoke(error)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Reaching READY makes a hidden view visible, so callers can keep it hidden until
            // playback is ready.
            if (playbackState == Player.STATE_READY && visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
            updateProgressState()
            playbackStateChanged?.invoke(playbackState)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            updateProgressState()
        }
    }

    private fun updateProgressState() {
        // Pending ticks are removed first so that at most one progress loop runs. A new loop
        // starts only while the player is READY and playing.
        if (player?.playbackState != Player.STATE_READY || player?.isPlaying != true) {
            progressHandler.removeCallbacksAndMessages(null)
        } else {
            progressHandler.removeCallbacksAndMessages(null)
            progressHandler.sendEmptyMessage(1)
        }
    }

    // Reports playback progress every 500 ms while the player is playing.
    @SuppressLint("HandlerLeak")
    private val progressHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            player?.let { player ->
                if (player.playbackState == Player.STATE_READY && player.isPlaying) {
                    val currentPosition = player.currentPosition.toInt()
                    val bufferedPosition = player.bufferedPosition.toInt()
                    val duration = player.duration.toInt()
                    progressChangeList.forEach {
                        it.onProgressChanged(currentPosition, bufferedPosition, duration)
                    }
                    sendEmptyMessageDelayed(1, 500)
                }
            }
        }
    }

    fun addProgressChangeListener(listener: ProgressStateChangeListener) {
        // A listener already in the list is not added again, so each one is called once per tick.
        if (!progressChangeList.contains(listener)) {
            progressChangeList.add(listener)
        }
    }

    fun addPlaybackStateChanged(playbackStateChanged: (Int) -> Unit) {
        // Only one callback is held, and each call replaces the previous one.
        this.playbackStateChanged = playbackStateChanged
    }

    private var errorCallback: ((PlaybackException) -> Unit)? = null

    fun setOnErrorCallback(errorCallback: ((PlaybackException) -> Unit)) {
        this.errorCallback = errorCallback
    }

    interface ProgressStateChangeListener {
        fun onProgressChanged(currentPosition: Int, bufferedPosition: Int, duration: Int)
    }
}
