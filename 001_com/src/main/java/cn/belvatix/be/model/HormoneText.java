/*
 * Pairs an int id with a text string; both can be set freely and go unchecked.
 */
package cn.belvatix.be.model;

public class HormoneText {
    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
