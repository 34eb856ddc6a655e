package com.bm.android.thermometer.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Plain SQLite access to the app database file, used by AppDatabase when Room cannot open it: the
 * caller drops the broken tables and sets the version itself, so creating and upgrading do
 * nothing here.
 */
public class MyDbHelper extends SQLiteOpenHelper {

    public MyDbHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
