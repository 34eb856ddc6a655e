/*
 * Builds styled summary text: each method fills a string-resource format with a value plus a unit,
 * or with a list, and passes the result to RichTextManager, which turns the embedded markup into a
 * Spannable. Unit choice follows one rule throughout: a positive number gets the day2, time2,
 * hours or minutes resource, and zero or less gets day1, time1, hour or minute. The list methods
 * show at most three items and wrap the later ones in bmstyle tags carrying a font size. convert
 * stands apart: it parses a summary's detail JSON with Gson.
 */
package com.bm.android.thermometer.analysis.util;

import android.content.Context;
import android.text.Spannable;

import cn.belvatix.be.model.BodyStatusSummary;

import com.base.strings.femometer.R;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.google.gson.Gson;

import java.util.List;

public class SummaryUtils {
    final private static String SPANNABLE_TAG = "font";
    /**
     * Opening tag template; %d is filled with the font size by appendStartMark and
     * appendStartAndEndMark, while colour and font family stay fixed.
     */
    final private static String SPANNABLE_TAG_BEFORE = "<bmstyle color='#4C5A6E' font-size='%d' font-family='DINCondensed-Bold'>";
    final private static String SPANNABLE_TAG_END = "</bmstyle>";

    /**
     * Parses the summary's detail text as JSON into an instance of the given class; a new Gson is
     * built on each call, and malformed JSON makes Gson throw.
     */
    public static <T> T convert(BodyStatusSummary summary, Class<T> object) {
        Gson gson = new Gson();
        return gson.fromJson(summary.getDetail(), object);
    }

    /**
     * The format string receives the count and then the unit: 3 picks common_unit_day2, while 0 or
     * -1 picks common_unit_day1.
     */
    public static Spannable getHighLineTextWithUnit(Context context, int innerContentId, int content) {
        String unitString = content > 0 ? context.getString(R.string.common_unit_day2)
                : context.getString(R.string.common_unit_day1);
        String contentValue = String.format(context.getString(innerContentId), content, unitString);
        return RichTextManager.getInstance().getSpannableString(context, contentValue);
    }

    public static Spannable getHighLineTextWithUnit(Context context, int innerContentId, float content) {
        // Only the number is passed to the format, so no unit is chosen here and the format string
        // alone decides how the float is rendered.
        String contentValue = String.format(context.getString(innerContentId), content);
        return RichTextManager.getInstance().getSpannableString(context, contentValue);
    }

    /**
     * Strips any sign from the content; a non-numeric content gets the plural day unit.
     */
    public static Spannable getHighLineTextWithUnit(Context context, int innerContentId, String content) {
        // Shown only when content is null; otherwise it is replaced by the stripped content.
        String contentValue = "-";
        String unitString;
        if (null == content) {
            unitString = context.getString(R.string.common_unit_day1);
        } else {
            // Signs are removed before parsing, so "-3" and "+3" both show as 3 and both pick
            // common_unit_day2, while "+0" becomes "0" and picks common_unit_day1.
            if (content.contains("+") || content.contains("-")) {
                content = content.replace("+", "").replace("-", "");
            }
            try {
                // A string that is empty after stripping, such as "-", fails to parse and lands in
                // the catch branch.
                unitString = Integer.valueOf(content) > 0 ? context.getString(R.string.common_unit_day2)
                        : context.getString(R.string.common_unit_day1);
            } catch (NumberFormatException ex) {
                unitString = context.getString(R.string.common_unit_day2);
            }
            // The displayed value is the stripped text, not the caller's original.
            contentValue = content;
        }

        contentValue = String.format(context.getString(innerContentId), contentValue, unitString);
        return RichTextManager.getInstance().getSpannableString(context, contentValue);
    }

