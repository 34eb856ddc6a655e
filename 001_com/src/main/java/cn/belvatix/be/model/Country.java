package cn.belvatix.be.model;

/**
 * Countries the app handles, by ISO 3166-1 alpha-2 code.
 */
public enum Country {
    US,
    GB,
    DE,
    IT,
    FR,
    ES,
    TR,
    AT,
    BE,
    BG,
    CY,
    HR,
    CZ,
    DK,
    EE,
    FI,
    GR,
    HU,
    IE,
    LV,
    LT,
    LU,
    MT,
    NL,
    PL,
    PT,
    RO,
    SK,
    SI,
    SE,
    ;

    /** The two-letter ISO code, which is the constant name. */
    public String getTwoDigitIso() {
        return name();
    }
}
