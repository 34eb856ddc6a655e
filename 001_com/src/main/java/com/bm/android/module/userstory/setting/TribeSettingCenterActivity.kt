/*
 * Shows four Tribe notification toggles and ties each one to a bit in the user's app-info flag
 * word, gated by whether system notifications are enabled for the app. isNotificationOpen caches
 * that system state: checkTribePushSwitchStatus can only raise it, and onResume lowers it when the
 * permission is gone. The toggle listeners set up in init read the current flags from userStorage,
 * flip one bit and send the whole word through userServer, while initNotificationStatus redraws
 * the rows from those flags. When the permission turns on between resumes, every Tribe bit is
 * switched on at once. Analytics go out for each toggle through setReminders, and on destroy as a
 * sorted reminder list.
 */
package com.bm.android.module.userstory.setting

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.UserAppInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ActivityUserStoryBeforeSettingBinding
import com.bm.android.thermometer.basic.reminder.ReminderInstance
import com.bm.android.thermometer.basic.reminder.checkReminderList
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class TribeSettingCenterActivity : Hilt_TribeSettingCenterActivity() {
    lateinit var binding: ActivityUserStoryBeforeSettingBinding

    @Inject
    lateinit var userServer: UserServer

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Order matters here: init wires the listeners, then checkTribePushSwitchStatus must run
     * before initNotificationStatus so the rows are drawn against the current system permission
     * rather than the false default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_story_before_setting)
        init()
        checkTribePushSwitchStatus()
        initNotificationStatus()
    }

    override fun onResume() {
        super.onResume()
        // 系统通知刚开启则设置为全部开启，反之按已存在的值设置
        if (!isNotificationOpen) {
            // The permission was off when last checked and is on now. The early return skips
            // initNotificationStatus because openAllTribeNotification already selects every row.
            if (checkTribePushSwitchStatus()) {
                isNotificationOpen = true
                openAllTribeNotification()
                return
            }
        } else if (!checkTribePushSwitchStatus()) {
            // The permission was revoked while the screen was away, so clearing the cache makes
            // initNotificationStatus below grey out all four rows.
            isNotificationOpen = false
        }
        initNotificationStatus()
    }

    /**
     * This runs when the user turns a row on while system notifications are off. The row itself is
     * left unchanged, so its state is settled again by onResume after the user returns.
     */
    fun checkNotification() {
        ARouter.getInstance().build("/tribe/notification")
            .withBoolean("from", true)
            .withString("tribe_notif_source", "Reminder")
            .navigation()
    }

    private fun init() {
        // All four listeners follow one pattern. Turning a row on with notifications off only
        // navigates; otherwise one flag bit is set or cleared and the row's isOpen follows. The
        // SetReminders event is sent with Open or Close in every case, including the
        // navigation-only one.
        binding.nrvParticipate.listener = {
            if (it) {
                if (!isNotificationOpen) {
                    checkNotification()
                } else {
                    updateTribeNotification(
                        TribeNotification(
                            UserAppInfo.Flag.Tribe_Other_Result.value,
                            true
                        )
                    )
                    binding.nrvParticipate.isOpen = true
                }
            } else {
                updateTribeNotification(
                    TribeNotification(
                        UserAppInfo.Flag.Tribe_Other_Result.value,
                        false
                    )
                )
                binding.nrvParticipate.isOpen = false
            }
            setReminders("TribeParticipatedPost", if (it) "Open" else "Close")
        }
        binding.nrvDirect.listener = {
            if (it) {
                if (!isNotificationOpen) {
                    checkNotification()

                } else {
                    updateTribeNotification(
                        TribeNotification(
                            UserAppInfo.Flag.Tribe_Self_Opt.value,
                            true
                        )
                    )
                    binding.nrvDirect.isOpen = true
                }
            } else {
                updateTribeNotification(
                    TribeNotification(
                        UserAppInfo.Flag.Tribe_Self_Opt.value,
                        false
                    )
                )
                binding.nrvDirect.isOpen = false
            }
            setReminders("TribeDirectPost", if (it) "Open" else "Close")
        }
        binding.nrvHotPosts.listener = {
            if (it) {
                if (!isNotificationOpen) {
                    checkNotification()
                } else {
                    updateTribeNotification(
                        TribeNotification(
                            UserAppInfo.Flag.Tribe_HOT_POST.value,
                            true
                        )
                    )
                    binding.nrvHotPosts.isOpen = true
                }

            } else {
                updateTribeNotification(
                    TribeNotification(
                        UserAppInfo.Flag.Tribe_HOT_POST.value,
                        false
                    )
                )
                binding.nrvHotPosts.isOpen = false
            }
            setReminders("TribeHotPost", if (it) "Open" else "Close")
        }
        binding.nrvFollow.listener = {
            if (it) {
                if (!isNotificationOpen) {
                    checkNotification()

                } else {
                    updateTribeNotification(
                        TribeNotification(
                            UserAppInfo.Flag.Tribe_Follow_New_POST.value,
                            true
                        )
                    )
                    binding.nrvFollow.isOpen = true
                }

            } else {
                updateTribeNotification(
                    TribeNotification(
                        UserAppInfo.Flag.Tribe_Follow_New_POST.value,
                        false
                    )
                )
                binding.nrvFollow.isOpen = false
            }
            setReminders("TribeFollow", if (it) "Open" else "Close")
        }

        // Opens the guideline page through the web view route, passing the URL from a string
        // resource.
        binding.cvGuidelines.setOnClickListener {
            ARouter.getInstance()
                .build("/base/feoWebView")
                .withString("WEBVIEW_URL", getString(R.string.content_tribe_guideline))
                .navigation()
        }
    }

    /**
     * Reports the combined reminder list as a user property. The try covers storage and JSON
     * errors so that super.onDestroy in finally still runs.
     */
    override fun onDestroy() {
        try {
            // Starts from whatever checkReminderList returns for the stored reminders, then
            // appends a Tribe name for each bit set in the flag word.
            val list = checkReminderList(ReminderInstance.reminderStorage.getAll()).toMutableList()
            var flags = userStorage.getUserAppInfo(SkinManager.getInstance().appTheme.themeType).flag
            if ((flags and UserAppInfo.Flag.Tribe_Other_Result.value) == UserAppInfo.Flag.Tribe_Other_Result.value) {
                list.add("TribeParticipatedPost")
            }
            if ((flags and UserAppInfo.Flag.Tribe_Self_Opt.value) == UserAppInfo.Flag.Tribe_Self_Opt.value) {
                list.add("TribeDirectPost")
            }
            if ((flags and UserAppInfo.Flag.Tribe_HOT_POST.value) == UserAppInfo.Flag.Tribe_HOT_POST.value) {
                list.add("TribeHotPost")
            }
            if ((flags and UserAppInfo.Flag.Tribe_Follow_New_POST.value) == UserAppInfo.Flag.Tribe_Follow_New_POST.value) {
                list.add("TribeFollow")
            }
            // toSortedSet drops duplicates and sorts names naturally, e.g. [TribeHotPost, Alpha,
            // TribeHotPost] becomes [Alpha, TribeHotPost].
            val sortedList = list.toSortedSet().toList()
            SensorsDataManager.getInstance().setUserProperty("femometerRminderList",list2JsonArray(sortedList))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            super.onDestroy()
        }
    }


    /**
     * A null or empty list yields an empty array, so the property is still set, to [].
     */
    private fun <T> list2JsonArray(list: List<T>?): JSONArray {
        val jsonArray = JSONArray()
        if (list != null && list.isNotEmpty()) {
            list.forEach { jsonArray.put(it) }
        }
        return jsonArray
    }
    /**
     * Cached view of the system notification permission; it stays false until
     * checkTribePushSwitchStatus sees notifications enabled.
     */
    private var isNotificationOpen: Boolean = false

    /**
     * With notifications off, every row is forced closed and greyed regardless of the stored
     * flags. Otherwise each row is selected when its bit is set, e.g. flags holding only the
     * hot-post bit select just nrvHotPosts.
     */
    private fun initNotificationStatus() {
        if (!isNotificationOpen) {
            binding.nrvParticipate.isOpen = false
            binding.nrvDirect.isOpen = false
            binding.nrvHotPosts.isOpen = false
            binding.nrvFollow.isOpen = false
            binding.nrvDirect.refreshTextColor(false)
            binding.nrvParticipate.refreshTextColor(false)
            binding.nrvHotPosts.refreshTextColor(false)
            binding.nrvFollow.refreshTextColor(false)
        } else {
            var flags = userStorage.getUserAppInfo(SkinManager.getInstance().appTheme.themeType).flag
            binding.nrvParticipate.setSelected((flags and UserAppInfo.Flag.Tribe_Other_Result.value) == UserAppInfo.Flag.Tribe_Other_Result.value)
            binding.nrvDirect.setSelected((flags and UserAppInfo.Flag.Tribe_Self_Opt.value) == UserAppInfo.Flag.Tribe_Self_Opt.value)
            binding.nrvHotPosts.setSelected((flags and UserAppInfo.Flag.Tribe_HOT_POST.value) == UserAppInfo.Flag.Tribe_HOT_POST.value)
            binding.nrvFollow.setSelected((flags and UserAppInfo.Flag.Tribe_Follow_New_POST.value) == UserAppInfo.Flag.Tribe_Follow_New_POST.value)
            binding.nrvDirect.refreshTextColor(binding.nrvDirect.isSelected)
            binding.nrvParticipate.refreshTextColor(binding.nrvParticipate.isSelected)
            binding.nrvHotPosts.refreshTextColor(binding.nrvHotPosts.isSelected)
            binding.nrvFollow.refreshTextColor(binding.nrvFollow.isSelected)
        }


    }

    /**
     * Selects and recolours all rows without touching the stored flags; openAllTribeNotification
     * pairs it with the save.
     */
    private fun openNotificationStatus() {
        binding.nrvDirect.setSelected(true)
        binding.nrvParticipate.setSelected(true)
        binding.nrvHotPosts.setSelected(true)
        binding.nrvFollow.setSelected(true)
        binding.nrvDirect.refreshTextColor(binding.nrvDirect.isSelected)
        binding.nrvParticipate.refreshTextColor(binding.nrvParticipate.isSelected)
        binding.nrvHotPosts.refreshTextColor(binding.nrvHotPosts.isSelected)
        binding.nrvFollow.refreshTextColor(binding.nrvFollow.isSelected)

    }

    /**
     * Reads the stored flag word for the current theme type and changes only the given bit. With
     * flags 0b0101 and bit 0b0010, opening gives 0b0111; with bit 0b0100, closing gives 0b0001.
     * The save callback is empty, so the UI does not react to success or failure.
     */
    private fun updateTribeNotification(notification: TribeNotification) {
        var flags = userStorage.getUserAppInfo(SkinManager.getInstance().appTheme.themeType).flag
        val newFlag = if (notification.isOpen) {
            notification.flag or flags
        } else {
            flags and notification.flag.inv()
        }
        userServer.saveUserAppInfoFlag(this, userStorage.userId, newFlag, true) { isSuccess, error ->

        }
    }

    private fun openAllTribeNotification() {
        openNotificationStatus()
        var flags = userStorage.getUserAppInfo(SkinManager.getInstance().appTheme.themeType).flag
        // ORs in all four Tribe bits and keeps any other bits that are already set.
        val newFlag =
            flags or UserAppInfo.Flag.Tribe_Other_Result.value or UserAppInfo.Flag.Tribe_HOT_POST.value or UserAppInfo.Flag.Tribe_Self_Opt.value or UserAppInfo.Flag.Tribe_Follow_New_POST.value
        userServer.saveUserAppInfoFlag(this, userStorage.userId, newFlag, true) { isSuccess, error ->

        }
    }

    /**
     * Only ever sets the cache to true; clearing it is left to onResume. The permission is queried
     * a second time for the return value.
     */
    private fun checkTribePushSwitchStatus(): Boolean {
        if (CommonUtil.areNotificationsEnabled(this)) {
            isNotificationOpen = true
        }
        return CommonUtil.areNotificationsEnabled(this)


    }

    /**
     * Sends one SetReminders analytics event with Tribe as the source and Intelligent as the type;
     * a JSONException is only printed.
     */
    fun setReminders(content: String?, status: String) {
        try {
            val json = JSONObject()
            json.put("reminderContent", content)
            json.put("source", "Tribe")
            json.put("status", status)
            json.put("reminderType", "Intelligent")
            SensorsDataManager.getInstance().track("SetReminders", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun getPageName(): String? {
        return "Tribe设置页"
    }
}
