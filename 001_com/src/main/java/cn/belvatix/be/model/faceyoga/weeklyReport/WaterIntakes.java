/*
 * Holds one water intake amount paired with an int timestamp. Both values are set either through
 * setters or through the two-argument constructor.
 */
package cn.belvatix.be.model.faceyoga.weeklyReport;

public class WaterIntakes {

    private int waterIntakes;
    private int timestamp;

    public WaterIntakes() {
    }

    /**
     * Both values are stored as given, and no unit conversion or range check is applied.
     */
    public WaterIntakes(int waterIntakes, int timestamp){
        this.waterIntakes = waterIntakes;
        this.timestamp = timestamp;
    }

    public int getWaterIntakes() {
        return waterIntakes;
    }

    public void setWaterIntakes(int waterIntakes) {
        this.waterIntakes = waterIntakes;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
