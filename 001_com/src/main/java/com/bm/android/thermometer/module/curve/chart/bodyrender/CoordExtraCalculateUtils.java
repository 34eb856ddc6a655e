/*
 * Works out the vertical temperature range and the number of grid cells for a body-sign chart from
 * a list of chart entries. convertEntryLimited takes one of three paths. An empty or all-zero list
 * gets a fixed default scale. A single reading gets a range rounded around a fixed midpoint.
 * Several readings get their lowest and highest values padded outward and clamped. In each path
 * the unit setting chooses cells of 0.1 °C or 0.2 °F, a horizontal layout adds one more cell above
 * the top, and the result comes back in a Wrapper and is logged.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender;

import android.content.Context;
import android.util.Log;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class CoordExtraCalculateUtils {

    /**
     * Result holder: idealMin and idealMax bound the axis, and tableCount is the number of grid
     * rows from idealMin to idealMax inclusive.
     */
    public static class Wrapper {
        public float idealMin;
        public float idealMax;
        public int tableCount;
    }

    /**
     * Returns true for an empty list as well, so an empty list takes the default-scale path and
     * never reaches get(0) or the min/max scan.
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
     * 计算多个体征坐标系理想单元格数目
     *
     * @param bleTemperatureModels    体温模型
     * @param needTransformCompatible 是否先标记异常数据
     */
    public static Wrapper convertEntryLimited(List<Entry> bleTemperatureModels, Context context, boolean
            isHorizon, boolean needTransformCompatible) {
        // 尝试修正ideaMin和ideaMax
        float idealMin = 0F;
        float idealMax = 0F;
        int tableCount = 0;

        // 如果没有数据或全部为0则使用EA的刻度
        if (allZero(bleTemperatureModels)) {
            // 使用EA的刻度
            if (Utils.isUnitCentigrade(context)) {
                // 摄氏度
                // 一个单位方格0.1度
                idealMin = 35.5F;
                idealMax = !isHorizon ? 37.5F : 37.6F;
                // Each cell is 0.1 degree counted from 35.5, plus one for the bottom line;
                // vertically 375 − 355 = 20, + 1 = 21 cells.
                tableCount = (int) (10F * idealMax - 355F) + 1;

            } else {
                // 华氏度
                idealMin = 95.8F;
                idealMax = !isHorizon ? 99.8F : 100F;
                // 一个单位方格0.2度
                tableCount = (int) ((10F * idealMax - 958F) / 2F) + 1;

            }
            Wrapper wrapper = new Wrapper();
            wrapper.idealMin = idealMin;
            wrapper.idealMax = idealMax;
            wrapper.tableCount = tableCount;

            Log.d("idealTemperatureLimited", "idealMin=" + idealMin + ",idealMax=" + idealMax + ","
                    + "tableCount=" + tableCount);
            return wrapper;
        } else {
            // A single reading builds its range from a fixed 37.5 °C or 99 °F split point rather
            // than from a spread of values.
            if (bleTemperatureModels.size() == 1) {
                float temperature = bleTemperatureModels.get(0).getY();

                if (Utils.isUnitCentigrade(context)) {
                    // 摄氏度
                    idealMin = 37.5F;
                    // Above 37.5 the top is rounded up to a half degree: 38.7 has fraction 0.7 and
                    // gives 39, 38.2 gives 38.5, and exactly 42 is kept as it is.
                    if (temperature > idealMin) {
                        idealMax = 38F;
                        // 峰值
                        if (temperature != 42F) {
                            if (temperature % 1F > 0.5F) {
                                idealMax = (int) temperature + 1F;
                            } else {
                                idealMax = (int) temperature + 0.5F;
                            }
                        } else {
                            idealMax = temperature;
                        }
                    } else if (temperature < idealMin) {
                        idealMax = idealMin;
                        // 峰值
                        if (temperature != 33F) {
                            if (temperature % 1F < 0.5F) {
                                idealMin = (int) temperature;
                            } else {
                                idealMin = (int) temperature + 0.5F;
                            }
                        } else {
                            idealMin = temperature;
                        }
                    } else {
                        // A reading of exactly 37.5 gets the range 37.5 to 38.
                        idealMax = 38F;
                        idealMin = 37.5F;
                    }

                    if (isHorizon) {
                        idealMax += 0.1F;
                    }
                    // For 37.5 to 38 this is 380 − 375 + 1 = 6 cells; the horizontal 0.1 added
                    // above adds one more.
                    tableCount = (int) (10F * idealMax - 10F * idealMin) + 1;

                } else {
                    idealMin = 91.4F;
                    idealMax = 107.6F;
                    // 华氏度
                    if (CommonUtil.floatToInt(temperature, 2) == CommonUtil.floatToInt(idealMax, 2)) {
                        // 最大就是107.6
                        idealMin = 99F;
                        idealMax = 107.6F;
                    } else if (CommonUtil.floatToInt(temperature, 2) == CommonUtil.floatToInt(idealMin, 2)) {
                        idealMax = 99F;
                        idealMin = 91.4F;
                    } else {
                        // From 99 upward the top is the whole part plus one, capped at 107.6
                        // (100.4 gives 99 to 101); below 99 the bottom is the whole part, floored
                        // at 91.4 (97.3 gives 97 to 99).
                        if (temperature >= 99F) {
                            idealMin = 99F;
                            idealMax = (int) temperature + 1;
                            idealMax = idealMax > 107.6F ? 107.6F : idealMax;
                        } else {
                            idealMax = 99F;
                            idealMin = (int) temperature;
                            idealMin = idealMin < 91.4F ? 91.4F : idealMin;
                        }
                    }

                    // 一个单位方格0.2度
                    if (isHorizon) {
                        idealMax += 0.2F;
                    }
                    // For 97 to 99 this is (990 − 970) / 2 + 1 = 11 cells.
                    tableCount = (int) ((10F * idealMax - 10F * idealMin) / 2F) + 1;

                }
                Wrapper wrapper = new Wrapper();
                wrapper.idealMin = idealMin;
                wrapper.idealMax = idealMax;
                wrapper.tableCount = tableCount;
                Log.d("idealTemperatureLimited", "idealMin=" + idealMin + ",idealMax=" + idealMax + ","
                        + "tableCount=" + tableCount);
                return wrapper;
            } else {
                // Float.MIN_VALUE is the smallest positive float, so the running maximum starts
                // just above zero.
                float maxTemperature = Float.MIN_VALUE;
                float minTemperature = Float.MAX_VALUE;

                // signAbnormal runs before the scan, so the bounds are taken from the entries as
                // that call leaves them.
                if (needTransformCompatible)
                    TemperatureHelper.signAbnormal(bleTemperatureModels);

                for (Entry bleTemperatureModel : bleTemperatureModels) {
                    maxTemperature = maxTemperature < bleTemperatureModel.getY() ? bleTemperatureModel.getY() :
                            maxTemperature;
                    minTemperature = minTemperature > bleTemperatureModel.getY() ? bleTemperatureModel.getY() :
                            minTemperature;
                }

                // 摄氏度
                if (Utils.isUnitCentigrade(context)) {
                    // 峰值修补
                    idealMax = (float) Math.min(42L, Math.ceil((maxTemperature + 0.5F) /
                            0.5F) * 0.5F);
                    // Celsius pads by half a degree and snaps to half degrees: the top is capped
                    // at 42 (maximum 37.1 gives ceil(75.2) × 0.5 = 38) and the bottom is floored
                    // at 33 (minimum 36.2 gives floor(71.4) × 0.5 = 35.5).
                    idealMin = (float) Math.max(33L, Math.floor((minTemperature - 0.5F) / 0.5F) * 0.5F);
                } else {
                    // 峰值修补
                    idealMax = (float) Math.min(107.6F, Math.ceil((maxTemperature + 1F) /
                            1F) * 1F);
                    // Fahrenheit pads by one degree and snaps to whole degrees within 91.4–107.6,
                    // so a maximum of 98.3 gives 100 and a minimum of 96.4 gives 95.
                    idealMin = (float) Math.max(91.4F, Math.floor((minTemperature - 1F) / 1F) * 1F);
                }
                // 单位方格
                int temperatureNumGrid;
                {
                    if (Utils.isUnitCentigrade(context)) {
                        if (isHorizon) {
                            idealMax += 0.1F;
                        }
                        // For 35.5 to 38 vertically this is 380 − 355 + 1 = 26 cells.
                        temperatureNumGrid = (int) (10F * idealMax - 10F * idealMin) + 1;
                    } else {
                        if (isHorizon) {
                            idealMax += 0.2F;
                        }
                        // For 95 to 100 vertically this is (1000 − 950) / 2 + 1 = 26 cells.
                        temperatureNumGrid = (int) ((10F * idealMax - 10F * idealMin) / 2F) + 1;
                    }
                }

                Wrapper wrapper = new Wrapper();
                wrapper.idealMin = idealMin;
                wrapper.idealMax = idealMax;
                wrapper.tableCount = temperatureNumGrid;
                Log.d("idealTemperatureLimited", "idealMin=" + idealMin + ",idealMax=" + idealMax + ","
                        + "tableCount=" + temperatureNumGrid);

                return wrapper;
            }
        }
    }


}
