/*
 * Process-wide singleton that treats a non-empty stored password as "lock enabled". It launches
 * PwdSettingActivity to set a password or to turn it off. It owns the single InputPwdView overlay
 * that the lifecycle code shows. It also keeps the last activity passed to setActivity.
 */
package com.bm.android.passwordlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.basic.storage.PasswordStorage;

public class PasswordManager {

    private static PasswordManager instance;

    private InputPwdView inputPwdView;

    //密码长度
    public static final int DEFAULT_PASSWORD_LENGTH = 4;
    //间隔时间
    public static final int DEFAULT_LOCK_TIME = 30000;
    //最大重试次数
    public static final int DEFAULT_RETRY_TIMES = 5;

    private Activity activity;

    /**
     * Created lazily under the class lock; later calls return the same instance.
     */
    public static PasswordManager getInstance() {
        synchronized (PasswordManager.class) {
            if (instance == null) {
                instance = new PasswordManager();
            }
        }
        return instance;
    }

    /**
     * 是否设置隐私密码
     */
    public boolean isOpenPassword(Context context) {
        // A null or empty stored value means no password is set.
        return !TextUtils.isEmpty(PasswordStorage.get(context));
    }

    /**
     * 打开设置密码界面
     *
     */
    public void openSetPasswordActivity(Context context) {
        Intent intent = new Intent(context, PwdSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打开关闭密码界面
     *
     */
    public void openClosePasswordActivity(Context context) {
        Intent intent = new Intent(context, PwdSettingActivity.class);
        // Launches the same activity as the set flow, differing only by a set_password extra of 2.
        intent.putExtra("set_password", 2);
        context.startActivity(intent);
    }

    /**
     * 打开密码锁
     *
     */
    public void showVerifyPasswordView(Context context) {
        // The view is created even when the skip flag below suppresses this call.
        if(inputPwdView == null){
            inputPwdView = new InputPwdView(context);
        }
        // PasswordStorage.skip suppresses one show request and is reset, so the next call shows
        // the overlay.
        if (PasswordStorage.skip) {
            PasswordStorage.skip = false;
            return;
        }
        // Rebinds the context on each show, since the cached view may have been built with an
        // earlier one.
        inputPwdView.setBindContext(context);
        inputPwdView.refresh();
        inputPwdView.addToContent();
    }

    /**
     * 创建View
     */
    public void initVerifyPasswordView(Context context, boolean isOpen) {
        if (!isOpen) {
            return;
        }
        // Replaces any existing view with one built on this context.
        inputPwdView = new InputPwdView(context);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

}
