/*
 * Holds an int id, a name and a separate tag name string. It is plain storage with no checks, and
 * both strings stay null until set.
 */
package cn.belvatix.be.model;

public class UserStoryTopic {
    private int id;
    private String name;
    private String tagName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
