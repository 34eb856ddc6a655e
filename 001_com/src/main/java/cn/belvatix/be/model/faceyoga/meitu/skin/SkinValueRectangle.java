/*
 * Pairs a confidence and an int value with a list of face rectangles, and supplies a builder that
 * fills all three through the setters.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

import java.util.List;

public class SkinValueRectangle {
    private double confidence;
    private int value;
    /**
     * Kept by reference, so changes to the list that was passed in show through here; it is null
     * when no rectangles were set.
     */
    private List<FaceRectangle> rectangle;

    public double getConfidence() {
        return confidence;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public List<FaceRectangle> getRectangle() {
        return rectangle;
    }

    public void setRectangle(List<FaceRectangle> rectangle) {
        this.rectangle = rectangle;
    }

    /**
     * This setter sits after the rectangle accessors but works like the others, and build calls it
     * first.
     */
    public void setConfidence(double confidence) {
        this.confidence = confidence;
    }

    /**
     * The output begins with the label SkinCyst instead of this class's name, so log lines for
     * these objects carry that label.
     */
    @Override
    public String toString() {
        return "SkinCyst{" +
                "confidence=" + confidence +
                ", value=" + value +
                ", rectangle=" + rectangle +
                '}';
    }

    public static final class SkinValueRectangleBuilder {
        private double confidence;
        private int value;
        private List<FaceRectangle> rectangle;

        private SkinValueRectangleBuilder() {
        }

        public static SkinValueRectangleBuilder aSkinValueRectangle() {
            return new SkinValueRectangleBuilder();
        }

        public SkinValueRectangleBuilder withConfidence(double confidence) {
            this.confidence = confidence;
            return this;
        }

        public SkinValueRectangleBuilder withValue(int value) {
            this.value = value;
            return this;
        }

        public SkinValueRectangleBuilder withRectangle(List<FaceRectangle> rectangle) {
            this.rectangle = rectangle;
            return this;
        }

        /**
         * Copies the three builder fields into a new instance on each call; rectangle lists are
         * shared, not copied.
         */
        public SkinValueRectangle build() {
            SkinValueRectangle skinValueRectangle = new SkinValueRectangle();
            skinValueRectangle.setConfidence(confidence);
            skinValueRectangle.setValue(value);
            skinValueRectangle.setRectangle(rectangle);
            return skinValueRectangle;
        }
    }
}
