/*
 * Hides the soft keyboard when a touch lands outside the focused text field, checking each touch
 * before normal dispatch. Subclasses get this behaviour by extending the class.
 */
package com.bm.android.thermometer.statistics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * キーボードの自動隠し
 *   フォーカス中の入力欄以外をタッチされたら、ソフトキーボードを自動的に消す
 */
public abstract class AutoHideKeyboardActivity extends BaseStatisticsActivity {

    /**
     * タッチ取得
     * @param ev イベント
     * @return イベントが処理された場合 true
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so moves and lifts never hide the keyboard, and every event
        // still continues to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null) {
                if (isShouldHideInput(v, ev)) {
                    hideSoftInput(this, v.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * フォーカス中のビューがEditText以外、またはタッチ位置がEditTextの外の場合 true
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v instanceof EditText)) {
            Rect l = new Rect();
            int[] loc = new int[2];
            v.getLocationInWindow(loc);
            // Bounds are in window coordinates. For example, a field at (40, 200) sized 300×60
            // spans x 40–340 and y 200–260, so a touch at (100, 300) falls outside it and the
            // keyboard hides.
            l.set(loc[0], loc[1], loc[0] + v.getWidth(), loc[1] + v.getHeight());
            return !l.contains((int) event.getX(), (int) event.getY());
        }
        // A focused view that is not an EditText always hides the keyboard.
        return true;
    }

    /**
     * Softインプットを隠す
     * @param activity 対象Activity
     * @param token    TOKEN
     */
    private void hideSoftInput(Activity activity, IBinder token) {
        // A view with no window has a null token, and then nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
