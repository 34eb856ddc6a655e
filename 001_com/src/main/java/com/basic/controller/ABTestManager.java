/*
 * Keeps A/B test assignments in two in-memory maps, one for the user and one for the device. The
 * maps are filled from JSON lists that save and saveDevice write to shared preferences. Each init
 * method parses its stored list and puts every entry into its map by experiment id, without
 * removing entries already there. Group lookups read only these maps, so a stored list has no
 * effect until the matching init method has run, and an experiment that is not in the map counts
 * as group A. Group B members of the user map are also reported as a 64-bit mask and as tag or
 * experiment names.
 */
package com.basic.controller;

import android.text.TextUtils;
import android.util.Log;

import cn.belvatix.be.model.ABTest;

import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.SharePrefsWithCacheUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings({"Convert2Lambda", "WeakerAccess"})
public class ABTestManager {

    public static final String ABTEST_LOG_TAG = "ABTestLogcat";

    private static final String AB_TEST_KEY = "ab_test";
    private static final String DEVICE_AB_TEST_KEY = "device_ab_test";
    private static final String SIGN_UP_GET_START = "SIGN_UP_GET_START";

    // Created eagerly, so getInstance always returns this one instance and every caller shares
    // both caches.
    private static ABTestManager testUtils = new ABTestManager();

    // Device-level assignments keyed by experiment id; only initABTestDevice fills it, and nothing
    // in this class clears it.
    private Map<Integer, ABTest> deviceTestCache = new ConcurrentHashMap<>();

    // User-level assignments keyed by experiment id; the bitmask, tag and experiment-name methods
    // read only this map.
    private Map<Integer, ABTest> testCache = new ConcurrentHashMap<>();

    private ABTestManager() {
    }

    public static ABTestManager getInstance() {
        return testUtils;
    }

    // A null or empty list leaves the stored JSON untouched, but the cache is still reloaded from
    // whatever was stored before.
    public void save(List<ABTest> listAbTest) {
        if (listAbTest != null && !listAbTest.isEmpty()) {
            SharePrefsNoCacheUtil.getInstance().setString(AB_TEST_KEY, GsonUtil.getGson().toJson(listAbTest));
        }
        //刷新缓存
        initABTest();
    }

    // Unlike save, a null or empty list skips the reload as well as the write.
    public void saveDevice(List<ABTest> listAbTest) {
        if (listAbTest != null && !listAbTest.isEmpty()) {
            SharePrefsWithCacheUtil.getInstance().setString(DEVICE_AB_TEST_KEY, GsonUtil.getGson().toJson(listAbTest));
            initABTestDevice();
        }
    }

    // Entries are added or overwritten by id but never removed, so an experiment dropped from the
    // stored list stays cached until clearLocalAbTestCache runs.
    public void initABTest() {
        Log.d(ABTEST_LOG_TAG, "初始化 ABTest local cache");
        String listAbTestStr = SharePrefsNoCacheUtil.getInstance().getString(AB_TEST_KEY, "");
        if (!TextUtils.isEmpty(listAbTestStr)) {
            List<ABTest> listAbTest = GsonUtil.fromJsonArray(listAbTestStr, ABTest.class);
            if (listAbTest != null && !listAbTest.isEmpty()) {
                for (ABTest test : listAbTest) {
                    Log.d(ABTEST_LOG_TAG, "加入" + "(" + test.getExperimentId() + "," + test.getExpression() + ")" + "组");
                    testCache.put(test.getExperimentId(), test);
                }
            }
        }
    }

    // Same parse-and-merge as initABTest, but it reads the device key through
    // SharePrefsWithCacheUtil and fills deviceTestCache.
    public void initABTestDevice() {
        Log.d(ABTEST_LOG_TAG, "初始化 ABTestDevice local cache");
        String listAbTestStr = SharePrefsWithCacheUtil.getInstance().getString(DEVICE_AB_TEST_KEY, "");
        if (!TextUtils.isEmpty(listAbTestStr)) {
            List<ABTest> listAbTest = GsonUtil.fromJsonArray(listAbTestStr, ABTest.class);
            if (listAbTest != null && !listAbTest.isEmpty()) {
                for (ABTest test : listAbTest) {
                    Log.d(DEVICE_AB_TEST_KEY, "加入" + "(" + test.getExperimentId() + "," + test.getExpression() + ")" + "组");
                    deviceTestCache.put(test.getExperimentId(), test);
                }
            }
        }
    }

    // Returns the stored expression for the experiment, or "A" when the user cache has no entry
    // for the id.
    public String getExperimentGroup(int experimentId) {
        ABTest test = getTestResult(experimentId);
        if (test == null) {
            return "A";
        }
        return test.getExpression();
    }

    public String getExperimentGroupDevice(int experimentId) {
        ABTest test = getTestResultDevice(experimentId);
        if (test == null) {
            return "A";
        }
        return test.getExpression();
    }

    public ABTest getTestResult(int experimentId) {
        return testCache.get(experimentId);
    }

    public ABTest getTestResultDevice(int experimentId) {
        return deviceTestCache.get(experimentId);
    }

    public void clearLocalAbTestCache() {
        testCache.clear();
    }


    // Only an expression exactly equal to "B" counts; any other value, including a missing entry,
    // means not in the group.
    public boolean isInExperimentGroup(int experimentId) {
        return "B".equals(getExperimentGroup(experimentId));
    }

    public boolean isInExperimentGroupDevice(int experimentId) {
        // True when either the device cache or the user cache puts the experiment in group B.
        return "B".equals(getExperimentGroupDevice(experimentId)) || isInExperimentGroup(experimentId);
    }

