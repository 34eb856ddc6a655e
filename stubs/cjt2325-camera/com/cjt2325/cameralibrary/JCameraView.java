// Stand-in for the CJT JCameraView camera module (com.cjt2325.cameralibrary, a locally modified copy; not served by the registry): the camera screen
// on the device's first camera (android.hardware.Camera, as the module uses). It holds the preview area, the flash
// and switch icons and the capture bar, with the ids image_flash, image_switch and capture_layout of the app's
// resources. onResume opens the camera and starts its preview (no camera: ErrorListener.onError); a capture press
// takes a JPEG picture, and the capture bar then offers cancel / confirm: confirm hands the picture to
// JCameraListener.captureSuccess, cancel starts the preview again. A picture that can't be decoded reports
// onError and the capture bar goes back to its start state.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.IOException;

public class JCameraView extends FrameLayout {

    public static final int TYPE_PICTURE = 0x001;
    public static final int TYPE_VIDEO = 0x002;
    public static final int TYPE_SHORT = 0x003;
    public static final int TYPE_DEFAULT = 0x004;

    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    private final CaptureLayout mCaptureLayout;
    private final ImageView mFlashLamp;
    private final ImageView mSwitchCamera;
    private ErrorListener mErrorListener;
    private JCameraListener mJCameraListener;
    private ClickListener mLeftClickListener;
    private ClickListener mRightClickListener;
    private int mFeatures = BUTTON_STATE_BOTH;
    private int mMediaQuality;
    private Camera mCamera;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View preview = new View(context);
        preview.setBackgroundColor(Color.BLACK);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int icon = (int) (40 * getResources().getDisplayMetrics().density);
        mFlashLamp = new ImageView(context);
        mFlashLamp.setId(appId(context, "image_flash"));
        addView(mFlashLamp, new LayoutParams(icon, icon, Gravity.TOP | Gravity.START));
        mSwitchCamera = new ImageView(context);
        mSwitchCamera.setId(appId(context, "image_switch"));
        addView(mSwitchCamera, new LayoutParams(icon, icon, Gravity.TOP | Gravity.END));

        mCaptureLayout = new CaptureLayout(context);
        mCaptureLayout.setId(appId(context, "capture_layout"));
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (120 * getResources().getDisplayMetrics().density), Gravity.BOTTOM);
        addView(mCaptureLayout, barParams);
        mCaptureLayout.setCaptureHook(() -> {
            if (mCamera == null) {
                failCapture();
                return;
            }
            mCamera.takePicture(null, null, (data, camera) -> {
                Bitmap picture = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (picture == null) {
                    failCapture();
                    camera.startPreview();
                    return;
                }
                mCaptureLayout.showConfirm(() -> {
                    if (mJCameraListener != null) {
                        mJCameraListener.captureSuccess(picture);
                    }
                }, camera::startPreview);
            });
        });
    }

    private void failCapture() {
        if (mErrorListener != null) {
            mErrorListener.onError();
        }
        mCaptureLayout.cancelCapture();
    }

    private static int appId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    public void setFeatures(int state) {
        mFeatures = state;
    }

    public void setMediaQuality(int quality) {
        mMediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        mErrorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        mJCameraListener = jCameraListener;
    }

    public void setLeftClickListener(ClickListener clickListener) {
        mLeftClickListener = clickListener;
    }

    public void setRightClickListener(ClickListener clickListener) {
        mRightClickListener = clickListener;
    }

    /** Opens the first camera and starts its preview; with no camera this reports an error. */
    public void onResume() {
        post(() -> {
            try {
                if (mCamera == null && Camera.getNumberOfCameras() > 0) {
                    mCamera = Camera.open(0);
                    mCamera.setPreviewTexture(new SurfaceTexture(0));
                    mCamera.startPreview();
                }
            } catch (RuntimeException | IOException e) {
                onPause();
            }
            if (mCamera == null && mErrorListener != null) {
                mErrorListener.onError();
            }
        });
    }

    public void onPause() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    /** Puts the capture bar back to its start state. */
    public void resetState(int type) {
        mCaptureLayout.resetCaptureButton();
    }
}
