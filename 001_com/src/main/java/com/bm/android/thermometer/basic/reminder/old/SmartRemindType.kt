/*
 * Lists eight built-in reminder kinds, each tying a title and default-text string resource to a
 * detail category and an analytics event name. Three entries use CYCLE_INFO and five use
 * REMIND_CONTENT.
 */
package com.bm.android.thermometer.basic.reminder.old

import cn.belvatix.be.model.sa.ClientSaNames

import com.base.libs.R

/**
 * title and defaultContent hold Android string resource ids, not text. eventName is the name of
 * the matching ClientSaNames.OriginalReminders constant.
 */
enum class SmartRemindType(val title: Int, val detailType: RemindDetailType,
                           val defaultContent: Int, val eventName: String) {
    /**
     * The period start, period end and ovulation entries all use CYCLE_INFO.
     */
    MenstruationStart(title = R.string.optimized_me_reminder_period_start,
            detailType = RemindDetailType.CYCLE_INFO,
            defaultContent = R.string.optimized_me_reminder_period_start_content,
            eventName = ClientSaNames.OriginalReminders.PeriodStart.name),
    MenstruationEnd(title = R.string.optimized_me_reminder_period_end,
            detailType = RemindDetailType.CYCLE_INFO,
            defaultContent = R.string.optimized_me_reminder_period_end_content,
            eventName = ClientSaNames.OriginalReminders.PeriodEnd.name),
    Ovulation(title = R.string.optimized_me_reminder_ovulation,
            detailType = RemindDetailType.CYCLE_INFO,
            defaultContent = R.string.optimized_me_reminder_ovulation_content,
            eventName = ClientSaNames.OriginalReminders.Ovulation.name),
    /**
     * The LH test, cervical mucus and BBT measurement entries use REMIND_CONTENT with their own
     * default text.
     */
    LhTestMeasure(title = R.string.optimized_me_reminder_lh_test,
            detailType = RemindDetailType.REMIND_CONTENT,
            defaultContent = R.string.optimized_me_reminder_lh_test_content,
            eventName = ClientSaNames.OriginalReminders.LHTest.name),
    CervicalMucusMeasure(title = R.string.optimized_me_reminder_cervical_mucus,
            detailType = RemindDetailType.REMIND_CONTENT,
            defaultContent = R.string.optimized_me_reminder_cervical_mucus_content,
            eventName = ClientSaNames.OriginalReminders.CervivalMucusRecord.name),
    TemperatureMeasure(title = R.string.optimized_me_reminder_bbt_measurement,
            detailType = RemindDetailType.REMIND_CONTENT,
            defaultContent = R.string.optimized_me_reminder_bbt_measurement_content,
            eventName = ClientSaNames.OriginalReminders.BBT.name),
    /**
     * Drink water and medication also use REMIND_CONTENT, with texts from reminder_* rather than
     * optimized_me_reminder_* resources.
     */
    DrinkWater(title = R.string.reminder_drink_water,
            detailType = RemindDetailType.REMIND_CONTENT,
            defaultContent = R.string.reminder_drink_water_text,
            eventName = ClientSaNames.OriginalReminders.Water.name),
    TakeMedicine(title = R.string.reminder_medication,
            detailType = RemindDetailType.REMIND_CONTENT,
            defaultContent = R.string.reminder_medication_text,
            eventName = ClientSaNames.OriginalReminders.Medication.name);

    /**
     * Two categories that split the entries into CYCLE_INFO and REMIND_CONTENT.
     */
    enum class RemindDetailType{
        CYCLE_INFO, REMIND_CONTENT
    }
}
