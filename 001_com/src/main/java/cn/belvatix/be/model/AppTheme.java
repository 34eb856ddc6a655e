/*
 * Holds one theme record: the app version, screenshot URI and theme colour as plain strings, plus
 * an int theme code. Every accessor stores or returns its field as is, with no parsing.
 */
package cn.belvatix.be.model;

public class AppTheme {
    private String appVersion;
    private String screenShotUri;
    private String themeColor;
    /**
     * A bare int: setThemeType stores any value, so a code that ThemeType has no constant for is
     * kept unchanged.
     */
    private int themeType;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getScreenShotUri() {
        return screenShotUri;
    }

    public void setScreenShotUri(String screenShotUri) {
        this.screenShotUri = screenShotUri;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    /**
     * Codes 0 to 8 follow declaration order without gaps, so fromValue(5) gives PregOrange and
     * fromValue(9) gives null.
     */
    public enum ThemeType {
        Pink(0),
        Purple(1),
        PrimeColor(2),
        Orange(3),
        Green(4),
        PregOrange(5),
        Dark(6),
        NightTodayDateCircle(7),
        TodayDateCircle(8),
        ;

        private final int value;

        ThemeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ThemeType fromValue(int value) {
            for (ThemeType type : ThemeType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
