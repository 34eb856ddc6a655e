/*
 * Builds styled summary text: it fills a string-resource template with numbers and unit words,
 * then turns the result into a Spannable through RichTextManager. The day and time units use one
 * resource for values above zero and another for zero or below. The list variants join up to three
 * values and wrap them in bmstyle markup with a given font size. A separate helper converts a
 * network summary's JSON detail into a model class with Gson.
 */
package com.bm.android.thermometer.module.charge.sta.utils;

import android.content.Context;
import android.text.Spannable;

import cn.belvatix.be.model.BodyStatusSummary;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.google.gson.Gson;

import java.util.List;

public class SummaryUtils {
	private static final String SPANNABLE_TAG = "font";
    /**
     * Opening markup tag. Its %d is filled with a font size; SPANNABLE_TAG_END closes it.
     */
    private static final String SPANNABLE_TAG_BEFORE = "<bmstyle color='#4C5A6E' font-size='%d' font-family='DINCondensed-Bold'>";
    private static final String SPANNABLE_TAG_END = "</bmstyle>";
    
    public static <T> T convert(BodyStatusSummary networkSummary, Class<T> clazz) {
        // The detail string must be JSON matching clazz. Gson throws JsonSyntaxException on
        // malformed input.
        return new Gson().fromJson(networkSummary.getDetail(), clazz);
    }

	public static Spannable getHighLineTextWithUnit(Context context, int styleRes, int num) {
		// For num 3 the unit is common_unit_day2. For 0 or any negative value it is
		// common_unit_day1.
		String unit = num > 0? context.getString(R.string.common_unit_day2) : context.getString(R.string.common_unit_day1);
		return RichTextManager.getInstance().getSpannableString(context, String.format(context.getString(styleRes), num, unit));
	}
	
	public static Spannable getHighLineTextWithUnit(Context context, int styleRes, float value) {
		// No unit is added, so the template must take a single float argument.
		return RichTextManager.getInstance().getSpannableString(context, String.format(context.getString(styleRes), value));
	}
	
	public static Spannable getHighLineTextWithUnit(Context context, int styleRes, String num) {
		String numStr;
		String unit;
		// A missing value shows as "-" with the day1 unit.
		if (num == null) {
			numStr = "-";
			unit = context.getString(R.string.common_unit_day1);
		} else {
			// Signs are dropped for both parsing and display, so "+3" shows as "3" and "-2" as
			// "2".
			if (num.contains("+") || num.contains("-")) {
				num = num.replace("+", "");
				num = num.replace("-", "");
			}
			try {
				// A value that is not an integer, such as "3.5", falls into the catch block and
				// gets the day2 unit. The text is still shown.
				unit = Integer.valueOf(num) > 0? context.getString(R.string.common_unit_day2) : context.getString(R.string.common_unit_day1);
			} catch (NumberFormatException e) {
				unit = context.getString(R.string.common_unit_day2);
			}
			numStr = num;
		}
		return RichTextManager.getInstance().getSpannableString(context, String.format(context.getString(styleRes), numStr, unit));
	}
	
	public static Spannable getHighLineTextWithUnitTimes(Context context, int styleRes, int num) {
		String unit = num > 0? context.getString(R.string.common_unit_time2) : context.getString(R.string.common_unit_time1);
		return RichTextManager.getInstance().getSpannableString(context, String.format(context.getString(styleRes), num, unit));
	}
	
	public static Spannable getHighLineTextWithUnitJudge(Context context, int styleRes, String num) {
		// Parsing first sends integer text, such as "4", to the String overload. Anything that
		// fails to parse, such as "3.5", is shown unchanged with the day1 unit. By contrast, the
		// String overload gives "3.5" the day2 unit.
		try {
			Integer.valueOf(num);
			return SummaryUtils.getHighLineTextWithUnit(context, styleRes, num);
		} catch (Exception e) {
			String unit = context.getString(R.string.common_unit_day1);
			return RichTextManager.getInstance().getSpannableString(context, String.format(context.getString(styleRes), num, unit));
		}
	}
	
	public static  Spannable getHighLineTextWhitSleepTime(Context context, int styleRes, int h, int min){
		// Hours and minutes choose their units independently. For 0 h 45 min the result is
		// common_unit_hour plus common_unit_minutes.
		String hourString=h>0?context.getString(R.string.common_unit_hours):context.getString(R.string.common_unit_hour);
		String minString=min>0?context.getString(R.string.common_unit_minutes):context.getString(R.string.common_unit_minute);
		return RichTextManager.getInstance().getSpannableString(context, String.format(context.getString(styleRes),h,hourString,min,minString));
	}
	
	public static Spannable getBlackBold34SPStringWithUnitSymbol(Context context, int styleRes, int num) {
		String unit = num > 0? context.getString(R.string.common_unit_day2) : context.getString(R.string.common_unit_day1);
		// Positive values get a leading "+". So 5 becomes "+5" with day2, 0 becomes "0" with day1,
		// and -2 becomes "-2" with day1.
		return RichTextManager.getInstance().getSpannableString(context, String.format(context.getString(styleRes), (num > 0? ("+" + num) : (num + "")), unit));
	}