    /**
     * Same rule as the int day variant but with the time resources: 2 picks common_unit_time2, and
     * 0 picks common_unit_time1.
     */
    public static Spannable getHighLineTextWithUnitTimes(Context context, int innerContentId, int content) {
        String unitString = content > 0 ? context.getString(R.string.common_unit_time2)
                : context.getString(R.string.common_unit_time1);
        String contentValue = String.format(context.getString(innerContentId), content, unitString);
        return RichTextManager.getInstance().getSpannableString(context, contentValue);
    }

    /**
     * Parsing here is only a check. Any string Integer.valueOf accepts goes to the String
     * overload, which strips signs and picks the unit from the number. Anything else, including
     * null (which Integer.valueOf rejects and the broad catch takes), is shown as is with
     * common_unit_day1. The String overload instead gives unparseable text common_unit_day2.
     */
    public static Spannable getHighLineTextWithUnitJudge(Context context, int innerContentId, String content) {
        try {
            Integer.valueOf(content);
            return getHighLineTextWithUnit(context, innerContentId, content);
        } catch (Exception e) {
            String contentValue = String.format(context.getString(innerContentId), content, context.getString(R.string.common_unit_day1));
            return RichTextManager.getInstance().getSpannableString(context, contentValue);
        }
    }

    /**
     * Hour and minute units are chosen separately and passed in the order hour, hour unit, minute,
     * minute unit; for 0 h 30 min that gives 0 with common_unit_hour and 30 with
     * common_unit_minutes.
     */
    public static Spannable getHighLineTextWhitSleepTime(Context context, int innerContentId, int hour, int minute) {
        String contentValue = "";

        String hourUnit = hour > 0 ? context.getString(R.string.common_unit_hours)
                : context.getString(R.string.common_unit_hour);

        String minuteUnit = minute > 0 ? context.getString(R.string.common_unit_minutes)
                : context.getString(R.string.common_unit_minute);

        contentValue = String.format(context.getString(innerContentId), hour, hourUnit, minute, minuteUnit);
        return RichTextManager.getInstance().getSpannableString(context, contentValue);
    }

    public static Spannable getBlackBold34SPStringWithUnitSymbol(Context context, int innerContentId, int content) {
        String contentValue = "";
        String unitString = content > 0 ? context.getString(R.string.common_unit_day2)
                : context.getString(R.string.common_unit_day1);
        // Positive values get an explicit plus sign: 5 becomes "+5" with common_unit_day2, while 0
        // stays "0" and -2 stays "-2", both with common_unit_day1.
        contentValue = content <= 0 ? String.valueOf(content) : "+" + content;
        contentValue = String.format(context.getString(innerContentId), contentValue, unitString);
        return RichTextManager.getInstance().getSpannableString(context, contentValue);
    }

    /**
     * Joins up to three list items with commas, tagging them at font size 14. An empty list shows
     * "-", and a single item is shown untagged. More than three items show the first three
     * followed by "...". Items are appended as objects, so each element's string form is used.
     */
    public static Spannable getBlackBold34SPStringWithoutUnitSmall(Context context, int innerContentId, List strings) {

        StringBuffer buffer = new StringBuffer();
        int size;
        if (strings.size() > 3) {
            size = 3;
        } else {
            size = strings.size();
        }
        if (size == 0) {
            buffer.append("-");
        } else if (size == 1) {
            buffer.append(strings.get(0));
        } else {

			// Tagging is asymmetric: the first item gets only a closing tag and the last only an
			// opening tag. For A, B, C the buffer reads A</bmstyle>,<bmstyle
			// ...>B</bmstyle>,<bmstyle ...>C, so every comma falls between tagged runs.
			for (int i = 0; i < size; i++) {
                if (i == 0) {
                    buffer.append(appendEndMark(strings.get(i))).append(",");
                } else if (i == size - 1) {
                    buffer.append(appendStartMark(strings.get(i), 14));
                } else {
                    buffer.append(appendStartAndEndMark(strings.get(i), 14)).append(",");
                }
            }
        }
        // Tests the full list size, not the capped one, so a four-item list shows three items
        // followed by the ellipsis.
        if (strings.size() > 3) {
            buffer.append("...");
        }
        String contentValue = String.format(context.getString(innerContentId), buffer);
        return RichTextManager.getInstance().getSpannableString(context, contentValue);
    }

