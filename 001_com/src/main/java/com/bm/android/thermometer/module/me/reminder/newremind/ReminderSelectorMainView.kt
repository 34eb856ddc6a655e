/*
 * Switches one panel between the smart reminder list and the custom reminder list, showing an
 * empty-state text in place of the custom list when it has nothing. The layout is inflated and
 * bound in init, so the three child views exist before showReminder runs.
 */
package com.bm.android.thermometer.module.me.reminder.newremind

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.me.reminder.CustomRemindView

class ReminderSelectorMainView(context: Context) : LinearLayout(context) {

    @BindView(R.id.crv)
    lateinit var crv: CustomRemindView
    @BindView(R.id.srv)
    lateinit var srv: SmartRemindView
    @BindView(R.id.tv_empty)
    lateinit var tvEmpty: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_reminder_slector_main, this)
        // Binding must follow the inflate, because the bound views are looked up among the
        // children it just added.
        ButterKnife.bind(this)
    }

    // Index 0 shows the smart reminders, any other index the custom ones.
    fun showReminder(index: Int) {
        if (index == 0) {
            srv.visibility = View.VISIBLE
            crv.visibility = View.GONE
            // On the smart tab the empty text stays hidden whatever state crv is in.
            tvEmpty.visibility = View.GONE
        } else {
            srv.visibility = View.GONE
            // For example, index 1 with an empty crv leaves only tvEmpty visible.
            if (crv.isEmpty) {
                crv.visibility = View.GONE
                tvEmpty.visibility = View.VISIBLE
            } else {
                crv.visibility = View.VISIBLE
                tvEmpty.visibility = View.GONE
            }
        }
    }
}
