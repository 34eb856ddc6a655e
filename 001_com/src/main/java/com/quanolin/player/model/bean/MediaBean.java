/*
 * The outermost wrapper mapped by Gson: the course catalogue under "media", a "res_url" string map
 * and a version number.
 */
package com.quanolin.player.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class MediaBean {

    @SerializedName("media")
    public CoursesBean media;
    @SerializedName("res_url")
    public Map<String,String> resUrl;
    /**
     * Read from its own JSON level and kept apart from CoursesBean.version.
     */
    @SerializedName("version")
    public int version;

    public CoursesBean getMedia() {
        return media;
    }

    public void setMedia(CoursesBean media) {
        this.media = media;
    }

    public Map<String,String> getResUrl() {
        return resUrl;
    }

    public void setResUrl(Map<String,String> resUrl) {
        this.resUrl = resUrl;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Calls media.toString(), so media must be set; resUrl is not included in the text.
        return "CourseDetailsBean{" +
                "media=" + media.toString() +
                ", version=" + version +
                '}';
    }
}
