/*
 * Holds an advertisement's display text and its link as plain strings, both null until set.
 */
package cn.belvatix.be.model.mall;

public class Advertisement {
    private String text;
    private String link;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
