/*
 * Gift card model plus the rules that pick which kind of gift card page a client sees.
 * isBeforeVersion compares dotted app versions; CardType.getCardType and CardType.getRealCardUrl
 * both call it with "4.7", together with platform, prime-card and Google-promotion flags, to
 * choose a card kind and fill its URL template. CouponType then maps a chosen CardType to a
 * coarser coupon category, and getGiftCardName builds a display name from a type, amount and prime
 * period code.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.model.mall.CouponInfo;
import cn.belvatix.be.model.mall.GoodsInfo;

import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.List;

public class GiftCard {

    /**
     * An official coupon code type wins regardless of primeType; otherwise primeType 3 to 6 picks
     * the period, e.g. amount 3 with primeType 4 gives "3 MonthPrime". Any other primeType leaves
     * the result null.
     */
    public static String getGiftCardName(int type, int amount, int primeType) {
        String giftCardName = null;
        if (type == GoodsInfo.TerminalType.OfficialCouponCode.getValue()) {
            giftCardName = String.format("%d DollarsDiscountCode", amount);
        } else {
            switch (primeType) {
                case 3:
                    giftCardName = String.format("%d YearPrime", amount);
                    break;
                case 4:
                    giftCardName = String.format("%d MonthPrime", amount);
                    break;
                case 5:
                    giftCardName = String.format("%d DaysPrime", amount);
                    break;
                case 6:
                    giftCardName = String.format("%d WeeksPrime", amount);
                    break;
            }
        }
        return giftCardName;
    }


    /**
     * Returns true when currentVersion is lower than compareVersion, and also when either is null
     * or empty. Segments are split on dots, stripped of parentheses and compared as ints; a
     * segment that fails to parse is skipped. E.g. "4.6.1" vs "4.7": 4 equals 4, then 6 < 7 gives
     * true.
     */
    public static boolean isBeforeVersion(String currentVersion, String compareVersion) {
        if (Strings.isNullOrEmpty(currentVersion) || Strings.isNullOrEmpty(compareVersion)) {
            return true;
        }
        List<String> versionSet = Arrays.asList(currentVersion.split("\\."));
        List<String> compareVersionSet = Arrays.asList(compareVersion.split("\\."));
        int versionNum = versionSet.size();
        int compareVersionNum = compareVersionSet.size();
        int minSize = Math.min(versionNum, compareVersionNum);
        for (int i = 0; i < minSize; i++) {
            try {
                int currentVersionIndex = Integer.parseInt(versionSet.get(i).replace("(", "").replace(")", ""));
                int compareVersionIndex = Integer.parseInt(compareVersionSet.get(i).replace("(", "").replace(")", ""));
                if (currentVersionIndex < compareVersionIndex) {
                    return true;
                } else if (currentVersionIndex > compareVersionIndex) {
                    return false;
                }
            } catch (Exception ex) {
                continue;
            }
        }
        // All shared segments were equal; with equal lengths the versions count as the same, so
        // the answer is false.
        if (versionNum == compareVersionNum) {
            return false;
        }
        minSize = Math.min(versionNum, compareVersionNum);
        // Only the longer list's extra segments decide, and the reference comparison with
        // versionSet below tells which side was longer. "4.7" vs "4.7.0" finds only zeros and
        // returns false, while "4.7" vs "4.7.1" returns true.
        List<String> tempVersionSet = versionNum < compareVersionNum ? compareVersionSet : versionSet;
        for (int i = minSize; i < tempVersionSet.size(); i++) {
            String element = tempVersionSet.get(i);
            // A segment counts as zero only if every character is '0', so "00" is passed over but
            // "0a" decides the result.
            for (int j = 0; j < element.length(); j++) {
                if (element.charAt(j) != '0') {
                    if (tempVersionSet != versionSet) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Each constant pairs a DiscountType value, a URL format and a text key. Enum constants are
     * single shared instances, so the setters below change that constant for every caller in the
     * process.
     */
    public enum CardType {
        UNKNOWN(0, "", ""),
        ANDROID_FEMOMETER_CARD(CouponInfo.DiscountType.OFFICIAL_CODE.getValue(), "http://static.example/miscs/mobile-app/%s/giftcard_shop.html?code=%s", "me_gift_card_code_1"),
        IOS_PRIME_FEMOMETER_CARD(CouponInfo.DiscountType.OFFICIAL_CODE.getValue(), "http://static.example/miscs/mobile-app/%s/giftcard_shop.html?code=%s", "me_gift_card_code_1"),
        IOS_COUPON_CARD(CouponInfo.DiscountType.IOS_COUPON_CARD.getValue(), "http://static.example/miscs/mobile-app/%s/giftcard_appstore_outer.html?target=%d&code=%s", "me_gift_card_code_1"),
        IOS_EU_COUPON_CARD(CouponInfo.DiscountType.IOS_EU_COUPON_CARD.getValue(), "http://static.example/miscs/mobile-app/%s/giftcard_appstore_outer.html?target=%d&code=%s", "me_gift_card_code_1"),
        ANDROID_GOOGLE_CARD(CouponInfo.DiscountType.ANDROID_GOOGLE_COUPON_CARD.getValue(), "https://static.example/miscs/mobile-app/%s/giftcard_appstore_android.html?code=%s", "me_gift_card_code_1");

        private int value;
        private String url;
        private String key;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        CardType(int value, String url, String key) {
            this.value = value;
            this.url = url;
            this.key = key;
        }

        /**
         * Later branches overwrite earlier ones, so the last match wins. An iPhone without a prime
         * card gets the coupon template; Android before 4.7, or with a null or empty version, gets
         * the official card page; from 4.7 on, Android gets the Google page only with no prime
         * card and a Google promotion. An iPhone with a prime card ends on the prime page, and any
         * other device yields an empty string. Unlike getCardType, no branch here looks at the EU
         * target.
         */
        public static String getRealCardUrl(int target, boolean hasPrimeCodeCard, int deviceType, int language, String code, String currentVersion, boolean hasGooglePromotion) {
            String realCardUrl = "";
            if (!hasPrimeCodeCard && deviceType == PlatformType.IPHONE.getValue()) {
                // The coupon template takes language code, target and code in that order, matching
                // its %s, %d, %s placeholders; the other templates take only language code and
                // code.
                realCardUrl = String.format(IOS_COUPON_CARD.getUrl(), Language.fromValue(language).getFixedCode(), target, code);
            }
            if (isBeforeVersion(currentVersion, "4.7")) {
                if (deviceType == PlatformType.ANDROID.getValue()) {
                    realCardUrl = String.format(ANDROID_FEMOMETER_CARD.getUrl(), Language.fromValue(language).getFixedCode(), code);
                }
            } else {
                if (hasPrimeCodeCard || !hasGooglePromotion) {
                    if (deviceType == PlatformType.ANDROID.getValue()) {
                        realCardUrl = String.format(ANDROID_FEMOMETER_CARD.getUrl(), Language.fromValue(language).getFixedCode(), code);
                    }
                }
                if (!hasPrimeCodeCard && hasGooglePromotion) {
                    if (deviceType == PlatformType.ANDROID.getValue()) {
                        realCardUrl = String.format(ANDROID_GOOGLE_CARD.getUrl(), Language.fromValue(language).getFixedCode(), code);
                    }
                }
            }
            if (hasPrimeCodeCard && deviceType == PlatformType.IPHONE.getValue()) {
                realCardUrl = String.format(IOS_PRIME_FEMOMETER_CARD.getUrl(), Language.fromValue(language).getFixedCode(), code);
            }

            return realCardUrl;
        }

        /**
         * Checked in order, returning at the first match: no prime card with the EU target yields
         * IOS_EU_COUPON_CARD for any device type, then an iPhone without a prime card yields
         * IOS_COUPON_CARD. E.g. Android, version "4.8", no prime card, promotion on: skips the
         * first inner branch and returns ANDROID_GOOGLE_CARD.
         */
        public static CardType getCardType(boolean hasPrimeCodeCard, int deviceType, int target, String version, boolean hasGooglePromotion) {
            if (!hasPrimeCodeCard && target == Target.EU_FEMOMETER_APP.getValue()) {
                return GiftCard.CardType.IOS_EU_COUPON_CARD;
            }

            if (!hasPrimeCodeCard && deviceType == PlatformType.IPHONE.getValue()) {
                return GiftCard.CardType.IOS_COUPON_CARD;
            }


            if (isBeforeVersion(version, "4.7")) {
                if (deviceType == PlatformType.ANDROID.getValue()) {
                    return ANDROID_FEMOMETER_CARD;
                }
            } else {
                if (hasPrimeCodeCard || !hasGooglePromotion) {
                    if (deviceType == PlatformType.ANDROID.getValue()) {
                        return ANDROID_FEMOMETER_CARD;
                    }
                }
                // Reaching here from 4.7 on means there is no prime card and there is a Google
                // promotion, so the promotion flag need not be checked again.
                if (!hasPrimeCodeCard && deviceType == PlatformType.ANDROID.getValue()) {
                    return ANDROID_GOOGLE_CARD;
                }
            }

            if (hasPrimeCodeCard && deviceType == PlatformType.IPHONE.getValue()) {
                return IOS_PRIME_FEMOMETER_CARD;
            }
            return UNKNOWN;
        }
    }

    public enum CouponType {
        Unknown,
        AppStore,
        Official,
        Google,
        Indonesian;

        /**
         * IOS_EU_COUPON_CARD and UNKNOWN fall through to Unknown, and Indonesian is never returned
         * here; a null type throws NullPointerException at the switch.
         */
        public static CouponType getCouponType(CardType type) {
            CouponType couponType = Unknown;
            switch (type) {
                case ANDROID_FEMOMETER_CARD:
                case IOS_PRIME_FEMOMETER_CARD:
                    couponType = Official;
                    break;
                case IOS_COUPON_CARD:
                    couponType = AppStore;
                    break;
                case ANDROID_GOOGLE_CARD:
                    couponType = Google;
                    break;
            }
            return couponType;
        }
    }

    private int type;
    private String url;
    private String text;
    private String code;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "GiftCard{" +
                "type=" + type +
                ", url='" + url + '\'' +
                ", text='" + text + '\'' +
                ", code='" + code + '\'' +
                '}';
    }

}
