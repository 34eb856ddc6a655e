/*
 * Application setup for this module: it sets the locale-aware base context, then in onCreate
 * initializes logging, routing, shared-preference stores, skin, analytics, partner, toast, network
 * and dark-theme helpers in a fixed order, and starts an analytics session each time the app is
 * shown. onCreate stops early outside the current process, so all of that setup runs only in that
 * process.
 */
package com.bm.android.module.userstory

import android.content.Context
import android.content.Intent

import cn.belvatix.be.model.AppFlag

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.DarkThemeManager
import com.basic.application.BaseApplication
import com.basic.controller.LanguageManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.network.basic.AuthorizationManager
import com.bm.android.thermometer.network.basic.BelvatixNetwork
import com.bm.android.thermometer.statistics.BelvatixLog
import com.bm.android.thermometer.statistics.BelvatixStatistics
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.orhanobut.logger.Logger

import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

class ModuleApplication : BaseApplication() {
    /**
     * SkinManager and SensorsDataManager receive userStorage and userServer in onCreate, so both
     * must be injected before that point, or reading a lateinit field throws.
     */
    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var userServer: UserServer

    override fun attachBaseContext(newBase: Context?) {
        // The language-change callback is empty, so a broadcast through it does nothing here.
        super.attachBaseContext(LanguageManager.getInstance().initAttach(newBase, object: LanguageManager.LanguageChangeReceiver{
            override fun onReceive(context: Context, intent: Intent) {

            }
        }))
    }

    override fun onCreate() {
        super.onCreate()
        // Everything below runs only when isInCurProcess is true; otherwise onCreate returns right
        // after the base class.
        if (!isInCurProcess) return
        BelvatixLog.initialize(this,"Femometer",false)
        Logger.i("!!!!application onCreated begin in MainThread!!!!")
        // ARouter must be initialized before any route lookup, such as the one FakeActivity makes.
        ARouter.init(this)

        // The user-bound cache is set up only for a positive userId; for 0 or less it stays
        // uninitialized.
        AuthorizationManager.getInstance(this).userId.let {
           if (it > 0) SharePrefsBindUserUtil.getInstance().init(this, "user_cache", it)
        }
        SharePrefsWithCacheUtil.getInstance().init(this,"save_cache")
        SharePrefsNoCacheUtil.getInstance().init(this, "cache")

        SkinManager.getInstance().init(this, userStorage, userServer)
        // Analytics receives the app channel, the FEMOMETER flag and userStorage, and the next
        // call reports the app language to it.
        SensorsDataManager.getInstance().init(
            this,
            "https://sa.company.example/sa?project=default",
            CommonUtil.getAppChannel(this),
            AppFlag.FEMOMETER,
            userStorage
        )
        SensorsDataManager.getInstance().setAppLanguage(this)

        PrimePartnerManager.getInstance().init(this)
        ToastUtil.init(this)
        BelvatixNetwork.getInstance().initialize(this, AppFlag.FEMOMETER)
        DarkThemeManager.init(this, "FakeActivity")

        // Sends RxJava errors that have no subscriber to print out instead of the default handler,
        // which would crash the app.
        RxJavaPlugins.setErrorHandler { obj: Throwable -> obj.printStackTrace() }
        Logger.i("!!!!application onCreated end in MainThread!!!!")
    }

    override fun showApplication() {
        super.showApplication()
        Logger.i("!!!!!!!!!!!!!!!!!!!!application show!!!!!!!!!!!!!!!!")
        // Called on every return to the foreground, so each showing opens a new statistics
        // session.
        BelvatixStatistics.sessionStart()
    }

    override fun gotoBackground() {
        super.gotoBackground()
        Logger.i("!!!!!!!!!!!!!!!!!!!!!!application hide!!!!!!!!!!!!!!!!!")
    }
}
