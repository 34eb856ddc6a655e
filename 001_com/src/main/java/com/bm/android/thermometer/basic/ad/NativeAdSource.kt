package com.bm.android.thermometer.basic.ad

/**
 * Names the logging screen passed to getNativeAdView.
 */
enum class NativeAdSource {
    LogSex,    //性
    LogBBT,    //体温
    LogLH,     //LH
    LogCervcialMucus,   //宫颈黏液
    LogSpotting,    //不规则出血
    LogCervcialPosition,    //宫颈位置
    LogFernTest,    //干燥试验
    LogOvulation,   //排卵
    LogHcg,    //Hcg
    LogPdg,    //Pdg
    LogWater,       //喝水
    LogSleep,   //睡眠
    LogArt, //ART配置
    LogAlcohol, //酒精
}
