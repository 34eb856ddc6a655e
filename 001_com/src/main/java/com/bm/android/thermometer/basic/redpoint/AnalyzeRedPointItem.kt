package com.bm.android.thermometer.basic.redpoint

/**
 * Each entry names one red-dot spot on the analysis pages; the trailing comments give the page and
 * spot. Unknow sits first as the default entry.
 */
enum class AnalyzeRedPointItem {
    Unknow,
    CCRCOvulationInformation,//."当前周期详情页--排卵信息") - 左上角的红点
    CCRBBBT,//."当前周期详情页--体温图") - bbt
    CurrentCycleLHTest,//."当前周期详情页--LH分析") - LH蓝色圆圈
    CurrentCycleCM,//."当前周期详情页--观察记录") -观察记录红点
    CCOSSymptomsCervical,//."当前周期详情页--观察贴士") - 症状检查红点 宫颈原有记录黑点
    CCOSSymptomsSpotting,//."当前周期详情页--观察贴士") - 症状检查红点 点滴出血记录黑点
    CCOSSymptomsSex,//."当前周期详情页--观察贴士") - 症状检查红点 同房记录黑点
    CCOSSymptomsBreast,//."当前周期详情页--观察贴士") - 症状检查红点 乳房触痛记录黑点
    CGSStartDateOfSex,//."怀孕指南--同房--最佳时机 - 最佳同房开始时间
    CGSEndDateOfSex,//."怀孕指南--同房") - 最佳同房结束时间
    CGSAdvise,//."怀孕指南--同房--最佳时机 - 同房提醒设置
    CGLHStartTesting,//."怀孕指南--排卵检测") 已有测量时间
    CGLHEndTesting,//."怀孕指南--排卵检测") - 检测设置
    CGLHAdvise,//."怀孕指南--排卵检测") -  提醒设置
    CGHCGStartTesting,//."怀孕指南--排卵检测") 已有测量时间
    CGHCGAdvise,//."怀孕指南--排卵检测") - 设置提醒
    CGPSAdvise,//、."怀孕指南--孕前准备--营养补充 -设置提醒
    CPEPImplantationDip,//."经期解读--相关信息") - 着床下陷
    CPEPTriphasicPattern,//."经期解读--相关信息") - 三相型体温
    CPEPSymptoms,//."经期解读--相关信息") - 当前程度
    CPEPTestStrip,//."经期解读--相关信息") - LH检测结果
    SexScoring,
    BBTMeasurementScoring,
    CMRecordingScoring,
    LHTestResultScoring,
    SymptomForecast,
    PMS,
    PeriodStatisticsMenstrualFlow,
    PeriodStatisticsMenstrualCrampsClots,
    CurrentHormone,//."当前周期详情页--激素水平") - 红点
    SPEND_POINT,//积分中心 - 新品优惠券红点


}
