/*
 * One gyroscope sample: a recordTime and x, y and z readings, all ints. This class defines no
 * scale or unit for the axes, so values are carried exactly as set.
 */
package cn.belvatix.be.model.ring;

public class RingGyroscopeData {
    private int recordTime;
    private int x;
    private int y;
    private int z;

    public int getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getZ() {
        return z;
    }

    public void setZ(int z) {
        this.z = z;
    }
}
