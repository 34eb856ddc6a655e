/*
 * Opens the photo picker as soon as it is created, allowing up to six photos with the camera and
 * preview enabled. When a result comes back, it keeps only a successful one for the picker's
 * request code. It then reads the chosen paths and opens a preview at the first photo with
 * deletion hidden.
 */
package com.bm.android.thermometer.sys.widgets.photopicker.test;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoPicker;
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoPreview;

import java.util.ArrayList;

public class TestPhotoPickerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every creation of the activity, including recreation after a configuration
        // change, so the picker is launched again each time.
        BelvatixPhotoPicker.builder()
                .setPhotoCount(6)
                .setShowCamera(true)
                .setPreviewEnabled(true)
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores everything except a successful result for the picker's request code.
        if (resultCode != RESULT_OK || requestCode != BelvatixPhotoPicker.REQUEST_CODE) {
            return;
        }

        // Stays null when the result carries no data, in which case the preview is not opened.
        ArrayList<String> photos = null;
        if (data != null) {
            photos = BelvatixPhotoPicker.getPhotos(this, data);
        }

        if (photos != null) {
            BelvatixPhotoPreview.builder()
                    .setPhotos(photos)
                    .setCurrentItem(0)
                    .setShowDeleteButton(false)
                    .start(this);
        }
    }
}
