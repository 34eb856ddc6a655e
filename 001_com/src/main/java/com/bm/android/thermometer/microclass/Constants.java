/*
 * Groups string keys, a share link prefix and integer size, count and paging limits as static
 * final values, with no state or logic.
 */
package com.bm.android.thermometer.microclass;

/**
 * All members are compile-time constants, so their values are copied into each class that reads
 * them when that class is compiled; after changing one, every module that uses it must be
 * recompiled.
 */
public class Constants {
    public static final String PageMicroClassLive = "PageMicroClassLive";
    public static final String PageMicroClass_ButtonEnter_Click = "PageMicroClass_ButtonEnter_Click";

    public static final int MAX_AUDIO_VIEW_LENGTH = 250;
    public static final int MICRO_CLASS_AUDIO_MAX_SECOND = 60;
    public static final int MICRO_CLASS_AUDIO_COUNT_SECOND = 10;
    public static final int MICRO_CLASS_AUDIO_MIN_SECOND = 1;
    public static final int MICRO_CLASS_AUDIO_MIN_WIDTH = 70;
    public static final int MICRO_CLASS_AUDIO_OUTER_MARGIN = 110;

    public static final String MICRO_CLASS_INFO_ID = "MICRO_CLASS_INFO_ID";
    public static final int HISTORY_MESSAGE_PER_PAGE = 30;
    public static final String HEAD_ICON_POSTFIX = ".jpg";

    /**
     * The prefix ends with an open query parameter, so any value joined onto it lands inside that
     * parameter.
     */
    public static final String MC_SHARE_URL_PREFIX = "https://share.example/misc/micro-class/index.html?redirect=";
    public static final int MESSAGE_TIME_INTERVAL = 300;
    public static final int PPT_THUNBNAIL_WIDTH = 100;
    public static final int PPT_THUNBNAIL_HEIGHT = 75;
    public static final int PPT_MESSAGE_THUNBNAIL_WIDTH = 320;
    public static final int PPT_MESSAGE_THUNBNAIL_HEIGHT = 180;
    public static final int QUESTION_THUMBNAIL＿NUMBER = 3;
    public static final int QUESTION_THUNBNAIL_WIDTH = 50;
    public static final int QUESTION_THUNBNAIL_HEIGHT = 50;

    /**
     * With at most 60 slides and 6 shown per page, a full slide set spans 10 pages.
     */
    public static final int MAX_SLIDE_COUNT = 60;//最大PPT数量
    public static final int SLIDE_PER_PAGE = 6;//一页显示几个ppt
    /**
     * Shares the value 6 with SLIDE_PER_PAGE, but the two are separate constants and can be
     * changed independently.
     */
    public static final int MAX_QUESTION_PIC_COUNT = 6;//最大提问图片数量


    public static final String EXTRA_URL = "url";
}
