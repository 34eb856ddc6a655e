package cn.belvatix.be.model.bodystatus.summary;

public class SymptomSummary extends BodyStatusSummaryDetail {
    private String breastPainStages;
    private String fatiguePainStages;
    private int painLastingDays;
    private String painStages;

    public String getBreastPainStages() {
        return breastPainStages;
    }

    public void setBreastPainStages(String breastPainStages) {
        this.breastPainStages = breastPainStages;
    }

    public String getFatiguePainStages() {
        return fatiguePainStages;
    }

    public void setFatiguePainStages(String fatiguePainStages) {
        this.fatiguePainStages = fatiguePainStages;
    }

    public int getPainLastingDays() {
        return painLastingDays;
    }

    public void setPainLastingDays(int painLastingDays) {
        this.painLastingDays = painLastingDays;
    }

    public String getPainStages() {
        return painStages;
    }

    public void setPainStages(String painStages) {
        this.painStages = painStages;
    }
}
