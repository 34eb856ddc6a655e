/*
 * Holds the readings of one ovulation test strip: C1, C2 and T line results, an lh value and an
 * originalValue, on top of whatever StripTestResult holds. equals and hashCode cover all five ints
 * plus the inherited strip part through stripEquals and stripHashCode, so equal objects also hash
 * alike.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.Objects;

public class OvulationTestResult extends StripTestResult {
    private int c1LineResult;
    private int c2LineResult;
    private int lh;
    private int originalValue;
    private int tLineResult;

    public int getC1LineResult() {
        return c1LineResult;
    }

    public void setC1LineResult(int c1LineResult) {
        this.c1LineResult = c1LineResult;
    }

    public int getC2LineResult() {
        return c2LineResult;
    }

    public void setC2LineResult(int c2LineResult) {
        this.c2LineResult = c2LineResult;
    }

    public int getLh() {
        return lh;
    }

    public void setLh(int lh) {
        this.lh = lh;
    }

    public int getOriginalValue() {
        return originalValue;
    }

    public void setOriginalValue(int originalValue) {
        this.originalValue = originalValue;
    }

    public int getTLineResult() {
        return tLineResult;
    }

    public void setTLineResult(int tLineResult) {
        this.tLineResult = tLineResult;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Using getClass() rather than instanceof means a subclass object never equals an
        // OvulationTestResult, even when every value matches.
        if (o == null || getClass() != o.getClass())
            return false;
        OvulationTestResult that = (OvulationTestResult) o;
        // The cheap int comparisons run first, and && stops at the first mismatch before
        // stripEquals is reached.
        return c1LineResult == that.c1LineResult &&
                c2LineResult == that.c2LineResult &&
                lh == that.lh &&
                originalValue == that.originalValue &&
                tLineResult == that.tLineResult &&
                stripEquals(that);
    }

    @Override
    public int hashCode() {
        // The strip part enters as one int from stripHashCode, matching its use through
        // stripEquals in equals.
        return Objects.hash(c1LineResult, c2LineResult, lh, originalValue, tLineResult, stripHashCode());
    }
}
