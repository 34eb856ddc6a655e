package cn.belvatix.be.model;

/**
 * Which app a record or request comes from; name is the app name reported to analytics.
 */
public enum AppFlag {
    FEMOMETER(1, "Femometer"),
    ;

    private final int value;
    private final String name;

    AppFlag(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
