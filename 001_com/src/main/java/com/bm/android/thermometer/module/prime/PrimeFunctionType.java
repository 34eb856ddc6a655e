/*
 * Lists the Prime feature items. Each item carries a numeric value, an icon, a lock icon, title,
 * subtitle and description string resources, and an analytics feature name. fromValue maps a
 * stored number back to its item by a linear scan and falls back to UNKNOWN for any value that no
 * item holds. UNKNOWN has zero in every resource slot. Every other item has a lock icon of -1 and
 * shares the same description string and feature name.
 */
package com.bm.android.thermometer.module.prime;

import cn.belvatix.be.model.sa.ClientSaNames;

import com.bm.android.thermometer.R;

/**
 * Prime功能项定义
 */
public enum PrimeFunctionType {

    /**
     * Zero is not a valid Android resource ID, so UNKNOWN's icon and strings cannot be loaded.
     */
    UNKNOWN(0, 0, 0, 0, 0, 0, ClientSaNames.PrimeFeature.Unknown),
    /**
     * Values run from 1 to 7 in declaration order and are unique, so fromValue can find at most
     * one match.
     */
    ANALYSIS(1, R.drawable.prime_function_3,-1, R.string.renew_function01_title, R.string.renew_function01_message, R.string.prime_function_export_data_instruction, ClientSaNames.PrimeFeature.ExportData),
    COURSE(2, R.drawable.prime_function_4,-1, R.string.renew_function02_title, R.string.renew_function02_message, R.string.prime_function_export_data_instruction, ClientSaNames.PrimeFeature.ExportData),
    PARTNER(3, R.drawable.prime_function_5, -1, R.string.renew_function03_title, R.string.renew_function03_message, R.string.prime_function_export_data_instruction, ClientSaNames.PrimeFeature.ExportData),
    SKIN(4, R.drawable.prime_function_6, -1, R.string.renew_function04_title, R.string.renew_function04_message, R.string.prime_function_export_data_instruction, ClientSaNames.PrimeFeature.ExportData),
    SHOP(5, R.drawable.prime_function_7, -1, R.string.renew_function05_title, R.string.renew_function05_message, R.string.prime_function_export_data_instruction, ClientSaNames.PrimeFeature.ExportData),
    EXPORT(6, R.drawable.prime_function_8, -1, R.string.renew_function06_title, R.string.renew_function06_message, R.string.prime_function_export_data_instruction, ClientSaNames.PrimeFeature.ExportData),
    BIRTHDAY(7, R.drawable.prime_function_9, -1, R.string.renew_function07_title, R.string.renew_function07_message, R.string.prime_function_export_data_instruction, ClientSaNames.PrimeFeature.ExportData),;

    private int value;
    private int icon;
    /**
     * -1 for every item except UNKNOWN, where it is 0; neither value is a resource ID.
     */
    private int lockIcon;

    private int title;
    private int subTitle;
    private int descContent;

    private ClientSaNames.PrimeFeature primeFeature;
    PrimeFunctionType(int value, int icon, int lockIcon, int title, int subTitle, int descContent, ClientSaNames.PrimeFeature primeFeature){
        this.value = value;
        this.icon = icon;
        this.lockIcon = lockIcon;
        this.title = title;
        this.subTitle = subTitle;
        this.descContent = descContent;
        this.primeFeature = primeFeature;
    }

    public int getValue(){
        return value;
    }

    public int getIcon(){
        return icon;
    }

    public int getLockIcon(){
        return lockIcon;
    }

    public int getTitle(){
        return title;
    }

    public int getSubTitle(){
        return subTitle;
    }

    public int getDescContent(){
        return descContent;
    }

    public ClientSaNames.PrimeFeature getPrimeFeature(){
        return primeFeature;
    }

    /**
     * Each call scans the array returned by values(). For example, fromValue(6) returns EXPORT,
     * while fromValue(9) or any negative number falls through to UNKNOWN. fromValue(0) also gives
     * UNKNOWN, here by matching its value directly.
     */
    public static PrimeFunctionType fromValue(int value){
        for (PrimeFunctionType type : PrimeFunctionType.values()) {
            if(type.getValue() == value){
                return type;
            }
        }
        return UNKNOWN;
    }

}
