/*
 * Details of one course, mapped by Gson: id, description and name maps, difficulty, highest level,
 * five report-indicator blocks and the per-level media lists. Each field has a plain getter and
 * setter, and toString joins the text of the levels.
 */
package com.quanolin.player.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CoursesDetailBean  {

    /**
     * The JSON key "cid" maps to cId, with getCId and setCId as its accessors.
     */
    @SerializedName("cid")
    public int cId;
    /**
     * desc and course_name hold one string per key, unlike the list-valued maps in
     * CourseReportIndex.
     */
    @SerializedName("desc")
    public Map<String,String> desc;
    @SerializedName("course_name")
    public Map<String,String> courseName;
    @SerializedName("difficult")
    public int difficult;
    /**
     * Stored as given; nothing here checks it against the number of entries in course.
     */
    @SerializedName("level_max")
    public int levelMax;

    /**
     * Each of these five keys carries a CourseReportIndex with the same desc/evaluation shape.
     */
    @SerializedName("control_power")
    public CourseReportIndex controlPower;
    @SerializedName("grip_max_power")
    public CourseReportIndex gripMaxPower;
    @SerializedName("relax_degree")
    public CourseReportIndex relaxDegree;
    @SerializedName("dura_max")
    public CourseReportIndex duraMax;
    @SerializedName("total_score")
    public CourseReportIndex totalScore;

    /**
     * One CourseMediaBean per level, each with its own list of timed steps.
     */
    @SerializedName("course")
    public List<CourseMediaBean> course;


    public int getCId() {
        return cId;
    }

    public void setCId(int cId) {
        this.cId = cId;
    }

    public Map<String, String> getDesc() {
        return desc;
    }

    public void setDesc(Map<String, String>  desc) {
        this.desc = desc;
    }

    public Map<String, String> getCourseName() {
        return courseName;
    }

    public void setCourseName(Map<String, String> courseName) {
        this.courseName = courseName;
    }

    public int getDifficult() {
        return difficult;
    }

    public void setDifficult(int difficult) {
        this.difficult = difficult;
    }

    public int getLevelMax() {
        return levelMax;
    }

    public void setLevelMax(int levelMax) {
        this.levelMax = levelMax;
    }

    public List<CourseMediaBean> getCourse() {
        return course;
    }

    public void setCourse(List<CourseMediaBean> course) {
        this.course = course;
    }

    public CourseReportIndex getControlPower() {
        return controlPower;
    }

    public void setControlPower(CourseReportIndex controlPower) {
        this.controlPower = controlPower;
    }

    public CourseReportIndex getGripMaxPower() {
        return gripMaxPower;
    }

    public void setGripMaxPower(CourseReportIndex gripMaxPower) {
        this.gripMaxPower = gripMaxPower;
    }

    public CourseReportIndex getRelaxDegree() {
        return relaxDegree;
    }

    public void setRelaxDegree(CourseReportIndex relaxDegree) {
        this.relaxDegree = relaxDegree;
    }

    public CourseReportIndex getDuraMax() {
        return duraMax;
    }

    public void setDuraMax(CourseReportIndex duraMax) {
        this.duraMax = duraMax;
    }

    public CourseReportIndex getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(CourseReportIndex totalScore) {
        this.totalScore = totalScore;
    }

    @Override
    public String toString() {
        StringBuilder courseText = new StringBuilder();
        // Needs course, desc and courseName to be set, since it iterates or calls toString on
        // each. The five report blocks are left out of the text.
        for (CourseMediaBean b : course) {
            courseText.append(b.toString());
        }
        return "CoursesDetailBean{" +
                "cId=" + cId +
                ", desc='" + desc.toString() + '\'' +
                ", courseName='" + courseName.toString() + '\'' +
                ", difficult=" + difficult +
                ", levelMax=" + levelMax +
                ", course=" + courseText.toString() +
                '}';
    }
}
