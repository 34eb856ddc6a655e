/*
 * Holds a spotting summary: a count of spotting days and the share around ovulation. The share is
 * a String, so it has to be parsed before any arithmetic.
 */
package cn.belvatix.be.model.bodystatus.summary;

public class SpottingSummary extends BodyStatusSummaryDetail {
    private String aroundOvulationProportion;
    private int spottingDays;

    public String getAroundOvulationProportion() {
        return aroundOvulationProportion;
    }

    public void setAroundOvulationProportion(String aroundOvulationProportion) {
        this.aroundOvulationProportion = aroundOvulationProportion;
    }

    public int getSpottingDays() {
        return spottingDays;
    }

    public void setSpottingDays(int spottingDays) {
        this.spottingDays = spottingDays;
    }
}
