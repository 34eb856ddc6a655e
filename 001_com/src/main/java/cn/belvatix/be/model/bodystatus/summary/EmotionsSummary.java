package cn.belvatix.be.model.bodystatus.summary;

public class EmotionsSummary extends BodyStatusSummaryDetail {
    private String negativeStages;
    private int positiveDays;

    public String getNegativeStages() {
        return negativeStages;
    }

    public void setNegativeStages(String negativeStages) {
        this.negativeStages = negativeStages;
    }

    public int getPositiveDays() {
        return positiveDays;
    }

    public void setPositiveDays(int positiveDays) {
        this.positiveDays = positiveDays;
    }
}
