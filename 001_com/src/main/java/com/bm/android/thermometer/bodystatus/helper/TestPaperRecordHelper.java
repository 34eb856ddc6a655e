/*
 * Parses stored LH ovulation strip results and decides which ones count as records. Static helpers
 * turn any strip result into full or short display text. The stored JSON may be an array or a
 * single object, and getRecords picks the parse by the first character. The record check and both
 * text helpers branch first on the FROM_IVY_301 flag. For that flag, text is handed to
 * Ivy301ServiceUtil and hasRecord uses a level bound instead of the UNKNOWN test.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.GsonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.ble.utils.Ivy301ServiceUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helper for LH ovulation strips. Also has static helpers that map any strip result to text.
 */
public class TestPaperRecordHelper extends BaseRecordHelper<OvulationTestResult> {

    @Override
    public List<OvulationTestResult> getRecords(String json) {
        try {
            // A null json throws here and is caught below, giving an empty list. Text that starts
            // with neither bracket skips both branches and also ends in an empty list; this
            // includes text with leading whitespace.
            if (json.startsWith("[")) {
                List<OvulationTestResult> results = GsonUtil.fromJsonArray(json, getRecordClass());
                if (results == null) {
                    return new ArrayList<>();
                } else {
                    Iterator<OvulationTestResult> iterator = results.iterator();
                    while (iterator.hasNext()) {
                        // Filters with the single-record hasRecord, removing through the iterator,
                        // just as hasRecord(List) does.
                        if (!hasRecord(iterator.next())) {
                            iterator.remove();
                        }
                    }
                    return results;
                }
            } else if (json.startsWith("{")) {
                OvulationTestResult object = GsonUtil.getGson().fromJson(json, getRecordClass());
                List<OvulationTestResult> results = new ArrayList<>();
                // The single-object path keeps the object only if its type is above UNKNOWN.
                // hasRecord is also applied here, so the Ivy 301 level check runs on this path too.
                if (object != null && object.getResultType() > StripTestResult.ResultType.UNKNOWN.getValue()
                        && hasRecord(object)) {
                    results.add(object);
                }
                return results;
            }
        } catch (Exception e) {
            // Only the input json is logged; the exception itself is dropped and control falls
            // through to the empty list.
            Logger.d("gson from json error : " + json);
        }

        return new ArrayList<>();
    }

    @Override
    public String getRecordResult(OvulationTestResult record) {
        // Ovulation records produce no result text here, so callers always get null.
        return null;
    }

    @Override
    public boolean hasRecord(String json) {
        // Parses, then filters the parsed list a second time through hasRecord(List).
        return hasRecord(getRecords(json));
    }

    @Override
    public boolean hasRecord(OvulationTestResult record) {
        if (record.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()) {
            // The bound uses the LH level. For example, if getLevel() returned 3, types 0 to 2
            // would pass and 3 would fail.
            return record.getResultType() <= Ivy301ServiceUtil.MaxLevel.LH.getLevel() - 1;
        } else {
            return record.getResultType() != StripTestResult.ResultType.UNKNOWN.getValue();
        }
    }

    @Override
    public boolean hasRecord(List<OvulationTestResult> records) {
        if (records == null || records.isEmpty()) {
            return false;
        }
        Iterator<OvulationTestResult> iterator = records.iterator();
        while (iterator.hasNext()) {
            if (!hasRecord(iterator.next())) {
                // The passed list is modified in place, so callers see the failing entries
                // removed.
                iterator.remove();
            }
        }
        return !records.isEmpty();
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.OVULATION_TEST;
    }

    /**
     * Routes by source first. FROM_IVY_301 goes to Ivy301ServiceUtil, an OvulationTestResult gets
     * the LH peak, high or low label, and any other strip type gets the hcg strings.
     */
    public static String getTestPaperResult(Context context, StripTestResult info) {
        if (info.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()) {
            return Ivy301ServiceUtil.INSTANCE.getPaperResult(context, info);
        }
        int resultType = info.getResultType();
        if (info instanceof OvulationTestResult) {
            return getOvulationTestResultManual(context, resultType);
        } else {
            // For FROM_IVY_2 strips only HIGH maps to the positive text; every other type, PEAK
            // included, maps to negative.
            if (info.getFlag() == StripTestResult.Flag.FROM_IVY_2.getValue()) {
                if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
                    return context.getString(R.string.hcg_positive);
                } else {
                    return context.getString(R.string.hcg_negative);
                }
            } else {
                // Other sources use three steps: PEAK is positive, HIGH is uncertain, and anything
                // else is negative.
                if (resultType == StripTestResult.ResultType.PEAK.getValue()) {
                    return context.getString(R.string.hcg_positive);
                } else if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
                    return context.getString(R.string.hcg_uncertain);
                } else {
                    return context.getString(R.string.hcg_negative);
                }
            }
        }
    }

    /**
     * Any type that is neither PEAK nor HIGH shows the low label, UNKNOWN included.
     */
    private static String getOvulationTestResultManual(Context context, int resultType) {
        if (resultType == StripTestResult.ResultType.PEAK.getValue()) {
            return context.getString(R.string.lhtest_button_peak);
        } else if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
            return context.getString(R.string.lhtest_button_high);
        } else {
            return context.getString(R.string.lhtest_button_low);
        }
    }

    /**
     * Gives the short table-name text. It uses the same routing order as getTestPaperResult but
     * picks curve table strings.
     */
    public static String getTestResultShort(Context context, StripTestResult info) {
        if (info.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()) {
            return Ivy301ServiceUtil.INSTANCE.getPaperShortResult(context, info);
        }
        int resultType = info.getResultType();
        if (info instanceof OvulationTestResult) {
            if (resultType == StripTestResult.ResultType.PEAK.getValue()) {
                return context.getString(R.string.curve_cm_table_name_peak);
            } else if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
                return context.getString(R.string.curve_cm_table_name_high);
            } else {
                return context.getString(R.string.curve_cm_table_name_low);
            }
        } else {
            // For FROM_IVY_2 strips, HIGH maps to description_2 and every other type to
            // description_1.
            if (info.getFlag() == StripTestResult.Flag.FROM_IVY_2.getValue()) {
                if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
                    return context.getString(R.string.curve_hcg_table_name_description_2);
                } else {
                    return context.getString(R.string.curve_hcg_table_name_description_1);
                }
            } else {
                // For other sources, HIGH maps to description_3, PEAK to description_2, and
                // anything else to description_1. The same description_2 string therefore stands
                // for HIGH on FROM_IVY_2 strips but for PEAK here.
                if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
                    return context.getString(R.string.curve_hcg_table_name_description_3);
                } else if (resultType == StripTestResult.ResultType.PEAK.getValue()) {
                    return context.getString(R.string.curve_hcg_table_name_description_2);
                } else {
                    return context.getString(R.string.curve_hcg_table_name_description_1);
                }
            }
        }
    }
}
