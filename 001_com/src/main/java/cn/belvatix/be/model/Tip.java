/*
 * Holds a tip's id, title and content text, with plain getters and setters that store values as
 * given.
 */
package cn.belvatix.be.model;

public class Tip {
    private String content;
    private int id;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
