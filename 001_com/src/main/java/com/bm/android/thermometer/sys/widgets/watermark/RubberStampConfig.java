package com.bm.android.thermometer.sys.widgets.watermark;

import android.graphics.Bitmap;
import android.graphics.Typeface;

/**
 * What RubberStamp draws: the text stamp on the base bitmap, its placement, alpha (0-255), gaps
 * between tiles (px), rotation (degrees), typeface, colour and text size (px).
 */
public class RubberStampConfig {
    final Bitmap base;
    final String rubberStamp;
    final RubberStampPosition position;
    final int alpha;
    final int marginX;
    final int marginY;
    final float rotation;
    final Typeface typeface;
    final int textColor;
    final int textSize;

    private RubberStampConfig(RubberStampConfigBuilder builder) {
        base = builder.base;
        rubberStamp = builder.rubberStamp;
        position = builder.position;
        alpha = builder.alpha;
        marginX = builder.marginX;
        marginY = builder.marginY;
        rotation = builder.rotation;
        typeface = builder.typeface;
        textColor = builder.textColor;
        textSize = builder.textSize;
    }

    public static class RubberStampConfigBuilder {
        private Bitmap base;
        private String rubberStamp;
        private RubberStampPosition position = RubberStampPosition.TILE;
        private int alpha = 255;
        private int marginX;
        private int marginY;
        private float rotation;
        private Typeface typeface = Typeface.DEFAULT;
        private int textColor;
        private int textSize;

        public RubberStampConfigBuilder base(Bitmap base) {
            this.base = base;
            return this;
        }

        public RubberStampConfigBuilder rubberStamp(String rubberStamp) {
            this.rubberStamp = rubberStamp;
            return this;
        }

        public RubberStampConfigBuilder rubberStampPosition(RubberStampPosition position) {
            this.position = position;
            return this;
        }

        public RubberStampConfigBuilder alpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public RubberStampConfigBuilder margin(int marginX, int marginY) {
            this.marginX = marginX;
            this.marginY = marginY;
            return this;
        }

        public RubberStampConfigBuilder rotation(float rotation) {
            this.rotation = rotation;
            return this;
        }

        public RubberStampConfigBuilder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public RubberStampConfigBuilder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public RubberStampConfigBuilder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public RubberStampConfig build() {
            return new RubberStampConfig(this);
        }
    }
}
