package cn.belvatix.be.model.bodystatus;

public class SymptomForecastBase {
    private String likelihood;
    private int probabilityOfOthers;
    private Boolean symptomType;

    public String getLikelihood() {
        return likelihood;
    }

    public void setLikelihood(String likelihood) {
        this.likelihood = likelihood;
    }

    public int getProbabilityOfOthers() {
        return probabilityOfOthers;
    }

    public void setProbabilityOfOthers(int probabilityOfOthers) {
        this.probabilityOfOthers = probabilityOfOthers;
    }

    public Boolean getSymptomType() {
        return symptomType;
    }

    public void setSymptomType(Boolean symptomType) {
        this.symptomType = symptomType;
    }
}
