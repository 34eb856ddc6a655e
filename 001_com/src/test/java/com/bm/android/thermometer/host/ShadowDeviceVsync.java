package com.bm.android.thermometer.host;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDisplayEventReceiver;

/**
 * Host glue for Robolectric: a device's display sends a vsync once a frame interval, and the frames run as time goes
 * on. Robolectric's Choreographer, unpaused, moves the clock and runs the next frame at once, so an endless animation
 * keeps the main looper busy forever and no screen showing one finishes opening; HostApplication pauses it with a
 * device's frame interval, and Robolectric then delivers a vsync when the looper's clock passes its time. The looper
 * moves its clock from task to task, so each vsync asked for also puts a task at its time on the looper: idling the
 * looper n seconds runs n seconds of frames, one a frame interval, as a device does.
 */
@Implements(className = "android.view.DisplayEventReceiver", isInAndroidSdk = false)
public class ShadowDeviceVsync extends ShadowDisplayEventReceiver {
    private static final Runnable FRAME_DUE = () -> { };

    @Implementation
    protected static void nativeScheduleVsync(long receiverPtr) {
        long pending = ShadowChoreographer.getNextVsyncTimeNanos();
        ShadowDisplayEventReceiver.nativeScheduleVsync(receiverPtr);
        long next = ShadowChoreographer.getNextVsyncTimeNanos();
        if (next != pending) {
            // asynchronous, as the frame's own message: a traversal's sync barrier holds back plain messages only
            Handler.createAsync(Looper.myLooper()).postAtTime(FRAME_DUE, (next + 999_999) / 1_000_000);
        }
    }
}
