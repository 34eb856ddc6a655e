/*
 * A RecyclerView that sets itself up with a PeekingLinearLayoutManager and a CalendarDayAdapter
 * built from the injected UserStorage. The listener property wraps the caller's listener, so that
 * a tap first scrolls, then marks the tapped position as selected, then forwards the date. setDate
 * selects a date and scrolls to it without calling the listener.
 */
package com.bm.android.thermometer.module.bodylog.widget.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.basic.user.UserStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CalendarDayRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_CalendarDayRecyclerView(context, attrs, defStyle) {

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * userStorage is read here, which relies on Hilt having injected it in the generated base
     * class constructor that runs before this block.
     */
    init {
        layoutManager = PeekingLinearLayoutManager(context)
        adapter = CalendarDayAdapter(context, userStorage)
    }

    var listener: OnSelectedListener? = null
        set(value) {
            field = value
            (adapter as CalendarDayAdapter).listener = object : OnSelectedListener {
                override fun onSelected(time: Long, position: Int) {
                    smoothScrollToPosition(position + 2)
                    (adapter as CalendarDayAdapter).selectedDatePosition = position
                    // Inside the wrapper this name resolves to the view's own listener property,
                    // so the value set at tap time is the one called.
                    listener?.onSelected(time, position)
                }
            }
        }

    fun setDate(timeInMillis: Long) {
        var position = (adapter as CalendarDayAdapter).getPosition(timeInMillis)
        scrollToPosition(position - 2)
        (adapter as CalendarDayAdapter).selectedDatePosition = position
    }

    interface OnSelectedListener {
        fun onSelected(time: Long, position: Int)
    }
}
