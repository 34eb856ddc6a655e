/*
 * Top-level Firebase event payload: an app instance id plus a list of named events, each carrying
 * its FirebaseEventBaseParam.
 */
package cn.belvatix.be.model.firebase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FirebaseEvent {
    /**
     * Gson reads and writes this field under the snake_case key app_instance_id. The events field
     * keeps its own name.
     */
    @SerializedName("app_instance_id")
    private String appInstanceId;
    private List<FirebaseEventBase> events;

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public List<FirebaseEventBase> getEvents() {
        return events;
    }

    public void setEvents(List<FirebaseEventBase> events) {
        this.events = events;
    }
}
