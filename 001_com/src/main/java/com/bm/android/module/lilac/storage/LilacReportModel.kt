/*
 * Room entity for table f_lilac_report, one row per training session with its user, course, level,
 * grip and score figures; LilacReportModelDao reads and writes these rows and uses isUpload to
 * find rows still to send.
 */
package com.bm.android.module.lilac.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.basic.storage.Model

import java.io.Serializable

@Entity(tableName = "f_lilac_report")
class LilacReportModel : Model(), Serializable{
    @PrimaryKey
    var sessionId: Int = 0
    @ColumnInfo
    var userId: Int = 0
    //课程ID
    @ColumnInfo
    var courseId: Int = 0
    //难度等级
    @ColumnInfo
    var courseLevel: Int = 0
    @ColumnInfo
    var duraMax: Int = 0
    //最大持续时间
    @ColumnInfo
    var duraMaxRange: String = ""
    //最大力量
    @ColumnInfo
    var maxGripPower: Int = 0
    //总分
    @ColumnInfo
    var totalScore: Int = 0
    //控制力
    @ColumnInfo
    var controlPower: Int = 0
    //放松
    @ColumnInfo
    var relaxDegree: Int = 0
    //总时长
    @ColumnInfo
    var totalTime: Int = 0
    @ColumnInfo
    var dateTime: Int = 0  // 日期
    @ColumnInfo
    var createTime: Int = 0
    /**
     * Room stores this Boolean as an integer, which is why the DAO filters with isUpload = 0.
     */
    @ColumnInfo
    var isUpload : Boolean = false
}
