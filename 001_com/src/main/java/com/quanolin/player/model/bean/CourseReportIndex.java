/*
 * A pair of maps, desc and evaluation, each from a string key to a list of strings; Gson fills
 * them from objects whose values are arrays.
 */
package com.quanolin.player.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * 报告中的指标
 */
public class CourseReportIndex {
    @SerializedName("desc")
    public Map<String, List<String>> desc;
    @SerializedName("evaluation")
    public Map<String, List<String>> evaluation;

    public Map<String, List<String>> getDesc() {
        return desc;
    }

    public Map<String, List<String>> getEvaluation() {
        return evaluation;
    }

    public void setDesc(Map<String, List<String>> desc) {
        this.desc = desc;
    }

    public void setEvaluation(Map<String, List<String>> evaluation) {
        this.evaluation = evaluation;
    }
}
