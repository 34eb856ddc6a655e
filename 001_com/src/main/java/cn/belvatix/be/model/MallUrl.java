/*
 * Pairs an int url kind with a shop link; urlType decodes through UrlType.fromValue, which gives
 * null for unknown codes.
 */
package cn.belvatix.be.model;

public class MallUrl {
    private int urlType;
    private String mallUrl;

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public String getMallUrl() {
        return mallUrl;
    }

    public void setMallUrl(String mallUrl) {
        this.mallUrl = mallUrl;
    }

    /**
     * These codes 0 to 9 differ from DeviceType's: VINCA2 is 1 here but 8 there, while IVY is 2 in
     * both. A DeviceType code therefore cannot be used directly as a UrlType code.
     */
    public enum UrlType {
        BASAL_THERMOMETER(0),
        VINCA2(1),
        IVY(2),
        IVY2(3),
        IVY301(4),
        BUTTERFLY(5),
        LILAC(6),
        HCG(7),
        LH(8),
        MALL(9),
        ;

        private final int value;

        UrlType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static UrlType fromValue(int value) {
            for (UrlType type : UrlType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
