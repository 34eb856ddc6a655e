/*
 * Holds an emotions summary: a list of negative stage labels as strings and a count of positive
 * days. The list is stored as given and stays null until set.
 */
package cn.belvatix.be.model.bodystatus.summary;

import java.util.List;

public class EmotionsSummary extends BodyStatusSummaryDetail {
    private List<String> negativeStages;
    private int positiveDays;

    public List<String> getNegativeStages() {
        return negativeStages;
    }

    public void setNegativeStages(List<String> negativeStages) {
        this.negativeStages = negativeStages;
    }

    public int getPositiveDays() {
        return positiveDays;
    }

    public void setPositiveDays(int positiveDays) {
        this.positiveDays = positiveDays;
    }
}
