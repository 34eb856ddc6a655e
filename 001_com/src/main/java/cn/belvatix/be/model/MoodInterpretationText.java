/*
 * Wraps a single text string, which stays null until setText is called.
 */
package cn.belvatix.be.model;

public class MoodInterpretationText {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
