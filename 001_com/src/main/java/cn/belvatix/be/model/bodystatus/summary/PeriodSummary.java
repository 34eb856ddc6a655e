/*
 * Holds the average cycle, follicular phase, luteal phase and period lengths as whole ints. Any
 * fractional average has to be rounded or cut before it reaches the setters. Each field is 0 until
 * set.
 */
package cn.belvatix.be.model.bodystatus.summary;

public class PeriodSummary extends BodyStatusSummaryDetail {
    private int avgCycle;
    private int avgFollicularphase;
    private int avgLutealphase;
    private int avgPeriod;

    public int getAvgCycle() {
        return avgCycle;
    }

    public void setAvgCycle(int avgCycle) {
        this.avgCycle = avgCycle;
    }

    public int getAvgFollicularphase() {
        return avgFollicularphase;
    }

    public void setAvgFollicularphase(int avgFollicularphase) {
        this.avgFollicularphase = avgFollicularphase;
    }

    public int getAvgLutealphase() {
        return avgLutealphase;
    }

    public void setAvgLutealphase(int avgLutealphase) {
        this.avgLutealphase = avgLutealphase;
    }

    public int getAvgPeriod() {
        return avgPeriod;
    }

    public void setAvgPeriod(int avgPeriod) {
        this.avgPeriod = avgPeriod;
    }
}
