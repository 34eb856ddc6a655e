// Stand-in for the CJT JCameraView camera module (com.cjt2325.cameralibrary, a locally modified copy; not served by the registry): the capture bar: a
// round capture button, and the btn_cancel / btn_confirm views (which the app may replace) that
// would be shown after a picture; with no camera no picture comes, so they stay hidden. A capture
// press tells the BelvatixListener takePictures(), and when nothing was captured, cancel().
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.BelvatixListener;

public class CaptureLayout extends FrameLayout {

    public View btn_cancel;
    public View btn_confirm;

    private final TypeButton mCaptureButton;
    private BelvatixListener mBelvatixListener;
    private Runnable mCaptureHook;
    private int mSmallButtonSize;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) (70 * getResources().getDisplayMetrics().density);
        mSmallButtonSize = (int) (size * 0.8f);
        mCaptureButton = new TypeButton(context, TypeButton.TYPE_CONFIRM, size);
        addView(mCaptureButton, new LayoutParams(size, size, Gravity.CENTER));
        mCaptureButton.setOnClickListener(v -> {
            if (mBelvatixListener != null) {
                mBelvatixListener.takePictures();
            }
            if (mCaptureHook != null) {
                mCaptureHook.run();
            }
        });
        btn_cancel = new TypeButton(context, TypeButton.TYPE_CANCEL, mSmallButtonSize);
        btn_confirm = new TypeButton(context, TypeButton.TYPE_CONFIRM, mSmallButtonSize);
    }

    public void setBelvatixListener(BelvatixListener listener) {
        mBelvatixListener = listener;
    }

    public void setSmallButtonSize(int size) {
        mSmallButtonSize = size;
    }

    /** Run by the camera view after each capture press. */
    void setCaptureHook(Runnable hook) {
        mCaptureHook = hook;
    }

    /** Ends a capture that produced nothing: resets the bar and tells the listener cancel(). */
    void cancelCapture() {
        resetCaptureButton();
        if (mBelvatixListener != null) {
            mBelvatixListener.cancel();
        }
    }

    /** Hides the cancel / confirm views and shows the capture button again. */
    void resetCaptureButton() {
        btn_cancel.setVisibility(INVISIBLE);
        btn_confirm.setVisibility(INVISIBLE);
        mCaptureButton.setVisibility(VISIBLE);
    }
}
