package cn.belvatix.be.model;

/**
 * Kinds of uploaded client log; type is the folder name the log is stored under.
 */
public enum LogType {
    DEBUG(0, "debug"),
    ;

    private final int value;
    private final String type;

    LogType(int value, String type) {
        this.value = value;
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
