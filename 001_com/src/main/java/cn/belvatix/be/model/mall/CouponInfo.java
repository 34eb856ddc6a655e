/*
 * Holds one coupon code string. The nested DiscountType enum maps int codes 0 to 6 to kinds of
 * discount, ranging from mall coupon codes and coupon cards to direct redemption, official codes
 * and goods. No field in this class stores a discount type code itself.
 */
package cn.belvatix.be.model.mall;

public class CouponInfo {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public enum DiscountType {
        MALL_COUPON_CODE(0),
        ANDROID_GOOGLE_COUPON_CARD(1),
        IOS_COUPON_CARD(2),
        IOS_EU_COUPON_CARD(3),
        DIRECT_REDEEM_PRIME_MEMBER(4),
        OFFICIAL_CODE(5),
        GOODS(6),
        ;

        private final int value;

        DiscountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static DiscountType fromValue(int value) {
            // fromValue(4) returns DIRECT_REDEEM_PRIME_MEMBER, and fromValue(7) matches nothing.
            for (DiscountType type : DiscountType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
