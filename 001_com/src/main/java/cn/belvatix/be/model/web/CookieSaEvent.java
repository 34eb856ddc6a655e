/*
 * Carries a cookie-popup event as three fields: an int event type, a station string, and whether
 * it is the first time. The nested CookieSaEventType names the type numbers, and its fromValue
 * turns a stored int back into a constant.
 */
package cn.belvatix.be.model.web;

import cn.belvatix.be.EnumField;

public class CookieSaEvent {
    /**
     * Stores the number of a CookieSaEventType constant. The setter accepts any int without
     * checking it.
     */
    @EnumField(CookieSaEventType.class)
    private int type;
    private String station;
    private boolean firstTime;


    public void setType(int type) {
        this.type = type;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public boolean isFirstTime() {
        return firstTime;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    public int getType() {
        return type;
    }

    public String getStation() {
        return station;
    }

    public enum CookieSaEventType {
        Unknown(0),
        ShowCookiePopup(1),
        AcceptCookie(2),
        CustomizeCookie(3);

        CookieSaEventType(int value) {
            this.value = value;
        }

        /**
         * A linear scan over the four constants. A null argument throws NullPointerException when
         * it is unboxed, and a number outside 0 to 3, for example 9, returns Unknown.
         */
        public static CookieSaEventType fromValue(Integer v) {
            for (CookieSaEventType e : values()) {
                if (v == e.getValue()) {
                    return e;
                }
            }
            return Unknown;
        }

        private int value;

        public int getValue() {
            return value;
        }
    }

    @Override
    public String toString() {
        return "CookieSaEvent{" +
                "type=" + type +
                ", station='" + station + '\'' +
                ", FirstTime=" + firstTime +
                '}';
    }
}
