package com.bm.android.thermometer.sys.widgets.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list layout of the editable shortcut and option lists, whose rows move while the user
 * drags them.
 */
class DirtyLinearLayoutManager(context: Context, val recyclerView: RecyclerView) : LinearLayoutManager(context)
