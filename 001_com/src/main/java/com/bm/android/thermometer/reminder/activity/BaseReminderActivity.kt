/*
 * Base activity for reminder screens: Hilt injects the user, reminder, mark and red-point
 * dependencies, and the class adds a shared loading dialog and keyboard handling. The dialog is
 * created on first show and reused afterwards. dismissProgressDialogDelay schedules a main-thread
 * dismiss, and onDestroy clears those timers and dismisses the dialog. dispatchTouchEvent hides
 * the soft keyboard when a press lands outside the focused EditText, as judged by
 * isShouldHideInput.
 */
package com.bm.android.thermometer.reminder.activity

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseReminderActivity: Hilt_BaseReminderActivity() {

    private var pd: BelvatixLoadingDialog? = null

    private val delayDisposables = CompositeDisposable()

    /**
     * Set to this in onCreate; because it is lateinit, reading it any earlier throws.
     */
    lateinit var context: Context

    @Inject
    lateinit var userServer: UserServer

    @Inject
    lateinit var reminderServer: ReminderServer

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var reminderStorage: ReminderStorage

    @Inject
    lateinit var markManager: MarkManager

    @Inject
    lateinit var analyzeRedPoint: AnalyzeRedPoint
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing disposes any pending delayed dismisses, so none of them fires after the
        // activity is destroyed.
        delayDisposables.clear()
        dismissProgressDialog()
    }

    override fun showProgressDialog() {
        var dialog = pd
        if (null == dialog) {
            dialog = BelvatixLoadingDialog(this)
            pd = dialog
            // The back button can cancel the dialog, but touches outside it cannot.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
        }
        if (dialog.isShowing) {
            return
        }
        dialog.show()
    }

    override fun dismissProgressDialog() {
        val dialog = pd
        if (null != dialog) {
            if (dialog.isShowing) dialog.dismiss()
        }
    }

    protected open fun dismissProgressDialogDelay(millis: Long) {
        // Each call adds its own timer. pd is read when the timer fires on the main thread, so it
        // dismisses whatever dialog is current at that moment.
        delayDisposables.add(Observable.timer(millis,TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                val dialog = pd
                if (null != dialog) {
                    if (dialog.isShowing) dialog.dismiss()
                }
            })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideInput(v, ev)) {
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // v is non-null here because isShouldHideInput returns true only for an EditText.
                inputMethodManager.hideSoftInputFromWindow(v!!.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        // Other actions skip super.dispatchTouchEvent and go straight to the window. They fall
        // back to onTouchEvent when the window does not consume the event or throws.
        try {
            if (window.superDispatchTouchEvent(ev)) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return onTouchEvent(ev)
    }

    open fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // Bounds are strict, so a press exactly on an edge counts as outside. An EditText at
            // left 40, top 200, 300 wide and 100 tall spans to 340 and 300, so a press at (100,
            // 250) keeps the keyboard and one at (100, 400) hides it.
            return if (event.x > left && event.x < right
                && event.y > top && event.y < bottom
            ) {
                // 点击的是输入框区域，保留点击EditText的事件
                false
            } else {
                true
            }
        }
        // A null focus, or a focused view that is not an EditText, never hides the keyboard.
        return false
    }

}
