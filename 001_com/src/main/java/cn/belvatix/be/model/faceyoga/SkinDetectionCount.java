/*
 * Carries two detection counters side by side, a purchased count and a weekly free count, with no
 * logic tying them together. Callers decide how the two combine, and both default to 0 when unset.
 */
package cn.belvatix.be.model.faceyoga;

public class SkinDetectionCount {

    private int purchasedDetectionCount; //剩余检测次数
    private int weeklyFreeDetectionCount;

    public int getPurchasedDetectionCount() {
        return purchasedDetectionCount;
    }

    public void setPurchasedDetectionCount(int purchasedDetectionCount) {
        this.purchasedDetectionCount = purchasedDetectionCount;
    }

    public int getWeeklyFreeDetectionCount() {
        return weeklyFreeDetectionCount;
    }

    public void setWeeklyFreeDetectionCount(int weeklyFreeDetectionCount) {
        this.weeklyFreeDetectionCount = weeklyFreeDetectionCount;
    }
}
