/*
 * Callback contract of two no-argument methods: cancel and takePictures.
 */
package com.cjt2325.cameralibrary.listener;

public interface BelvatixListener {
    void cancel();

    void takePictures();

}
