package com.bm.android.thermometer.sys.widgets.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.basic.util.UriUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows photos picked with BelvatixPhotoPicker. Like the picker, it hands the work to the system:
 * the current photo opens in the system image viewer, which has no delete button.
 */
public class BelvatixPhotoPreview {

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private ArrayList<String> photos = new ArrayList<>();
        private int currentItem = 0;
        private boolean showDeleteButton = true;

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photos) {
            this.photos = photos;
            return this;
        }

        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
            return this;
        }

        public PhotoPreviewBuilder setShowDeleteButton(boolean showDeleteButton) {
            this.showDeleteButton = showDeleteButton;
            return this;
        }

        public void start(Activity activity) {
            if (photos == null || currentItem < 0 || currentItem >= photos.size()) {
                return;
            }
            Uri uri = UriUtil.getUri(activity, new File(photos.get(currentItem)));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        }
    }
}
