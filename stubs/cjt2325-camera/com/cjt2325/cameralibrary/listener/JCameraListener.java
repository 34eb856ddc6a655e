// Stand-in for the CJT JCameraView camera module (com.cjt2325.cameralibrary, a locally modified copy; not served by the registry): capture result
// callbacks.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {

    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
