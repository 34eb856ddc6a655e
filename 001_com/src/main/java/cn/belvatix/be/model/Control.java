/*
 * Holds an action name as a string, with the Action enum giving the known names and their int
 * codes.
 */
package cn.belvatix.be.model;

public class Control {
    private String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public enum Action {
        UploadLog(0),
        ;

        private final int value;

        Action(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The constant's own name, as sent in Control.action. */
        public String getName() {
            // Uses Enum.name(), so renaming a constant changes the string that has to match
            // Control.action.
            return name();
        }

        /** A value with no match gives null. */
        public static Action fromValue(int value) {
            // UploadLog at 0 is the only constant, so fromValue(0) returns it and any other code
            // returns null.
            for (Action type : Action.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
