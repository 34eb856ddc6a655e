/*
 * Holds one temperature chart point, keeping the reading in realTemperature next to the plotted y,
 * along with period text, a timestamp, an integer value and several flags. The constructor that
 * takes a reading and setTemperature both write y and realTemperature together. Calling the
 * inherited setY alone moves the plotted point but leaves realTemperature as it was, so
 * getTemperature and getRealTemperature can then differ. Equality and hashing use only timestamp,
 * realTemperature and period.
 */
package com.bm.android.thermometer.analyzechart.entry;

public class TemperatureEntry extends BelvatixEntry{

    private float realTemperature;

    private boolean isAbnormal;

    private String period;

    private int timestamp;

    private int realTemperatureMulti;

    private boolean isOvulation;

    private boolean isOvulationManual;

    public TemperatureEntry(){
        super();
    }

    public TemperatureEntry(float x, float realTempertature){
        super(x,realTempertature);
        this.realTemperature= realTempertature;
    }

    /**
     * Never returns null: an unset or null period comes back as an empty string.
     */
    public String getPeriod() {
        return period==null?"":period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public float getTemperature(){
        return getY();
    }

    public void setTemperature(float temperature){
        this.setY(temperature);
        this.realTemperature =temperature;
    }

    public float getRealTemperature() {
        return realTemperature;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isAbnormal() {
        return isAbnormal;
    }

    public void setAbnormal(boolean abnormal) {
        isAbnormal = abnormal;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TemperatureEntry that = (TemperatureEntry) o;

        if (timestamp != that.timestamp) return false;
        // Float.compare treats two NaN readings as equal and treats 0.0 and -0.0 as different,
        // unlike ==.
        if (Float.compare(that.realTemperature, realTemperature) != 0) return false;
        // x, y and the flags play no part, so two points at different chart positions with the
        // same reading, timestamp and period are equal.
        return period != null ? period.equals(that.period) : that.period == null;

    }

    @Override
    public int hashCode() {
        int result = period != null ? period.hashCode() : 0;
        result = 31 * result + timestamp;
        // Because -0.0f == +0.0f, both zeros hash to 0; equal objects still share a hash, since
        // equality under Float.compare means identical float bits.
        result = 31 * result + (realTemperature != +0.0f ? Float.floatToIntBits(realTemperature) : 0);
        return result;
    }

    public int getRealTemperatureMulti() {
        return realTemperatureMulti;
    }

    public void setRealTemperatureMulti(int realTemperatureMulti) {
        this.realTemperatureMulti = realTemperatureMulti;
    }

    public boolean isOvulation() {
        return isOvulation;
    }

    public void setOvulation(boolean ovulation) {
        isOvulation = ovulation;
    }

    public boolean isOvulationManual() {
        return isOvulationManual;
    }

    public void setOvulationManual(boolean ovulationManual) {
        isOvulationManual = ovulationManual;
    }
}
