/*
 * Extends StripTestResult with int readings for the C1, C2 and T lines and an FSH value, plus
 * derived views of them. getLhSurge wraps the fsh int in a new Surge each call, getTestTime passes
 * the inherited timestamp through, and getFshKind folds the inherited result type into two display
 * kinds.
 */
package cn.belvatix.be.model.bodystatus;

import com.base.strings.femometer.R;

public class FSHTestResult extends StripTestResult {
    private int c1LineResult;
    private int c2LineResult;
    private int fsh;
    private int tLineResult;
    /**
     * Stored and returned by its own accessors; getLhSurge does not read it.
     */
    private Surge luhSurge;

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

    public int getFsh() {
        return fsh;
    }

    public void setFsh(int fsh) {
        this.fsh = fsh;
    }

    public int getTLineResult() {
        return tLineResult;
    }

    public void setTLineResult(int tLineResult) {
        this.tLineResult = tLineResult;
    }

    public Surge getLuhSurge() {
        return luhSurge;
    }

    public void setLuhSurge(Surge luhSurge) {
        this.luhSurge = luhSurge;
    }

    /** The FSH level read, in mIU/mL. */
    public Surge getLhSurge() {
        // Creates a fresh Surge per call from fsh widened to float; ints up to 2^24 in magnitude
        // convert exactly, e.g. 25 becomes 25.0.
        return new Surge(fsh, "mIU/mL");
    }

    /** Seconds, as the timestamp. */
    public int getTestTime() {
        return getTimestamp();
    }

    public FshKind getFshKind() {
        // Compares int codes, not enum constants, so NEGATIVE needs the stored result type to
        // equal LOW.getValue() exactly.
        return getResultType() == ResultType.LOW.getValue() ? FshKind.NEGATIVE : FshKind.POSITIVE;
    }

    /**
     * Immutable once built, as both fields are set only in the constructor and have no setters.
     */
    public static class Surge {
        private float value;
        private String unit;

        public Surge(float value, String unit) {
            this.value = value;
            this.unit = unit;
        }

        public float getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }

    /**
     * Only LOW is negative; every other result type is positive. color is ARGB.
     */
    public enum FshKind {
        NEGATIVE(0xFF37373F, R.string.hcg_negative),
        POSITIVE(0xFFEBA016, R.string.hcg_positive),
        ;

        /**
         * The 0xFF alpha sets the sign bit, so getColor returns a negative int: 0xFF37373F is
         * -13158593.
         */
        private final int color;
        /**
         * A string resource id taken from R.string.
         */
        private final int textRes;

        FshKind(int color, int textRes) {
            this.color = color;
            this.textRes = textRes;
        }

        public int getColor() {
            return color;
        }

        public int getTextRes() {
            return textRes;
        }
    }
}
