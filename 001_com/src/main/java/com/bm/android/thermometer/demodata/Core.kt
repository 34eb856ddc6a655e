/*
 * Holds app-wide startup wiring in one eagerly created instance. init hands the given user and
 * reminder storage and servers to their holders and LoginManager, starts the theme, calendar,
 * toast, dialog, Bluetooth and points managers, and registers the link handler and a
 * device-binding recorder. Slower setup is posted to a named background thread.
 * initAfterPrivacyAgree runs the setup that waits for consent and reads the pushInterface stored
 * by init, so init must run first for push to start.
 */
package com.bm.android.thermometer.demodata

import android.app.Application
import android.content.Context
import androidx.startup.AppInitializer
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.MessageCenterMessage
import com.basic.DarkThemeManager
import com.basic.BelvatixNotificationManager
import com.basic.application.ActivityStackManager
import com.basic.application.BaseApplication
import com.basic.controller.BMLinkManager
import com.basic.controller.LanguageManager
import com.basic.thread.BelvatixThreadPool
import com.basic.util.launchWithCatch
import com.bm.android.module.lilac.sdk.LilacCourseManager
import com.bm.android.signup.LoginManager
import com.bm.android.thermometer.BuglyInitializer
import com.bm.android.thermometer.basic.push.PushInterface
import com.bm.android.thermometer.basic.reminder.ReminderInstance
import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.SensorsInitializer
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.control.FeoDeviceManager
import com.bm.android.thermometer.control.FemometerLinkManager
import com.bm.android.thermometer.module.bind.BindDeviceManager
import com.bm.android.thermometer.module.bind.IBindDeviceStatus
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import com.bm.android.thermometer.module.me.message.MessageUtils
import com.bm.android.thermometer.skinres.ThemeColorManager
import com.bm.android.thermometer.statistics.AdjustInitializer
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.sys.widgets.BelvatixWebView
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogPriorityHelper
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.orhanobut.logger.Logger
import kotlinx.coroutines.GlobalScope

class Core {

    companion object {
        /**
         * Created when the companion is loaded, so getInstance returns this same object on every
         * call.
         */
        private val instance = Core()
        fun getInstance() = instance
    }


    /**
     * Set by init and read later by initAfterPrivacyAgree; while it is still null, push setup is
     * skipped.
     */
    private var pushInterface: PushInterface? = null
    /**
     * Registered with BMLinkManager in init. Each callback resolves the topmost activity and
     * returns without action if there is none, and it passes the user id read from storage at the
     * time of the call.
     */
    private val linkHandler: BMLinkManager.LinkHandler = object :
        BMLinkManager.LinkHandler {

        override fun callback(link: String?) {
            if(link==null)return
            val context = ActivityStackManager.getTopActivityContext() ?: return
            FemometerLinkManager.getInstance().handleLink(
                context,
                link,
                ProviderHelper.getUserStorage().userId
            )
        }

        override fun callback(message: MessageCenterMessage) {
            val context = ActivityStackManager.getTopActivityContext() ?: return
            FemometerLinkManager.getInstance().handleLink(
                context,
                message,
                ProviderHelper.getUserStorage().userId
            )

        }

        override fun markMessage(messageCenterMessage: MessageCenterMessage) {
            val context = ActivityStackManager.getTopActivityContext() ?: return
            // Only messages whose status is not READ are marked, so opening an already-read
            // message triggers no marking.
            if (messageCenterMessage.status != MessageCenterMessage.Status.READ.value) {
                MessageUtils.markMessage(
                    context,
                    messageCenterMessage,
                    ProviderHelper.getUserStorage().userId
                )
            }
        }
    }

