// Stand-in for the CJT JCameraView camera module (com.cjt2325.cameralibrary, a locally modified copy; not served by the registry): a plain click
// callback.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {

    void onClick();
}
