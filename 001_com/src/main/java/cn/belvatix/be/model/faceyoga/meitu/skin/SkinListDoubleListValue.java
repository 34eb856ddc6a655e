/*
 * Pairs a confidence with a list of lists of doubles, and adds a builder that assembles both into
 * a new instance.
 */
package cn.belvatix.be.model.faceyoga.meitu.skin;

import java.util.List;

public class SkinListDoubleListValue {
    private double confidence;
    /**
     * Both the setter and the builder store the list by reference, so later edits to the caller's
     * list show through this object. The field is null until it is set.
     */
    private List<List<Double>> value;

    public double getConfidence() {
        return confidence;
    }

    public void setConfidence(double confidence) {
        this.confidence = confidence;
    }

    public List<List<Double>> getValue() {
        return value;
    }

    public void setValue(List<List<Double>> value) {
        this.value = value;
    }

    /**
     * Prints the nested list through its own toString, or the text null when no list was set,
     * since string concatenation turns a null reference into that word.
     */
    @Override
    public String toString() {
        return "SkinListDoubleListValue{" +
                "confidence=" + confidence +
                ", value=" + value +
                '}';
    }

    public static final class SkinListDoubleListValueBuilder {
        private double confidence;
        private List<List<Double>> value;

        private SkinListDoubleListValueBuilder() {
        }

        public static SkinListDoubleListValueBuilder aSkinListDoubleListValue() {
            return new SkinListDoubleListValueBuilder();
        }

        public SkinListDoubleListValueBuilder withConfidence(double confidence) {
            this.confidence = confidence;
            return this;
        }

        public SkinListDoubleListValueBuilder withValue(List<List<Double>> value) {
            this.value = value;
            return this;
        }

        /**
         * Copies the builder's current confidence and list reference into a new instance, so
         * several builds from one builder share the same list object.
         */
        public SkinListDoubleListValue build() {
            SkinListDoubleListValue skinListDoubleListValue = new SkinListDoubleListValue();
            skinListDoubleListValue.setConfidence(confidence);
            skinListDoubleListValue.setValue(value);
            return skinListDoubleListValue;
        }
    }
}