    /**
     * Same layout as getBlackBold34SPStringWithoutUnitSmall, except that the tag font size comes
     * from the caller.
     */
    public static Spannable getBlackBoldStringWithoutUnit(Context context, int innerContentId, List strings, int fontSize) {
        StringBuffer buffer = new StringBuffer();
        int size;
        if (strings.size() > 3) {
            size = 3;
        } else {
            size = strings.size();
        }
        if (size == 0) {
            buffer.append("-");
        } else if (size == 1) {
            buffer.append(strings.get(0));
        } else {
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    buffer.append(appendEndMark(strings.get(i))).append(",");
                } else if (i == size - 1) {
                    buffer.append(appendStartMark(strings.get(i), fontSize));
                } else {
                    buffer.append(appendStartAndEndMark(strings.get(i), fontSize)).append(",");
                }
            }
        }
        if (strings.size() > 3) {
            buffer.append("...");
        }
        String contentValue = String.format(context.getString(innerContentId), buffer);
        return RichTextManager.getInstance().getSpannableString(context, contentValue);
    }

    /**
     * Same list layout, with the tag font size fixed at 37.
     */
    public static Spannable getBlackBold37SPStringWithoutUnit(Context context, int innerContentId, List strings, boolean notContainsDay) {

        StringBuffer buffer = new StringBuffer();
        int size;
        if (strings.size() > 3) {
            size = 3;
        } else {
            size = strings.size();
        }
        if (size == 0) {
            buffer.append("-");
        } else if (size == 1) {
            buffer.append(strings.get(0));
        } else {
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    buffer.append(appendEndMark(strings.get(i))).append(",");
                } else if (i == size - 1) {
                    buffer.append(appendStartMark(strings.get(i), 37));
                } else {
                    buffer.append(appendStartAndEndMark(strings.get(i), 37)).append(",");
                }
            }
        }
        if (strings.size() > 3) {
            buffer.append("...");
        }
        String contentValue = String.format(context.getString(innerContentId), buffer);
        return RichTextManager.getInstance().getSpannableString(context, contentValue);
    }

    /**
     * Same list layout, with the tag font size fixed at 14.
     */
    public static Spannable getBlackBold14SPStringWithoutUnit(Context context, int innerContentId, List strings, boolean notContainsDay) {

        StringBuffer buffer = new StringBuffer();
        int size;
        if (strings.size() > 3) {
            size = 3;
        } else {
            size = strings.size();
        }
        if (size == 0) {
            buffer.append("-");
        } else if (size == 1) {
            buffer.append(strings.get(0));
        } else {
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    buffer.append(appendEndMark(strings.get(i))).append(",");
                } else if (i == size - 1) {
                    buffer.append(appendStartMark(strings.get(i), 14));
                } else {
                    buffer.append(appendStartAndEndMark(strings.get(i), 14)).append(",");
                }
            }
        }
        if (strings.size() > 3) {
            buffer.append("...");
        }
        String contentValue = String.format(context.getString(innerContentId), buffer);
        return RichTextManager.getInstance().getSpannableString(context, contentValue);
    }

    /**
     * Opens a styled run before the item; the matching closing tag is not added here.
     */
    private static String appendStartMark(Object source,int fontSize) {
        return String.format(SPANNABLE_TAG_BEFORE, fontSize) + source;
    }

    /**
     * Closes a styled run after the item without opening one.
     */
    private static String appendEndMark(Object source) {
        return source + SPANNABLE_TAG_END;
    }

    /**
     * Wraps a single item in a complete styled run.
     */
    private static String appendStartAndEndMark(Object source,int fontSize) {
        return String.format(SPANNABLE_TAG_BEFORE, fontSize) + source + SPANNABLE_TAG_END;
    }
}
