/*
 * A read-only category record with an id, a name and a description; no setters are defined.
 */
package cn.belvatix.be.model;

public class QACategory {
    private int id;
    private String name;
    private String description;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
