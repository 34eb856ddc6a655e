/*
 * Holds two int counters, totalBonus and yearlySubCount. Each starts at 0, and the setters store
 * the given values unchecked.
 */
package cn.belvatix.be.model.refer;

public class ReferStatus {
    private int totalBonus;
    private int yearlySubCount;

    public int getTotalBonus() {
        return totalBonus;
    }

    public void setTotalBonus(int totalBonus) {
        this.totalBonus = totalBonus;
    }

    public int getYearlySubCount() {
        return yearlySubCount;
    }

    public void setYearlySubCount(int yearlySubCount) {
        this.yearlySubCount = yearlySubCount;
    }
}
