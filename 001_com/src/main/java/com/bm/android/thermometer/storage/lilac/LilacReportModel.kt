/*
 * Room entity for lilac_report; the id column the DAO orders by is not declared here, so it comes
 * from the Model base class.
 */
package com.bm.android.thermometer.storage.lilac

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.basic.storage.Model

import java.io.Serializable

@Entity(tableName = "lilac_report")
class LilacReportModel : Model(), Serializable {
    //训练key
    var sessionId: Int = 0
    var courseId: Int = 0
    var courseLevel: Int = 0

    var userId: Int = 0
    var totalScore: Int = 0
    var dateTime: Int = 0
    var totalTime: Int = 0
    var relaxDegree: Int = 0
    var controlPower: Int = 0
    /**
     * Stored as is_upload, the column every DAO upload filter reads; false means not yet uploaded.
     */
    @ColumnInfo(name = "is_upload")
    var isUpload: Boolean = false
    var maxGripPower: Int = 0
    var duraMax: Int = 0
    var duraMaxRange: String = ""

    var createTime: Int = 0
}
