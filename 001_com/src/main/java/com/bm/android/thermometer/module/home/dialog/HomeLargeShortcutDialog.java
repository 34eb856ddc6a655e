/*
 * A base for shortcut dialogs that adds two margins to the base builder: the status bar height at
 * the top and 20 dp at the bottom.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.content.Context;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;

public abstract class HomeLargeShortcutDialog extends BaseHomeShortcutDialog {
    /**
     * Package-private, so only subclasses in this package can build it.
     */
    HomeLargeShortcutDialog(Context context, UserStorage userStorage) {
        super(context, userStorage);
    }

    @Override
    protected FeoDialog.Builder onInterceptionBuild(FeoDialog.Builder builder) {
        return super.onInterceptionBuild(builder)
                    .setTopMargin(CommonUtil.getStatusBarHeight(context))
                    .setBottomMargin(CommonUtil.dpToPx(20));
    }
}
