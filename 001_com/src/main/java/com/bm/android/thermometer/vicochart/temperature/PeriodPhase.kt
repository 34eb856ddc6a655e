package com.bm.android.thermometer.vicochart.temperature

/**
 * Unknown is the phase a TemperatureEntry takes when no period is passed.
 */
enum class PeriodPhase {
    Unknown,
    Menstruation, // 月经期
    Follicular, // 卵泡期
    Fertile, // 易孕期
    Luteal, // 黄体期
    Blank, // 空白
    Pregnant, // 怀孕
}
