/*
 * Computes the vertical range (idealMin, idealMax) and the grid line count of a temperature chart
 * from its entries, in Celsius or Fahrenheit according to the unit that Utils reads from the
 * Context. The method takes one of three paths: a list that is empty or all zero, a single entry,
 * or several entries. Each path fills a Wrapper and logs it. A Celsius cell is 0.1 degree and a
 * Fahrenheit cell is 0.2 degree, so tableCount counts grid lines from min to max inclusive.
 * Abnormal entries are marked through TemperatureHelper only on the multi-entry path, and only
 * when mIdealTemperatureLimited is true.
 */
package com.bm.android.thermometer.analyzechart.render;

import android.content.Context;
import android.util.Log;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.analyzechart.util.TemperatureHelper;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * 计算坐标辅助类
 *
 */

public class CoordExtraCalculateUtils {
    /**
     * 根据体温数据计算纵轴的理想体温范围和表格格子数
     *
     * @param entryList 数据
     * @param mContext 用于判断温度单位
     * @param mIdealTemper 为true时上限多加一格
     * @param mIdealTemperatureLimited 为true时先标记异常数据
     */
    public static Wrapper convertEntryLimited(List<Entry> entryList, Context mContext, boolean mIdealTemper, boolean mIdealTemperatureLimited) {
        // These are left unset here because every path below assigns both before it builds the
        // Wrapper.
        float idealMaxTemperatureLimitedY;
        float idealMinTemperatureLimitedY;
        //数据为空或全部为0时，使用理想体温范围
        if(allZero(entryList)){
            int tableCount;
            // The fixed range is 35.5 to 37.5 Celsius or 95.8 to 99.8 Fahrenheit. mIdealTemper
            // raises the top by one cell, to 37.6 or 100.
            idealMinTemperatureLimitedY = Utils.isUnitCentigrade(mContext)?35.5F:95.8F;
            idealMaxTemperatureLimitedY = Utils.isUnitCentigrade(mContext)?mIdealTemper?37.6F:37.5F:mIdealTemper?100F:99.8F;
            // Celsius counts 0.1 steps above 35.5 and Fahrenheit counts 0.2 steps above 95.8. For
            // example, a Celsius max of 37.5 gives 375 - 355 + 1 = 21 lines.
            tableCount = Utils.isUnitCentigrade(mContext)?(int) (10 * idealMaxTemperatureLimitedY - 355) + 1:(int) ((10 * idealMaxTemperatureLimitedY - 958) / 2) + 1;
            Wrapper returnValue = new Wrapper();
            returnValue.idealMin = idealMinTemperatureLimitedY;
            returnValue.idealMax = idealMaxTemperatureLimitedY;
            returnValue.tableCount = tableCount;
            Log.d("idealTemperatureLimited", "idealMin=" + idealMinTemperatureLimitedY + ",idealMax=" + idealMaxTemperatureLimitedY + ",tableCount=" + tableCount);
            return returnValue;
        }
        // An empty list is caught by allZero above, so get(0) here always has an element.
        if(entryList.size()==1){
            int tableCount;
            float objective = entryList.get(0).getY();
            if(Utils.isUnitCentigrade(mContext)){
                if (objective > 37.5F) {
                    // A value above 37.5 has its max rounded up to a half degree and its min
                    // pinned to 37.5. For example, 38.7 has a fraction of about 0.7, so max
                    // becomes 39. A value of 38.3 or 38.5 gives 38.5, because only a fraction
                    // strictly above 0.5 rounds to the next whole degree. A value of exactly 42 is
                    // kept as it is.
                    if (objective  == 42) {
                        idealMaxTemperatureLimitedY = objective;
                    } else {
                        if (objective % 1 > 0.5F) {
                            idealMaxTemperatureLimitedY = (int) objective + 1F;
                        } else {
                            idealMaxTemperatureLimitedY = (int) objective + 0.5F;
                        }
                    }
                    //高于37.5时下限固定为37.5
                    idealMinTemperatureLimitedY = 37.5F;
                } else if (objective < 37.5F){
                    // Below 37.5 the min is rounded down to a half degree. For example, 36.3 gives
                    // 36 and 36.7 or 36.5 gives 36.5, while 33 is kept as it is.
                    if (objective == 33) {
                        idealMinTemperatureLimitedY = objective;
                    } else {
                        if (objective % 1 < 0.5F) {
                            idealMinTemperatureLimitedY = (int) objective;
                        } else {
                            idealMinTemperatureLimitedY = (int) objective + 0.5F;
                        }
                    }
                    //低于37.5时上限固定为37.5
                    idealMaxTemperatureLimitedY = 37.5F;
                } else {
                    // A reading of exactly 37.5 gets the band 37.5 to 38.
                    idealMinTemperatureLimitedY = 37.5F;
                    idealMaxTemperatureLimitedY = 38F;
                }
                idealMaxTemperatureLimitedY += mIdealTemper ? 0.1F : 0F;
                // For example, a reading of 38.7 with no extra cell gives 390 - 375 + 1 = 16
                // lines.
                tableCount = (int) (idealMaxTemperatureLimitedY * 10 - idealMinTemperatureLimitedY * 10) + 1;
            } else {
                // The value is compared with 107.6 and 91.4 by passing both sides through
                // CommonUtil.floatToInt with 2, rather than by direct float equality.
                if (CommonUtil.floatToInt(objective,2) == CommonUtil.floatToInt(107.6f,2)) {
                    //107.6 特殊处理
                    idealMinTemperatureLimitedY = 99F;
                    idealMaxTemperatureLimitedY = 107.6f;
                } else if (CommonUtil.floatToInt(objective,2) == CommonUtil.floatToInt(91.4f,2)) {
                    //91.4 特殊处理
                    idealMinTemperatureLimitedY = 91.4f;
                    idealMaxTemperatureLimitedY = 99F;
                }else {
                    // The Fahrenheit boundary is 99. At or above 99, max is the integer part plus
                    // 1 and min is 99. Below 99, min is the integer part and max is 99. For
                    // example, 101.3 gives 99 to 102 and 97.6 gives 97 to 99. The result is then
                    // clamped into the range 91.4 to 107.6.
                    float highest = 99f;
                    if (objective >= 99f) {
                        highest = (int) objective + 1f;
                        idealMinTemperatureLimitedY = 99f;
                    } else {
                        idealMinTemperatureLimitedY = (int) objective;
                    }
                    //上限不超过107.6
                    idealMaxTemperatureLimitedY = highest > 107.6f ? 107.6f : highest;
                    if (idealMinTemperatureLimitedY < 91.4f) {
                        idealMinTemperatureLimitedY = 91.4f;
                    }
                }
                // For example, 97 to 99 with no extra cell gives (990 - 970) / 2 + 1 = 11 lines.
                idealMaxTemperatureLimitedY += mIdealTemper ? 0.2F : 0F;
                //华氏每格0.2度，因此/2
                tableCount = (int) ((idealMaxTemperatureLimitedY * 10 - idealMinTemperatureLimitedY * 10) / 2) + 1;
            }
            Wrapper returnValue = new Wrapper();
            returnValue.idealMin = idealMinTemperatureLimitedY;
            returnValue.idealMax = idealMaxTemperatureLimitedY;
            returnValue.tableCount = tableCount;
            Log.d("idealTemperatureLimited", "idealMin=" + idealMinTemperatureLimitedY + ",idealMax=" + idealMaxTemperatureLimitedY + ",tableCount=" + tableCount);
            return returnValue;
        }
        // TemperatureHelper.signAbnormal is given the caller's list and runs before min and max
        // are scanned.
        if (mIdealTemperatureLimited) {
            TemperatureHelper.signAbnormal(entryList);
        }
        // Float.MIN_VALUE is the smallest positive float, not the most negative one. An empty list
        // never reaches this point.
        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        // A single pass finds both the largest and the smallest Y.
        for (Entry belvatixEntry : entryList) {
            if (max < belvatixEntry.getY()) {
                max = belvatixEntry.getY();
            }
            if (min > belvatixEntry.getY()) {
                min = belvatixEntry.getY();
            }
        }
        if(Utils.isUnitCentigrade(mContext)){
            //表格最高格步阶0.5，当前最多为42度，最低格步阶0.5当前最低为33度
            idealMaxTemperatureLimitedY = (float) Math.min(42, Math.ceil((max + 0.5f) / 0.5f) * 0.5);
            idealMinTemperatureLimitedY = (float) Math.max(33, Math.floor((min - 0.5f) / 0.5f) * 0.5);
        }else{
            //表格最高格步阶1，当前最多为107.6度，最低格步阶1当前最低为91.4度
            idealMaxTemperatureLimitedY = (float) Math.min(107.6f, Math.ceil((max + 1f) / 1f) * 1);
            // In Fahrenheit the margin is 1 degree with whole-degree rounding. For example, max
            // 98.6 gives ceil(99.6) = 100 and min 97.3 gives floor(96.3) = 96, with caps of 107.6
            // and 91.4.
            idealMinTemperatureLimitedY = (float) Math.max(91.4f, Math.floor((min - 1f) / 1f) * 1);
        }
        //根据理想体温范围算出表格格子总数，摄氏每格0.1度，华氏每格0.2度
        int tableCount;
        if(Utils.isUnitCentigrade(mContext)){
            idealMaxTemperatureLimitedY += mIdealTemper ? 0.1F : 0F;
            // For example, 35.5 to 38 gives 380 - 355 + 1 = 26 lines.
            tableCount = (int) ((idealMaxTemperatureLimitedY * 10 - idealMinTemperatureLimitedY * 10)) + 1;
        }else{
            idealMaxTemperatureLimitedY += mIdealTemper ? 0.2F : 0F;
            // For example, 96 to 100 gives (1000 - 960) / 2 + 1 = 21 lines.
            tableCount = (int) ((idealMaxTemperatureLimitedY * 10 - idealMinTemperatureLimitedY * 10) / 2) + 1;
        }
        Wrapper returnValue=new Wrapper();
        returnValue.idealMin=idealMinTemperatureLimitedY;
        returnValue.idealMax=idealMaxTemperatureLimitedY;
        returnValue.tableCount=tableCount;
        Log.d("idealTemperatureLimited","idealMin="+idealMinTemperatureLimitedY+",idealMax="+idealMaxTemperatureLimitedY+",tableCount="+tableCount);
        return returnValue;
    }



    /**
     * The method returns true for an empty list as well, because the loop never runs.
     */
    private static boolean allZero(List<Entry> entryList) {
        for (Entry entry : entryList) {
            if (entry.getY() != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * This is a mutable result holder: idealMin and idealMax are in the display unit and
     * tableCount is the grid line count.
     */
    public static class Wrapper{
        public float idealMin;
        public float idealMax;
        public int tableCount;
    }
}
