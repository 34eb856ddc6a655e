/*
 * Loads demo analysis data from a zip bundled in the app assets, keeps the result in a LiveData,
 * and answers read-only queries against it. A request enters through getDemoDataAsync or
 * getDemoDataSuspend and goes to handleGetAnalysisDemoData, which either reuses the running job or
 * calls realGetDemoData. That launches a GlobalScope job in which getAnalysisDemoData copies the
 * zip to the cache dir, finds the JSON entry for the user type and language, and parses it with
 * Gson. The job then publishes the result to both the LiveData and loadedInfo. The getters read
 * the LiveData and fall back to empty lists, null, 0 or false while nothing is loaded.
 */
package com.bm.android.thermometer.demodata

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cn.belvatix.be.model.Language
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PrimeAnalysisDemo
import cn.belvatix.be.model.SmartInteraction
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.basic.CrashReport
import com.basic.application.BaseApplication
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.orhanobut.logger.Logger
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

object DemoDataUtil {
    private const val TAG = "AnalysisDemoData"
    private const val ANALYSIS_DATA_SRC = "analysis_demo_data.zip"

    /**
     * The type field holds the userType as requested, not the mapped one, so a contraception
     * request is cached under the contraception value; reload decisions compare this type and
     * language pair.
     */
    class DemoDateInfo(val data: PrimeAnalysisDemo, val analysisDemo: LocalPrimeAnalysisDemo, val type: Int, val language: Int)

    /**
     * Null means nothing is loaded, and handleGetAnalysisDemoData uses that to choose between
     * reusing a running job and reloading.
     */
    private val demoInfoLiveData = MutableLiveData<DemoDateInfo?>(null)

    fun getDemoDataAsync(lifecycleOwner: LifecycleOwner, userType: Int, language: Int, observer: Observer<DemoDateInfo?>) {
        /**
         * Removing the observer first means a repeated call with the same observer does not attach
         * it twice.
         */
        demoInfoLiveData.removeObserver(observer)
        demoInfoLiveData.observe(lifecycleOwner, observer)

        val oldInfo = demoInfoLiveData.value
        /**
         * A matching load is already delivered to the observer by the LiveData, so no reload is
         * started.
         */
        if (oldInfo != null &&  userType == oldInfo.type && language == oldInfo.language) {
            return
        }
        handleGetAnalysisDemoData(userType, language)
    }

    // Reuses the running request while nothing is loaded; otherwise clears the loaded data and reloads.
    private fun handleGetAnalysisDemoData(userType: Int, language: Int): Job {
        return if (demoInfoLiveData.value == null) {
            // Example: a load for type 1, language 2 is running and a second call asks for the
            // same pair, so it gets that job back; a different pair goes to realGetDemoData, which
            // cancels the running job.
            requestingJob?.takeIf { requestingType == userType && requestingLanguage == language }
                ?: realGetDemoData(userType, language)
        } else {
            // postValue is applied later on the main thread, so the value may still read the old
            // data for a moment.
            demoInfoLiveData.postValue(null)
            realGetDemoData(userType, language)
        }
    }

    suspend fun getDemoDataSuspend(userType: Int, language: Int): DemoDateInfo? {
        demoInfoLiveData.value?.let {
            if (userType == it.type && language == it.language) {
                return it
            }
        }

        // loadedInfo is read after join instead of the LiveData value, because the posted value
        // may not have been applied yet.
        handleGetAnalysisDemoData(userType, language).join()
        // Yields null when the load failed or was cancelled, or when loadedInfo holds another
        // pair.
        return loadedInfo?.takeIf { userType == it.type && language == it.language }
    }

    /**
     * These fields are written both by callers and by the job's onFinally, so Volatile makes each
     * write visible across threads.
     */
    @Volatile
    private var requestingJob: Job? = null

    @Volatile
    private var requestingType: Int = 0

    @Volatile
    private var requestingLanguage: Int = 0

    @Volatile
    private var loadedInfo: DemoDateInfo? = null

    /**
     * Replaced by each successful load.
     */
    var localAnalysisDemo: LocalPrimeAnalysisDemo? = null

    private fun realGetDemoData(userType: Int, language: Int): Job {
        // Cancellation is cooperative, so the old job may still finish parsing; the isActive check
        // below keeps it from publishing.
        requestingJob?.cancel()
        requestingType = userType
        requestingLanguage = language

        // onFinally clears requestingJob whether the job succeeds, fails or is cancelled.
        return GlobalScope.launchWithCatch(onFinally = {
            requestingJob = null
        }) {
            val context = BaseApplication.instance!!
            // A null result (any load error) publishes nothing, so the LiveData stays null and
            // suspend callers get null.
            getAnalysisDemoData(context, userType, language)?.let {
                if (!isActive) {
                    return@launchWithCatch
                }
                val demo = LocalPrimeAnalysisDemo(context, it)
                localAnalysisDemo = demo
                val info = DemoDateInfo(it, demo, userType, language)
                loadedInfo = info
                demoInfoLiveData.postValue(info)
            }
        }.also { requestingJob = it }
    }

    /**
     * Copies the asset zip in 1 KB chunks and overwrites any file at the path; this runs on every
     * load.
     */
    private fun copyAnalysisData(context: Context, destinPath: String) {
        val inputStream = context.assets.open(ANALYSIS_DATA_SRC)

        val fos = FileOutputStream(destinPath)
        val buf = ByteArray(1024)

        var len = inputStream.read(buf)
        // read returns -1 at end of stream, which ends the loop.
        while (len > 0) {
            fos.write(buf, 0, len)
            len = inputStream.read(buf)
        }

        fos.close()
        inputStream.close()
    }

