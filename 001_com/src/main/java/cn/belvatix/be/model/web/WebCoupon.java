/*
 * Holds one coupon definition as plain fields: identity, type, rate, code, country, usage range,
 * validity times, counts, an id list, two boolean switches and a maximum reduction. The type and
 * range fields store the ints of the nested Type and Range enums. Range.fromValue turns a stored
 * range back into a constant, or null when none matches. Accessors only read and write fields, and
 * toString prints all of them.
 */
package cn.belvatix.be.model.web;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.Getter;

import java.util.List;

public class WebCoupon {
    private int id;
    private String name;
    /**
     * Stores the int of a Type constant from 0 to 5. The setter accepts any int.
     */
    @EnumField(Type.class)
    private int type;
    private int rate;
    private String code;
    private String country;
    /**
     * Stores the int of a Range constant. Range.fromValue yields null for a number outside 0 to 3,
     * so callers resolving it must handle null.
     */
    @EnumField(Range.class)
    private int range;
    private int startTimestamp;
    private int endTimestamp;
    private int validSum;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference. A
     * change made through either side is therefore visible in this object, and a null list stays
     * null.
     */
    private List<Integer> validId;
    private boolean userNeedNew;
    private boolean openCode;
    private int canUseSum;
    private int maxReduce;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public int getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(int startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public int getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(int endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public int getValidSum() {
        return validSum;
    }

    public void setValidSum(int validSum) {
        this.validSum = validSum;
    }

    public List<Integer> getValidId() {
        return validId;
    }

    public void setValidId(List<Integer> validId) {
        this.validId = validId;
    }

    /**
     * The accessor uses the is prefix, and the Getter annotation names the property userNeedNew
     * explicitly next to it.
     */
    @Getter("userNeedNew")
    public boolean isUserNeedNew() {
        return userNeedNew;
    }

    public void setUserNeedNew(boolean userNeedNew) {
        this.userNeedNew = userNeedNew;
    }

    /**
     * This accessor also uses the is prefix, with the Getter annotation naming the property
     * openCode.
     */
    @Getter("openCode")
    public boolean isOpenCode() {
        return openCode;
    }

    public void setOpenCode(boolean openCode) {
        this.openCode = openCode;
    }

    public int getCanUseSum() {
        return canUseSum;
    }

    public void setCanUseSum(int canUseSum) {
        this.canUseSum = canUseSum;
    }

    public int getMaxReduce() {
        return maxReduce;
    }

    public void setMaxReduce(int maxReduce) {
        this.maxReduce = maxReduce;
    }

    @Override
    public String toString() {
        // Each field is copied into a local before the string is built, and only the copies are
        // printed. A null validId prints as null, and a list prints through its own toString, for
        // example [3, 7].
        int id1 = id;
        String name1 = name;
        int type1 = type;
        int rate1 = rate;
        String code1 = code;
        String country1 = country;
        int range1 = range;
        int startTimestamp1 = startTimestamp;
        int endTimestamp1 = endTimestamp;
        int validSum1 = validSum;
        List<Integer> validId1 = validId;
        boolean userNeedNew1 = userNeedNew;
        boolean openCode1 = openCode;
        int canUseSum1 = canUseSum;
        int maxReduce1 = maxReduce;
        return "WebCoupon{" +
                "id=" + id1 +
                ", name='" + name1 + '\'' +
                ", type=" + type1 +
                ", rate=" + rate1 +
                ", code='" + code1 + '\'' +
                ", country='" + country1 + '\'' +
                ", range=" + range1 +
                ", startTimestamp=" + startTimestamp1 +
                ", endTimestamp=" + endTimestamp1 +
                ", validSum=" + validSum1 +
                ", validId=" + validId1 +
                ", userNeedNew=" + userNeedNew1 +
                ", openCode=" + openCode1 +
                ", canUseSum=" + canUseSum1 +
                ", maxReduce=" + maxReduce1 +
                '}';
    }

    /**
     * Values follow declaration order from ALL at 0 to REGISTRATION_WELCOME at 5, so ordinal()
     * equals getValue(). There is no lookup method for Type.
     */
    public enum Type {
        ALL(0),
        DISCOUNT(1),
        REDUCTION(2),
        ORDER_RECALL(3),
        SUBSCRIPTION_WELCOME(4),
        REGISTRATION_WELCOME(5);
        private int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    //    优惠券使用范围
//    0.适用所有商品 1.适用订单商品 2.适用类别 3.适用关注网红
    public enum Range {
        ALL(0),
        ORDER_GOODS(1),
        CATAGORY(2),
        CONCERN(3);

        private int value;

        /**
         * Scans the four constants for an exact value match. Unlike the lookups in the other
         * models, it returns null instead of a fallback constant, so fromValue(4) gives null.
         */
        public static Range fromValue(int i) {
            for (Range p : values()) {
                if (p.value == i) {
                    return p;
                }
            }
            return null;
        }

        Range(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

}
