package com.bm.android.thermometer.module.curve.entry;

/**
 * Holds one temperature chart point. realTemperature is kept apart from y: the two-argument
 * constructor and setTemperature set both, while getTemperature returns y. equals and hashCode use
 * only period, timestamp and realTemperature. Points with different x, y or flags can therefore
 * still be equal.
 */
public class TemperatureEntry extends BelvatixEntry {
    private String period;
    private float realTemperature;
    private int realTemperatureMulti;
    private int timestamp;
    private boolean isOvulation;
    private boolean isAbnormal ;  //是否为超标温度
    private boolean isOvulationManual; // 手动输入的排卵日

    public TemperatureEntry() {
    }

    public TemperatureEntry(float x, float y) {
        super(x, y);
        // The no-argument constructor skips this step, so realTemperature stays 0 until
        // setTemperature is called.
        this.realTemperature = y;
    }

    public String getPeriod() {
        // Returns "" for a null period. equals and hashCode read the raw field, though, so a null
        // period and an empty one are not equal.
        return period == null ? "" : period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public float getTemperature() {
        // Reflects any later change made through the inherited setY, and that change does not
        // update realTemperature.
        return getY();
    }

    public void setTemperature(float temperature) {
        setY(temperature);
        realTemperature = temperature;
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
        // Float.compare treats two NaN values as equal, and it treats +0.0 and -0.0 as different.
        if (Float.compare(that.realTemperature, realTemperature) != 0) return false;
        return period != null ? period.equals(that.period) : that.period == null;

    }

    @Override
    public int hashCode() {
        int result = period != null ? period.hashCode() : 0;
        result = 31 * result + timestamp;
        // -0.0f != +0.0f evaluates to false, so both zeros hash to 0. That still fits equals,
        // where unequal objects may share a hash.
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

    public void setOvulationManual(boolean ovulationPredict) {
        // Sets the manual ovulation flag from the argument, whatever the parameter's name.
        isOvulationManual = ovulationPredict;
    }

}
