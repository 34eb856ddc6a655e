// Stand-in for the CJT JCameraView camera module (com.cjt2325.cameralibrary, a locally modified copy; not served by the registry): the capture bar: a
// round capture button, and the btn_cancel / btn_confirm views (which the app may replace) shown in its place after
// a picture. A capture press tells the BelvatixListener takePictures(); cancel (or a capture that produced
// nothing) puts the bar back and tells it cancel().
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

    /** After a picture: cancel / confirm replace the capture button; cancel also ends the capture as below. */
    void showConfirm(Runnable confirm, Runnable cancel) {
        mCaptureButton.setVisibility(INVISIBLE);
        place(btn_cancel, Gravity.START | Gravity.CENTER_VERTICAL, v -> {
            cancelCapture();
            cancel.run();
        });
        place(btn_confirm, Gravity.END | Gravity.CENTER_VERTICAL, v -> confirm.run());
    }

    private void place(View button, int gravity, OnClickListener click) {
        if (button.getParent() == null) {
            addView(button, new LayoutParams(mSmallButtonSize, mSmallButtonSize, gravity));
        }
        button.setOnClickListener(click);
        button.setVisibility(VISIBLE);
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
