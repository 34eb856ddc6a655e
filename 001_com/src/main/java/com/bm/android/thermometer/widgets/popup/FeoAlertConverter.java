/*
 * Base class that builds and caches one FeoAlertPopupWindow around a subclass's custom view.
 * create runs initData, inflates the view through createView, and lets buildDialog add settings to
 * a Builder that already holds the view. It then builds the window and only afterwards calls
 * bindView. show, dismiss and dismissImmediately forward to the cached window; both dismiss
 * methods do nothing before the first create.
 */
package com.bm.android.thermometer.widgets.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Objects;

public abstract class FeoAlertConverter {
    protected Context context;
    protected FeoAlertPopupWindow dialog;

    public FeoAlertConverter(Context context) {
        this.context = context;
    }

    public void initData() {

    }

    /**
     * Later calls return the same window, so a dismissed window is shown again rather than
     * rebuilt.
     */
    public FeoAlertPopupWindow create() {
        if (dialog != null) {
            return dialog;
        }
        initData();
        View view = createView(LayoutInflater.from(context));

        FeoAlertPopupWindow.Builder builder = buildDialog(FeoAlertPopupWindow.newDialog(context)
                .setView(view));

        dialog = builder.create();

        bindView(view);

        return dialog;
    }

    public void show() {
        create();
        Objects.requireNonNull(dialog, "dialog is null.");
        dialog.show();
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    public void dismissImmediately() {
        if (dialog == null) {
            return;
        }
        dialog.dismissImmediately();
    }

    public FeoAlertPopupWindow getDialog() {
        return dialog;
    }

    public abstract View createView(LayoutInflater inflater);

    public abstract void bindView(View view);

    public abstract FeoAlertPopupWindow.Builder buildDialog(FeoAlertPopupWindow.Builder builder);
}
