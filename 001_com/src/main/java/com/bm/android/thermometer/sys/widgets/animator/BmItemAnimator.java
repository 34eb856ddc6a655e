package com.bm.android.thermometer.sys.widgets.animator;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the app's editable lists (the shortcut and option lists): the RecyclerView
 * default animations.
 */
public class BmItemAnimator extends DefaultItemAnimator {
}
