package com.bm.android.passwordlock;

/**
 * Constants of the password lock.
 */
public class Constants {

    /**
     * The keys of the unlock keypad, three per row; -1 is an empty (hidden) key.
     */
    public static final int[] KEYBOARD_VALUE = {1, 2, 3, 4, 5, 6, 7, 8, 9, -1, 0, -1};
}
