/*
 * Holds an ovulation summary as a single int day count, which is 0 until set.
 */
package cn.belvatix.be.model.bodystatus.summary;

public class OvulationSummary extends BodyStatusSummaryDetail {
    private int ovulationDays;

    public int getOvulationDays() {
        return ovulationDays;
    }

    public void setOvulationDays(int ovulationDays) {
        this.ovulationDays = ovulationDays;
    }
}