	@SuppressWarnings("unchecked")
	public static Spannable getBlackBold34SPStringWithoutUnitSmall(Context context, int styleRes, @SuppressWarnings("rawtypes") List valueList) {
		StringBuffer sb = new StringBuffer();
		// At most three values are shown.
		int count = valueList.size() > 3? 3 : valueList.size();

		// An empty list shows "-". A single value is shown as it is, with no tags.
		if (count == 0) {
			sb.append("-");
		} else if (1 == count) {
			sb.append(valueList.get(0));
		} else {
			for (int i = 0; i < count; i++) {
				if (i == 0) {
					// For ["a","b","c","d"] the result is "a</bmstyle>," then "<bmstyle
					// …14…>b</bmstyle>," then "<bmstyle …14…>c". The fourth value is replaced by
					// the "...".
					sb.append(appendEndMark(valueList.get(i)));
					sb.append(",");
				} else if (i == count - 1) {
					sb.append(appendStartMark(valueList.get(i),14));
				} else {
					sb.append(appendStartAndEndMark(valueList.get(i),14));
					sb.append(",");
				}
			}
		}
		if (valueList.size() > 3) {
			// The ellipsis comes after the last opened tag, so it takes that value's style.
			sb.append("...");
		}
		return RichTextManager.getInstance().getSpannableString(context, String.format(context.getString(styleRes), sb));
	}
	
	@SuppressWarnings("unchecked")
	public static Spannable getBlackBoldStringWithoutUnit(Context context, int styleRes, @SuppressWarnings("rawtypes") List valueList, int size) {
		StringBuffer sb = new StringBuffer();
		int count = valueList.size() > 3? 3 : valueList.size();

		if (count == 0) {
			sb.append("-");
		} else if (1 == count) {
			sb.append(valueList.get(0));
		} else {
			for (int i = 0; i < count; i++) {
				if (i == 0) {
					sb.append(appendEndMark(valueList.get(i)));
					sb.append(",");
				} else if (i == count - 1) {
					sb.append(appendStartMark(valueList.get(i), size));
				} else {
					sb.append(appendStartAndEndMark(valueList.get(i), size));
					sb.append(",");
				}
			}
		}
		if (valueList.size() > 3) {
			sb.append("...");
		}
		return RichTextManager.getInstance().getSpannableString(context, String.format(context.getString(styleRes), sb));
	}

	@SuppressWarnings("unchecked")
	public static Spannable getBlackBold37SPStringWithoutUnit(Context context, int styleRes, @SuppressWarnings("rawtypes") List valueList, boolean xiaoshu) {
		StringBuffer sb = new StringBuffer();
		int count = valueList.size() > 3? 3 : valueList.size();

        if (count == 0) {
            sb.append("-");
        } else if (1 == count) {
            sb.append(valueList.get(0));
        } else {
            for (int i = 0; i < count; i++) {
                if (i == 0) {
                    sb.append(appendEndMark(valueList.get(i)));
                    sb.append(",");
                } else if (i == count - 1) {
                    sb.append(appendStartMark(valueList.get(i),37));
                } else {
                    sb.append(appendStartAndEndMark(valueList.get(i),37));
                    sb.append(",");
                }
            }
        }
        if (valueList.size() > 3) {
            sb.append("...");
        }
        return RichTextManager.getInstance().getSpannableString(context, String.format(context.getString(styleRes), sb));
	}

	@SuppressWarnings("unchecked")
	public static Spannable getBlackBold14SPStringWithoutUnit(Context context, int styleRes, @SuppressWarnings("rawtypes") List valueList, boolean xiaoshu) {
		StringBuffer sb = new StringBuffer();
		int count = valueList.size() > 3? 3 : valueList.size();

        if (count == 0) {
            sb.append("-");
        } else if (1 == count) {
            sb.append(valueList.get(0));
        } else {
            for (int i = 0; i < count; i++) {
                if (i == 0) {
                    sb.append(appendEndMark(valueList.get(i)));
                    sb.append(",");
                } else if (i == count - 1) {
                    sb.append(appendStartMark(valueList.get(i),14));
                } else {
                    sb.append(appendStartAndEndMark(valueList.get(i),14));
                    sb.append(",");
                }
            }
        }
        if (valueList.size() > 3) {
            sb.append("...");
        }
        return RichTextManager.getInstance().getSpannableString(context, String.format(context.getString(styleRes), sb));
	}
	
	private static String appendStartMark(Object obj, int size) {
        // Produces an opening tag followed by the value, with no closing tag.
        return String.format(SPANNABLE_TAG_BEFORE, size) + obj;
    }

    private static String appendEndMark(Object obj) {
        // Produces the value followed by a closing tag only.
        return obj + SPANNABLE_TAG_END;
    }

    private static String appendStartAndEndMark(Object obj, int size) {
        // Wraps the value in a complete opening-and-closing tag pair at the given size.
        return String.format(SPANNABLE_TAG_BEFORE, size) + obj + SPANNABLE_TAG_END;
    }

}
