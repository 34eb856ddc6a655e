/*
 * Dialog contract shaped like android.content.DialogInterface: cancel and dismiss, plus listener
 * types for click, cancel, dismiss and show that receive this interface instead of the platform
 * one.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

/**
 * Feo弹框接口，与 android.content.DialogInterface 对应：
 * 按钮 which 为 -1（确定）/ -2（取消）
 */
public interface FeoDialogInterface {

    void cancel();

    void dismiss();

    interface OnClickListener {
        void onClick(FeoDialogInterface dialog, int which);
    }

    interface OnCancelListener {
        void onCancel(FeoDialogInterface dialog);
    }

    interface OnDismissListener {
        void onDismiss(FeoDialogInterface dialog);
    }

    interface OnShowListener {
        void onShow(FeoDialogInterface dialog);
    }
}
