/*
 * Migrates locally stored body-status records of one family member into newer formats and uploads
 * records that are still pending. Each private conversion pass first checks its flag in
 * SharePrefsNoCacheUtil and reads every record of one status type through
 * BodyStatusManager.getAllByType. It parses each record's JSON detail with Gson, rewrites it, and
 * stores the result (and sometimes extra records) through updateBodyStatus at the source record's
 * time. It then sets its flag so it does not run again. getRecords, filterDuplicate and hasRecord
 * parse and clean sex-history detail that may hold one object or an array.
 */
package com.bm.android.thermometer.bodystatus.controller

import android.content.Context
import android.text.TextUtils

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.MedicationInfo
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import cn.belvatix.be.model.bodystatus.PregnantFoodInfo
import cn.belvatix.be.model.bodystatus.SexInfo
import cn.belvatix.be.model.bodystatus.Water

import com.basic.util.GsonUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.TimeUtil
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger

import java.util.Date

import org.json.JSONArray

/**
 * 转换身体状态数据
 */

object BodyStatusConvertManager {

    private val TAG = "BodyStatusConvertManager"

    /**
     * Keys of boolean flags in SharePrefsNoCacheUtil that mark a finished conversion pass; a pass
     * returns at once when its flag is already true.
     */
    private val KEY_FINISH_DIET_CONVERT = "key_finish_diet_convert"
    private val KEY_FINISH_SEX_CONVERT = "key_finish_sex_convert"
    private val KEY_FINISH_FOOD_CONVERT = "key_finish_food_convert"
    private val KEY_FINISH_FOOD_CONVERT2 = "key_finish_food_convert2"

    /**
     * 上传身体状态
     */
    fun convertRecord(context: Context, userId: Int, familyMemberId: Int) {
        //如果有未上传的，先上传一遍
        val bodyStatusModelList = BodyStatusManager.getInstance().allNeedUpload
        // The upload runs only when BodyStatusManager reports records still waiting; a null or
        // empty list does nothing.
        if (bodyStatusModelList != null && !bodyStatusModelList.isEmpty()) {
            BodyStatusManager.getInstance().uploadBodyStatusBatch(context, familyMemberId, false, false, null)
        }
    }

