/*
 * Holds one forecast entry: a symptom type code, a timestamp, and two int values, likelihood and
 * probabilityOfOthers, with plain getters and setters. Nothing here checks ranges. The class
 * overrides neither equals nor hashCode, so two entries are equal only if they are the same
 * object.
 */
package cn.belvatix.be.model.bodystatus;

public class SymptomForecastBase {
    private int likelihood;
    private int probabilityOfOthers;
    private int symptomType;
    private int timestamp;

    public int getLikelihood() {
        return likelihood;
    }

    public void setLikelihood(int likelihood) {
        this.likelihood = likelihood;
    }

    public int getProbabilityOfOthers() {
        return probabilityOfOthers;
    }

    public void setProbabilityOfOthers(int probabilityOfOthers) {
        this.probabilityOfOthers = probabilityOfOthers;
    }

    public int getSymptomType() {
        return symptomType;
    }

    public void setSymptomType(int symptomType) {
        this.symptomType = symptomType;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
