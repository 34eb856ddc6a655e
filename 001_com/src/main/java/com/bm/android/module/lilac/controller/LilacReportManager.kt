/*
 * Keeps a user's lilac reports in a local table through the DAO, uploads pending rows to the
 * server one by one, and rebuilds the table from the server's copy. init must run first, because
 * every query goes through the lateinit DAO. An upload stores the new row, then walks the pending
 * rows in a chain: each success marks one row and starts the next. A sync fetches all reports,
 * then on an io thread replaces the local rows while keeping unsent ones. It then works out each
 * course's unlock level from an asset rule table, saves it to shared preferences and reports back
 * on the main thread.
 */
package com.bm.android.module.lilac.controller

import android.content.Context

import cn.belvatix.be.model.LilacReport

import com.basic.util.Callback
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.TimeUtil
import com.bm.android.module.lilac.CourseLevelUpdateInfo
import com.bm.android.module.lilac.CourseUpdateInfo
import com.bm.android.module.lilac.event.LilacReportEvent
import com.bm.android.module.lilac.network.LilacReportRestServerImpl
import com.bm.android.module.lilac.storage.LilacReportStorage
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.storage.lilac.LilacReportModel
import com.bm.android.thermometer.storage.lilac.LilacReportModelDao
import com.orhanobut.logger.Logger

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

object LilacReportManager{
    /**
     * Ends with ", " so log lines can append their message straight after it.
     */
    const val TAG = "LilacReportManager, "

    private val server = LilacReportRestServerImpl()

    private lateinit var lilacReportModelDao: LilacReportModelDao

    /**
     * Loaded lazily on the first rule lookup. It stays null if loading fails, so the next lookup
     * tries the asset again.
     */
    private var updateInfo: Array<CourseUpdateInfo>? = null

    /**
     * Set once the reports fetched by syncDataWithServer have been written locally.
     */
    var syncComplete = false
        /**
         * Only the sync pipeline's onNext sets this, and nothing in this object sets it back to
         * false.
         */
        private set

    fun init(lilacReportModelDao: LilacReportModelDao) {
        this.lilacReportModelDao = lilacReportModelDao
    }

