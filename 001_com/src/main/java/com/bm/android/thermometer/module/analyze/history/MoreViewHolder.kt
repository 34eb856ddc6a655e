/*
 * Plain holder for the expand row; MoodAdapter sets its click listener.
 */
package com.bm.android.thermometer.module.analyze.history

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MoreViewHolder(view: View) : RecyclerView.ViewHolder(view)
