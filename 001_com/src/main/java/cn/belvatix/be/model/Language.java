package cn.belvatix.be.model;

/**
 * App languages: value is the code the server and settings keep, code the short language tag,
 * fixedCode the full tag used in web links.
 */
public enum Language {
    ENGLISH(0, "en", "en-US"),
    CHINESE(1, "zh", "zh-CN"),
    ENGLISH_UK(2, "en-GB", "en-GB"),
    TURKISH(3, "tr", "tr-TR"),
    INDONESIAN(4, "id", "id-ID"),
    GERMAN(5, "de", "de-DE"),
    SPANISH(6, "es", "es-ES"),
    FRENCH(7, "fr", "fr-FR"),
    ITALIAN(8, "it", "it-IT"),
    JAPANESE(9, "ja", "ja-JP"),
    PORTUGUESE(10, "pt", "pt-PT"),
    RUSSIAN(11, "ru", "ru-RU"),
    TRADITIONAL_CHINESE(12, "zh-TW", "zh-TW"),
    NEDERLANDS(13, "nl", "nl-NL"),
    ;

    private final int value;
    private final String code;
    private final String fixedCode;

    Language(int value, String code, String fixedCode) {
        this.value = value;
        this.code = code;
        this.fixedCode = fixedCode;
    }

    public int getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public String getFixedCode() {
        return fixedCode;
    }

    /** A value with no match gives ENGLISH. */
    public static Language fromValue(int value) {
        for (Language language : Language.values()) {
            if (language.value == value) {
                return language;
            }
        }
        return ENGLISH;
    }

    /** A code with no match gives ENGLISH. */
    public static Language fromCode(String code) {
        for (Language language : Language.values()) {
            if (language.code.equals(code)) {
                return language;
            }
        }
        return ENGLISH;
    }
}
