/*
 * Builds the list of feature rows shown for a membership type. Every list starts with the eight
 * standard features, always marked allowed. These are followed by either the thirteen conception
 * features or the eleven features for other user types, chosen by addType. A PRIME member gets
 * these extra features marked allowed; a GENERNAL member gets them marked not allowed. The static
 * arrays hold string resource ids, filled once in the static block and shared by all instances,
 * which only read them. getFunctionAmount returns the same totals the constructor produces, so the
 * two must change together.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

import cn.belvatix.be.model.UserType;

import com.bm.android.thermometer.R;

import java.util.ArrayList;
import java.util.List;

public class Member {
    /**
     * Each size must match the number of entries filled in the static block: a larger value leaves
     * zero ids at the end, and a smaller one throws during class initialization.
     */
    private static final int SIZE_NORMAL = 8;
    private static final int SIZE_PRIME_CONCEPTION = 13;
    private static final int SIZE_PRIME_OTHER = 11;
    private static int[] descsNormal = new int[SIZE_NORMAL];
    private static int[] descsPrimeConception = new int[SIZE_PRIME_CONCEPTION];
    private static int[] descsPrimenOther = new int[SIZE_PRIME_OTHER];

    static {
        descsNormal[0] = R.string.standrad_function_1;
        descsNormal[1] = R.string.standrad_function_2;
        descsNormal[2] = R.string.standrad_function_3;
        descsNormal[3] = R.string.standrad_function_4;
        descsNormal[4] = R.string.standrad_function_5;
        descsNormal[5] = R.string.standrad_function_6;
        descsNormal[6] = R.string.standrad_function_7;
        descsNormal[7] = R.string.standrad_function_9;

        descsPrimeConception[0] = R.string.analysislist_currentcycle;
        descsPrimeConception[1] = R.string.analysislist_conception_guidance;
        descsPrimeConception[2] = R.string.analysislist_conceptionprediction;
        descsPrimeConception[3] = R.string.analysislist_sex;
        descsPrimeConception[4] = R.string.analysislist_chartslikeme;
        descsPrimeConception[5] = R.string.analysislist_curvesoverlay;
        descsPrimeConception[6] = R.string.prime_function_nfp_evaluate;
        descsPrimeConception[7] = R.string.analysislist_symptom_statistics;
        descsPrimeConception[8] = R.string.analysislist_distributionofcycle;
        descsPrimeConception[9] = R.string.analysislist_cyclesummary;
        descsPrimeConception[10] = R.string.prime_function_export_data;
        descsPrimeConception[11] = R.string.setting_account_information_partner;
        descsPrimeConception[12] = R.string.prime_function_app_theme;

        descsPrimenOther[0] = R.string.analysislist_currentcycle;
        descsPrimenOther[1] = R.string.analysislist_bbt;
        descsPrimenOther[2] = R.string.analysislist_chartslikeme;
        descsPrimenOther[3] = R.string.analysislist_curvesoverlay;
        descsPrimenOther[4] = R.string.analysislist_symptom_statistics;
        descsPrimenOther[5] = R.string.prime_function_nfp_evaluate;
        descsPrimenOther[6] = R.string.analysislist_distributionofcycle;
        descsPrimenOther[7] = R.string.analysislist_cyclesummary;
        descsPrimenOther[8] = R.string.prime_function_export_data;
        descsPrimenOther[9] = R.string.setting_account_information_partner;
        descsPrimenOther[10] = R.string.prime_function_app_theme;
    }

    enum MemberType{
        GENERNAL,
        PRIME
    }

    /**
     * Set only by the constructor; a null type matches neither branch in init and leaves data
     * empty.
     */
    private MemberType memberType;
    /**
     * Filled once in the constructor and exposed directly; callers read desc and allowed from each
     * entry.
     */
    public List<FunctionDesc> data = new ArrayList<>();

    public Member(MemberType memberType, int addType) {
        this.memberType = memberType;
        init(addType);
    }

    private void init(int addType) {
        if(memberType == MemberType.GENERNAL){
            initGenernal(addType);
        }else if(memberType == MemberType.PRIME){
            initPrime(addType);
        }
    }

    private void initGenernal(int addType) {
        for (int desc : descsNormal) {
            FunctionDesc functionDesc = new FunctionDesc(desc, true);
            data.add(functionDesc);
        }

        // Conception users get the 13 conception features and every other addType the 11 others,
        // all locked here, so a GENERNAL conception member ends with 21 entries: 8 allowed and 13
        // not.
        if (addType == UserType.CONCEPTION.getValue()) {
            for (int desc : descsPrimeConception) {
                FunctionDesc functionDesc = new FunctionDesc(desc, false);
                data.add(functionDesc);
            }
        } else {
            for (int desc : descsPrimenOther) {
                FunctionDesc functionDesc = new FunctionDesc(desc, false);
                data.add(functionDesc);
            }
        }
    }

    /**
     * Same order as initGenernal, but every entry is allowed; for a non-conception user that is 8
     * plus 11, or 19 entries.
     */
    private void initPrime(int addType) {
        for (int desc : descsNormal) {
            FunctionDesc functionDesc = new FunctionDesc(desc, true);
            data.add(functionDesc);
        }
        if (addType == UserType.CONCEPTION.getValue()) {
            for (int desc : descsPrimeConception) {
                FunctionDesc functionDesc = new FunctionDesc(desc, true);
                data.add(functionDesc);
            }
        } else {
            for (int desc : descsPrimenOther) {
                FunctionDesc functionDesc = new FunctionDesc(desc, true);
                data.add(functionDesc);
            }
        }
    }

    public boolean isPrime() {
        return memberType == MemberType.PRIME;
    }

    /**
     * Sums the sizes without building a Member, giving 21 for conception and 19 otherwise, which
     * equals data.size() for either member type with the same addType.
     */
    public static int getFunctionAmount(int addType) {
        int amount;
        if (addType == UserType.CONCEPTION.getValue()) {
            amount = SIZE_NORMAL + SIZE_PRIME_CONCEPTION;
        } else {
            amount = SIZE_NORMAL + SIZE_PRIME_OTHER;
        }
        return amount;
    }

    /**
     * desc is a string resource id from the arrays above and allowed is the per-row flag; together
     * they match the desc and allowed parameters of MemberFunctionIntroduceItemView.setData.
     */
    static class FunctionDesc {
        int desc;
        boolean allowed;

        public FunctionDesc(int desc, boolean allowed) {
            this.desc = desc;
            this.allowed = allowed;
        }
    }
}