    private fun getAnalysisDemoData(context: Context, userType: Int, language: Int): PrimeAnalysisDemo? {
        try {
            // Contraception users are shown the menstruation demo data
            val shortType = userType.toShort()
            val type = if (shortType == UserType.CONTRACEPTION.value) {
                UserType.MENSTRUATION
            } else {
                UserType.fromValue(shortType)
            }
            val shortLanguage = Language.fromValue(language)
            val start = System.currentTimeMillis()
            var string: String
            // Built from the enum name and the language code, with the form
            // demo_data_<TYPE>_<code>.json.
            val fileName = "demo_data_" + type.name + "_" + shortLanguage.code + ".json"
            val destin = context.cacheDir.absolutePath + "/" + ANALYSIS_DATA_SRC
            copyAnalysisData(context, destin)
            // The zip is opened twice: ZipInputStream walks the entry names in order, and ZipFile
            // gives direct access to the content of the matched entry.
            val zipFile = ZipFile(destin)
            val zipInputStream = ZipInputStream(FileInputStream(destin))

            var zipEntry: ZipEntry? = zipInputStream.nextEntry
            val buffer = StringBuffer()

            var line: String?
            while (zipEntry != null) {
                string = zipEntry.name
                // Only the part after the last slash is compared, so entries match whatever folder
                // they sit in.
                val simpleName = string.substring(string.lastIndexOf("/") + 1)

                if (simpleName == fileName) {
                    val inputStream = zipFile.getInputStream(zipEntry)
                    val br = BufferedReader(InputStreamReader(inputStream))
                    line = br.readLine()
                    // readLine drops line breaks, so the JSON lines are joined without them.
                    while (line != null) {
                        buffer.append(line)
                        line = br.readLine()
                    }
                    Logger.d(TAG + ", find demo data: " + string +
                            ", 解压耗时：" + (System.currentTimeMillis() - start) +
                            ", result: " + buffer.toString())
                    // Stops at the first matching entry; if none matches, the buffer stays empty.
                    break
                }
                zipEntry = zipInputStream.nextEntry
            }
            zipInputStream.close()
            zipFile.close()

            return GsonUtil.getGson().fromJson(buffer.toString(), PrimeAnalysisDemo::class.java)
        } catch (e: Exception) {
            // Errors such as a missing asset, IO failure or bad JSON are reported and turned into
            // null.
            CrashReport.postCatchedException(e)
            return null
        }
    }

    fun getBodyStatusList(): List<BodyStatusModel> {
        return demoInfoLiveData.value?.analysisDemo?.bodyStatusList ?: listOf()
    }

    fun getBodyStatusList(type: Int): List<BodyStatusModel> {
        return demoInfoLiveData.value?.analysisDemo?.bodyStatusList?.filter{ type == it.typeValue } ?: listOf()
    }

    fun getBodyStatusList(type: Int, start: Int, end: Int): List<BodyStatusModel> {
        // Both bounds are inclusive.
        return demoInfoLiveData.value?.analysisDemo?.bodyStatusList?.filter{ type == it.typeValue && (it.datetime in start..end) } ?: listOf()
    }

    fun getDemoCurrentPeriod(): PeriodInfo? {
        // Null when no period has the CURRENT position or nothing is loaded.
        return demoInfoLiveData.value?.data?.periodInfoList?.firstOrNull { it.metaInfo.position == PeriodInfo.PositionType.CURRENT }
    }

    fun getDemoPeriodList(): List<PeriodInfo> {
        return demoInfoLiveData.value?.data?.periodInfoList ?: listOf()
    }

    // Past periods without the first (current) one
    fun getDemoHistoryPeriod(): List<PeriodInfo> {
        return demoInfoLiveData.value?.analysisDemo?.run {
            getPeriodInfoListNoFuture(periodInfoListRever)?.let {
                if (it.isEmpty()) {
                    listOf()
                } else {
                    // subList is a view of the returned list; with a single entry it is empty, and
                    // three entries give two.
                    it.subList(1, it.size)
                }
            }
        } ?: listOf()
    }

    fun getPeriodInfoListNoFuture(): List<PeriodInfo> {
        return demoInfoLiveData.value?.analysisDemo?.run {
            // Same list as getDemoHistoryPeriod but keeps the first entry.
            getPeriodInfoListNoFuture(periodInfoListRever)
        } ?: listOf()
    }

    fun getDemoToday(): Int {
        return demoInfoLiveData.value?.data?.todayTimestamp ?: 0
    }

    fun getSmartInteractionList(): List<SmartInteraction> {
        return demoInfoLiveData.value?.data?.smartInteractionList ?: listOf()
    }

    fun isInBlank(date: Date?): Boolean  {
        return demoInfoLiveData.value?.analysisDemo?.isInBlank(date) ?: false
    }

    fun getBodyStatusModel(timestamp: Int, statusType: BodyStatus.StatusType): BodyStatusModel? {
        val analysisDemo = demoInfoLiveData.value?.analysisDemo ?: return null
        val checkType = statusType.value

        return analysisDemo.bodyStatusList?.firstOrNull {
            // All three checks must hold: same type, a gap of at most 90000 (90000 passes, 90001
            // fails), and the same day per TimeUtil. The first match in list order wins.
            if (checkType == it.typeValue &&
                    Math.abs(it.timestampValue - timestamp) <= 90000 &&
                    TimeUtil.getDateBeginTimestamp(it.timestampValue) == TimeUtil.getDateBeginTimestamp(timestamp)) {
                true
            } else false
        }
    }

    fun getTemperatureList(): List<TemperatureModel> {
        return demoInfoLiveData.value?.analysisDemo?.temperatureList ?: listOf()
    }
}
