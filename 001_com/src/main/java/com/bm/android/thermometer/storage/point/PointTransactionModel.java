/*
 * Holds one points transaction as nullable boxed fields with plain getters and setters.
 * PointTransactionModelDao_Impl binds these fields to columns and reads them back one by one,
 * storing null as SQL NULL.
 */
package com.bm.android.thermometer.storage.point;

import com.basic.storage.Model;

/**
 * One row of the PointTransactionModel table: a points transaction whose upload failed, kept to
 * be sent again. The row id is the Id of Model.
 */
public class PointTransactionModel extends Model {

    /**
     * Rows are selected by this column in PointTransactionModelDao_Impl.getLocalModels, so a null
     * here keeps the row out of every user's list.
     */
    private Integer userId;

    /**
     * Stored as text, or as NULL when unset.
     */
    private String title;

    private Integer points;

    private Integer type;

    /**
     * An Integer, written with bindLong and read back with getInt.
     */
    private Integer timestamp;

    private Integer language;

    /**
     * Stored as text exactly as set; nothing here parses it.
     */
    private String extendInfo;

    private Integer resourceId;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getLanguage() {
        return language;
    }

    public void setLanguage(Integer language) {
        this.language = language;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public Integer getResourceId() {
        return resourceId;
    }

    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }
}
