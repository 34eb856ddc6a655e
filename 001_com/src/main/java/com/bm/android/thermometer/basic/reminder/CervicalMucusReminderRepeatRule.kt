/*
 * Lists the fertile-window days a cervical mucus reminder can target, each with a label string and
 * a day offset.
 */
package com.bm.android.thermometer.basic.reminder

import com.base.strings.femometer.R

enum class CervicalMucusReminderRepeatRule(val value: Int, val resourceId: Int, val addDay: Int) {
	/**
	 * Each value is a separate single bit, from 0x80 up to 0x1000, and addDay rises from 0 to 5.
	 */
	FIRST_DAY(0x00000080, R.string.cm_reminer_firstday, 0),
	SECOND_DAY(0x00000100, R.string.cm_reminer_secondday, 1),
	THIRD_DAY(0x00000200, R.string.cm_reminer_thirdday, 2),
	FORTH_DAY(0x00000400, R.string.cm_reminer_fourthday, 3),
	FIFTH_DAY(0x00000800, R.string.cm_reminer_fifthday, 4),
	LAST_DAY(0x00001000, R.string.cm_reminer_lastday, 5);
}
