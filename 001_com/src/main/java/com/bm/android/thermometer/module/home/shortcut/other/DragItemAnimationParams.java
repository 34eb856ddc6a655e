/*
 * Plain mutable bundle for one dragged row's animation: its items, final selection state and top
 * offset.
 */
package com.bm.android.thermometer.module.home.shortcut.other;

import com.bm.android.thermometer.module.bodylog.logitem.BaseBodyLogItem;

public class DragItemAnimationParams {

    public CustomShortcutItem customShortcutItem;
    public BaseBodyLogItem baseBodyLogItem;
    public boolean selectedAfter;
    public int topInRecyclerView;
}
