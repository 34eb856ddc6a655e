/*
 * Lists the smart reminder kinds. Each one pairs a title string resource, a detail category, a
 * default content string resource and an event name taken from ClientSaNames.OriginalReminders.
 * SmartReminderTimeUtil checks for LhTestMeasure to switch to ovulation-test reminder times.
 */
package com.bm.android.thermometer.reminder

import com.bm.android.thermometer.R
import cn.belvatix.be.model.sa.ClientSaNames

/**
 * remindValTitle and remindDefaultContent hold Android string resource ids, not text. eventName is
 * the name of the matching OriginalReminders entry.
 */
enum class SmartRemindType(
    val remindValTitle: Int,
    val remindDetailType: RemindDetailType,
    val remindDefaultContent: Int,
    val eventName: String
) {
    /**
     * MenstruationStart, MenstruationEnd and Ovulation are the only entries using CycleInfo, and
     * every other entry uses REMIND_CONTENT.
     */
    MenstruationStart(
        R.string.optimized_me_reminder_period_start,
        RemindDetailType.CycleInfo,
        R.string.optimized_me_reminder_period_start_content,
        ClientSaNames.OriginalReminders.PeriodStart.name
    ),
    MenstruationEnd(
        R.string.optimized_me_reminder_period_end,
        RemindDetailType.CycleInfo,
        R.string.optimized_me_reminder_period_end_content,
        ClientSaNames.OriginalReminders.PeriodEnd.name
    ),
    Ovulation(
        R.string.optimized_me_reminder_ovulation,
        RemindDetailType.CycleInfo,
        R.string.optimized_me_reminder_ovulation_content,
        ClientSaNames.OriginalReminders.Ovulation.name
    ),
    LhTestMeasure(
        R.string.optimized_me_reminder_lh_test,
        RemindDetailType.REMIND_CONTENT,
        R.string.optimized_me_reminder_lh_test_content,
        ClientSaNames.OriginalReminders.LHTest.name
    ),
    CervicalMucusMeasure(
        R.string.optimized_me_reminder_cervical_mucus,
        RemindDetailType.REMIND_CONTENT,
        R.string.optimized_me_reminder_cervical_mucus_content,
        ClientSaNames.OriginalReminders.CervivalMucusRecord.name
    ),
    TemperatureMeasure(
        R.string.optimized_me_reminder_bbt_measurement,
        RemindDetailType.REMIND_CONTENT,
        R.string.optimized_me_reminder_bbt_measurement_content,
        ClientSaNames.OriginalReminders.BBT.name
    ),

    DrinkWater(
        R.string.reminder_drink_water,
        RemindDetailType.REMIND_CONTENT,
        R.string.reminder_drink_water_text,
        ClientSaNames.OriginalReminders.Water.name
    ),

    TakeMedicine(
        R.string.reminder_medication,
        RemindDetailType.REMIND_CONTENT,
        R.string.reminder_medication_text,
        ClientSaNames.OriginalReminders.Medication.name
    );

    /**
     * The category stored on each entry; this enum only holds it and does not act on it.
     */
    enum class RemindDetailType {
        CycleInfo,
        REMIND_CONTENT
    }
}
