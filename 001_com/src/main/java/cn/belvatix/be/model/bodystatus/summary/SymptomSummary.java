/*
 * Holds a symptom summary: three lists of stage labels, for breast pain, fatigue and pain, plus a
 * count of the days the pain lasted. Each list is stored by reference as given and stays null
 * until its setter runs. The count is 0 until set.
 */
package cn.belvatix.be.model.bodystatus.summary;

import java.util.List;

public class SymptomSummary extends BodyStatusSummaryDetail {
    private List<String> breastPainStages;
    private List<String> fatiguePainStages;
    private int painLastingDays;
    private List<String> painStages;

    public List<String> getBreastPainStages() {
        return breastPainStages;
    }

    public void setBreastPainStages(List<String> breastPainStages) {
        this.breastPainStages = breastPainStages;
    }

    public List<String> getFatiguePainStages() {
        return fatiguePainStages;
    }

    public void setFatiguePainStages(List<String> fatiguePainStages) {
        this.fatiguePainStages = fatiguePainStages;
    }

    public int getPainLastingDays() {
        return painLastingDays;
    }

    public void setPainLastingDays(int painLastingDays) {
        this.painLastingDays = painLastingDays;
    }

    public List<String> getPainStages() {
        return painStages;
    }

    public void setPainStages(List<String> painStages) {
        this.painStages = painStages;
    }
}
