/*
 * Base activity for Hilt screens. It holds injected user, reminder and red-point dependencies,
 * which are ready after super.onCreate. It owns one lazily created loading dialog, which is
 * dismissed on destroy. All touches pass through dispatchTouchEvent, which hides the keyboard when
 * the user taps outside a focused EditText. Back presses are sent to the main screen, the index
 * screen or the default handling, depending on login state and on which activities are on the
 * stack.
 */
package com.bm.android.thermometer

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.basic.application.ActivityStackManager
import com.bm.android.signup.LoginManager
import com.bm.android.signup.singup3.login.LoginActivitySingup3
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.MainActivity
import com.bm.android.thermometer.module.PrivacyAgreementActivity
import com.bm.android.thermometer.module.index.FemometerIndexActivity
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import com.bm.android.thermometer.utils.ActivityLauncherUtils

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
open class BaseKActivity : Hilt_BaseKActivity() {
    @Inject
    lateinit var reminderStorage: ReminderStorage

    @Inject
    lateinit var reminderServer: ReminderServer

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var userServer: UserServer

    @Inject
    lateinit var analyzeRedPoint: AnalyzeRedPoint

    private var pd: BelvatixLoadingDialog? = null

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Tries four title-bar ids in order and returns the text of the first bar found. If there is
     * no bar or no text, or a lookup throws, it returns the activity title.
     */
    override fun getPageName(): String {
        return try {
            var titleBar = findViewById<TitleBar>(R.id.title_bar)
            if (titleBar == null) {
                titleBar = findViewById<TitleBar>(R.id.titlebar)
            }
            if (titleBar == null) {
                titleBar = findViewById<TitleBar>(R.id.home_title_bar)
            }
            if (titleBar == null) {
                titleBar = findViewById<TitleBar>(R.id.toolbar)
            }
            titleBar?.titleTextView?.text?.toString() ?: title.toString()
        } catch (e: Exception) {
            title.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
    }

    override fun onDestroy() {
        try {
            // Any Throwable from super.onDestroy or from the dismiss is printed and swallowed.
            super.onDestroy()
            dismissProgressDialog()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun showProgressDialog() {
        // Created on the first call only. Back can cancel it, but a touch outside cannot. A call
        // made while it is showing does nothing.
        if (null == pd) {
            pd = BelvatixLoadingDialog(this).run {
                setCancelable(true)
                this
            }
            pd!!.setCanceledOnTouchOutside(false)
        }
        if (pd!!.isShowing) {
            return
        }
        pd!!.show()
    }

    override fun dismissProgressDialog() {
        if (pd?.isShowing == true) {
            pd!!.dismiss()
        }
    }

    /**
     * Dismisses on the main thread after millis milliseconds. It does nothing if the dialog was
     * never created or is already closed.
     */
    protected open fun dismissProgressDialogDelay(millis: Long) {
        Observable.timer(millis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe {
            if (pd?.isShowing == true) {
                pd!!.dismiss()
            }
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 点击键盘以外的地方收回键盘
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                im.hideSoftInputFromWindow(v!!.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少,否则所有的组件都不会有TouchEvent了
        try {
            // Every other action goes to the window first and falls back to onTouchEvent only when
            // nothing in the window consumed it.
            if (window.superDispatchTouchEvent(ev)) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return onTouchEvent(ev)
    }

    /**
     * Returns true only when an EditText has focus and the touch lies on or outside its window
     * bounds. Example: an EditText at (100,200) sized 300x80 spans x 100–400 and y 200–280, so a
     * touch at (50,250) has x <= left and returns true.
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return (event.x <= left || event.x >= right || event.y <= top || event.y >= bottom)
            // 保留点击EditText的事件
        }
        return false
    }

    override fun onBackPressed() {
        // A logged-in user with no MainActivity on the stack is sent to the main screen through
        // judgeMeetToMain.
        if (LoginManager.getInstance().isLogin && !ActivityStackManager.containAssignActivity(MainActivity::class.java)) {
            ActivityLauncherUtils.judgeMeetToMain(this, userStorage, userServer, analyzeRedPoint)
        } else if (this !is FemometerIndexActivity && userStorage.userId <= 0) {
            var isHadPlan = false
            for (it in ActivityStackManager.getActivityStack()) {
                if (it is PrivacyAgreementActivity || it is LoginActivitySingup3) {
                    isHadPlan = true
                    finish()
                    break
                }
            }
            if (!isHadPlan) {
                ActivityLauncherUtils.gotoFemometerIndex(this)
            }
        } else {
            super.onBackPressed()
        }
    }
}
