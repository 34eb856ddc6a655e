/*
 * Reads the app's version name and code from the PackageManager, compares dotted version strings,
 * and stores the last recorded version in cached shared preferences. The three comparisons differ.
 * compareVersion and compareVersionOrEqual look only at the first three parts and test for
 * strictly greater, with OrEqual also accepting an exact string match. compareVersionBySegment
 * compares every part and returns a sign. getVersionNameAbandonCode trims a parenthesised suffix
 * from a version name.
 */
package com.basic;

import android.content.Context;
import android.content.pm.PackageManager;

import com.basic.util.SharePrefsWithCacheUtil;

public class VersionManager {
    /**
     * 上一次的版本号
     */
    private static final String LAST_VERSION_KEY = "last_version_key";

    /**
     * app的版本名，如1.1.3
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        try {
            String pkName = context.getPackageName();
            return context.getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Falls back to an empty string when the package lookup fails.
        return "";
    }

    /**
     * app的build号，如6
     *
     * @param context
     * @return
     */
    public static int getVersionCode(Context context) {
        try {
            String pkName = context.getPackageName();
            return context.getPackageManager().getPackageInfo(
                    pkName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Falls back to 0 when the package lookup fails.
        return 0;
    }

    /**
     * True only when v1 beats v2 in the first differing of its first three parts. For example,
     * "1.2.3" vs "1.2.0" gives arr {0,0,3}, so the result is true. A non-numeric part is caught
     * and yields false.
     */
    public static boolean compareVersion(String v1, String v2) {
        try {
            String[] verArray1 = v1.split("\\.");
            String[] verArray2 = v2.split("\\.");

            int[] arr = new int[verArray1.length];
            for(int i=0; i<arr.length; i++) {
                arr[i] = Integer.parseInt(verArray1[i]) - Integer.parseInt(verArray2[i]);
            }

            return arr[0] > 0 ||
                    (arr[0]==0 && arr[1] > 0) ||
                    (arr[0]==0 && arr[1] == 0 && arr[2] > 0);

        } catch (NumberFormatException e) {

        }

        return false;
    }

    /**
     * v1的版本号是否>=v2的
     * @param v1
     * @param v2
     * @return
     */
    public static boolean compareVersionOrEqual(String v1, String v2) {
        // An identical string returns true at once; otherwise the strict comparison below applies.
        // With no try block here, a non-numeric part throws NumberFormatException to the caller.
        if(v1.equals(v2)) {
            return true;
        }

        String[] verArray1 = v1.split("\\.");
        String[] verArray2 = v2.split("\\.");

        int[] arr = new int[verArray1.length];
        for(int i=0; i<arr.length; i++) {
            arr[i] = Integer.valueOf(verArray1[i]) - Integer.valueOf(verArray2[i]);
        }

        return arr[0] > 0 ||
                (arr[0]==0 && arr[1] > 0) ||
                (arr[0]==0 && arr[1] == 0 && arr[2] > 0);

    }

    /**
     * Compares v1 with v2 numerically part by part over all dot-separated parts, a missing part
     * counting as 0: negative when v1 is lower, 0 when equal, positive when higher. For example,
     * "1.1.8" vs "1.1.10" is negative and "2.0" vs "2.0.0" is 0.
     */
    public static int compareVersionBySegment(String v1, String v2) {
        String[] verArray1 = v1.split("\\.");
        String[] verArray2 = v2.split("\\.");
        int len = Math.max(verArray1.length, verArray2.length);
        for (int i = 0; i < len; i++) {
            // An empty part, as in the middle of "1..2", counts as 0. A non-numeric part throws
            // NumberFormatException.
            int part1 = i < verArray1.length && !verArray1[i].isEmpty() ? Integer.parseInt(verArray1[i]) : 0;
            int part2 = i < verArray2.length && !verArray2[i].isEmpty() ? Integer.parseInt(verArray2[i]) : 0;
            if (part1 != part2) {
                return Integer.compare(part1, part2);
            }
        }
        return 0;
    }

    public static String getVersionNameAbandonCode(Context context) {
        String vn = getVersionName(context);
        // Keeps the text before the first "(", so "1.1.3(6)" becomes "1.1.3"; a name without "("
        // is returned unchanged.
        return vn.split("\\(")[0];
    }

    public static String getVersionNameAbandonCode(String vn) {
        return vn.split("\\(")[0];
    }

    public static String getLastVersion() {
        // Returns null until setLastVersion has stored a value.
        return SharePrefsWithCacheUtil.getInstance().getString(LAST_VERSION_KEY, null);
    }

    public static void setLastVersion(String version) {
        SharePrefsWithCacheUtil.getInstance().setString(LAST_VERSION_KEY, version);
    }
}
