/*
 * Holds one set of device reading values as plain ints plus one String, each with an unchecked
 * getter and setter. Nothing here computes one field from another, so any relation between them,
 * such as between calibratedValue and the absorb values, is kept by whatever code fills the
 * object.
 */
package cn.belvatix.be.model;

public class IvyDetail {
    /**
     * The seven absorb fields are keyed by the number in their name: 0, 5, 10, 20, 35, 45 and 65.
     * They are declared with 5 after 45 rather than in numeric order, so look each one up by name.
     */
    private int absorbFor0Miu;
    private int absorbFor10Miu;
    private int absorbFor20Miu;
    private int absorbFor35Miu;
    private int absorbFor45Miu;
    private int absorbFor5Miu;
    private int absorbFor65Miu;
    private int calibratedValue;
    private int firstInsertValue;
    private int lhValue;
    /**
     * Kept as a String next to the int lhValue. Neither setter derives one from the other, so the
     * two can differ unless the code filling the object keeps them in step.
     */
    private String originalLhValue;
    /**
     * A plain int that reads 0 when unset, like every other int field here.
     */
    private int referFailureValue;

    public int getAbsorbFor0Miu() {
        return absorbFor0Miu;
    }

    public void setAbsorbFor0Miu(int absorbFor0Miu) {
        this.absorbFor0Miu = absorbFor0Miu;
    }

    public int getAbsorbFor10Miu() {
        return absorbFor10Miu;
    }

    public void setAbsorbFor10Miu(int absorbFor10Miu) {
        this.absorbFor10Miu = absorbFor10Miu;
    }

    public int getAbsorbFor20Miu() {
        return absorbFor20Miu;
    }

    public void setAbsorbFor20Miu(int absorbFor20Miu) {
        this.absorbFor20Miu = absorbFor20Miu;
    }

    public int getAbsorbFor35Miu() {
        return absorbFor35Miu;
    }

    public void setAbsorbFor35Miu(int absorbFor35Miu) {
        this.absorbFor35Miu = absorbFor35Miu;
    }

    public int getAbsorbFor45Miu() {
        return absorbFor45Miu;
    }

    public void setAbsorbFor45Miu(int absorbFor45Miu) {
        this.absorbFor45Miu = absorbFor45Miu;
    }

    public int getAbsorbFor5Miu() {
        return absorbFor5Miu;
    }

    public void setAbsorbFor5Miu(int absorbFor5Miu) {
        this.absorbFor5Miu = absorbFor5Miu;
    }

    public int getAbsorbFor65Miu() {
        return absorbFor65Miu;
    }

    public void setAbsorbFor65Miu(int absorbFor65Miu) {
        this.absorbFor65Miu = absorbFor65Miu;
    }

    public int getCalibratedValue() {
        return calibratedValue;
    }

    public void setCalibratedValue(int calibratedValue) {
        this.calibratedValue = calibratedValue;
    }

    public int getFirstInsertValue() {
        return firstInsertValue;
    }

    public void setFirstInsertValue(int firstInsertValue) {
        this.firstInsertValue = firstInsertValue;
    }

    public int getLhValue() {
        return lhValue;
    }

    public void setLhValue(int lhValue) {
        this.lhValue = lhValue;
    }

    public String getOriginalLhValue() {
        return originalLhValue;
    }

    public void setOriginalLhValue(String originalLhValue) {
        this.originalLhValue = originalLhValue;
    }

    public int getReferFailureValue() {
        return referFailureValue;
    }

    public void setReferFailureValue(int referFailureValue) {
        this.referFailureValue = referFailureValue;
    }
}
