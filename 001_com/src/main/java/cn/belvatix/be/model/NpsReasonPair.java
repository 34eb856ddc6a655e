/*
 * Pairs a display string with an int code; text stays null and value stays 0 until their setters
 * run.
 */
package cn.belvatix.be.model;

public class NpsReasonPair {
    private String text;
    private int value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
