/*
 * Pairs a bed time with a wake-up time as two ints with accessors and toString; it fixes no unit
 * and does not check that wake-up comes after bed time.
 */
package cn.belvatix.be.model.ring;

public class RingSleepAwakeUpTime {

    // 上床睡眠时间
    private int bedTime;

    // 起床时间
    private int wakeUpTime;

    public int getBedTime() {
        return bedTime;
    }

    public void setBedTime(int bedTime) {
        this.bedTime = bedTime;
    }

    public int getWakeUpTime() {
        return wakeUpTime;
    }

    public void setWakeUpTime(int wakeUpTime) {
        this.wakeUpTime = wakeUpTime;
    }

    @Override
    public String toString() {
        return "RingSleepAwakeUpTime{" +
                "bedTime=" + bedTime +
                ", wakeUpTime=" + wakeUpTime +
                '}';
    }
}
