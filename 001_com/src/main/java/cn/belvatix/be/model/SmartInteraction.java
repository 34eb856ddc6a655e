/*
 * Models one smart interaction card: a single message or a list of messages, buttons, and
 * ovulation details. Its buttonType, displayType, panelType and triggerType fields are stored as
 * raw ints and map to the nested enums through their fromValue methods. Buttons are kept in two
 * lists of the nested ButtonContent type, an ordinary list and a prime list. Each button entry
 * carries its own type code, link, texts and display type.
 */
package cn.belvatix.be.model;

import java.util.List;

public class SmartInteraction {
    /**
     * Holds the ordinary buttons. primeButtonContents holds a second list of the same entry type,
     * and both lists start as null.
     */
    private List<SmartInteraction.ButtonContent> buttonContents;
    /**
     * Raw ButtonType code: 5 maps to MARK_I_AM_PREGNANT, and 24 or above maps to null.
     */
    private int buttonType;
    /**
     * Raw DisplayType code, 0 for BUTTON and 1 for LINK. An unset value reads 0, so it maps to
     * BUTTON.
     */
    private int displayType;
    private String linkAddTitle;
    /**
     * A single message. messageList carries messages as SmartSingleMessage entries, and this class
     * does not choose between the two.
     */
    private String message;
    private List<SmartSingleMessage> messageList;
    /**
     * An int time kept apart from ovulationTimeStr, which holds a text form. No code here derives
     * one from the other.
     */
    private int ovulationChangedTime;
    /**
     * Raw PanelType code. An unset field reads 0, which PanelType.fromValue turns into UNKNOWN.
     */
    private int panelType;
    private List<SmartInteraction.ButtonContent> primeButtonContents;
    /**
     * Raw TriggerType code from 0 to 3. An unset field reads 0, which maps to
     * OVULATION_TEST_NOT_REACH_PEAK rather than to no trigger.
     */
    private int triggerType;
    private String ovulationMessage;
    private String ovulationTimeStr;

    public List<SmartInteraction.ButtonContent> getButtonContents() {
        return buttonContents;
    }

    public void setButtonContents(List<SmartInteraction.ButtonContent> buttonContents) {
        this.buttonContents = buttonContents;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public String getLinkAddTitle() {
        return linkAddTitle;
    }

    public void setLinkAddTitle(String linkAddTitle) {
        this.linkAddTitle = linkAddTitle;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<SmartSingleMessage> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<SmartSingleMessage> messageList) {
        this.messageList = messageList;
    }

    public int getOvulationChangedTime() {
        return ovulationChangedTime;
    }

    public void setOvulationChangedTime(int ovulationChangedTime) {
        this.ovulationChangedTime = ovulationChangedTime;
    }

    public int getPanelType() {
        return panelType;
    }

    public void setPanelType(int panelType) {
        this.panelType = panelType;
    }

    public List<SmartInteraction.ButtonContent> getPrimeButtonContents() {
        return primeButtonContents;
    }

    public void setPrimeButtonContents(List<SmartInteraction.ButtonContent> primeButtonContents) {
        this.primeButtonContents = primeButtonContents;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    public String getOvulationMessage() {
        return ovulationMessage;
    }

    public void setOvulationMessage(String ovulationMessage) {
        this.ovulationMessage = ovulationMessage;
    }

    public String getOvulationTimeStr() {
        return ovulationTimeStr;
    }

    public void setOvulationTimeStr(String ovulationTimeStr) {
        this.ovulationTimeStr = ovulationTimeStr;
    }

    /**
     * One button entry with its own type code, link URL, display name, display content and display
     * type.
     */
    public static class ButtonContent {
        private int buttonType;
        private String url;
        private String displayName;
        private String displayContent;
        /**
         * Unlike the other fields, this one has a getter but no setter. Left unwritten it reads 0,
         * which DisplayType maps to BUTTON.
         */
        private int displayType;

        public int getButtonType() {
            return buttonType;
        }

        public void setButtonType(int buttonType) {
            this.buttonType = buttonType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayContent() {
            return displayContent;
        }

        public void setDisplayContent(String displayContent) {
            this.displayContent = displayContent;
        }

        public int getDisplayType() {
            return displayType;
        }
    }

    public enum PanelType {
        UNKNOWN(0),
        CALENDAR(1),
        OVULATION_SYMPTOMS(2),
        BBT(3),
        OVULATION_TEST(4),
        CERVICAL_MUCUS(5),
        CONCEPTION_RATE(6),
        ;

        private final int value;

        PanelType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static PanelType fromValue(int value) {
            // The fallback UNKNOWN also owns code 0, so fromValue(0) and fromValue(99) both return
            // UNKNOWN. The result therefore cannot tell a stored 0 from an unrecognised code.
            for (PanelType type : PanelType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * The 24 codes run without gaps from 0 to 23, in declaration order.
     */
    public enum ButtonType {
        CHECK_ANALYSIS_PMS_LUTEAL(0),
        CHECK_ANALYSIS_PMS_MENSTRUATION(1),
        CHECK_OVULATION_TEST_NOT_DETECT(2),
        SET_OVULATION_TEST_ALARM(3),
        COMPLETE_HEIGHT_AND_AGE(4),
        MARK_I_AM_PREGNANT(5),
        CHECK_GOOD_TEMP_HABIT(6),
        CHECK_PRENATAL_TEST(7),
        DOWNLOAD_APP(8),
        SET_CYCLE_INFO(9),
        SET_ACCOUNT_INFO(10),
        SET_PRE_PREGNANCY_BMI(11),
        SET_HEIGHT(12),
        COMPLETE_HEALTH_RECORD(13),
        RECORD_WEIGHT(14),
        CHECK_PRIME_UPGRADE_DETAIL(15),
        CHECK_NOT_IN_CYCLE(16),
        CHECK_ANALYSIS_FORECAST(17),
        CHECK_ANALYSIS_PMS(18),
        GO_LH_PRIME_PAGE(19),
        GO_CONCEPTION_GUIDANCE_PRIME_PAGE(20),
        GO_BBT_PRIME_PAGE(21),
        GO_CURRENT_CYCLE_INTERPRETATION_PRIME_PAGE(22),
        GO_CM_PRIME_PAGE(23),
        ;

        private final int value;

        ButtonType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ButtonType fromValue(int value) {
            // A linear scan, so for example fromValue(19) returns GO_LH_PRIME_PAGE.
            for (ButtonType type : ButtonType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum DisplayType {
        BUTTON(0),
        LINK(1),
        ;

        private final int value;

        DisplayType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static DisplayType fromValue(int value) {
            // Only 0 and 1 match; fromValue(2) returns null.
            for (DisplayType type : DisplayType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Four trigger codes, 0 through 3; OVULATION_CHANGED_REMINDER is 3.
     */
    public enum TriggerType {
        OVULATION_TEST_NOT_REACH_PEAK(0),
        OVULATION_TEST_REACH_PEAK(1),
        OVULATION_TEST_CONTINUE_PEAK(2),
        OVULATION_CHANGED_REMINDER(3),
        ;

        private final int value;

        TriggerType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static TriggerType fromValue(int value) {
            // Any code outside 0 to 3, such as 4, returns null.
            for (TriggerType type : TriggerType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
