/*
 * Holds string constants used as event names; each value is spelled exactly like its constant's
 * name, so either can be used to look up or log an event.
 */
package com.basic;

/**
 * Only static final strings live here, so the class is never meant to carry state and needs no
 * instance.
 */
public class FeoEventConstants {

    //FEO
    public static final String UploadNewPhototo = "UploadNewPhototo";
    public static final String ChangeNickName = "ChangeNickName";
    public static final String ChangeBirthday = "ChangeBirthday";
    public static final String ChangeCycleDays = "ChangeCycleDays";
    public static final String ChangePeriodDays= "ChangePeriodDays";
    public static final String RecordedBodyStatus= "RecordedBodyStatus";
    public static final String RecordedBBT= "RecordedBBT";
    public static final String PageReadingsView= "PageReadingsView";
    public static final String PageReadingsView_ButtonLikeReadings_Click= "PageReadingsView_ButtonLikeReadings_Click";
    public static final String ArticleSharedSuccessful= "ArticleSharedSuccessful";
    public static final String MicroClassSharedSuccessful= "MicroClassSharedSuccessful";
    /**
     * The three PAIR_ names differ only by suffix, giving one distinct event per pairing target.
     */
    public static final String PAIR_BUTTERFLY = "PAIR_BUTTERFLY";
    public static final String PAIR_IVY = "PAIR_IVY";
    public static final String PAIR_VINCA2 = "PAIR_VINCA2";
    public static final String PairedSuccessful= "PairedSuccessful";
    /**
     * Start, success and failure of a manual Bluetooth connection get separate names, so each
     * outcome is counted apart.
     */
    public static final String BluetoothConnectStartedManually= "BluetoothConnectStartedManually";
    public static final String BluetoothConnectSuccessfullyManually= "BluetoothConnectSuccessfullyManually";
    public static final String BluetoothConnectFailedManually= "BluetoothConnectFailedManually";
    /**
     * The PROMOTION_ names repeat ChangeNickName, ChangeBirthday and UploadNewPhototo with a
     * prefix, keeping the promotion events apart from the plain ones.
     */
    public static final String PROMOTION_ChangeNickName= "PROMOTION_ChangeNickName";
    public static final String PROMOTION_ChangeBirthday= "PROMOTION_ChangeBirthday";
    public static final String PROMOTION_UploadNewPhototo= "PROMOTION_UploadNewPhototo";
    public static final String PROMOTION_IndonesiaRegistered = "PROMOTION_IndonesiaRegistered";
}
