/*
 * One named event in a FirebaseEvent batch, pairing the event name with its parameter object.
 */
package cn.belvatix.be.model.firebase;

public class FirebaseEventBase {
    private String name;
    private FirebaseEventBaseParam params;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public FirebaseEventBaseParam getParams() {
        return params;
    }

    public void setParams(FirebaseEventBaseParam params) {
        this.params = params;
    }
}
