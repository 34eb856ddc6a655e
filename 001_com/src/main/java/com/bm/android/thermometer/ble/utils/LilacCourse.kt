/*
 * Declares the operations a course player must offer, covering playback control, listeners,
 * language and background sound settings, course and level lookup, and building a DetailReport
 * from a LilacReport. Per the interface's own comments, setCourseInfo sets the course content, and
 * recycle releases the player instance.
 */
package com.bm.android.thermometer.ble.utils

import android.content.Context

import cn.belvatix.be.model.LilacReport

import com.quanolin.player.listener.onLoadCourseListener
import com.quanolin.player.listener.onPlayListener

import java.util.Locale

interface LilacCourse {
    /**
     * 停止课程
     */
    fun stop()

    /**
     * 播放课程
     */
    fun play(context: Context)

    /**
     * 暂停课程
     */
    fun pause()

    /**
     * 回收播放类实例
     */
    fun recycle()

    /**
     * 是否正在播放状态
     */
    val isPlaying: Boolean

    /**
     * 设置课程内容
     */
    fun setCourseInfo(type: Int, level: Int)

    /**
     * 设置播放监听
     */
    fun setPlayListener(listener: onPlayListener?)

    /**
     * 设置课程加载监听
     */
    fun setOnLoadCourseListener(listener: onLoadCourseListener)

    /**
     * 设置播放语言
     */
    fun setLanguage(locale: Locale)

    /**
     * 获取步骤时间
     */
    fun getStepTime(): Int

    /**
     * 根据报告生成详细报告
     */
    fun createDetailReport(report: LilacReport): DetailReport

    /**
     * 根据课程与等级获取课程信息
     */
    fun getCourseInfoByLevel(courseId: Int, courseLevel: Int): LilacCourseLevelInfo

    /**
     * 获得背景音声音是否开启
     */
    fun getSoundEnable(): Boolean

    /**
     * 设置背景音声音是否开启
     */
    fun setSoundEnable(enabled: Boolean)

    /**
     * Returns the info for all courses as a list of LilacCourseInfo.
     */
    fun getAllCourses(): List<LilacCourseInfo>
}
