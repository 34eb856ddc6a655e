/*
 * Holds the fields shared by strip test results as int, float and String values, with getters and
 * setters. The protected stripEquals and stripHashCode give subclasses equality over the same
 * fourteen fields, so results that compare equal also hash alike. The nested enums translate the
 * int codes: most map an unknown code to a default constant, while Flag and StripType return null.
 * Ivy301StripType and StripType number the same strips differently.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.Objects;

/**
 * Common part of a test strip result (LH, HCG, FSH, PDG, E1G, TSH), photographed or read by a device.
 */
public class StripTestResult extends BodyStatusDetail {
    private int timestamp;
    private int timezone;
    private int resultType;  // see ResultType; for device results the level read
    private int detectType;  // see DetectType
    private int flag;  // see Flag
    private String imgUrl;
    private String originalImgUrl;
    private int refLineX;
    private int testLineX;
    private int measreSerialNo;
    private int symbol;  // see Symbol
    /**
     * The potency is read together with symbol. With symbol 1 (GREATER_THAN) and a potency of 25,
     * the reported value is above 25.
     */
    private float potency;
    private int ivy301StripType;  // see Ivy301StripType
    private int ivy301OriginalValue;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public int getDetectType() {
        return detectType;
    }

    public void setDetectType(int detectType) {
        this.detectType = detectType;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getOriginalImgUrl() {
        return originalImgUrl;
    }

    public void setOriginalImgUrl(String originalImgUrl) {
        this.originalImgUrl = originalImgUrl;
    }

    public int getRefLineX() {
        return refLineX;
    }

    public void setRefLineX(int refLineX) {
        this.refLineX = refLineX;
    }

    public int getTestLineX() {
        return testLineX;
    }

    public void setTestLineX(int testLineX) {
        this.testLineX = testLineX;
    }

    public int getMeasreSerialNo() {
        return measreSerialNo;
    }

    public void setMeasreSerialNo(int measreSerialNo) {
        this.measreSerialNo = measreSerialNo;
    }

    public int getSymbol() {
        return symbol;
    }

    public void setSymbol(int symbol) {
        this.symbol = symbol;
    }

    public float getPotency() {
        return potency;
    }

    public void setPotency(float potency) {
        this.potency = potency;
    }

    public int getIvy301StripType() {
        return ivy301StripType;
    }

    public void setIvy301StripType(int ivy301StripType) {
        this.ivy301StripType = ivy301StripType;
    }

    public int getIvy301OriginalValue() {
        return ivy301OriginalValue;
    }

    public void setIvy301OriginalValue(int ivy301OriginalValue) {
        this.ivy301OriginalValue = ivy301OriginalValue;
    }

    /** Whether the common fields equal that's: the part of the subclasses' equals that this class holds. */
    protected boolean stripEquals(StripTestResult that) {
        // Objects.equals makes two null URLs match without a NullPointerException. Float.compare
        // counts NaN potencies as equal and 0.0f as different from -0.0f. The argument itself must
        // not be null, because its fields are read directly.
        return timestamp == that.timestamp &&
                timezone == that.timezone &&
                resultType == that.resultType &&
                detectType == that.detectType &&
                flag == that.flag &&
                Objects.equals(imgUrl, that.imgUrl) &&
                Objects.equals(originalImgUrl, that.originalImgUrl) &&
                refLineX == that.refLineX &&
                testLineX == that.testLineX &&
                measreSerialNo == that.measreSerialNo &&
                symbol == that.symbol &&
                Float.compare(potency, that.potency) == 0 &&
                ivy301StripType == that.ivy301StripType &&
                ivy301OriginalValue == that.ivy301OriginalValue;
    }

    /**
     * Hashes exactly the fields stripEquals compares, so two results that pass stripEquals always
     * get the same value. The float potency is boxed, and Float's hash agrees with Float.compare.
     */
    protected int stripHashCode() {
        return Objects.hash(timestamp, timezone, resultType, detectType, flag, imgUrl, originalImgUrl, refLineX, testLineX,
                measreSerialNo, symbol, potency, ivy301StripType, ivy301OriginalValue);
    }

    /**
     * These are the codes of the resultType field. A device result may hold a level outside 0 to
     * 3, and fromValue turns that into UNKNOWN.
     */
    public enum ResultType {
        UNKNOWN(0),
        LOW(1),
        HIGH(2),
        PEAK(3),
        ;

        private final int value;

        ResultType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static ResultType fromValue(int value) {
            for (ResultType type : ResultType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Where the result came from.
     */
    public enum Flag {
        MANUAL(0),
        FROM_DEVICE(1),
        FROM_IVY_2(2),
        FROM_IVY_103(3),
        FROM_IVY_104(4),
        FROM_IVY_201(5),
        FROM_IVY_301(6),
        ;

        private final int value;

        Flag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Flag fromValue(int value) {
            for (Flag type : Flag.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * These are the codes of the detectType field. Code 0 is UNKNOWN, which is also what a new
     * object holds before setDetectType is called.
     */
    public enum DetectType {
        UNKNOWN(0),
        SUCCESS(1),
        BOTH_LINE_FAILED(2),
        ;

        private final int value;

        DetectType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static DetectType fromValue(int value) {
            for (DetectType type : DetectType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Strip type codes as the IVY-301 reports them.
     */
    public enum Ivy301StripType {
        INVALID(0),
        LH(1),
        FSH(2),
        HCG(3),
        PDG(4),
        TSH(5),
        E1G(6),
        ;

        private final int value;

        Ivy301StripType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives INVALID. */
        public static Ivy301StripType fromValue(int value) {
            for (Ivy301StripType type : Ivy301StripType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return INVALID;
        }
    }

    /**
     * Sign in front of the potency an IVY-301 reports.
     */
    public enum Symbol {
        EQUALS(0, "="),
        GREATER_THAN(1, ">"),
        LESSER_THAN(2, "<"),
        ;

        private final int value;
        private final String symbol;

        Symbol(int value, String symbol) {
            this.value = value;
            this.symbol = symbol;
        }

        public int getValue() {
            return value;
        }

        public String getSymbol() {
            return symbol;
        }

        /** A value with no match gives EQUALS. */
        public static Symbol fromValue(int value) {
            for (Symbol type : Symbol.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return EQUALS;
        }
    }

    /**
     * StripType starts at 0 with LH and has no UNKNOWN constant, so fromValue returns null for
     * anything outside 0 to 3.
     */
    public enum StripType {
        LH(0),
        HCG(1),
        FSH(2),
        E1G(3),
        ;

        private final int value;

        StripType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static StripType fromValue(int value) {
            for (StripType type : StripType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
