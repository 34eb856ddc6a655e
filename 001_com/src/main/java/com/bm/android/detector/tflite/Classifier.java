package com.bm.android.detector.tflite;

import android.graphics.RectF;

/**
 * A detector of objects in an image; each object it finds is a {@link Recognition}.
 */
public interface Classifier {

    /**
     * One detected object: where it lies in the image.
     */
    class Recognition {
        private final RectF location;

        public Recognition(RectF location) {
            this.location = location;
        }

        public RectF getLocation() {
            return location;
        }
    }
}
