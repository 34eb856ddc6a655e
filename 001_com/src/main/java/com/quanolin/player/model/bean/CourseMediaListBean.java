/*
 * One timed step in a level, filled by Gson from the "mediaType" and "time" keys, with plain
 * accessors and a text form.
 */
package com.quanolin.player.model.bean;

import com.google.gson.annotations.SerializedName;

public class CourseMediaListBean {
    /**
     * This key is camel case, unlike the snake-case keys such as media_list and level_max in the
     * other beans.
     */
    @SerializedName("mediaType")
    public int mediaType;
    @SerializedName("time")
    public int time;

    public int getMediaType() {
        return mediaType;
    }

    public int getTime() {
        return time;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "MediaListBean{" +
                "mediaType=" + mediaType +
                ", time=" + time +
                '}';
    }
}
