/*
 * Holds a single int policy type code, with a getter and a setter.
 */
package cn.belvatix.be.model.gdpr;

public class PolicyInfo {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
