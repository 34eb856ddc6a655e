/*
 * Gives the record custom-options screens a locale-aware alphabetical sort of the options the user
 * has not selected. initData builds a comparator that compares display names with a Collator for
 * the app's current language. sort applies that comparator to the unselected list only. Subclasses
 * supply the option list, the saving step and the feedback source.
 */
package com.bm.android.thermometer.module.calendar.record;

import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.module.home.BaseCustomOptionsActivity;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutList;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;

public abstract class BaseRecordCustomOptionsActivity extends BaseCustomOptionsActivity {
    private Collator collator;

    @Override
    protected void initData() {
        super.initData();

        // The comparator reads collator only when compare runs, so assigning collator after this
        // block still works as long as no sort happens before initData returns.
        comparator = new Comparator<CustomShortcutItem>() {
            @Override
            public int compare(CustomShortcutItem o1, CustomShortcutItem o2) {
                // 没有name的Item从nameSource取出名字
                if (o1.getName() == null) {
                    // Sorting mutates the items: an item without a name is given the string from
                    // its nameSource resource the first time it is compared, and it keeps that
                    // name afterwards.
                    o1.setName(getString(o1.getNameSource()));
                }
                if (o2.getName() == null) {
                    o2.setName(getString(o2.getNameSource()));
                }
                return collator.compare(o1.getName(), o2.getName());
            }
        };
        collator = Collator.getInstance(LanguageManager.getInstance().getLocale(context));
    }

    @Override
    protected void sort(CustomShortcutList customList) {
        // Only the unselected list is reordered, so selected items keep the order the user gave
        // them.
        Collections.sort(customList.getUnSelectedList(), comparator);
    }
}
