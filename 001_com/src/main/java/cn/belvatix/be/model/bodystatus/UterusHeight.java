/*
 * Holds a height and its unit as two unchecked ints; no enum here defines the unit codes.
 */
package cn.belvatix.be.model.bodystatus;

public class UterusHeight extends BodyStatusDetail {
    private int height;
    private int unit;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
