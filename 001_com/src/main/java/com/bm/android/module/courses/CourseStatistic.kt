/*
 * Holds search state shared by callers and sends two analytics events. Each event is a JSON object
 * of properties passed to the sensors data tracker. A JSON error is printed and that event is
 * dropped.
 */
package com.bm.android.module.courses

import cn.belvatix.be.model.Course
import cn.belvatix.be.model.course.CourseSearchResult

import com.bm.android.thermometer.statistics.controller.SensorsDataManager

import org.json.JSONException
import org.json.JSONObject

object CourseStatistic {

    /**
     * Only stored here; nothing in this object reads it.
     */
    var searchResult: CourseSearchResult? = null

    var currentSearchKey: String = ""

    fun viewCourse(id: Int, title: String, courseType: Course.ContentType, isHomePage: Boolean, source: String) {
        try {
            val jo = JSONObject()
            jo.put("courseId", id)
            jo.put("courseTitle", title)
            // The enum constant's name is sent, not its ordinal.
            jo.put("courseType", courseType.name)
            jo.put("source", source)
            SensorsDataManager.getInstance().track("ViewCourse", jo)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun checkoutMoreSlideCourse(location: String) {
        try {
            val jo = JSONObject()
            jo.put("location", location)
            SensorsDataManager.getInstance().track("CheckoutMoreSlideCourse", jo)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
