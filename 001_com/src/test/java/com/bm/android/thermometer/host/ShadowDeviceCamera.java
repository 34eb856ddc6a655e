package com.bm.android.thermometer.host;

import android.graphics.Bitmap;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/**
 * Host glue: a phone's camera hands takePicture's JPEG callback the picture it took; Robolectric's hands it no bytes.
 * This one hands it a JPEG of the preview size (the host has no image sensor: a blank picture).
 */
@Implements(Camera.class)
public class ShadowDeviceCamera extends ShadowCamera {

    @RealObject
    private Camera camera;

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        super.takePicture(shutter, raw, null);
        Camera.Size size = camera.getParameters().getPreviewSize();
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
        if (jpeg != null) {
            jpeg.onPictureTaken(picture.toByteArray(), camera);
        }
    }
}
