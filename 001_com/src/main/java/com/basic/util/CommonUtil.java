/*
 * Static helpers for an Android app: regex input validation, number and unit formatting, screen
 * and window measurement, network and package queries, intents for sharing, stores and settings
 * screens, manifest meta-data reads, and dotted version comparison. Most methods stand alone and
 * take a Context, Activity or plain values. A few chain: getAppMetaData feeds getAppChannel, which
 * feeds isShareBySystem and isGooglePlayChannel, and isBeforeVersion feeds checkAppPrimeUpgrade.
 * The only mutable shared state is lastClickTime, which both isFastDoubleClick overloads read and
 * write. Regex patterns are compiled again on every call. Cached codes are read and cleared
 * through SharePrefsWithCacheUtil under fixed keys.
 */
package com.basic.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import cn.belvatix.be.model.Country;

import com.basic.VersionManager;
import com.basic.application.ActivityStackManager;
import com.basic.controller.LanguageManager;
import com.google.android.gms.common.util.Strings;
import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtil {


    /**
     * gotoSetting(Context) passes this request code to startActivityForResult. The calling
     * activity's onActivityResult can match the settings return by it: 0x44, decimal 68.
     */
    public static final int COMMON_START_FOR_REQUEST_CODE = 0x44;
    /**
     * Companion result code 0x45, decimal 69, one above the request code. No method in this class
     * sets it.
     */
    public static final int COMMON_START_FOR_RESULT_CODE = 0x45;
    public static final String COMMON_INTENT_DATA_INT = "common_intent_data_int";

    /**
     * Whitespace is allowed around the whole address. The local part starts with a word character,
     * followed by runs of an optional dot plus word or hyphen characters. The domain needs at
     * least one dot or hyphen join, and its final label must be alphabetic.
     */
    private static final String VALID_EMAIL_ADDRESS_REGEX = "^\\s*\\w+(?:\\.?[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$";
    /**
     * Matches one or more ASCII digits, so the empty string fails.
     */
    private static final String VALID_NUMBER_EX = "^[0-9]{1,}$"; //大于1位数字正则
    /**
     * Matches zero or more digits, so the empty string matches.
     */
    private static final String VALID_TELPHONE_NUMBER_EX = "^[0-9]*$";
    /**
     * The negative lookahead rejects strings made only of digits, only of letters, or only of the
     * listed symbols. The main class then allows word characters and those symbols, so "abc12345"
     * passes while "12345678" fails.
     */
    private static final String VALID_PASSWORD = "(?!^(\\d+|[a-zA-Z]+|[~!@#$%^&*?.+-]+)$)^[\\w~!@#$%\\^&*?.+-]+$"; //密码(组合10个数字，大小写字母,特殊字符~!@#$%^&*?.+-)至少两个组合

    /**
     * Uses the same lookahead as VALID_PASSWORD. The possessive {8,18}+ quantifier adds the length
     * bound, so "ab12" fails on length even though it mixes two kinds.
     */
    private static final String VALID_PASSWORD_ALL = "(?!^(\\d+|[a-zA-Z]+|[~!@#$%^&*?.+-]+)$)^[\\w~!@#$%\\^&*?.+-]{8,18}+$"; //8~18位密码(组合10个数字，大小写字母,特殊字符~!@#$%^&*?.+-)至少两个组合

    /**
     * Compares exactly with equals, so a different case or surrounding spaces make a name
     * non-default. Null returns false.
     */
    public static boolean isDefaultName(String name) {
        return "anonymous".equals(name) || "匿名".equals(name);
    }

    /**
     * Account kinds with fixed integer codes from getValue. The codes run 1 to 3 and so differ
     * from ordinal(), which starts at 0.
     */
    public enum AccountType {
        EMAIL(1),
        PHONE_NUMBER(2),
        USER_NAME(3);

        private final int value;

        AccountType(final int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Checks if the email address is invalid.
     *
     * @return true if the email address is valid, and false if it is invalid.
     */
    public static boolean isEmail(String email) {
        Pattern pattern;
        Matcher matcher;
        boolean bEmail = false;
        try {
            // A null email makes matcher throw inside the try, so it yields false with a log line
            // instead of propagating.
            pattern = Pattern.compile(VALID_EMAIL_ADDRESS_REGEX);
            matcher = pattern.matcher(email);
            bEmail = matcher.matches();
        } catch (Exception e) {
            Logger.i("验证邮箱地址错误");
        }
        return bEmail;
    }

    /**
     * Checks if the string is number.
     *
     * @return true if the number is valid, and false if it is invalid.
     */
    public static boolean isNumber(String number) {
        Pattern pattern;
        Matcher matcher;
        // Null input is not caught here and throws from matcher.
        pattern = Pattern.compile(VALID_NUMBER_EX);
        matcher = pattern.matcher(number);
        return matcher.matches();
    }

    public static boolean isMobilePhoneNum(String phone) {
        Pattern pattern;
        Matcher matcher;
        // CASE_INSENSITIVE has no effect on a digits-only pattern. Any length passes, including
        // empty, so this only checks that no non-digit appears.
        pattern = Pattern.compile(VALID_TELPHONE_NUMBER_EX, Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * Checks if the password is invalid.
     * 8~18位密码(组合10个数字，大小写字母,特殊字符~!@#$%^&*?.+-)至少两个组合
     *
     * @return true if the password is valid, and false if it is invalid.
     */
    public static boolean isPassword(String password) {
        Pattern pattern;
        Matcher matcher;
        // Gives the same verdict as isPasswordLength and isPasswordRule both passing, checked in
        // one regex.
        pattern = Pattern.compile(VALID_PASSWORD_ALL);
        matcher = pattern.matcher(password);
        return matcher.matches();
    }

    /**
     * Checks if the password is invalid.
     * 8~18位密码
     *
     * @return true if the password is valid, and false if it is invalid.
     */
    public static boolean isPasswordLength(String password) {
        // Counts UTF-16 units with both bounds inclusive: 8 and 18 pass, 7 and 19 fail.
        return password.length()>=8 && password.length()<=18;
    }

    /**
     * Checks if the password is invalid.
     * 至少两个组合
     *
     * @return true if the password is valid, and false if it is invalid.
     */
    public static boolean isPasswordRule(String password) {
        Pattern pattern;
        Matcher matcher;
        pattern = Pattern.compile(VALID_PASSWORD);
        matcher = pattern.matcher(password);
        return matcher.matches();
    }

    /**
     * 防止点击过快
     */
    private static long lastClickTime;
    /**
     * lastClickTime starts at 0, so the first call sees a huge gap and returns false. A click
     * within 300 ms of the last accepted one returns true and leaves lastClickTime unchanged, so
     * the window is measured from the last accepted click. Example: accepted at 1000, 1200 is
     * blocked, 1350 is accepted and stored. A zero or negative gap (same millisecond, or the clock
     * moved back) counts as not fast.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 300) {
            Log.d("TimeUtils","相隔："+timeD);
            return true;
        }
        lastClickTime = time;
        Log.d("TimeUtils","上次点击事件："+lastClickTime);
        return false;
    }

    /**
     * 防止点击过快
     */
    public static boolean isFastDoubleClick(long mms) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < mms) {
            return true;
        }
        lastClickTime = time;
        Log.d("TimeUtils","上次点击事件："+lastClickTime);
        return false;
    }

    /**
     * Returns true only when the activity has a focused view whose window token can be passed on.
     * With no focus, the keyboard is left alone and false is returned.
     */
    public static boolean hideInputMethod(Activity activity) {
        if (activity == null) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            return true;
        }
        return false;
    }

    /**
     * Divides by the context's density without rounding: 30 px at density 3.0 gives 10.0.
     */
    public static float pixelToDp(Context context, float px) {
        Resources r = context.getResources();
        return px / r.getDisplayMetrics().density;
    }

    /**
     * Builds an MD5 hex name that keeps the URL's extension: "img/a.png" becomes the digest hex
     * plus ".png". Returns null for a null or slash-ending URL, when getSuffix returns null, or
     * when the digest or encoding throws.
     */
    public static String getHashedFileName(String url) {
        if (url == null || url.endsWith("/")) {
            return null;
        }
        String suffix = getSuffix(url);
        StringBuilder hashedUrl = null;
        try {
            byte[] cipherText = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            hashedUrl = new StringBuilder();
            for (int i = 0; i < cipherText.length; i++) {
                // Masking with 0xff maps each signed byte to 0..255, so the hex conversion is not
                // sign-extended.
                final int index = cipherText[i] & 0xff;
                final String hex = Integer.toHexString(index);
                hashedUrl.append(hex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hashedUrl != null && suffix != null ? hashedUrl.toString() + "." + suffix : null;
    }

    /**
     * Strips the query first so a slash inside it cannot move the cut, then returns the text after
     * the last slash: "a/b.png?v=1" gives "b.png".
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url) || url.endsWith("/")) {
            return null;
        }

        int index = url.indexOf("?");

        // 去掉查询参数
        if (index != -1) {
            url = url.substring(0, index);
        }

        index = url.lastIndexOf("/");
        // With no slash at all there is no name segment to take, so the result is null.
        if (index == -1) {
            return null;
        }
        return url.substring(index + 1);
    }

    /**
     * Has three outcomes. It returns the text after the last dot, or the empty string when the
     * last dot sits before the last slash, as in "a.b/c". It returns null only when the URL has
     * neither dot nor slash, because a missing dot (-1) is otherwise below the slash index.
     */
    private static String getSuffix(String url) {
        int pointIndex = url.lastIndexOf(".");
        if (pointIndex < url.lastIndexOf("/")) {
            return "";
        }
        return pointIndex != -1 ? url.substring(pointIndex + 1) : null;
    }


    /**
     * Opens this app's own store page through a market: URI. NEW_TASK lets contexts that are not
     * activities start it. With no handler, the ActivityNotFoundException reaches the caller.
     */
    public static void gotoScore(Context context) throws ActivityNotFoundException{
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(goToMarket);
    }

    /**
     * Targets one store app's main activity by explicit component, with appId appended to the
     * query. If that app is missing, the ActivityNotFoundException is caught and only printed.
     */
    public static void goToSamsungappsMarket(Context context, String appId) {
        Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" +appId);
        Intent intent = new Intent();
        intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否为三星手机
     */
    public static boolean isSamsung() {
        // Performs a case-insensitive substring test. getManufacturer never returns null, so
        // toLowerCase cannot hit null.
        return getManufacturer().toLowerCase().contains("samsung");
    }

    /**
     * 获取手机制造商
     */
    public static String getManufacturer() {
        // Maps a null manufacturer to the empty string and trims surrounding spaces.
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.trim();
    }

    public static void gotoNetworkSetting(Context context) {
        // Adds no intent flags, unlike the share helpers below.
        Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        context.startActivity(wifiSettingsIntent);
    }

    /**
     * Puts the text under both "sms_body", read by messaging apps, and EXTRA_TEXT. The title
     * serves as both the subject and the chooser title.
     */
    public static void shareMsg(Context activityContext, String activityTitle, String msgText) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra("sms_body", msgText);
        intent.putExtra(Intent.EXTRA_SUBJECT, activityTitle);
        intent.putExtra(Intent.EXTRA_TEXT, msgText);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activityContext.startActivity(Intent.createChooser(intent, activityTitle));
    }

    public static void shareMsg(Context activityContext, String activityTitle, String msgText, IntentSender callback) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra("sms_body", msgText);
        intent.putExtra(Intent.EXTRA_SUBJECT, activityTitle);
        intent.putExtra(Intent.EXTRA_TEXT, msgText);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The chooser overload taking an IntentSender exists from API 22. Older devices, or a null
        // callback, fall back to a chooser without a result callback.
        if (callback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            activityContext.startActivity(Intent.createChooser(intent, activityTitle, callback));
        } else {
            activityContext.startActivity(Intent.createChooser(intent, activityTitle));
        }
    }

    /**
     * The stream and image type are attached only when the path names an existing regular file.
     * Otherwise the same ACTION_SEND intent still starts without them. The Uri comes from
     * UriUtil.getUri.
     */
    public static void shareImg(Context activityContext, String path) {
        Intent imageIntent = new Intent(Intent.ACTION_SEND);
        if (!TextUtils.isEmpty(path)) {
            File imgFile = new File(path);
            if (imgFile.exists() && imgFile.isFile()) {
                imageIntent.setType("image/jpg");
                imageIntent.putExtra(Intent.EXTRA_STREAM, UriUtil.getUri(activityContext, imgFile));
            }
        }
        imageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activityContext.startActivity(imageIntent);
    }

    /**
     * Returns a number with exactly digit decimal digits: 10^(digit-1) plus nextInt(10^digit -
     * 10^(digit-1)). For digit 3 that is 100 plus [0, 900), so 100..999; for digit 1 it is 1..9.
     */
    public static int randomInt(int digit) {
        Random rad = new Random();
        return Double.valueOf(Math.pow(10, digit - 1)).intValue() + rad.nextInt(Double.valueOf(Math.pow(10, digit)).intValue() - Double.valueOf(Math.pow(10, digit - 1)).intValue());
    }

    public static byte[] convertInputStreamToByteArray(InputStream inputStream) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Reads in 1 KB chunks until read returns -1, and the output buffer grows as needed.
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            // The input stream is closed on every path; an IOException returns null.
            bos.flush();
            bos.close();
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Decodes 16-bit little-endian values: the even byte is the low half and the odd byte the high
     * half, so {0x34, 0x12} gives 0x1234. An odd trailing byte is dropped by the integer division.
     */
    public static short[] convertByteArray2ShortArray(byte[] byteArray) {
        short[] shortArray = new short[byteArray.length / 2];
        for (int i = 0; i < shortArray.length; i++) {
            // Masking both bytes with 0xFF stops sign extension from filling the upper bits before
            // they are combined.
            shortArray[i] = (short) ((byteArray[i * 2] & 0XFF) | ((byteArray[i * 2 + 1] & 0xFF) << 8));
        }
        return shortArray;
    }


    /**
     * 保留float 两位小数点
     */
    public static float convertFloat(float chartVal) {
        // Rounds by formatting and then parsing in the default locale. DecimalFormat rounds
        // HALF_EVEN, so 3.14159 gives 3.14. On a parse failure the input is returned unchanged.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        try {
            return decimalFormat.parse(decimalFormat.format(chartVal)).floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return chartVal;
    }

    /**
     * 保留float 一位小数点
     */
    public static float convertFloat2(float chartVal) {
        // The same round trip to one decimal: 36.46 gives 36.5.
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        try {
            return decimalFormat.parse(decimalFormat.format(chartVal)).floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return chartVal;
    }

    /**
     * Scales by 10^bit and rounds to nearest: 1.23 with bit 2 gives 123.
     */
    public static int floatToInt(float originFloat, int bit) {
        double returnFloat = Math.pow(10, bit) * originFloat;
        return (int) Math.round(returnFloat);
    }

    /**
     * Rounds a double to two decimals by the same format-and-parse round trip. On failure it
     * narrows the input without rounding.
     */
    public static float convertDoubleToFloat(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        try {
            return  decimalFormat.parse(decimalFormat.format(value)).floatValue();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return Double.valueOf(value).floatValue();
    }

    /**
     * String.valueOf gives the float's shortest decimal text, so 36.6f becomes 36.6 rather than
     * its wider binary value before multiplying. Then 36.6 with addNum 10 rounds to 366.
     */
    public static int convertFloatToInt(float value, int addNum) {
        return (int) Math.round(Double.valueOf(Double.valueOf(String.valueOf(value)) * addNum));
    }

    /**
     * 0~9 前面补0成两位,其余直接转为String
     */
    public static String convert10ToString(int v) {
        // Pads only 0..9: 7 gives "07", 12 gives "12", and -3 stays "-3".
        if (v < 10 && v >= 0) {
            return "0" + v;
        }
        return String.valueOf(v);
    }

    /**
     * Produces two-decimal text via formatFloat. The default locale may use a comma as the decimal
     * separator.
     */
    public static String convertTemperature(float value) {
        return formatFloat(value, 2);
    }

    /**
     * Produces one-decimal text via formatFloat, also locale dependent.
     */
    public static String convertRate(float value) {
        return formatFloat(value, 1);
    }

    public static String formatFloat(float value, int point) {
        // Any point other than 1 selects two decimals, so point 0 or 3 still yields "0.00"-style
        // output. Trailing zeros are kept: 5 becomes "5.00".
        String rule = point == 1 ? "0.0" : "0.00";
        DecimalFormat format = new DecimalFormat(rule);
        return format.format(value);
    }

    public static float rounded(float value){
        // new BigDecimal(float) takes the exact binary value, so HALF_UP acts on that value rather
        // than the printed one. 36.46 becomes 36.5.
        BigDecimal b = new BigDecimal(value);
        return b.setScale(1, RoundingMode.HALF_UP).floatValue();    //四舍五入，保留一位小数

    }
    /**
     * Works like formatFloat but on the absolute value: -2.5 with point 1 gives "2.5".
     */
    public static String formatFloatAbs(float value, int point) {
        String rule = point == 1 ? "0.0" : "0.00";
        DecimalFormat format = new DecimalFormat(rule);
        return format.format(Math.abs(value));
    }

    @SuppressLint("NewApi")
    public static Drawable getDrawable(Context context, int id) {
        // From API 21, the overload taking a theme resolves theme attributes referenced inside the
        // drawable.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            return context.getResources().getDrawable(id, context.getTheme());
        } else {
            return context.getResources().getDrawable(id);
        }
    }

    /**
     * Uses the getColor overload without a theme, regardless of API level.
     */
    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id);
    }

    /**
     * Returns the empty string when no telephony service is available. Otherwise it returns what
     * the SIM reports, which may itself be empty.
     */
    public static String getProvidersName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String returnStr = "";
        if (null != telephonyManager) {
            returnStr = telephonyManager.getSimOperatorName();
        }
        return returnStr;
    }

    /**
     * Returns the first decimal digit. The added 0.01 lifts binary results just below a tenth: 2.3
     * minus 2 is 0.2999..., which truncates to 2. Adding 0.01 gives 3.09, which truncates to 3.
     */
    public static int getDecimalFromDouble(double doubleNumber){
        int integerNumber = getIntegerFromDouble(doubleNumber);
        return (int)((doubleNumber - integerNumber + 0.01) *10);
    }

    /**
     * Divides by 100 and rounds half up to a whole number: 12345 gives 123, 12350 gives 124.
     */
    public static int convertToRealBalance(int balance) {
        return (int) Math.round(balance / 100D);
    }

    /**
     * Multiplies by 100 and rounds to nearest: 12.34 becomes 1234.
     */
    public static int convertToServerBalance(double balance) {
        return (int) Math.round(balance * 100D);
    }

    public static int getActionBarSize(Context context) {
        int actionBarSize = 0;
        int[] actionBarSizeTypedArray = new int[]{android.R.attr.actionBarSize};
        // Resolves the theme's actionBarSize, giving 0 when the attribute is unset. The TypedArray
        // must be recycled once read.
        TypedArray a = context.obtainStyledAttributes(actionBarSizeTypedArray);
        actionBarSize = (int) a.getDimension(0, 0);
        a.recycle();
        return actionBarSize;
    }

    /**
     * Uses system resources rather than a context's, so it reflects the device's default density.
     * It truncates: 10 dp at density 2.75 gives 27.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Same as dpToPx but without truncation.
     */
    public static float dpToPxFloat(float dp){
        return (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Truncating inverse of dpToPx, using the system density.
     */
    public static int pxToDp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Converts px to dp with the context's density. Adding 0.5 before truncation rounds to nearest
     * for non-negative input.
     */
    public static int px2dp(Context ctx, float pxValue) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Converts dp to px, rounding to nearest: 10 dp at 2.75 is 27.5, giving 28 here versus 27 from
     * dpToPx.
     */
    public static int dp2px(Context ctx, float dpValue) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Uses scaledDensity, which includes the user's font scale, so sp results differ from dp once
     * the font size is changed.
     */
    public static int px2sp(Context ctx, float pxValue) {
        final float fontScale = ctx.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(Context ctx, float spValue) {
        final float fontScale = ctx.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Null yields a new empty ArrayList, and an empty list comes back as the same instance.
     * Otherwise it returns a new LinkedList in reverse order. The input list is never modified.
     */
    public static <T> List<T> reverseList(List<T> originalList) {
        if (originalList == null) {
            return new ArrayList<T>();
        }
        if (originalList.size() == 0) {
            return originalList;
        }
        int index = originalList.size();
        List<T> returnList = new LinkedList<>();
        for (int i = index - 1; i >= 0; i--) {
            returnList.add(originalList.get(i));
        }
        return returnList;
    }

    /**
     * Builds "#." plus scaleNum "#" marks, such as "#.###" for 3, then rounds by format and parse:
     * 1.23456 becomes 1.235. A scaleNum of 0 or less keeps whole numbers only.
     */
    public static float scaleValue(double originValue, int scaleNum) {
        String pattern = "#.";
        for (int i = 1; i <= scaleNum; i++) {
            pattern += "#";
        }
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        try {
            return decimalFormat.parse(decimalFormat.format(originValue)).floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unlike convertFloat, a parse failure returns 0 here rather than the input.
        return (float) 0;
    }

    /**
     * Reads the manifest meta-data "source" and returns true only for an exact match. A missing
     * package returns false.
     */
    public static boolean isEayAtHome(Context context) {
        boolean eayAtHome = false;
        try {
            ApplicationInfo info = context.getPackageManager().
                    getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            String share_source = info.metaData.getString("source");
            if ("easyAtHome".equals(share_source)) {
                eayAtHome = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return eayAtHome;
    }

    /**
     * getMetrics on the default display reports the app's usable area, which can leave out system
     * bars. getNotchDisplayScreenHeight uses getRealMetrics for the full panel.
     */
    public static int getDisplayScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * A null context returns 0. The application context's window service is used, so any context
     * works.
     */
    public static int getDisplayScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getApplicationContext()
                .getSystemService("window")).getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getDisplayScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getDisplayScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getApplicationContext()
                .getSystemService("window")).getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取刘海屏设备的高度
     *
     * @param context 获取手机高度
     * @return 手机的高度+刘海区域的高度
     */
    public static int getNotchDisplayScreenHeight(Context context) {
        // getRealMetrics includes system decoration areas that getMetrics may leave out.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getApplicationContext()
                .getSystemService("window")).getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Returns the longer side whatever the orientation: for 1080 by 2340 it is 2340.
     * getDisplayScreenHorizonalHeight returns the shorter side, 1080.
     */
    public static int getDisplayScreenHorizonalWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getApplicationContext()
                .getSystemService("window")).getDefaultDisplay().getMetrics(dm);
        return Math.max(dm.widthPixels, dm.heightPixels);
    }

    /**
     * Activity variant with the same longer-side rule.
     */
    public static int getDisplayScreenHorizonalWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        return Math.max(dm.heightPixels, dm.widthPixels);
    }


    /**
     * Returns the shorter side, which is the height in landscape.
     */
    public static int getDisplayScreenHorizonalHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getApplicationContext()
                .getSystemService("window")).getDefaultDisplay().getMetrics(dm);
        return Math.min(dm.widthPixels, dm.heightPixels);
    }
    /**
     * 反射修改光标样式、颜色
     */
    public static void setTextCursorDrawable(EditText editText, int cursorDrawableRes) {
        try {
            // Writes the private TextView field by reflection. If the field is absent or access is
            // refused, the exception is only printed and the cursor stays unchanged.
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(editText, cursorDrawableRes); // 这里设置光标样式
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Counts a connecting network as connected; hasNetwork below requires isConnected.
     */
    public static boolean isNetworkConnect(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(manager == null){
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    public static boolean isWifiConnect(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(manager == null){
            return false;
        }
        // Checks only the state of the Wi-Fi network type, accepting CONNECTED or CONNECTING.
        NetworkInfo.State wifinetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        return (wifinetworkInfo == NetworkInfo.State.CONNECTED || wifinetworkInfo == NetworkInfo.State.CONNECTING);

    }


    /**
     * 是否是欧盟人群
     */
    public static boolean isEuropeanUnion(String code) {
        // Compares code with each of the 29 listed constants' two-letter ISO codes using
        // case-sensitive String.equals, and stops at the first match.
        Country[] countryArr = {Country.AT, Country.BE, Country.BG, Country.CY, Country.HR, Country.CZ, Country.DK, Country.EE, Country.FI, Country.FR, Country.DE, Country.GR, Country.HU, Country.IE, Country.IT, Country.LV, Country.LT, Country.LU, Country.MT,
                Country.NL, Country.PL, Country.PT, Country.RO, Country.SK, Country.SI, Country.ES, Country.SE, Country.GB, Country.TR};
        boolean isEuropeanUnion = false;
        for (int index = 0; index < countryArr.length; index++) {
            if (countryArr[index].getTwoDigitIso().equals(code)) {
                isEuropeanUnion = true;
                break;
            }
        }
        return isEuropeanUnion;
    }

    /**
     * Hands the activity's status bar height in px to callback once its decor view has laid out:
     * the top status-bar inset, or getStatusBarHeight when the window has no insets.
     */
    public static void getActivityStatusBarHeight(final Activity activity, final androidx.core.util.Consumer<Integer> callback) {
        final View decorView = activity.getWindow().getDecorView();
        // Posting defers the read until the decor view has been attached and laid out, when root
        // insets can be read. The callback therefore runs later on the UI thread, not before this
        // method returns.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                androidx.core.view.WindowInsetsCompat insets = androidx.core.view.ViewCompat.getRootWindowInsets(decorView);
                int height = insets != null
                        ? insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars()).top
                        : getStatusBarHeight(activity);
                callback.accept(height);
            }
        });
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A non-positive id means the platform dimension was not found, so a 16 dp estimate is
        // used instead of 0.
        if (resourceId <= 0) {
            return CommonUtil.dpToPx(16);
        } else {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Returns 0 when the platform dimension is missing. The value is the resource size and does
     * not say whether a bar is shown.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 是否有导航栏
     */
    public static boolean hasNavigationBar() {
        // Compares the app's display size with the real size along the longer real axis: real 1080
        // by 2340 with an app height of 2200 gives true. Returns false when no activity is on the
        // stack.
        Activity activity = ActivityStackManager.getTopActivity();
        if(activity == null){
            return false;
        }
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final Point length = new Point();
        final Point real = new Point();
        display.getSize(length);
        display.getRealSize(real);

        if(real.x > real.y){
            return real.x != length.x;
        }else{
            return real.y != length.y;
        }
    }

    /**
     * 是否有导航栏
     */
    public static boolean hasNavigationBar(Resources resources) {
        boolean hasNavigationBar = false;

        // Reads the platform's internal bool, giving false when the resource is not found.
        final int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId > 0) {
            hasNavigationBar = resources.getBoolean(resourceId);
        }

        return hasNavigationBar;
    }

    public static boolean hasNetwork(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null  && info.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 调用系统分享图片
     */
    public static void shareImageByActionSend(Context context, Bitmap bitmap, String tag, int randomId, String chooserTitle) {

        // The file name is randomId, then tag, then ".jpg", so 7 and "share" give "7share.jpg".
        // The bitmap is written there before the Uri is built.
        String tempPicPath = ScopeStorage.INSTANCE.getTempImagePath(context, randomId + tag + ".jpg");
        BitmapUtil.savePic(bitmap, tempPicPath);

        File file = new File(tempPicPath);
        Uri uri;
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            // From API 24, file Uris cannot be handed to other apps, so a FileProvider content Uri
            // is used. Its authority, the package name plus ".provider", must match the provider
            // declared in the manifest.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider",file);
        }else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, chooserTitle));

    }

    /**
     * NameNotFoundException is the not-installed signal; it is printed and mapped to false.
     */
    public static boolean isPkgInstalled(Context ctx, String pkgName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = ctx.getPackageManager().getPackageInfo(
                    pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }

        return packageInfo != null;
    }

    /**
     * Returns null for a null context, an empty key, a missing package, a missing meta-data
     * bundle, or a key that is absent or not a string.
     */
    public static String getAppMetaData(Context context, String metaData) {

        if (context == null || TextUtils.isEmpty(metaData)) {
            return null;
        }

        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(metaData);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultData;
    }

    /**
     * Defaults to "Unknown" when the channel meta-data is missing, then upper-cases only the first
     * character, so "abc" becomes "Abc". The rest keeps its case.
     */
    public static String getAppChannel(Context context) {
        String resultData = getAppMetaData(context, "channel");
        if (TextUtils.isEmpty(resultData))
            resultData = "Unknown";
        return resultData.substring(0, 1).toUpperCase() + resultData.substring(1);
    }

    /**
     * 是否调用系统分享。
     * 国内：谷歌商店渠道使用系统分享
     * 国外：使用系统分享
     */
    public static boolean isShareBySystem(Context context) {
        String shareChannel = "GooglePlay";
        // Returns true when the language is not Chinese, or when the capitalized channel equals
        // the literal exactly. That comparison is case-sensitive, unlike isGooglePlayChannel.
        boolean isInterNational = !LanguageManager.getInstance().isChinese(context);
        if( isInterNational || shareChannel.equals(getAppChannel(context))){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 是否为 google play 渠道
     */
    public static boolean isGooglePlayChannel(Context context){
        // Ignores case, so any casing of the channel meta-data matches.
        String channel = getAppChannel(context);
        return channel.equalsIgnoreCase("googleplay");
    }
    
    /**
     * Walks ContextWrapper base contexts until an Activity appears. A wrapper around an Activity
     * returns it; an application context ends at a base that is no wrapper and returns null.
     */
    public static Activity getActivityByContext(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivityByContext(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static String getInstanceID(Context context) {
        return ContentProviderUtils.getInstanceId(context);
    }

    /**
     * Joins manufacturer, a space, model, then device in parentheses.
     */
    public static String getPhoneType(){
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + "(" + android.os.Build.DEVICE +")";
    }

    public static String getPhoneOSVersion(){
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * When packageName is installed, the apiMarket URI is viewed without NEW_TASK. Otherwise
     * webMarket opens with NEW_TASK.
     */
    public static void gotoMarket(Context context, String packageName, String apiMarket, String webMarket) {
        if (CommonUtil.isPkgInstalled(context, packageName)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(apiMarket));
            context.startActivity(intent);
        } else {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webMarket));
            webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(webIntent);
        }
    }





    /**
     * 跳转到应用详情设置页,返回结果使用 COMMON_START_FOR_REQUEST_CODE
     */
    public static void gotoSetting(Context context) {
        // context must be an Activity, because the cast before startActivityForResult throws
        // ClassCastException otherwise. The result returns under COMMON_START_FOR_REQUEST_CODE.
        Intent intent = new Intent();
        //action为跳转到app使用详情页
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.bm.android.thermometer", null);
        intent.setData(uri);

        ((Activity)context).startActivityForResult(intent, COMMON_START_FOR_REQUEST_CODE);
    }

    public static void gotoSetting() {
        // Uses the top activity from ActivityStackManager and does nothing when there is none.
        Context activity = ActivityStackManager.getTopActivityContext();
        if(activity != null){
            gotoSetting(activity);
        }
    }

    /**
     * Focus is requested before the window is told to keep the soft keyboard visible, so the
     * keyboard attaches to this field.
     */
    public static void autoShowKeyboard(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 获取view在当前窗口的坐标位置
     */
    public static int[] getLocationInWindow(View view) {
        // A null view yields {0, 0} rather than null, so callers can index the result directly.
        int[] location = new int[2];
        if(view == null){
            return location;
        }
        view.getLocationInWindow(location);
        return location;
    }

    /**
     * 获取view在屏幕上的坐标位置
     */
    public static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        if(view == null){
            return location;
        }
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * Replaces every comma with a dot, so text from a comma-decimal locale parses with Double
     * rules: "36,5" becomes "36.5".
     */
    public static String formatDecimalPoint(String msg) {
        return msg.replace(",", ".");
    }

    /**
     * Every comma in the output, whether a decimal or grouping separator, becomes a dot.
     */
    public static String formatDecimalPoint(float originValue, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        return format.format(originValue).replaceAll(",", ".");
    }

    /**
     * 检查app是否需要升级
     * @param version  app 当前版本
     * @param version2 远程app 最新版本
     */
    public static boolean checkAppUpgrade(String version, String version2) {

        // Passes the remote version first and the current one second to
        // VersionManager.compareVersion.
        return VersionManager.compareVersion(version2, version);
    }

    /**
     * Returns false for an empty input. Otherwise it is true unless 3.0.0 is before the given
     * version, so "2.9" and "3.0.0" give true and "3.1" gives false.
     */
    public static boolean checkAppPrimeUpgrade(String sessionAppVersion) {
        boolean ver3 = false;
        if (!TextUtils.isEmpty(sessionAppVersion)) {
            String ver30 = "3.0.0";
            ver3 = !isBeforeVersion(ver30, sessionAppVersion);
        }
        return ver3;
    }

    public static boolean areNotificationsEnabled(Context context) {
        boolean result;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // From API 26, the overall importance is checked, with IMPORTANCE_NONE meaning
            // blocked; earlier versions use areNotificationsEnabled.
            result = NotificationManagerCompat.from(context).getImportance() != NotificationManagerCompat.IMPORTANCE_NONE;
        } else {
            result = NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return result;
    }

    /**
     * 跳转到通知设置页面
     */
    public static void toNotifySetting( Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        String packageName = context.getPackageName();
        // Supplies the package under both the plain "app_package" key and
        // Settings.EXTRA_APP_PACKAGE, plus the uid, so settings screens reading either form open
        // this app's page.
        intent.putExtra("app_package", packageName);
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
        context.startActivity(intent);

    }


    /**
     * 横屏
     */
    public static boolean isOrientationLandscapeScreen(Context mContext) {
        return mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 竖屏
     */
    public static boolean isOrientationPortraitScreen(Context mContext) {
        return mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
    }

    public static String encodeBase64(String content) {
        // Uses the platform default charset and Base64.DEFAULT, whose output wraps long lines and
        // ends with a newline.
        byte[] encode = Base64.encode(content.getBytes(), Base64.DEFAULT);
        return new String(encode);
    }

    public static String decodeBase64(String content) {
        byte[] decode = Base64.decode(content.getBytes(), Base64.DEFAULT);
        return new String(decode);
    }


    /**
     * Returns null until something is cached under "refer_code_cache". After clearReferCodeLocal
     * it returns the empty string, so callers should test for both.
     */
    public static String getReferCode() {
        //获取缓存的referCode
        String referCode = SharePrefsWithCacheUtil.getInstance().getString("refer_code_cache", null);
        Log.d("findReferCode", "referCode from cache:" + referCode);

        return referCode;
    }

    public static void clearReferCodeLocal() {
        SharePrefsWithCacheUtil.getInstance().setString("refer_code_cache", "");
    }

    /**
     * Follows the same pattern under "prime_code_cache": null before anything is cached, empty
     * after clearPrimeCodeLocal.
     */
    public static String getPrimeCode() {
        //获取缓存的primeCode
        String primeCode = SharePrefsWithCacheUtil.getInstance().getString("prime_code_cache", null);
        Log.d("findReferCode", "referCode from cache:" + primeCode);

        return primeCode;
    }

    public static void clearPrimeCodeLocal() {
        SharePrefsWithCacheUtil.getInstance().setString("prime_code_cache", "");
    }


    /**
     * 清除剪贴板内容
     */
    private static void clearClipBoard(Context context) {
        // Overwrites the primary clip with empty text. A SecurityException, thrown when clipboard
        // access is refused, is logged and ignored.
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null) {
                cmb.setPrimaryClip(ClipData.newPlainText("BM", ""));
            }
        } catch (SecurityException e) {
            Logger.i("ClipboardManager:SecurityException");
        }
    }

    /**
     * Returns true only when the manifest meta-data "sensors" is a boolean true.
     */
    public static boolean isSensorsDebug(Context mContext) {
        return getAppBooleanMetaData(mContext, "sensors");
    }

    /**
     * Bundle.getBoolean returns false for an absent or non-boolean key, so every failure path
     * reads as false.
     */
    public static boolean getAppBooleanMetaData(Context context, String metaData) {
        if (context == null || TextUtils.isEmpty(metaData)) {
            return false;
        }

        boolean resultData = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getBoolean(metaData);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultData;
    }

    /**
     * 通过生日计算年龄
     * 如果生日在当前时间之后,抛异常
     *
     * @throws IllegalArgumentException
     */
    public static int getAgeByBirth(Date mBirthDay) {
        // The Calendar starts at now. Current year, month and day are read before setTime reuses
        // it for the birthday, so that order must stay.
        Calendar mCalendar = Calendar.getInstance();
        //如果传入的时间在当前时间的后面，抛异常
        if (mCalendar.getTime().before(mBirthDay)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }

        int mAge = 0;
        int mCurYear = mCalendar.get(Calendar.YEAR);
        int mCurMonth = mCalendar.get(Calendar.MONTH);
        int mCurDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        int mBirYear = 0;
        int mBirMonth = 0;
        int mBirDay = 0;
        mCalendar.setTime(mBirthDay);
        mBirYear = mCalendar.get(Calendar.YEAR);
        mBirMonth = mCalendar.get(Calendar.MONTH);
        mBirDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        //当前年减去生日年=年龄
        mAge = mCurYear - mBirYear;
        //当前月小于生日月、、月份向前;或当前月等于生日月，日向前
        if (mCurMonth <= mBirMonth) {
            // The year difference drops by one if the birthday has not yet come this year. With 30
            // years apart, an earlier current month, or the same month and an earlier day, gives
            // 29; a birthday today keeps 30. MONTH is zero-based on both sides, so the comparison
            // holds.
            if (mCurMonth == mBirMonth) {
                //当前月等于生日月，当前日大于等于生日日
                if (mCurDay >= mBirDay) {
                    mAge = mAge;
                } else {
                    //当前日小于生日日
                    mAge = mAge - 1;
                }
            } else {
                //当前月小于生日月
                mAge = mAge - 1;
            }
        }
        return mAge;
    }

    /**
     * Follows the usual onMeasure sizing. EXACTLY takes the spec size, AT_MOST caps the default at
     * the spec size, and UNSPECIFIED uses the default. AT_MOST 300 gives 200 with default 200 and
     * 300 with default 400.
     */
    public static int measure(int measureSpec, int defaultSize) {
        int dstSize = 0;
        final int mode = View.MeasureSpec.getMode(measureSpec);
        final int size = View.MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case View.MeasureSpec.EXACTLY:
                dstSize = size;
                break;
            case View.MeasureSpec.AT_MOST:
                dstSize = Math.min(defaultSize, size);
                break;
            default:
                dstSize = defaultSize;
                break;
        }
        return dstSize;
    }

    /**
     * An empty argument list returns 0, which cannot be told apart from a real minimum of 0.
     */
    public static int getMin(int... intArray) {
        int min = 0;
        if (intArray.length == 0) {
            return min;
        }
        min = intArray[0];
        for (int i = 0; i < intArray.length; i++) {
            if (intArray[i] < min) {
                min = intArray[i];
            }
        }
        return min;
    }

    /**
     * An empty argument list returns 0, which cannot be told apart from a real maximum of 0.
     */
    public static int getMax(int... intArray) {
        int max = 0;
        if (intArray.length == 0) {
            return max;
        }
        max = intArray[0];
        for (int i = 0; i < intArray.length; i++) {
            if (intArray[i] > max) {
                max = intArray[i];
            }
        }
        return max;
    }

    /**
     * IMMERSIVE_STICKY lets a swipe show the bars briefly without clearing these flags. Below
     * KITKAT, only the status bar is hidden.
     */
    public static void showFullScreen(Activity activity) {
        //SYSTEM_UI_FLAG_LAYOUT_STABLE 保持视图尺寸的稳定性
        //SYSTEM_UI_FLAG_HIDE_NAVIGATION 隐藏虚拟导航键
        //SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION 虚拟导航键不会改变视图大小和布局
        //SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 布局延伸到状态栏区域
        //SYSTEM_UI_FLAG_FULLSCREEN 隐藏状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN// 1024
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // 512
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 2
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // 4
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 4096
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);// 256
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Gives the shift from a vertical centre to the text baseline. Ascent is negative, so the
     * result is |ascent| minus descent, halved. Ascent -30 and descent 8 give 11, so drawText goes
     * at centerY + 11.
     */
    public static float getBaselineOffsetFromY(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (Math.abs(fm.ascent) - fm.descent) / 2;
    }

    /**
     * Rebuilds a value from an integer part and one decimal digit: 36 and 7 give 36.7.
     */
    public  static double getDoubleFromDecimal(int integerNumber, int decimalInteger) {
        return (decimalInteger + 0.0) / 10 + integerNumber;
    }

    /**
     * Casts toward zero: 36.7 gives 36 and -2.3 gives -2.
     */
    public static int getIntegerFromDouble(double doubleNumber) {
        return (int) doubleNumber;
    }


    /**
     * 版本号规则对比 手机版本早于服务器版本返回true, 否则返回false
     */
    public static boolean isBeforeVersion(String phontVersion, String serverVersion) {
        // An empty or blank side counts as older, so the method returns true.
        if (Strings.isEmptyOrWhitespace(phontVersion) || Strings.isEmptyOrWhitespace(serverVersion)) {
            return true;
        }

        List<String> pVersionList = Arrays.asList(phontVersion.split("\\."));
        List<String> sVersionList = Arrays.asList(serverVersion.split("\\."));
        int maxSize = pVersionList.size();
        int pScale = sVersionList.size();
        // Compares only the segments both versions share. A segment that fails to parse is skipped
        // by the catch and does not decide the result.
        for (int i = 0; i < Math.min(maxSize, pScale); i++) {
            try {
                String pTempVersionNum = pVersionList.get(i);
                String sTempVersion = sVersionList.get(i);
                // A parenthesized part is handled two ways. When both sides have one, the brackets
                // are removed and the digits joined, so "9(9)" becomes 99. When only one side has
                // one, that side is cut at the bracket, so "2(3)" becomes 2.
                boolean pVersionIsBrain = pTempVersionNum.contains("(");
                boolean serverIsBrain = sTempVersion.contains("(");
                //如果两者都包含
                if (pVersionIsBrain && serverIsBrain) {
                    pTempVersionNum = pTempVersionNum.replace("(", "").replace(")", "");
                    sTempVersion = sTempVersion.replace("(", "").replace(")", "");

                } else {
                    //如果手机包含
                    if (pVersionIsBrain) {
                        pTempVersionNum = pTempVersionNum.substring(0, pTempVersionNum.indexOf("("));
                    }
                    //如果服务器的是包含小括号的情况
                    if (serverIsBrain) {
                        sTempVersion = sTempVersion.substring(0, sTempVersion.indexOf("("));
                    }
                }
                int pTempVersion = Integer.parseInt(pTempVersionNum);
                int sTempVersionNum = Integer.parseInt(sTempVersion);
                // The first differing segment decides: "1.2(3)" against "1.10" compares 2 with 10
                // and returns true.
                if (pTempVersion < sTempVersionNum) {
                    return true;
                } else if (pTempVersion > sTempVersionNum) {
                    return false;
                }
            } catch (Exception e) {//无法解析的段跳过

            }
        }
        //上面逐个对比没决出胜负
        if (maxSize == pScale) {
            return false;//（无法对比到例如9.9.9 与9.9(9) 含义相同)
        } else {
            //较长的版本号多出的段中有非0字符时,较长的一方版本更新
            List<String> longerVersionList = maxSize < pScale ? sVersionList : pVersionList;
            int less = Math.min(maxSize, pScale);
            for (int index = less; index < longerVersionList.size(); index++) {
                String part = longerVersionList.get(index);
                for(int j = 0;j<part.length();j++){
                    char tem = part.charAt(j);
                    if(tem != '0'){
                        return longerVersionList == sVersionList;
                    }
                }
            }
            return false;
        }
    }

}
