/*
 * Holds the display state of one row in a body-log list (title, result text, day, status type and
 * record flags) plus click hooks that subclasses override. A subclass sets its fixed fields in
 * init, and its loadData stores the day and then fills the flags and value from BodyStatusManager
 * and RecordHelper, often through normalLoadData. The nested ViewHolder is the base for
 * RecyclerView holders that bind one item.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.module.FeoWebViewActivity
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import java.util.Date

/**
 * userStorage supplies informationFamilyId for status lookups and, in some subclasses, values
 * passed on to other screens.
 */
open class BaseBodyLogItem(val userStorage: UserStorage) {
    var title:String = ""
    var value:String = ""
    /**
     * Epoch milliseconds of the day being shown; lookups turn it into a Date, so it must be set
     * before they run.
     */
    var timeInMills:Long = 0L
    var statusType = BodyStatus.StatusType.UNKNOWN
    var hasRecord:Boolean = false
    /**
     * Each subclass sets its own number here, such as 4, 5, 21 and 30.
     */
    var itemType:Int = 0
    var showGuide:Boolean = false
    var rightIcon:Drawable? = null
    /**
     * Zero means the row has no info link.
     */
    var infoRes:Int = 0
    var selected = false
    var showAdd = true


    open fun showGuide(show: Boolean = false) {
        showGuide = show
    }

    open fun add(view: View) {

    }

    open fun rightIconClick(view: View) {

    }

    open fun loadData(timeInMills:Long){
        this.timeInMills = timeInMills
    }

    open fun bind(){

    }

    // Reads the stored body status for the current day and fills hasRecord, showAdd and value
    fun normalLoadData(context: Context) {
        // The fields are cleared before the lookup so a reused item does not keep another day's
        // result.
        val bodyStatus =
            BodyStatusManager.getInstance().getBodyStatus(userStorage.informationFamilyId, Date(timeInMills), statusType)
        hasRecord = false
        showAdd = true
        value = ""
        // With no stored status, hasRecord, showAdd and value keep their empty defaults.
        bodyStatus ?: return
        // A stored status alone does not count; RecordHelper decides from its detail whether
        // anything was recorded.
        hasRecord = RecordHelper.getInstance().hasRecord(bodyStatus.detail, statusType)
        if (!hasRecord) return
        showAdd = false
        value = RecordHelper.getInstance().getResult(bodyStatus.detail, statusType)
    }

    open fun infoClick(view: View) {
        if(infoRes != 0){
            gotoWeb(view.context,infoRes)
        }
    }

    protected fun gotoWeb(context: Context,res: Int){
        context.startActivity(Intent(context, FeoWebViewActivity::class.java).apply {
            // The text of the string resource is sent as the WEBVIEW_URL extra.
            putExtra("WEBVIEW_URL", context.getString(res))
        })
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item:BaseBodyLogItem,timeInMills: Long)
    }
}
