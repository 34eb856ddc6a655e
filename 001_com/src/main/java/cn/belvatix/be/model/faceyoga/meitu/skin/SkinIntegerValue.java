/*
 * Pairs a confidence with an int value, and offers a builder that collects both and copies them
 * into a new instance through the setters.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

public class SkinIntegerValue {
    private double confidence;
    private int value;

    public double getConfidence() {
        return confidence;
    }

    public void setConfidence(double confidence) {
        this.confidence = confidence;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SkinIntegerValue{" +
                "confidence=" + confidence +
                ", value=" + value +
                '}';
    }

    /**
     * Each build call makes a fresh instance from the builder's current fields, so one builder can
     * produce several objects. A field never set through its with method stays 0 or 0.0.
     */
    public static final class SkinIntegerValueBuilder {
        private double confidence;
        private int value;

        private SkinIntegerValueBuilder() {
        }

        /**
         * The builder's constructor is private, so this static factory is the only way to get a
         * builder.
         */
        public static SkinIntegerValueBuilder aSkinIntegerValue() {
            return new SkinIntegerValueBuilder();
        }

        public SkinIntegerValueBuilder withConfidence(double confidence) {
            this.confidence = confidence;
            return this;
        }

        public SkinIntegerValueBuilder withValue(int value) {
            this.value = value;
            return this;
        }

        public SkinIntegerValue build() {
            SkinIntegerValue skinIntegerValue = new SkinIntegerValue();
            skinIntegerValue.setConfidence(confidence);
            skinIntegerValue.setValue(value);
            return skinIntegerValue;
        }
    }
}
