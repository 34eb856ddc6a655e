/*
 * Mutable description of one subscription plan: ids, texts, trial length, fee and several int
 * codes, plus three nested enums that give names to codes. Every setter stores its argument as is
 * and every getter returns it, with no validation or derived values. Period.fromValue falls back
 * to UNKNOWN while Status.fromValue and PlanType.fromValue return null on an unknown code, so
 * callers must handle the two differently.
 */
package cn.belvatix.be.model.subscription;

public class SubscriptionPlans {
    private String abtestKey;
    /**
     * Plain int with no range check; a negative or zero value is stored as given.
     */
    private int freeTrialDays;
    private String description;
    private int id;
    /**
     * Raw int with no range check; unset it reads 0, which Period.fromValue maps to UNKNOWN.
     */
    private int period;
    private String planTitleKey;
    private int planType;
    private String productId;
    private int status;
    private int storeType;
    /**
     * A long, so it holds values beyond the int range; this class fixes no unit for it.
     */
    private long totalFee;
    private String icon;
    private int proportion;
    /**
     * Boxed Boolean: unset it is null, and unboxing that into a boolean throws
     * NullPointerException, so check for null before testing it.
     */
    private Boolean renewalFlag;
    private String regText;
    private String analysisText;

    public String getAbtestKey() {
        return abtestKey;
    }

    public void setAbtestKey(String abtestKey) {
        this.abtestKey = abtestKey;
    }

    public int getFreeTrialDays() {
        return freeTrialDays;
    }

    public void setFreeTrialDays(int freeTrialDays) {
        this.freeTrialDays = freeTrialDays;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getPlanTitleKey() {
        return planTitleKey;
    }

    public void setPlanTitleKey(String planTitleKey) {
        this.planTitleKey = planTitleKey;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(long totalFee) {
        this.totalFee = totalFee;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public Boolean getRenewalFlag() {
        return renewalFlag;
    }

    public void setRenewalFlag(Boolean renewalFlag) {
        this.renewalFlag = renewalFlag;
    }

    public String getRegText() {
        return regText;
    }

    public void setRegText(String regText) {
        this.regText = regText;
    }

    /**
     * Subscribe-button label of the analysis pages' prime hint.
     */
    public String getAnalysisText() {
        return analysisText;
    }

    public void setAnalysisText(String analysisText) {
        this.analysisText = analysisText;
    }

    /**
     * Codes are not ordered by length: LIFETIME is 2, YEARLY 3 and WEEKLY 5, so comparing codes
     * numerically does not rank periods by length.
     */
    public enum Period {
        UNKNOWN(0),
        MONTHLY(1),
        LIFETIME(2),
        YEARLY(3),
        QUARTERLY(4),
        WEEKLY(5),
        HALF_YEARLY(6),
        ;

        private final int value;

        Period(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Period fromValue(int value) {
            // Example: fromValue(3) gives YEARLY and fromValue(7) gives UNKNOWN; since UNKNOWN
            // also has code 0, an unset int maps to it as well.
            for (Period type : Period.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Only VALID, code 0, exists; fromValue returns null for any other code, including 1.
     */
    public enum Status {
        VALID(0),
        ;

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Status fromValue(int value) {
            for (Status type : Status.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Only PREMIUM, code 0, exists; any other code decodes to null.
     */
    public enum PlanType {
        PREMIUM(0),
        ;

        private final int value;

        PlanType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static PlanType fromValue(int value) {
            for (PlanType type : PlanType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
