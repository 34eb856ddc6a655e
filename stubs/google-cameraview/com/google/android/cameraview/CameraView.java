// Stand-in for Google's CameraView sample library (com.google.android.cameraview, a locally
// modified copy with Callback.onError; not served by the registry): a black preview with no camera
// behind it. It keeps the settings it is given; start() cannot open a camera and reports
// Callback.onError, takePicture() likewise, so no picture is ever delivered.
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CameraView extends FrameLayout {

    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;

    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_TORCH = 2;
    public static final int FLASH_AUTO = 3;
    public static final int FLASH_RED_EYE = 4;

    private final List<Callback> mCallbacks = new ArrayList<>();
    private boolean mAdjustViewBounds;
    private int mFacing = FACING_BACK;
    private AspectRatio mAspectRatio = AspectRatio.of(4, 3);
    private boolean mAutoFocus = true;
    private int mFlash = FLASH_AUTO;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Unlike the library, which opens the back or front camera and calls onCameraOpened, this only
     * posts an error to each callback's onError.
     */
    public void start() {
        postError(new IllegalStateException("No camera available"));
    }

    public void stop() {
    }

    public boolean isCameraOpened() {
        return false;
    }

    public void addCallback(Callback callback) {
        mCallbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        mCallbacks.remove(callback);
    }

    /**
     * The library sizes the view to the aspect ratio when this is set; with no onMeasure here, the
     * layout request measures it as a plain FrameLayout.
     */
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        mAdjustViewBounds = adjustViewBounds;
        requestLayout();
    }

    public boolean getAdjustViewBounds() {
        return mAdjustViewBounds;
    }

    /**
     * Only stored; the library also switches an open camera to the new side.
     */
    public void setFacing(int facing) {
        mFacing = facing;
    }

    public int getFacing() {
        return mFacing;
    }

    /** The ratios a camera would offer; without one these are the usual 4:3 and 16:9. */
    public Set<AspectRatio> getSupportedAspectRatios() {
        Set<AspectRatio> ratios = new LinkedHashSet<>();
        ratios.add(AspectRatio.of(4, 3));
        ratios.add(AspectRatio.of(16, 9));
        return ratios;
    }

    public void setAspectRatio(AspectRatio ratio) {
        mAspectRatio = ratio;
        requestLayout();
    }

    public AspectRatio getAspectRatio() {
        return mAspectRatio;
    }

    public void setAutoFocus(boolean autoFocus) {
        mAutoFocus = autoFocus;
    }

    public boolean getAutoFocus() {
        return mAutoFocus;
    }

    public void setFlash(int flash) {
        mFlash = flash;
    }

    public int getFlash() {
        return mFlash;
    }

    public void takePicture() {
        postError(new IllegalStateException("Camera is not ready. Call start() before takePicture()."));
    }

    private void postError(final Exception e) {
        post(() -> {
            for (Callback callback : new ArrayList<>(mCallbacks)) {
                callback.onError(e);
            }
        });
    }

    public abstract static class Callback {

        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }

        public void onError(Exception e) {
        }
    }
}
