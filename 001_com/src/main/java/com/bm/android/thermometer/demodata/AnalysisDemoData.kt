/*
 * Loads bundled demo analysis data for one user type and language. The zip asset is copied into
 * the cache directory, its entries are scanned for the matching JSON file, and that file's text is
 * parsed into a PrimeAnalysisDemo. Each call copies the asset again, overwriting the cached zip.
 */
package com.bm.android.thermometer.demodata

import android.content.Context
import cn.belvatix.be.model.Language
import cn.belvatix.be.model.PrimeAnalysisDemo
import cn.belvatix.be.model.UserType
import com.basic.util.GsonUtil
import com.orhanobut.logger.Logger
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

object AnalysisDemoData {

    private const val TAG = "AnalysisDemoData"
    private const val ANALYSIS_DATA_SRC = "analysis_demo_data.zip"

    fun getAnalysisDemoData(context: Context, userType: Int, language: Int): PrimeAnalysisDemo? {
        // Contraception users share the menstruation demo file, and every other type maps directly
        // through fromValue.
        var dataType =
            if ((userType).toShort() == UserType.CONTRACEPTION.value) UserType.MENSTRUATION else UserType.fromValue(
                (userType).toShort()
            )
        var dataLanguage = Language.fromValue(language)
        val time = System.currentTimeMillis()
        // For example, a MENSTRUATION user looks for demo_data_MENSTRUATION_ followed by the
        // language code and .json.
        val fileName = "demo_data_${dataType.name}_${dataLanguage.code}.json"
        val dst = context.cacheDir.absolutePath + "/" + ANALYSIS_DATA_SRC
        copyAnalysisData(context, dst)
        val zipFile = ZipFile(dst)
        // ZipInputStream walks the entries in order, while ZipFile opens the matched entry for
        // reading.
        val zins = ZipInputStream(FileInputStream(dst))
        var ze = zins.nextEntry
        var zeName: String
        val result = StringBuffer()
        while (ze != null) {
            zeName = ze.name
            val name =
                zeName.substring(zeName.lastIndexOf("/") + 1)
            if (name == fileName) {

                val stream = zipFile.getInputStream(ze)
                val reader = BufferedReader(InputStreamReader(stream))
                var line = reader.readLine()

                // Lines are joined without their line breaks, which does not change how the JSON
                // parses.
                while (line != null) {
                    result.append(line)
                    line = reader.readLine()
                }
                Logger.d("$TAG, find demo data: $zeName, 解压耗时：${System.currentTimeMillis() - time}, result: $result")
                break
            } else {
                ze = zins.nextEntry
                continue
            }

        }
        zins.close()
        zipFile.close()
        // If no entry matches, the loop ends when nextEntry returns null, and the empty buffer is
        // what gets parsed.
        return GsonUtil.gson.fromJson(result.toString(), PrimeAnalysisDemo::class.java)
    }

    @Throws(IOException::class)
    private fun copyAnalysisData(context: Context, dst: String) {
        val stream = context.assets.open(ANALYSIS_DATA_SRC)
        val fos = FileOutputStream(dst)
        var len: Int
        val buff = ByteArray(1024)
        // read returns -1 at the end of the stream, which ends the loop, and each pass writes only
        // the len bytes actually read.
        while (stream.read(buff).also { len = it } > 0) {
            fos.write(buff, 0, len)
        }
        fos.close()
        stream.close()
    }
}
