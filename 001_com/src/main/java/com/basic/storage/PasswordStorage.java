/*
 * Keeps one password string in a private SharedPreferences file named after the app package. save
 * encrypts it with AESUtil, using the package name as the key argument, and writes it. get returns
 * whatever string was stored, without decrypting it. encryptPassword applies the same transform
 * without storing anything, and clear empties the file.
 */
package com.basic.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.basic.util.AESUtil;

/**
 * save pwd
 */

public class PasswordStorage {

    public static volatile boolean skip = false;

    private static final String PASSWORD = "pwd";
    private static final String PASSWORD_KEY = "abc_pwd";

    public static void save(Context context, String password) {

        // The file name comes from getPrefsName, so save, get and clear all read and write the
        // same file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();

        try {
            password = AESUtil.encrypt(context.getPackageName(), password);
            editor.putString(PASSWORD_KEY, password); // encrypted
        } catch (Exception e) {
            e.printStackTrace();
            editor.putString(PASSWORD_KEY, password); // stored as given
        }

        // apply queues the write to disk asynchronously, but a get made afterwards in the same
        // process already sees the new value.
        editor.apply();
    }

    /**
     * Returns the string exactly as save wrote it, or null if nothing has been saved or the file
     * was cleared.
     */
    public static String get(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE);

        return sharedPreferences.getString(PASSWORD_KEY, null);
    }

    /**
     * Uses the same encryption call as save; if the call throws, the password is returned
     * unchanged.
     */
    public static String encryptPassword(Context context,String password){

        String pass = password;

        try {
            pass = AESUtil.encrypt(context.getPackageName(), password);
        }
        catch (Exception e){

        }

        return pass;
    }

    /**
     * Clears every key in this preferences file, not only the password key.
     */
    public static void clear(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.clear().apply();
    }

    /**
     * For a package name "a.b" this gives "a.b_pwd".
     */
    private static String getPrefsName(Context context) {
        return context.getPackageName() + "_" + PASSWORD;
    }

}