    // 导入解锁课程等级的规则
    private fun loadUpdateRule(context: Context): Boolean {
        try {
            val res = context.resources
            val buffer = res.assets.open("update2.json").use { ins ->
                val buf = ByteArray(ins.available())
                ins.read(buf)
                buf
            }
            val json = String(buffer)
            updateInfo = GsonUtil.getGson().fromJson(json, Array<CourseUpdateInfo>::class.java)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun getCourseLevelUpdateInfo(context: Context, courseId: Int, level: Int): CourseLevelUpdateInfo? {
        if (updateInfo == null) {
            if (!loadUpdateRule(context)) {
                return null
            }
        }

        // Course ids and levels are 1-based: courseId 2 with level 3 reads
        // updateInfo[1].levels[2]. A value outside the table throws an index exception.
        val courseUpdateRule = updateInfo!![courseId - 1]
        return courseUpdateRule.levels[level - 1]
    }

    fun getAll(context: Context, userId: Int): List<LilacReport> {
        return LilacReportStorage.convert2Reports(context, lilacReportModelDao.getAll(userId))
    }

    fun getAllByCourseId(context: Context, userId: Int, courseId: Int): List<LilacReport> {
        return LilacReportStorage.convert2Reports(context, lilacReportModelDao.getAllByCourseId(userId, courseId))
    }

    fun getAllByDateTime(context: Context, userId: Int, dateTime: Int): List<LilacReport> {
        // Bounds run from the start of dateTime's day to the start of the following day, so the
        // query covers exactly one calendar day.
        val startTime = TimeUtil.getDateBeginTimestamp(dateTime)
        val endTime = TimeUtil.getDateBeginTimestamp(TimeUtil.addDaysTimestamp(dateTime, 1))
        val models = lilacReportModelDao.getAllByDateTime(userId, startTime, endTime)
        return LilacReportStorage.convert2Reports(context, models)

    }

    fun getFixTargetScoreCount(context: Context, userId: Int, courseId: Int, level: Int, targetScore: Int): Int {
        return lilacReportModelDao.getFixTargetScoreCount(userId, courseId, level, targetScore)
    }

    fun reportLilac(context: Context, userId: Int, courseId: Int, courseLevel: Int, report: String, sessionId: Int): LilacReport {
        // The report string from the SDK becomes a LilacReport and is saved locally before any
        // upload. A failed upload therefore leaves the row pending instead of losing it.
        val uiReport = LilacReportStorage.getLilacReport(context, userId, courseId, courseLevel, report, sessionId)
        Logger.i(TAG + " sdk return lilac report: " + report + ", server lilac report: " + uiReport)
        val reportModel = LilacReportStorage.convert2Model(uiReport)
        lilacReportModelDao.insert(reportModel)

        reportLilac(context)
        return uiReport
    }

    private fun reportLilac(context: Context) {
        // 请求服务器需要判断是否有未上报的数据。有的话，整理打包一下发给服务器
        val needUploadModel = lilacReportModelDao.getNeedUpload() ?: return
        val lilacReport = LilacReportStorage.convert2Report(context, needUploadModel, true)
        // The event is posted on every upload attempt, before the server answers.
        EventBus.getDefault().post(LilacReportEvent(lilacReport))
        server.reportLilac(context, lilacReport, object : ICallback<Void> {
            override fun onResponse(body: Void?, resp: Response?) {
                if (resp?.isSuccessful == true) {
                    // 标记为已上报，并继续上报下一条
                    Logger.i("${TAG}report lilac success.")
                    needUploadModel.isUpload = true
                    lilacReportModelDao.update(needUploadModel)

                    reportLilac(context)
                }
            }

            override fun onFailure(t: Throwable?) {
                Logger.e("${TAG}report lilac failed, msg: ${t?.message}")
            }
        })
    }

    /**
     * 从服务器更新紫丁香上报数据到本地
     */
    fun syncDataWithServer(context: Context, userId: Int, cb: Callback?) {
        // A transport failure, an unsuccessful response and a null body all end in cb with false
        // and null.
        server.getLilacReport(context, userId, object : ICallback<List<LilacReport>> {
            override fun onResponse(body: List<LilacReport>?, response: Response?) {
                if (response?.isSuccessful == true) {
                    // A successful response with no body reports failure through cb.
                    if (body == null) {
                        cb?.doCallback(false, null)
                        return
                    }

                    Logger.i("${TAG}sync all lilac report from server, size: ${body?.size}")
                    saveFromServer(context, userId, body, cb)
                } else {
                    cb?.doCallback(false, null)
                }
            }

            override fun onFailure(t: Throwable?) {
                Logger.e("${TAG}sync lilac report failed, msg: ${t?.message}")
                cb?.doCallback(false, null)
            }
        })
    }

    /**
     * 将服务器端的数据写入本地，并自动分析解锁等级
     *
     * 且写入前清空本地数据
     */
    private fun saveFromServer(context: Context, userId: Int, body: List<LilacReport>, cb: Callback?) {
        // Emits the one body list. map does the blocking database work on an io thread, and the
        // result or any thrown error reaches cb on the main thread.
        Observable.create(ObservableOnSubscribe<List<LilacReport>> {
            emitter -> emitter.onNext(body)
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map {
                    saveFromServer(context, userId, it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<LilacReportModel>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(list: List<LilacReportModel>) {
                        syncComplete = true
                        cb?.doCallback(true, list)
                    }

                    override fun onError(e: Throwable) {
                        Logger.i("saveFromServer error ===== " + e.message)
                        cb?.doCallback(false, null)
                    }

                    override fun onComplete() {

                    }
                })
    }

    private fun saveFromServer(context: Context, userId: Int, body: List<LilacReport>): List<LilacReportModel> {
        val list = ArrayList<LilacReportModel>()
        for (r in body) {
            val m = LilacReportStorage.convert2Model(r)
            m.isUpload = true // 从服务器拉取的数据，都不需要重新上传
            // Server rows whose userId is 0 are dropped and not stored.
            if (m.userId != 0) {
                list.add(m)
            }
        }

        // 保留需要上传的数据
        val needUpload = lilacReportModelDao.getAllNeedUploads()
        if (needUpload != null) {
            list.addAll(needUpload)
        }

        // 删除所有数据
        lilacReportModelDao.deleteAll()
        // calibrateToLocale runs on every row, both server and kept pending ones, before the batch
        // insert.
        for (m in list) {
            LilacReportStorage.calibrateToLocale(context, m)
        }
        lilacReportModelDao.insert(list)

        // 计算解锁规章规则，自动更新解锁等级
        val maxCourseID = lilacReportModelDao.getMaxCourseId(userId)
        // Courses are visited from 1 to the highest course id stored for the user. A maximum of 0
        // gives an empty range.
        for (courseId in 1..maxCourseID) {
            var maxCourseLevel = lilacReportModelDao.getMaxCourseLevel(userId, courseId)
            // A course with no recorded level is skipped, and its stored unlock level is left as
            // it was.
            if (maxCourseLevel == 0) {
                continue
            }

            val courseLevelUpdateInfo = getCourseLevelUpdateInfo(context, courseId, maxCourseLevel)
            // This throws if the rule asset cannot be loaded, and the error reaches onError, so cb
            // gets false.
            val targetScore = courseLevelUpdateInfo!!.targetScore
            val fixCount = getFixTargetScoreCount(context, userId, courseId, maxCourseLevel, targetScore)
            // Example: highest level 2 with targetScoreCount 3. Three reports scoring targetScore
            // unlock level 3, and only two keep level 2. Either way the stored value is
            // overwritten, even if it was higher.
            if (fixCount >= courseLevelUpdateInfo.targetScoreCount) {
                maxCourseLevel ++
                saveUnlockLevel4Course(courseId, maxCourseLevel)
            } else {
                saveUnlockLevel4Course(courseId, maxCourseLevel)
            }
        }

        return list
    }

    fun updateUnlockLevel(courseId: Int, level: Int) {
        val unlockLevel = getUnlockLevel4Course(courseId)
        // This only raises the unlock level. With 2 stored and level 2 finished it saves 3, and
        // with 4 stored and level 2 finished nothing changes.
        if (unlockLevel <= level) {
            saveUnlockLevel4Course(courseId, level + 1)
        }
    }

    fun saveUnlockLevel4Course(courseId: Int, level: Int) {
        SharePrefsNoCacheUtil.getInstance().setInt(getCourseUnlockField(courseId), level)
    }

    fun getUnlockLevel4Course(courseId: Int): Int {
        // 默认是第一关
        return SharePrefsNoCacheUtil.getInstance().getInt(getCourseUnlockField(courseId), 1)
    }

    private fun getCourseUnlockField(courseId: Int): String {
        // Each course has its own preference key, so unlock levels don't overwrite each other.
        return "lilac_course_unlock_$courseId"
    }

}
