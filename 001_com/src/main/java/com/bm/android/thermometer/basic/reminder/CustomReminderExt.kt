/*
 * Converts a CustomReminder into a ReminderData by translating its type and repeat codes into the
 * reminder module's older enums. getReminderData builds the object from the reminder, then sets
 * its type, repeat rule, repeat and shared flag, each through one of the private mappers below.
 * Type codes the mapper does not know become the custom reminder type, and repeat codes it does
 * not know give a repeat rule of 0.
 */
package com.bm.android.thermometer.basic.reminder

import cn.belvatix.be.model.CustomReminder

import com.bm.android.thermometer.basic.reminder.old.ReminderType

fun CustomReminder.getReminderData(): ReminderData {
	return ReminderData(this).apply {
		type = getReminderDataType()
		repeatRuleType = getRepeatRuleType()
		repeat = getReminderDataRepeat()
		shared = isShared
	}
}

/**
 * Each known CustomReminder type code maps to its ReminderType counterpart. For example, LH_TEST
 * becomes NEW_OVULATION_TEST_PAPER_WEAKLY, and any code not listed becomes CUSTOM_REMINDER.
 */
private fun CustomReminder.getReminderDataType(): Int {
	return when (reminderType) {
		CustomReminder.ReminderType.PERIOD_START.value -> {
			ReminderType.MENSTRUATION_START.value
		}
		CustomReminder.ReminderType.PERIOD_END.value -> {
			ReminderType.MENSTRUATION_END.value
		}
		CustomReminder.ReminderType.OVULATION.value -> {
			ReminderType.OVULATION.value
		}
		CustomReminder.ReminderType.CERVICAL_MUCUS.value -> {
			ReminderType.CERVICAL_MUCUS_MEASURE.value
		}
		CustomReminder.ReminderType.BBT.value -> {
			ReminderType.TEMPERATURE_MEASURE.value
		}
		CustomReminder.ReminderType.DRINK_WATER.value -> {
			ReminderType.DRINK_WATER.value
		}
		CustomReminder.ReminderType.TAKE_YOUR_MEDICATION.value -> {
			ReminderType.TAKE_MEDICINE.value
		}
		CustomReminder.ReminderType.LH_TEST.value -> {
			ReminderType.NEW_OVULATION_TEST_PAPER_WEAKLY.value
		}
		else -> {
			ReminderType.CUSTOM_REMINDER.value
		}
	}
}

/**
 * Fertile-window day repeats map to CervicalMucusReminderRepeatRule bit values. On-the-day and
 * days-in-advance repeats map to ReminderRepeatRule values. Any other repeat code yields 0.
 */
private fun CustomReminder.getRepeatRuleType(): Int {
	return when (repeat) {
		CustomReminder.Repeat.FirstDayOfFertileWindow.value -> {
			CervicalMucusReminderRepeatRule.FIRST_DAY.value
		}
		CustomReminder.Repeat.SecondDayOfFertileWindow.value -> {
			CervicalMucusReminderRepeatRule.SECOND_DAY.value
		}
		CustomReminder.Repeat.ThirdDayOfFertileWindow.value -> {
			CervicalMucusReminderRepeatRule.THIRD_DAY.value
		}
		CustomReminder.Repeat.FourthDayOfFertileWindow.value -> {
			CervicalMucusReminderRepeatRule.FORTH_DAY.value
		}
		CustomReminder.Repeat.FifthDayOfFertileWindow.value -> {
			CervicalMucusReminderRepeatRule.FIFTH_DAY.value
		}
		CustomReminder.Repeat.LastDayOfFertileWindow.value -> {
			CervicalMucusReminderRepeatRule.LAST_DAY.value
		}
		CustomReminder.Repeat.OnTheDay.value -> {
			ReminderRepeatRule.THE_DAY.value
		}
		CustomReminder.Repeat.OneDayInAdvance.value -> {
			ReminderRepeatRule.ADVANCE_1.value
		}
		CustomReminder.Repeat.TwoDayInAdvance.value -> {
			ReminderRepeatRule.ADVANCE_2.value
		}
		CustomReminder.Repeat.ThreeDayInAdvance.value -> {
			ReminderRepeatRule.ADVANCE_3.value
		}
		CustomReminder.Repeat.FourDayInAdvance.value -> {
			ReminderRepeatRule.ADVANCE_4.value
		}
		CustomReminder.Repeat.FiveDayInAdvance.value -> {
			ReminderRepeatRule.ADVANCE_5.value
		}
		else -> {
			0
		}
	}
}

/**
 * Codes at or below Customized pass through unchanged, and any larger code is stored as EveryDay.
 * getRepeatRuleType still reads the original code.
 */
private fun CustomReminder.getReminderDataRepeat(): Int {
	return if (repeat > CustomReminder.Repeat.Customized.value) {
		CustomReminder.Repeat.EveryDay.value
	} else {
		repeat
	}
}
