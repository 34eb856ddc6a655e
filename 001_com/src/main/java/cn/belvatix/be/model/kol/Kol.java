/*
 * Holds display texts and coded settings for one Kol entry: button text, top text, a name, and raw
 * int codes for activity source, source and redeem type. Only redeemType has a mapping enum here,
 * RedeemType, whose single constant PURCHASE takes code 0.
 */
package cn.belvatix.be.model.kol;

public class Kol {
    /**
     * activitySource and source are separate int codes, and no enum in this class maps either of
     * them.
     */
    private int activitySource;
    private String buttonText;
    /**
     * Converted with RedeemType.fromValue; only 0 maps, to PURCHASE.
     */
    private int redeemType;
    private int source;
    /**
     * Display strings such as this one stay null until set; no default text is supplied here.
     */
    private String topText;
    private String name;

    public int getActivitySource() {
        return activitySource;
    }

    public void setActivitySource(int activitySource) {
        this.activitySource = activitySource;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getRedeemType() {
        return redeemType;
    }

    public void setRedeemType(int redeemType) {
        this.redeemType = redeemType;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTopText() {
        return topText;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }

    public enum RedeemType {
        PURCHASE(0),
        ;

        private final int value;

        RedeemType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static RedeemType fromValue(int value) {
            // fromValue(0) returns PURCHASE on the first comparison, and fromValue(1) finds no
            // match.
            for (RedeemType type : RedeemType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
