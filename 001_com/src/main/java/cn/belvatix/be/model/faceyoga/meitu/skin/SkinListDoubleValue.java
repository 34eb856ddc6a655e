/*
 * Has the same shape as the nested-list holder, but keeps a flat list of doubles beside the
 * confidence, and adds a chaining builder.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

import java.util.List;

public class SkinListDoubleValue {
    private double confidence;
    /**
     * Held by reference with no copy, so the caller's list and this field are the same object; it
     * is null until set.
     */
    private List<Double> value;

    public double getConfidence() {
        return confidence;
    }

    public void setConfidence(double confidence) {
        this.confidence = confidence;
    }

    public List<Double> getValue() {
        return value;
    }

    public void setValue(List<Double> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SkinListDoubleValue{" +
                "confidence=" + confidence +
                ", value=" + value +
                '}';
    }

    /**
     * Each with method returns the builder itself so calls chain, for example
     * aSkinListDoubleValue().withConfidence(0.9).withValue(list).build(). A value left out stays
     * null.
     */
    public static final class SkinListDoubleValueBuilder {
        private double confidence;
        private List<Double> value;

        private SkinListDoubleValueBuilder() {
        }

        public static SkinListDoubleValueBuilder aSkinListDoubleValue() {
            return new SkinListDoubleValueBuilder();
        }

        public SkinListDoubleValueBuilder withConfidence(double confidence) {
            this.confidence = confidence;
            return this;
        }

        public SkinListDoubleValueBuilder withValue(List<Double> value) {
            this.value = value;
            return this;
        }

        public SkinListDoubleValue build() {
            SkinListDoubleValue skinListDoubleValue = new SkinListDoubleValue();
            skinListDoubleValue.setConfidence(confidence);
            skinListDoubleValue.setValue(value);
            return skinListDoubleValue;
        }
    }
}
