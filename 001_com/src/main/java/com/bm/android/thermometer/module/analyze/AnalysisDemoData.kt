/*
 * Loads bundled demo analysis data for a user type and language from a zip asset. On every call,
 * getAnalysisDemoData first copies the asset into the cache directory. It then scans the zip
 * entries for the JSON file named after the type and language, reads that file into one string and
 * parses it with Gson.
 */
package com.bm.android.thermometer.module.analyze

import android.content.Context
import cn.belvatix.be.model.Language
import cn.belvatix.be.model.PrimeAnalysisDemo
import cn.belvatix.be.model.UserType
import com.basic.util.GsonUtil
import com.orhanobut.logger.Logger
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

/**
 * @des Demo 数据
 */
object AnalysisDemoData {

    private const val TAG = "AnalysisDemoData"
    private const val ANALYSIS_DATA_SRC = "analysis_demo_data.zip"


    fun getAnalysisDemoData(context: Context, userType: Int, language: Int): PrimeAnalysisDemo? {

        // Contraception users share the menstruation demo data; every other value maps through
        // UserType.fromValue.
        val targetUserType = if (userType.toShort() == UserType.CONTRACEPTION.value) {
            UserType.MENSTRUATION
        } else {
            UserType.fromValue(userType.toShort())
        }
        val targetLanguage = Language.fromValue(language)

        val st = System.currentTimeMillis()

        // 获得要使用的数据File
        val fileName = "demo_data_" + targetUserType.name + "_" + targetLanguage.code + ".json"

        val zipLocalPath = context.cacheDir.absolutePath + "/" + ANALYSIS_DATA_SRC
        copyAnalysisData(context, zipLocalPath)

        // The ZipInputStream walks the entry headers, while the ZipFile opens the content of the
        // matching entry.
        val zipFile = ZipFile(zipLocalPath)
        val zipInputStream = ZipInputStream(FileInputStream(zipLocalPath))

        var readZipEntry: ZipEntry? = zipInputStream.nextEntry


        val sb = StringBuffer()

        while (readZipEntry != null) {

            val name = readZipEntry.name
            val fn = name.substring(name.lastIndexOf("/") + 1)
            if (fn != fileName) {
                readZipEntry = zipInputStream.nextEntry
                continue
            }

            val inputStream = zipFile.getInputStream(readZipEntry)

            val bufferReader = BufferedReader(InputStreamReader(inputStream))//用缓冲字符流来封装

            var readLine = bufferReader.readLine()
            // Newlines are dropped, so the whole file becomes one continuous string.
            while (readLine != null) {
                sb.append(readLine)
                readLine = bufferReader.readLine()
            }


            Logger.d("AnalysisDemoData, find demo data: $name, 解压耗时：${System.currentTimeMillis() - st}, result: $sb")
            // Stops at the first matching entry; if no entry matches, the buffer is still empty
            // when it reaches Gson.
            break
        }

        zipInputStream.close()
        zipFile.close()

        val demo = GsonUtil.getGson().fromJson(sb.toString(), PrimeAnalysisDemo::class.java)

        return demo
    }

    /**
     * Overwrites targetPath with the asset's bytes in 1024-byte chunks; the loop ends when read
     * returns zero or -1.
     */
    private fun copyAnalysisData(context: Context, targetPath: String) {
        var ins: InputStream = context.assets.open(ANALYSIS_DATA_SRC)

        val fos = FileOutputStream(targetPath)
        val buffer = ByteArray(1024)
        var hasSize = ins.read(buffer)
        while (hasSize > 0) {
            fos.write(buffer, 0, hasSize)
            hasSize = ins.read(buffer)
        }

        fos.close()
        ins.close()
    }
}