    /**
     * 在新版本中，食物不再包含叶酸等药物。需要把以前版本中的这些内容转换成药物
     */
    private fun convertFood2Medicine(context: Context, userId: Int, familyMemberId: Int) {
        if (SharePrefsNoCacheUtil.getInstance().getBoolean(KEY_FINISH_FOOD_CONVERT2, false)) {
            Logger.i("BodyStatusConvertManagerApp has converted food to medicine.")
            return
        }
        // Maps old food flags that are now medicines to the medicine type each one becomes.
        val oldMedicineTypeMap = HashMap<PregnantFoodInfo.Food, MedicationInfo.NewMedicineType>()
        oldMedicineTypeMap.put(PregnantFoodInfo.Food.DHA_SUPPLEMENTS, MedicationInfo.NewMedicineType.DHA_SUPPLEMENT)
        oldMedicineTypeMap.put(PregnantFoodInfo.Food.CALCIUM_TABLETS, MedicationInfo.NewMedicineType.CALCIUM_TABLETS)
        oldMedicineTypeMap.put(PregnantFoodInfo.Food.MULTIVITAMIN_TABLETS, MedicationInfo.NewMedicineType.MULTIDIMENSIONAL_FILM)
        oldMedicineTypeMap.put(PregnantFoodInfo.Food.FOLIC_ACID, MedicationInfo.NewMedicineType.FOLIC_ACID)
        //读出全部本地的饮食数据
        val bodyStatusModelList = BodyStatusManager.getInstance().getAllByType(
                BodyStatus.StatusType.PREGNANT_FOOD_INFO.value, familyMemberId)
        val newMedicineList = ArrayList<Int>()
        for (bodyStatusModel in bodyStatusModelList) {
            // Records with no detail are skipped, so Gson never gets empty input here.
            if (TextUtils.isEmpty(bodyStatusModel.detail)) {
                continue
            }
            val pregnantFoodInfo = GsonUtil.getGson().fromJson(bodyStatusModel.detail, PregnantFoodInfo::class.java)
            var pregnantFood = pregnantFoodInfo.food
            //检查包不包含下面的这些
            //DHA补充剂、钙片、叶酸、孕妇复合维生素。如包含，则添加到服药列表中
            for (food in oldMedicineTypeMap.keys) {
                // food is a bit mask, and the AND keeps only this flag's bit: food 0b1010 with a
                // flag of 0b0010 matches, and subtracting leaves 0b1000. The subtraction only runs
                // after the bit is found set, so it never borrows from other bits.
                if (pregnantFood and food.value == food.value && !newMedicineList.contains(food.value)) {
                    //先去除这个标识
                    pregnantFood = pregnantFood - food.value
                    val newMedicineType = oldMedicineTypeMap[food]
                    if (newMedicineType != null) {
                        newMedicineList.add(newMedicineType.value)
                    }
                }
            }
            val time = bodyStatusModel.timestamp
            // The record's own timestamp is reused for every record written below, so moved data
            // lands at the same time as its source.
            val thisTime = TimeUtil.getTimeInMillis(time.toInt())
            //判断是不是包含没胃口，要转到症状中去
            if (pregnantFood and PregnantFoodInfo.Food.ANOREXIA.value == PregnantFoodInfo.Food.ANOREXIA.value) {
                pregnantFood = pregnantFood - PregnantFoodInfo.Food.ANOREXIA.value//没胃口
                //存入身体症状中
                val theNewPhysicalSymptoms = BodyStatusManager.getInstance().getBodyStatusDetail(PhysicalSymptoms::class.java, familyMemberId, thisTime, BodyStatus.StatusType.PHYSICAL_SYMPTOMS)
                // A missing symptom list is replaced by a one-element list; an existing list is
                // appended to, so earlier symptoms stay.
                if (theNewPhysicalSymptoms.theNewSymptoms == null) {
                    theNewPhysicalSymptoms.theNewSymptoms = listOf(PhysicalSymptoms.NewSymptomType.LOSS_OF_APPETITE.value)
                } else {
                    theNewPhysicalSymptoms.theNewSymptoms.add(PhysicalSymptoms.NewSymptomType.LOSS_OF_APPETITE.value)
                }
                BodyStatusManager.getInstance().updateBodyStatus(familyMemberId, userId, Date(thisTime), BodyStatus.StatusType.PHYSICAL_SYMPTOMS, GsonUtil.getGson().toJson(theNewPhysicalSymptoms), true)
            }
            //把食物数据重新存一遍
            pregnantFoodInfo.food = pregnantFood
            Logger.i("BodyStatusConvertManageroriginal food: " + bodyStatusModel.detail + "; convert food:" + GsonUtil.getGson().toJson(pregnantFoodInfo))
            // Loads the existing pill record so its other fields are kept. theNewMedicines is then
            // merged with this record's converted list.
            val theNewMedicationInfo = BodyStatusManager.getInstance().getBodyStatusDetail(MedicationInfo::class.java, familyMemberId, thisTime, BodyStatus.StatusType.PILL)//以前记录过的药物服用情况，获取结果
            // Takes a snapshot of the pill record before merging, used only in the log line below.
            val tempMedicine = GsonUtil.getGson().toJson(theNewMedicationInfo)
            // Existing medicines come first and new ones are added only if absent, so existing [2,
            // 5] with new [5, 7] gives [2, 5, 7].
            val mergedMedicineList = ArrayList<Int>()
            theNewMedicationInfo.theNewMedicines?.let { mergedMedicineList.addAll(it) }
            for (medicine in newMedicineList) {
                if (!mergedMedicineList.contains(medicine)) {
                    mergedMedicineList.add(medicine)
                }
            }
            theNewMedicationInfo.theNewMedicines = mergedMedicineList
            Logger.i("BodyStatusConvertManageroriginal medicine: " + tempMedicine + "; convert medicine:" + GsonUtil.getGson().toJson(theNewMedicationInfo))
            // The food record is written back with the moved bits removed, then the pill record
            // with the merged list; both use the source record's time.
            BodyStatusManager.getInstance().updateBodyStatus(familyMemberId, userId, Date(thisTime), BodyStatus.StatusType.PREGNANT_FOOD_INFO, GsonUtil.getGson().toJson(pregnantFoodInfo), true)
            BodyStatusManager.getInstance().updateBodyStatus(familyMemberId, userId, Date(thisTime), BodyStatus.StatusType.PILL, GsonUtil.getGson().toJson(theNewMedicationInfo), true)
            //清空列表
            newMedicineList.clear()
        }
        // The flag is set only after the loop ends. If an exception escapes the loop, the pass
        // runs again later, and records already rewritten no longer carry the moved bits.
        SharePrefsNoCacheUtil.getInstance().setBoolean(KEY_FINISH_FOOD_CONVERT2, true)
    }

