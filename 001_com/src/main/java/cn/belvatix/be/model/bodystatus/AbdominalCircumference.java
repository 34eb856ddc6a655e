/*
 * Detail record for an abdominal circumference entry: an int length and an int unit code, stored
 * as given with no unit conversion.
 */
package cn.belvatix.be.model.bodystatus;

public class AbdominalCircumference extends BodyStatusDetail {
    private int length;
    private int unit;

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
