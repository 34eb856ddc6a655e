/*
 * A text view shown as a system overlay window that lists the names of the first five events of
 * one category, one per line. show attaches it to the WindowManager with lazily built layout
 * params and starts a coroutine that posts a text refresh to the UI thread every 2 seconds.
 * dismiss removes the view and cancels that coroutine, so the two calls pair up. eventType follows
 * EventListActivity's numbering and picks the filter in getNewestList.
 */
package com.miratec.sensorsdata.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.miratec.sensorsdata.interceptor.Event
import com.miratec.sensorsdata.interceptor.SensorsDataRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): AppCompatTextView(context, attrs) {

    var eventType = 0

    private var job: Job? = null

    private val lp: WindowManager.LayoutParams by lazy {
        WindowManager.LayoutParams().apply {
            // Uses TYPE_APPLICATION_OVERLAY on Android O and later and TYPE_PHONE before that.
            type =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
            format = PixelFormat.RGBA_8888
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.LEFT or Gravity.TOP
            // Not focusable or touchable, so input goes to the windows beneath and the overlay
            // only displays text.
            flags =
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        }
    }

    init {
        setPadding(20, 20, 20, 20)

        textSize = 16f

        setTextColor(Color.WHITE)

        setBackgroundColor(Color.BLACK)
    }

    fun show(windowManager: WindowManager){
        windowManager.addView(this, lp)

        // Runs until dismiss cancels the job. The first update comes after the initial 2 s delay,
        // so the text starts empty.
        job = GlobalScope.launch {
            while (true){

                delay(2000)

                // GlobalScope.launch runs on a background dispatcher, so the text change is posted
                // to the view's UI thread.
                post {

                    // The list is filtered under the repository's lock, then its first five names
                    // are joined with newlines.
                    SensorsDataRepository.floatView?.text = synchronized(SensorsDataRepository) { getNewestList() }
                        .take(5).joinToString("\n") { it.eventName }
                }
            }
        }
    }

    fun dismiss(windowManager: WindowManager){
        windowManager.removeView(this)

        job?.cancel()
    }

    /**
     * Applies the same category rules as EventListActivity.refreshList but without the name
     * search. Any other value copies the whole list.
     */
    private fun getNewestList(): List<Event>{
        return when (eventType) {
            1 -> SensorsDataRepository.list.filter {
                EventListActivity.profileType.contains(it.eventType)
            }
            2 -> SensorsDataRepository.list.filter {
                !EventListActivity.profileType.contains(it.eventType) && !it.eventName.startsWith("$")
            }
            3 -> SensorsDataRepository.list.filter {
                !EventListActivity.profileType.contains(it.eventType) && it.eventName.startsWith("$")
            }
            else -> {
                SensorsDataRepository.list.toList()
            }
        }
    }
}
