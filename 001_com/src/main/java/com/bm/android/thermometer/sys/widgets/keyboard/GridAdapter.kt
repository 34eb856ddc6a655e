/*
 * Feeds the keypad grid with KEYBOARD_SIZE cells, where the last cell uses the delete layout and
 * the rest use the digit layout labeled from KEYBOARD_VALUE. Every cell, disabled ones included,
 * passes its position rather than its value to onItemClickListener. It then reports the click to
 * the Sensors Data tracker, and the host decides what each position means.
 */
package com.bm.android.thermometer.sys.widgets.keyboard

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.sys.widgets.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * @desc  gridView的适配器
 */
internal class GridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Because it is lateinit, it must be assigned before the first bind, or binding throws.
     */
    lateinit var onItemClickListener: (Int) -> Unit

    override fun getItemViewType(position: Int): Int {
        // Type 2 makes onCreateViewHolder build a DeleteViewHolder, and type 1 makes it build a
        // DigitViewHolder.
        return if (position == KEYBOARD_SIZE - 1) 2 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            DeleteViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_keyboard_delete, parent, false)
            )
        } else {
            DigitViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_keyborad, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return KEYBOARD_SIZE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is DigitViewHolder) {
            holder.bind(onItemClickListener, position)
        } else if (holder is DeleteViewHolder) {
            holder.bind(onItemClickListener, position)
        }
    }

    class DigitViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val tvDigit = view.findViewById<TextView>(R.id.tv_digit)

        fun bind(onItemClickListener: (Int) -> Unit, index: Int) {
            // A value of -1 disables the label, and -2 leaves the cell as the layout inflated it.
            // Any other value gets a white background and its number as text, so 5 shows "5".
            if (KEYBOARD_VALUE[index] == -1) {
                // 值为-1的键禁用
                tvDigit.isEnabled = false
            } else if (KEYBOARD_VALUE[index] != -2) {
                view.setBackgroundColor(Color.WHITE)
                tvDigit.isEnabled = true
                tvDigit.text = KEYBOARD_VALUE[index].toString()
            }
            // The listener sits on the whole cell view, so it is set even when the label is
            // disabled.
            view.setOnClickListener {
                onItemClickListener(index)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    class DeleteViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(onItemClickListener: (Int) -> Unit, index: Int) {
            view.setOnClickListener {
                onItemClickListener(index)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