    /**
     * 每个实验占用一位，TEST_n 对应 id 为 n 的实验
     */
    private enum ABTestTag {
        /**
         * UNKNOWN has no bit set and is what fromValue returns for a value that matches no tag,
         * such as a mask with two bits set.
         */
        UNKNOWN(0),
        TEST_1(1 << 0),
        TEST_2(1 << 1),
        TEST_3(1 << 2),
        TEST_4(1 << 3),
        TEST_5(1 << 4),
        TEST_6(1 << 5),
        TEST_7(1 << 6),
        TEST_8(1 << 7),
        TEST_9(1 << 8),
        TEST_10(1 << 9),
        TEST_11(1 << 10),
        TEST_12(1 << 11),
        TEST_13(1 << 12),
        TEST_14(1 << 13),
        TEST_15(1 << 14),
        TEST_16(1 << 15),
        TEST_17(1 << 16),
        TEST_18(1 << 17),
        TEST_19(1 << 18),
        TEST_20(1 << 19),
        TEST_21(1 << 20),
        TEST_22(1 << 21),
        TEST_23(1 << 22),
        TEST_24(1 << 23),
        TEST_25(1 << 24),
        TEST_26(1 << 25),
        TEST_27(1 << 26),
        TEST_28(1 << 27),
        TEST_29(1 << 28),
        TEST_30(1 << 29),
        TEST_31(1 << 30),
        /**
         * From bit 31 on, the shift is done on a long, because 1 << 31 as an int is negative and
         * would widen to a value with the upper 32 bits set too.
         */
        TEST_32(1L << 31),
        TEST_33(1L << 32),
        TEST_34(1L << 33),
        TEST_35(1L << 34),
        TEST_36(1L << 35),
        TEST_37(1L << 36),
        TEST_38(1L << 37),
        TEST_39(1L << 38),
        TEST_40(1L << 39),
        TEST_41(1L << 40),
        TEST_42(1L << 41),
        TEST_43(1L << 42),
        TEST_44(1L << 43),
        TEST_45(1L << 44),
        TEST_46(1L << 45),
        TEST_47(1L << 46),
        TEST_48(1L << 47),
        TEST_49(1L << 48),
        TEST_50(1L << 49),
        TEST_51(1L << 50),
        TEST_52(1L << 51),
        TEST_53(1L << 52),
        TEST_54(1L << 53),
        TEST_55(1L << 54),
        TEST_56(1L << 55),
        TEST_57(1L << 56),
        TEST_58(1L << 57),
        TEST_59(1L << 58),
        TEST_60(1L << 59),
        TEST_61(1L << 60),
        TEST_62(1L << 61),
        TEST_63(1L << 62),
        TEST_64(1L << 63);

        private final long value;

        /**
         * Takes Long so that the reflective lookup in getAbTestBitMaskTags, which asks for
         * Long.class, finds it; the argument is unboxed for each comparison, so null throws
         * NullPointerException.
         */
        public static ABTestTag fromValue(Long value) {
            for (ABTestTag abTestTag : values()) {
                if (abTestTag.value == value) {
                    return abTestTag;
                }
            }
            return UNKNOWN;
        }

        ABTestTag(long value) {
            this.value = value;
        }
    }

    // Sets bit id-1 for each user-cache experiment in group B, matching ABTestTag; for example,
    // ids 1 and 3 in group B give 0b101 = 5. Only ids 1 to 64 get separate bits, because Java
    // takes a long shift count modulo 64.
    public long getAbTestBitMask() {
        long mask = 0;
        for (ABTest abTest : testCache.values()) {
            if (isInExperimentGroup(abTest.getExperimentId())) {
                mask |= 1L << (abTest.getExperimentId() - 1);
            }
        }
        return mask;
    }

    // Maps each group-B experiment id in the user cache to its ABTest.Experiment constant name;
    // the set drops duplicate names.
    public Set<String> getAbTestExperiments() {
        Set<String> strings = new HashSet<>();
        for (ABTest abTest : testCache.values()) {
            if (isInExperimentGroup(abTest.getExperimentId())) {
                strings.add(ABTest.Experiment.fromValue(abTest.getExperimentId()).name());
            }
        }
        return strings;
    }

    // Returns the ABTestTag names for the bits of getAbTestBitMask, lowest bit first, or null if
    // the reflective lookup or a call throws.
    public List<String> getAbTestBitMaskTags() {
        try {
            Method getValue = ABTestTag.class.getMethod("fromValue", Long.class);
            Method getName = ABTestTag.class.getMethod("name");
            List<String> strings = new ArrayList<>();
            long unMaskTemp;
            long mask = getAbTestBitMask();
            while (mask != 0) {
                // get lowest set bit
                unMaskTemp = (-mask) & mask;
                // fromValue is static, so invoke gets a null receiver, and unMaskTemp is boxed to
                // Long to match the parameter type.
                strings.add((String) getName.invoke(getValue.invoke(null, unMaskTemp)));
                // clear that bit
                mask ^= unMaskTemp;
            }

            return strings;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Once the user is found in the test, the flag is stored, and later calls return true without
    // checking the caches, even if the assignment changes.
    public boolean isInSignUpGetStartTest() {
        if (SharePrefsWithCacheUtil.getInstance().getBoolean(SIGN_UP_GET_START, false)) {
            return true;
        }
        int experiment = ABTest.Experiment.SIGN_UP_GET_START.getValue();
        boolean inTest = isInExperimentGroup(experiment) || isInExperimentGroupDevice(experiment);
        if (inTest) {
            SharePrefsWithCacheUtil.getInstance().setBoolean(SIGN_UP_GET_START, true);
        }
        return inTest;
    }
}
