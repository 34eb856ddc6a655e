package com.basic.watcher;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard showing or hiding (from the visible height
 * of its content) and tells the listener, with the keyboard height in px (0 when hidden).
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyBoardListener {

        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private final View contentView;

    private KeyBoardListener keyBoardListener;

    private boolean showing;

    private int lastKeyboardHeight;

    public KeyboardChangeListener(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.keyBoardListener = keyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = contentView.getRootView().getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        // Anything taller than a quarter of the screen is taken for the keyboard; smaller gaps are
        // system bars.
        boolean show = keyboardHeight > screenHeight / 4;
        if (show != showing || (show && keyboardHeight != lastKeyboardHeight)) {
            showing = show;
            lastKeyboardHeight = show ? keyboardHeight : 0;
            if (keyBoardListener != null) {
                keyBoardListener.onKeyboardChange(show, lastKeyboardHeight);
            }
        }
    }

    /**
     * Stops watching; call when the activity or dialog goes away.
     */
    public void destroy() {
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        keyBoardListener = null;
    }
}
