// Stand-in for the CJT JCameraView camera module (com.cjt2325.cameralibrary, a locally modified copy; not served by the registry): camera error
// callbacks.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {

    void onError();

    void AudioPermissionError();
}
