/*
 * Holder for the tappable "more" row; MoodAdapter inflates its layout and attaches its click
 * listener.
 */
package com.bm.android.thermometer.analysis.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MoreViewHolder(view: View) : RecyclerView.ViewHolder(view)
