/*
 * Holds one message text and its integer id, with plain getters and setters that store values as
 * given, without checks.
 */
package cn.belvatix.be.model;

public class SmartSingleMessage {
    private String message;
    private int id;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