    fun init(
        application: Application,
        userStorage: UserStorage,
        userServer: UserServer,
        pushInterface: PushInterface,
        reminderServer: ReminderServer,
        reminderStorage: ReminderStorage
    ) {
        this.pushInterface = pushInterface
        FeoDialogPriorityHelper.init(application)
        // Posts notification and web view theme setup to the background thread and returns at
        // once, so that work runs alongside the rest of init.
        initInThread(application)

        ThemeColorManager.initSkinTheme(application)
        // Theme loading runs in a coroutine started through launchWithCatch, so init continues
        // without waiting for it.
        GlobalScope.launchWithCatch {
            SkinManager.loadAppTheme(userStorage.userId, userStorage.type)
        }
        CalendarManager.getInstance().init(application)
        ToastUtil.init(application)
        UserInstance.setUserStorage(userStorage)
        UserInstance.setUserServer(userServer)

        ReminderInstance.setReminderStorage(reminderStorage)
        ReminderInstance.setReminderServer(reminderServer)

        LoginManager.instance.setUserStorage(userStorage)
        LoginManager.instance.setUserServer(userServer)

        initBlueTooth(application, userStorage)
        initPoints()
        DarkThemeManager.init()
        BMLinkManager.getInstance().init(linkHandler)
        Logger.i("!!!!application onCreated end in MainThread!!!!")
        // Pair, connect and log-upload events from BindDeviceManager are forwarded unchanged to
        // FeoDeviceManager, which initBlueTooth set up just before.
        BindDeviceManager.init(object : IBindDeviceStatus {
            override fun recordPair(
                context: Context,
                userId: Int,
                deviceType: DeviceType,
                startTime: Int,
                success: Boolean
            ) {
                FeoDeviceManager.getInstance()
                    .recordPair(context, userId, deviceType, startTime, success)
            }

            override fun recordConnect(
                context: Context,
                userId: Int,
                deviceType: DeviceType,
                startTime: Int,
                success: Boolean
            ) {
                FeoDeviceManager.getInstance()
                    .recordConnect(context, userId, deviceType, startTime, success)
            }

            override fun uploadLogsAfterScan(deviceType: DeviceType) {
                FeoDeviceManager.getInstance().uploadLogsAfterScan(deviceType)
            }

        })
    }

    private fun initBlueTooth(context: Application, userStorage: UserStorage) {
        // FeoDeviceManager must be initialized first because hasBindDevice below queries it. The
        // Lilac course manager is started, with the current locale, only when a LILAC device is
        // already bound.
        FeoDeviceManager.getInstance().init(context, userStorage)

        if (FeoDeviceManager
                .getInstance().hasBindDevice(listOf(DeviceType.LILAC))
        ) {
            LilacCourseManager.init(context)
            LilacCourseManager.setLanguage(LanguageManager.instance.locale)
        }
    }

    private fun initPoints() {
        // Each point-earn event builds a new PointsShowManager, gives it the earn info and shows
        // it as a toast.
        PointEarnManager.getInstance().setListener {
            PointsShowManager().apply {
                setPointEarnInfo(it)
            }.showPointsToast()

        }
    }


    private fun initInThread(application: Application) {
        // The work runs on the pool thread named INIT-THREAD. The installed callback answers each
        // web view request with the skin theme and night-mode state current at that moment.
        BelvatixThreadPool.getInstance().get("INIT-THREAD").post {
            Logger.i("!!!!application onCreated begin in InitThread!!!!")
            BelvatixNotificationManager.getInstance().init(application)
            BelvatixWebView.appThemeAcquireCallback = object :
                BelvatixWebView.AppThemeAcquireCallback {


                override fun acquireAppTheme() = SkinManager.getAppTheme()

                override fun acquireDark() = DarkThemeManager.isNightMode()
            }
            Logger.i("!!!!application onCreated end in InitThread!!!!")
        }
    }

    /**
     * 用户同意隐私协议后需要初始化的
     */
    fun initAfterPrivacyAgree() {
        val application = BaseApplication.getApplication()
        // The non-null assertion throws if BaseApplication has no application yet.
        BuglyInitializer.init(application!!)
        // Push setup is skipped when init has not stored an interface.
        pushInterface?.init(application)
        val userStorage = ProviderHelper.getUserStorage()
        SensorsInitializer.init(application, userStorage.userId)
        val initializer = AppInitializer.getInstance(application)
        // Runs AdjustInitializer through androidx startup's AppInitializer at this point, once
        // consent has been given.
        initializer.initializeComponent(AdjustInitializer::class.java)

    }
}
