/*
 * Holds a menstruation summary: the number of days with clots, plus two lists of Integer times,
 * one for cramp starts and one for volume peaks. Both lists are stored as given, not copied, and
 * stay null until set.
 */
package cn.belvatix.be.model.bodystatus.summary;

import java.util.List;

public class MenstruationSummary extends BodyStatusSummaryDetail {
    private int clotsLastingDays;
    private List<Integer> crampsStartTime;
    private List<Integer> volumePeakTimes;

    public int getClotsLastingDays() {
        return clotsLastingDays;
    }

    public void setClotsLastingDays(int clotsLastingDays) {
        this.clotsLastingDays = clotsLastingDays;
    }

    public List<Integer> getCrampsStartTime() {
        return crampsStartTime;
    }

    public void setCrampsStartTime(List<Integer> crampsStartTime) {
        this.crampsStartTime = crampsStartTime;
    }

    public List<Integer> getVolumePeakTimes() {
        return volumePeakTimes;
    }

    public void setVolumePeakTimes(List<Integer> volumePeakTimes) {
        this.volumePeakTimes = volumePeakTimes;
    }
}
