package com.basic.event;

/**
 * Sticky EventBus event telling how the app was started; the value of AppStartFrom travels as
 * the int extra "AppStartKey" (missing = NORMAL).
 */
public class AppStartEvent {

    public enum AppStartFrom {
        NORMAL(0),
        PUSH(1),
        REMINDER(2);

        private final int value;

        AppStartFrom(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final AppStartFrom source;

    public AppStartEvent(AppStartFrom source) {
        this.source = source;
    }

    public AppStartFrom getSource() {
        return source;
    }
}
