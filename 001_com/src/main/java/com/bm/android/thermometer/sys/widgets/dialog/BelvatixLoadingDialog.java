/*
 * A loading dialog whose closing can be put off. dismissDelay schedules dismissal 500 ms later on
 * the main thread, and show cancels any close still pending so a quick re-show keeps the dialog on
 * screen.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 加载中弹框，可延迟关闭，避免请求很快结束时弹框一闪而过
 */
public class BelvatixLoadingDialog extends BelvatixProgressDialog {

    private static final long DISMISS_DELAY_MILLIS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (isShowing()) {
                dismiss();
            }
        }
    };

    public BelvatixLoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        // 再次显示时取消还没执行的延迟关闭
        handler.removeCallbacks(dismissRunnable);
        super.show();
    }

    /**
     * 延迟 500ms 关闭
     */
    public void dismissDelay() {
        handler.removeCallbacks(dismissRunnable);
        // Removing first keeps at most one close pending; each call restarts the full 500 ms wait.
        handler.postDelayed(dismissRunnable, DISMISS_DELAY_MILLIS);
    }
}
