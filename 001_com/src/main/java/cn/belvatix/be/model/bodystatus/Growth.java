/*
 * Holds height and weight as doubles, each with its own int unit code. The units are stored apart
 * from the numbers, and nothing here converts or checks them. Read height with lengthUnit and
 * weight with weightUnit.
 */
package cn.belvatix.be.model.bodystatus;

public class Growth extends BodyStatusDetail {
    private double height;
    private double weight;
    private int lengthUnit;
    private int weightUnit;

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getLengthUnit() {
        return lengthUnit;
    }

    public void setLengthUnit(int lengthUnit) {
        this.lengthUnit = lengthUnit;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }
}
