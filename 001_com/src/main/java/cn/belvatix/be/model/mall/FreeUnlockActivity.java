package cn.belvatix.be.model.mall;

public class FreeUnlockActivity {

    public enum Activity {
        ANALYSIS_CONTENT(0),
        ;

        private final int value;

        Activity(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Activity fromValue(int value) {
            for (Activity type : Activity.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