    /**
     * 把饮食中添加水的数据重新转换成水
     */
    private fun convertDietWater2Water(context: Context, userId: Int, familyMemberId: Int) {
        if (SharePrefsNoCacheUtil.getInstance().getBoolean(KEY_FINISH_DIET_CONVERT, false)) {
            Logger.i("BodyStatusConvertManagerApp has converted diet water to water.")
            return
        }
        //读出全部本地的饮食数据
        //判断包不包含水的值
        //并把水的值去除掉，保存一次，再另存一条水的记录
        val bodyStatusModelList = BodyStatusManager.getInstance().getAllByType(
                BodyStatus.StatusType.PREGNANT_FOOD_INFO.value, familyMemberId)
        for (bodyStatusModel in bodyStatusModelList) {
            // Gson returns null for null or empty detail, and the null check below skips such
            // records.
            val pregnantFoodInfo = GsonUtil.getGson().fromJson(bodyStatusModel.detail, PregnantFoodInfo::class.java)
            if (pregnantFoodInfo != null && pregnantFoodInfo.food and PregnantFoodInfo.Food.WATER.value == PregnantFoodInfo.Food.WATER.value) {
                //如果包含有水，把水数据提取出来
                Logger.i("BodyStatusConvertManager, original food info: " + bodyStatusModel.detail)
                // The new water record keeps Water's defaults apart from isOldVersion set to true.
                val water = Water()
                water.isOldVersion = true
                // Subtracting clears only the water bit, because the check above proved that bit
                // is set.
                pregnantFoodInfo.food = pregnantFoodInfo.food - PregnantFoodInfo.Food.WATER.value//去掉水的选项
                Logger.i("BodyStatusConvertManager, now food info: " + GsonUtil.getGson().toJson(pregnantFoodInfo) + ", new water record: " + GsonUtil.getGson().toJson(water))
                val timestamp = bodyStatusModel.timestamp
                val startSecond = TimeUtil.getTimeInMillis(timestamp.toInt())
                // Both the trimmed food record and the new water record are stored at the food
                // record's time.
                BodyStatusManager.getInstance().updateBodyStatus(familyMemberId, userId, Date(startSecond), BodyStatus.StatusType.PREGNANT_FOOD_INFO, GsonUtil.getGson().toJson(pregnantFoodInfo), true)
                BodyStatusManager.getInstance().updateBodyStatus(familyMemberId, userId, Date(startSecond), BodyStatus.StatusType.WATER, GsonUtil.getGson().toJson(water), true)
            }
        }
        SharePrefsNoCacheUtil.getInstance().setBoolean(KEY_FINISH_DIET_CONVERT, true)
    }

    /**
     * 转换性历史
     */
    private fun convertSexInfo(context: Context, userId: Int, familyMemberId: Int) {
        if (SharePrefsNoCacheUtil.getInstance().getBoolean(KEY_FINISH_SEX_CONVERT, false)) {
            Logger.i("BodyStatusConvertManagerApp has converted sex info.")
            return
        }
        val bodyStatusModels = BodyStatusManager.getInstance().getAllByType(BodyStatus.StatusType.SEX.value, familyMemberId)
        for (bodyStatusModel in bodyStatusModels) {
            // getRecords yields zero or more records, whether the detail held one object or an
            // array.
            val infoList = getRecords(bodyStatusModel.detail)
            Logger.i("BodyStatusConvertManager, old sex info: " + bodyStatusModel.detail)
            for (sexInfo in infoList) {
                filterDuplicate(sexInfo)
                // A null measure list is replaced by an empty one. The single contraceptiveMeasure
                // is then folded in when it is above UNKNOWN and not yet listed, so measure 3 with
                // list [1] gives [1, 3].
                var list: MutableList<Int?>? = sexInfo.contraceptiveMeasureList
                if (list == null) {
                    list = ArrayList<Int?>()
                }
                if (!list.contains(sexInfo.contraceptiveMeasure) && sexInfo.contraceptiveMeasure > SexInfo.ContraceptiveMeasure.UNKNOWN.value) {
                    list.add(sexInfo.contraceptiveMeasure)
                }
                sexInfo.contraceptiveMeasureList = list
            }
            // The whole list is serialized, so a detail that held a single object is stored back
            // as a JSON array; with no valid records it becomes an empty array.
            val newJson = GsonUtil.getGson().toJson(infoList)
            Logger.i("BodyStatusConvertManager, new sex info: " + newJson + "}")
            val time = bodyStatusModel.timestamp
            val thisTime = TimeUtil.getTimeInMillis(time.toInt())
            BodyStatusManager.getInstance().updateBodyStatus(familyMemberId, userId, Date(thisTime), BodyStatus.StatusType.SEX, newJson, true)
        }
        SharePrefsNoCacheUtil.getInstance().setBoolean(KEY_FINISH_SEX_CONVERT, true)
    }

