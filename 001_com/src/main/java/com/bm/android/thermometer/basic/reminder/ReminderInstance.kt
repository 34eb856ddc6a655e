/*
 * Holds the shared server and storage; reading either before assignment throws.
 */
package com.bm.android.thermometer.basic.reminder

object ReminderInstance {
  lateinit var reminderServer:
      ReminderServer
  lateinit var reminderStorage:
      ReminderStorage
}
