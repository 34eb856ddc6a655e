/*
 * Parses ovulation (LH) strip results from stored JSON and turns strip results of several kinds
 * into display values: drawable ids, result strings, short labels, background color ids and the
 * styled text of a TextView. Parsing accepts either a JSON array or a single JSON object, and both
 * paths filter with hasRecord, whose rule differs for Ivy 301 results. Each public static display
 * method first checks whether the result came from Ivy 301 and, if so, hands it to
 * Ivy301ServiceUtil. Otherwise it branches on the concrete result subclass, then on the source
 * flag and result type. setLHResult combines getTestPaperResult and getTestPagerValue into one
 * text.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.FSHTestResult;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.PDGTestResult;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.GsonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.ble.utils.Ivy301ServiceUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TestPaperRecordHelper extends BaseRecordHelper<OvulationTestResult> {

    public TestPaperRecordHelper(Context context) {
        super(context);
    }

    @Override
    List<OvulationTestResult> getRecords(String json) {
        try {
            if (json.startsWith("[")) {
                List<OvulationTestResult> arr = GsonUtil.fromJsonArray(json, getRecordClass());
                if (arr == null) {
                    return new ArrayList<>();
                } else {
                    for (Iterator<OvulationTestResult> iterator = arr.iterator(); iterator.hasNext(); ) {
                        OvulationTestResult record = iterator.next();
                        if (!hasRecord(record)) {
                            iterator.remove();
                        }
                    }
                    return arr;
                }
            } else if (json.startsWith("{")) {
                OvulationTestResult object = GsonUtil.getGson().fromJson(json, getRecordClass());
                ArrayList<OvulationTestResult> arr = new ArrayList<>();
                // The single-object path keeps the object only if its type is above UNKNOWN.
                // hasRecord is also applied here, so the Ivy 301 level check runs on this path too.
                if (object != null && object.getResultType() > StripTestResult.ResultType.UNKNOWN.getValue()
                        && hasRecord(object)) {
                    arr.add(object);
                }
                return arr;
            }
        } catch (Exception e) {
            Logger.d("gson from json error : " + json);
        }

        return new ArrayList<>();
    }

    @Override
    String getRecordResult(OvulationTestResult record) {
        return null;
    }

    @Override
    boolean hasRecord(String json) {
        return hasRecord(getRecords(json));
    }

    @Override
    boolean hasRecord(OvulationTestResult record) {
        if (record.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()) {
            // Same rule as the TSH helper but bounded by the LH max level, so an Ivy 301 result
            // passes only when its type is at most that level minus one.
            return record.getResultType() <= Ivy301ServiceUtil.MaxLevel.LH.getLevel() - 1;
        } else {
            return record.getResultType() != StripTestResult.ResultType.UNKNOWN.getValue();
        }
    }

    @Override
    boolean hasRecord(List<OvulationTestResult> records) {
        // Mutates the caller's list: entries failing hasRecord are removed, and the return value
        // says whether any survived. Null or empty input gives false.
        if (records != null && !records.isEmpty()) {
            for (Iterator<OvulationTestResult> iterator = records.iterator(); iterator.hasNext(); ) {
                OvulationTestResult record = iterator.next();
                if (!hasRecord(record)) {
                    iterator.remove();
                }
            }
            return !records.isEmpty();
        } else {
            return false;
        }
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.OVULATION_TEST;
    }

    /**
     * Ivy 301 results are checked first, whatever their subclass. The rest are dispatched by
     * instanceof in the order pregnancy, ovulation, PDG, FSH. Any other subclass returns 0, which
     * is not a drawable id. FSH images depend only on the result type, not on the flag or export
     * mode.
     */
    public static int getTestPaperDefaultImage(StripTestResult info, boolean isForExport) {
        int resultType = info.getResultType();
        if (info.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()) {
            return getIvy301DefaultImage(info, isForExport);
        } else if (info instanceof PregnancyTestResult) {
            return getPregnancyTestImage(resultType, info.getFlag(), isForExport);
        } else if (info instanceof OvulationTestResult) {
            return getOvulationTestImage(resultType, info.getFlag(), isForExport);
        } else if (info instanceof PDGTestResult) {
            return getPDGTestImage(resultType, info.getFlag(), isForExport);
        } else if (info instanceof FSHTestResult) {
            return getFshTestImage(resultType);
        } else {
            return 0;
        }
    }

    private static int getIvy301DefaultImage(StripTestResult info, boolean isForExport) {
        // The Ivy 301 image comes only from Ivy301ServiceUtil for this result; the export flag
        // takes no part.
        return Ivy301ServiceUtil.INSTANCE.getPaperDefaultImage(info);
    }

    /**
     * Chooses by source first: Ivy 2, device, or any other source such as manual entry. Within
     * each source PEAK and HIGH get their own picture, and every other type, UNKNOWN included,
     * falls to the negative or low one. Only the last branch distinguishes export pictures from
     * list icons.
     */
    private static int getOvulationTestImage(int resultType, int flag, boolean isForExport) {
        if (flag == StripTestResult.Flag.FROM_IVY_2.getValue()) {
            if (resultType == StripTestResult.ResultType.PEAK.getValue()) {
                return R.drawable.pic_lh_ivy2_peak;
            } else if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
                return R.drawable.pic_lh_ivy2_weakly;
            } else {
                return R.drawable.pic_lh_ivy2_negative;
            }
        } else if (flag == StripTestResult.Flag.FROM_DEVICE.getValue()) {
            if (resultType == StripTestResult.ResultType.PEAK.getValue()) {
                return R.drawable.pic_ivy_peak;
            } else if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
                return R.drawable.pic_ivy_weakly;
            } else {
                return R.drawable.pic_ivy_negative;
            }
        } else {
            if (isForExport) {
                if (resultType == StripTestResult.ResultType.PEAK.getValue()) {
                    return R.drawable.pic_peak_export;
                } else if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
                    return R.drawable.pic_high_export;
                } else {
                    return R.drawable.pic_low_export;
                }
            } else {
                if (resultType == StripTestResult.ResultType.PEAK.getValue()) {
                    return R.drawable.log_list_peak;
                } else if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
                    return R.drawable.log_list_high;
                } else {
                    return R.drawable.log_list_low;
                }
            }
        }
    }

    /**
     * For Ivy 2 pregnancy strips only HIGH shows the positive image; for other sources only PEAK
     * does. Every other type shows the negative one.
     */
    private static int getPregnancyTestImage(int resultType, int flag, boolean isForExport) {
        // For non-Ivy-2 sources HIGH is treated like any other non-PEAK type, so a HIGH manual
        // result shows the low image.
        if (flag == StripTestResult.Flag.FROM_IVY_2.getValue()) {
            if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
                return R.drawable.pic_hcg_ivy2_positive;
            } else {
                return R.drawable.pic_hcg_ivy2_negative;
            }
        } else {
            if (isForExport) {
                if (resultType == StripTestResult.ResultType.PEAK.getValue()) {
                    return R.drawable.pic_notsure_export;
                } else {
                    return R.drawable.pic_low_export;
                }
            } else {
                if (resultType == StripTestResult.ResultType.PEAK.getValue()) {
                    return R.drawable.log_list_high;
                } else {
                    return R.drawable.log_list_low;
                }
            }
        }
    }

    /**
     * For Ivy 2 PDG strips HIGH maps to the negative picture and every other type to the positive
     * one. For other sources PEAK maps to the low images and every other type to the high or
     * not-sure images.
     */
    private static int getPDGTestImage(int resultType, int flag, boolean isForExport) {
        if (flag == StripTestResult.Flag.FROM_IVY_2.getValue()) {
            if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
                return R.drawable.pic_hcg_ivy2_negative;
            } else {
                return R.drawable.pic_hcg_ivy2_positive;
            }
        } else {
            if (isForExport) {
                if (resultType == StripTestResult.ResultType.PEAK.getValue()) {
                    return R.drawable.pic_low_export;
                } else {
                    return R.drawable.pic_notsure_export;
                }
            } else {
                if (resultType == StripTestResult.ResultType.PEAK.getValue()) {
                    return R.drawable.log_list_low;
                } else {
                    return R.drawable.log_list_high;
                }
            }
        }
    }

    private static int getFshTestImage(int resultType) {
        if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
            return R.drawable.pic_fsh_ivy2_positive;
        } else {
            return R.drawable.pic_fsh_ivy2_negative;
        }
    }

    /**
     * Ivy 301 results return early with the util's text. Ovulation results use the LH labels.
     * Every other subclass uses the hcg strings. For Ivy 2, HIGH is positive and the rest
     * negative. For other sources PEAK is positive, HIGH uncertain and the rest negative.
     */
    public static String getTestPaperResult(Context context, StripTestResult info) {
        if (info.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()) {
            return Ivy301ServiceUtil.INSTANCE.getPaperResult(context, info);
        }
        int resultType = info.getResultType();
        if (info instanceof OvulationTestResult) {
            return getOvulationTestResultManual(context, resultType);
        } else {
            if (info.getFlag() == StripTestResult.Flag.FROM_IVY_2.getValue()) {
                if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
                    return context.getString(R.string.hcg_positive);
                } else {
                    return context.getString(R.string.hcg_negative);
                }
            } else {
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
     * Follows the same branching as getTestPaperResult but returns the shorter table labels. For
     * non-ovulation results description_2 means Ivy 2 HIGH or, for other sources, PEAK;
     * description_3 appears only for a HIGH result that is not from Ivy 2.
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
            if (info.getFlag() == StripTestResult.Flag.FROM_IVY_2.getValue()) {
                if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
                    return context.getString(R.string.curve_hcg_table_name_description_2);
                } else {
                    return context.getString(R.string.curve_hcg_table_name_description_1);
                }
            } else {
                if (info.getResultType() == StripTestResult.ResultType.HIGH.getValue()) {
                    return context.getResources().getString(R.string.curve_hcg_table_name_description_3);
                } else if (info.getResultType() == StripTestResult.ResultType.PEAK.getValue()) {
                    return context.getResources().getString(R.string.curve_hcg_table_name_description_2);
                } else {
                    return context.getResources().getString(R.string.curve_hcg_table_name_description_1);
                }
            }
        }
    }

    private static String getTestPagerValue(Context context, StripTestResult info) {
        // Stays 0 for subclasses other than the three read below; those then reach the final
        // branch and give an empty string anyway.
        int value = 0;
        if (info instanceof OvulationTestResult) {
            value = ((OvulationTestResult) info).getLh();
        } else if (info instanceof PregnancyTestResult) {
            value = ((PregnancyTestResult) info).getHcg();
        } else if (info instanceof FSHTestResult) {
            value = ((FSHTestResult) info).getFsh();
        }
        // A stored value of -1 yields no potency text.
        if (value == -1) {
            return "";
        }
        // && binds tighter than ||, so this reads (manual entry with an UNKNOWN detect type) or
        // (both lines failed, from any source).
        if (info.getFlag() == StripTestResult.Flag.MANUAL.getValue() && info.getDetectType() == StripTestResult.DetectType.UNKNOWN.getValue()
                || info.getDetectType() == StripTestResult.DetectType.BOTH_LINE_FAILED.getValue()) {
            return "";
        } else {
            if (info instanceof OvulationTestResult) {
                // Only ovulation results produce text. The number goes into the lh1 format as a
                // string, and manual entries get a percent sign appended; for example a manual LH
                // value of 45 yields lh1 formatted with "45" followed by "%".
                String text = context.getResources().getString(R.string.lh1, String.valueOf(value));
                if (info.getFlag() == StripTestResult.Flag.MANUAL.getValue()) {
                    text += "%";
                }
                return text;
            } else {
                return "";
            }
        }
    }

    /**
     * Returns the raw number without the -1 or detect-type checks of getTestPagerValue, so -1
     * passes through unchanged. Subclasses other than the three listed give 0, and context is not
     * read.
     */
    public static int getTestPagerValueNum(Context context, StripTestResult info) {
        if (info instanceof OvulationTestResult) {
            return ((OvulationTestResult) info).getLh();
        } else if (info instanceof PregnancyTestResult) {
            return ((PregnancyTestResult) info).getHcg();
        } else if (info instanceof FSHTestResult) {
            return ((FSHTestResult) info).getFsh();
        } else {
            return 0;
        }
    }

    /**
     * Pregnancy and FSH results from Ivy 2 return inside the nested check, where only HIGH gets
     * the peak color. Every other non-Ivy-301 result uses the general mapping: PEAK gives the peak
     * color, HIGH the high color and the rest the low color. Example: an Ivy 2 pregnancy HIGH
     * gives lh_test_peak, while a manual pregnancy HIGH gives lh_test_high.
     */
    public static int getTestPaperBackground(StripTestResult info) {
        if (info.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()) {
            return getIvy301TestPaperBackground(info);
        }
        int resultType = info.getResultType();
        if (info instanceof PregnancyTestResult || info instanceof FSHTestResult) {
            if (info.getFlag() == StripTestResult.Flag.FROM_IVY_2.getValue()) {
                if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
                    return R.color.lh_test_peak;
                } else {
                    return R.color.lh_test_low;
                }
            }
        }
        if (resultType == StripTestResult.ResultType.PEAK.getValue()) {
            return R.color.lh_test_peak;
        } else if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
            return R.color.lh_test_high;
        } else {
            return R.color.lh_test_low;
        }
    }

    /**
     * Compares the Ivy 301 result type with the plain values 1 and 2. For ovulation, 2 gives the
     * peak color, 1 the high color and anything else the low color. For other subclasses only 1
     * gives the peak color.
     */
    private static int getIvy301TestPaperBackground(StripTestResult info) {
        int result = info.getResultType();
        if (info instanceof OvulationTestResult) {
            if (result == 2) {
                return R.color.lh_test_peak;
            } else if (result == 1) {
                return R.color.lh_test_high;
            } else {
                return R.color.lh_test_low;
            }
        } else {
            if (result == 1) {
                return R.color.lh_test_peak;
            }
            return R.color.lh_test_low;
        }
    }

    /**
     * The records come from the RecordHelper singleton already filtered by hasRecord. The manual
     * entries are copied into a separate list, so the in-place pruning done by hasRecord(list)
     * never touches all. The result is false when no manual entry remains.
     */
    public static boolean hasManualRecord(String bodyStatusJson) {
        List<OvulationTestResult> all = RecordHelper.getInstance().getRecords(bodyStatusJson, BodyStatus.StatusType.OVULATION_TEST);
        ArrayList<OvulationTestResult> temp = new ArrayList<>();
        for (OvulationTestResult ovulationTestResult : all) {
            if (ovulationTestResult.getFlag() == StripTestResult.Flag.MANUAL.getValue()) {
                temp.add(ovulationTestResult);
            }
        }
        return RecordHelper.getInstance().hasRecord(temp, BodyStatus.StatusType.OVULATION_TEST);
    }

    public static void setLHResult(TextView textView, StripTestResult info) {
        Context context = textView.getContext();
        if (info.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()) {
            // Ivy 301 results take their whole text from the util; the result string and potency
            // line below are not used.
            textView.setText(Ivy301ServiceUtil.INSTANCE.getShowPotency(context, info));
        } else {
            String result = TestPaperRecordHelper.getTestPaperResult(context, info);
            String value = TestPaperRecordHelper.getTestPagerValue(context, info);
            // No potency text, for example for pregnancy or FSH results, means the plain result
            // string is shown.
            if (TextUtils.isEmpty(value)) {
                textView.setText(result);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(result);
                // Ivy 2 results show only the result line, even when a potency value was built.
                if (info.getFlag() != StripTestResult.Flag.FROM_IVY_2.getValue()) {
                    builder.append("\n");
                    SpannableString potencyString = new SpannableString(value);
                    // The span covers the whole value and shrinks the potency line to 85% of the
                    // surrounding text size.
                    potencyString.setSpan(new RelativeSizeSpan(0.85f), 0,
                            value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(potencyString);
                }
                textView.setText(builder);
            }
        }
    }

}
