/*
 * Turns a reminder list into string labels for its active entries. Entries whose active value is
 * not 1 are dropped, and each remaining type is matched against ReminderType values; an unmatched
 * type adds nothing. The output keeps input order and repeats a label once per matching reminder,
 * so two active LH reminders yield two LHTest entries.
 */
package com.bm.android.thermometer.basic.reminder

import com.bm.android.thermometer.basic.reminder.old.ReminderType

fun checkReminderList(list: List<ReminderData>): List<String> {
    val list = list.filter {
        it.active == 1
    }
    val result = mutableListOf<String>()
    for (item in list) {
        when  {
            item.type == ReminderType.MENSTRUATION_START.value -> {
                result.add("PeriodStart")
            }
            item.type == ReminderType.MENSTRUATION_END.value -> {
                result.add("PeriodEnd")
            }
            item.type == ReminderType.OVULATION.value -> {
                result.add("Ovulation")
            }
            // Both the peak and the weekly LH test-paper types map to the same LHTest label.
            item.type == ReminderType.NEW_OVULATION_TEST_PAPER_PEAK.value
                    || item.type == ReminderType.NEW_OVULATION_TEST_PAPER_WEAKLY.value -> {
                result.add("LHTest")
            }
            item.type == ReminderType.CERVICAL_MUCUS_MEASURE.value -> {
                result.add("CervivalMucusRecord")
            }
            item.type == ReminderType.TEMPERATURE_MEASURE.value -> {
                result.add("BBT")
            }
            item.type == ReminderType.DRINK_WATER.value -> {
                result.add("Water")
            }
            item.type == ReminderType.TAKE_MEDICINE.value -> {
                result.add("Medication")
            }
        }
    }
    return result
}