    /**
     * Tries the detail as one SexInfo first; Gson throws JsonSyntaxException when it is an array,
     * and the catch parses it as a list instead. A null or empty detail makes Gson return null,
     * giving an empty result. Records whose fields are all at their empty values are dropped by
     * hasRecord.
     */
    fun getRecords(detail: String?): List<SexInfo> {
        val infoList = ArrayList<SexInfo>()
        try {
            val sexInfo = GsonUtil.getGson().fromJson(detail, SexInfo::class.java)
            if (sexInfo != null && hasRecord(sexInfo)) {
                filterDuplicate(sexInfo)
                infoList.add(sexInfo)
            }
        } catch (ce: JsonSyntaxException) {//说明保存的是一个list
            // detail cannot be null here, because Gson returns null for null input instead of
            // throwing.
            val validInfoList = parseTimestampSexInfos(detail!!)
            for (i in validInfoList.indices) {
                val sexInfo = validInfoList[i]
                if (hasRecord(sexInfo)) {
                    infoList.add(sexInfo)
                }
            }
        }

        return infoList
    }

    //去除重复项
    fun filterDuplicate(sexInfo: SexInfo) {
        // Keeps the first occurrence of each measure in order, so [2, 2, 4, 2] becomes [2, 4]; a
        // null list becomes an empty list, so afterwards the list is never null.
        val newList = ArrayList<Int>()
        val measureList = sexInfo.contraceptiveMeasureList
        if (measureList != null) {
            for (measure in measureList) {
                if (!newList.contains(measure)) {
                    newList.add(measure)
                }
            }
        }
        sexInfo.contraceptiveMeasureList = newList
    }

    /**
     * True when any field differs from its empty value; since && binds tighter than ||, the last
     * clause means a non-null, non-empty measure list.
     */
    fun hasRecord(record: SexInfo): Boolean {
        val measureList = record.contraceptiveMeasureList
        return record.type > SexInfo.SexType.UNKNOWN.value || record.contraceptiveMeasure > SexInfo.ContraceptiveMeasure.UNKNOWN.value ||
                record.timestamp > 0
                || record.isHighSexDrive || !TextUtils.isEmpty(record.note) ||
                measureList != null && measureList.size > 0
    }

    /**
     * 解析性历史的值，timestamp可能是double，需转换成整型
     */
    private fun parseTimestampSexInfos(data: String): List<SexInfo> {
        // Starts empty, so a failed Gson parse contributes nothing and the org.json fallback adds
        // to this same list.
        var infoList: MutableList<SexInfo> = ArrayList()
        try {
            val type = object : TypeToken<List<SexInfo>>() {

            }.type
            // Gson builds an ArrayList for a List type, which lets the cast to MutableList hold;
            // each parsed record then has its measure list deduplicated.
            infoList = GsonUtil.getGson().fromJson<List<SexInfo>>(data, type) as MutableList<SexInfo>
            for (info in infoList) {
                filterDuplicate(info)
            }
        } catch (e: JsonSyntaxException) {
            //用JSONObject分析
            try {
                // This fallback is reached when Gson rejects the array, such as when a timestamp
                // is written as a non-integral double.
                val jsonArray = JSONArray(data)
                // Only type, contraceptiveMeasure and timestamp are kept; note, isHighSexDrive and
                // the measure list are lost. The timestamp is truncated to an int. A missing key
                // keeps the default value of a new SexInfo.
                for (i in 0..jsonArray.length() - 1) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val sexInfo = SexInfo()
                    val type = jsonObject.optInt("type", sexInfo.type)
                    val measure = jsonObject.optInt("contraceptiveMeasure", sexInfo.contraceptiveMeasure)
                    val timestamp = jsonObject.optDouble("timestamp", sexInfo.timestamp.toDouble()).toInt()
                    sexInfo.type = type
                    sexInfo.contraceptiveMeasure = measure
                    sexInfo.timestamp = timestamp
                    infoList.add(sexInfo)
                }
            } catch (e1: Exception) {
                // A malformed array or a non-object element ends up here; the error is only
                // printed and the method returns the records added before it.
                e1.printStackTrace()
            }

        }

        return infoList
    }
}
