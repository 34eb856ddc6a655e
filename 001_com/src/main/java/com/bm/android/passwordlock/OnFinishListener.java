package com.bm.android.passwordlock;

/**
 * Called when the user has entered all digits of a new password.
 */
public interface OnFinishListener {

    void onFinish(String password);
}
