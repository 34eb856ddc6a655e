/*
 * Carries configuration as a list of string key/value pairs, while KeyType lists int codes for
 * known keys. The class does no lookup by key itself; a reader scans the list.
 */
package cn.belvatix.be.model;

import java.util.List;

public class ConfigurationSetting {
    /**
     * May be null until set; duplicates are not removed, so two pairs with the same key can both
     * be present.
     */
    private List<ConfigurationSetting.KeyValuePair> keyValuePairs;

    public List<ConfigurationSetting.KeyValuePair> getKeyValuePairs() {
        return keyValuePairs;
    }

    public void setKeyValuePairs(List<ConfigurationSetting.KeyValuePair> keyValuePairs) {
        this.keyValuePairs = keyValuePairs;
    }

    public static class KeyValuePair {
        private String key;
        /**
         * Values are plain strings, so numeric or on/off settings must be parsed by whoever reads
         * them.
         */
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public enum KeyType {
        APP_STORE_RATING_SWITCH(0),
        SA_AB_SWITCH(1),
        APPSFLYER_USER_ID_ENCRYPT_KEY(2),
        ANALYSIS_VIEW_COUNT_FOR_TRIGE_PRIME_ACTIVITY(3),
        FREE_TRIAL_VIEW_COUNT_FOR_TRIGE_USERS(4),
        MEMBERSHIP_BONUS_DAYS_FROM_HARDWARE(5),
        SUBSCRIPTION_FREE_TRIAL_DAYS(6),
        TEST_PAPER_ORIGIN_SWITCH(7),
        SIX_MONTH_PRIME_CLOSE(8),
        STRIP_PAY_CLOSE(9),
        ;

        private final int value;

        KeyType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static KeyType fromValue(int value) {
            // Returns the first constant whose code matches: 6 gives SUBSCRIPTION_FREE_TRIAL_DAYS,
            // and 10 gives null.
            for (KeyType type : KeyType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
