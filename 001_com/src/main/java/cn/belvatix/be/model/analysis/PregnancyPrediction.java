/*
 * Holds an analysis result as four prediction strings and a list of integer days; it only stores
 * values and computes nothing. The first two strings have setters, while expectedDatePrediction,
 * pregnancySymptomsPrediction and symptomDays have getters only.
 */
package cn.belvatix.be.model.analysis;

import java.util.List;

public class PregnancyPrediction {
    private String pregnancyCurvePrediction;
    private String pregnancyTestPaperPrediction;
    private String expectedDatePrediction;
    private String pregnancySymptomsPrediction;
    /**
     * getSymptomDays returns this same list, so a caller that edits it changes this object's data;
     * it is null until assigned.
     */
    private List<Integer> symptomDays;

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

    public String getExpectedDatePrediction() {
        return expectedDatePrediction;
    }

    public String getPregnancySymptomsPrediction() {
        return pregnancySymptomsPrediction;
    }

    public List<Integer> getSymptomDays() {
        return symptomDays;
    }
}
