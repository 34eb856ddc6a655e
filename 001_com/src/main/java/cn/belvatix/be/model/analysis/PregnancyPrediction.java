package cn.belvatix.be.model.analysis;

public class PregnancyPrediction {
    private String pregnancyCurvePrediction;
    private String pregnancyTestPaperPrediction;

    public String getPregnancyCurvePrediction() {
        return pregnancyCurvePrediction;
    }

    public void setPregnancyCurvePrediction(String pregnancyCurvePrediction) {
        this.pregnancyCurvePrediction = pregnancyCurvePrediction;
    }

    public String getPregnancyTestPaperPrediction() {
        return pregnancyTestPaperPrediction;
    }

    public void setPregnancyTestPaperPrediction(String pregnancyTestPaperPrediction) {
        this.pregnancyTestPaperPrediction = pregnancyTestPaperPrediction;
    }
}
