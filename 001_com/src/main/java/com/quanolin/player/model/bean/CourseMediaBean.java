/*
 * A course level mapped by Gson: the level number from "level" and its timed steps from
 * "media_list".
 */
package com.quanolin.player.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 每个级别对应多个不同的Bean
 */
public class CourseMediaBean {
    @SerializedName("level")
    public int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @SerializedName("media_list")
    public List<CourseMediaListBean> mediaList;

    public List<CourseMediaListBean> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<CourseMediaListBean> mediaList) {
        this.mediaList = mediaList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Joins the text of every step, so mediaList must have been set before this runs.
        for (CourseMediaListBean b : mediaList) {
            sb.append(b.toString());
        }
        return  "MediaCourseLevelBean{" +
                "level=" + level +
                ", mediaList=" + sb.toString() +
                '}';
    }
}
