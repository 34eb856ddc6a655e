/*
 * Builds and caches the single Room database for the app, with a DAO accessor for each stored
 * model. getDatabase first checks that the migration list ends at VERSION, builds the database
 * with those migrations, and forces it open with a probe query. If it is still not open, it drops
 * three old tables, marks the file as version 1 and rebuilds with destructive fallback, so Room
 * recreates the tables empty and dataBaseSuccess turns false.
 */
package com.bm.android.thermometer.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bm.android.thermometer.basic.reminder.ReminderDataDao;
import com.bm.android.thermometer.basic.reminder.old.ReminderDao;
import com.bm.android.thermometer.storage.amazon.ShopCartItemDao;
import com.bm.android.thermometer.storage.amazon.UserCouponDao;
import com.bm.android.thermometer.storage.body.BodyStatusModelDao;
import com.bm.android.thermometer.storage.course.CourseLessonRecordDao;
import com.bm.android.thermometer.storage.course.CourseSearchTagItemDao;
import com.bm.android.thermometer.storage.device.DeviceActiveStatusModelDao;
import com.bm.android.thermometer.storage.lilac.LilacReportModelDao;
import com.bm.android.thermometer.storage.mark.MarkDataDao;
import com.bm.android.thermometer.storage.point.PointTransactionModelDao;
import com.bm.android.thermometer.storage.temperature.AppleWatchTemperatureModelDao;
import com.bm.android.thermometer.storage.temperature.RingTemperatureModelDao;
import com.bm.android.thermometer.storage.temperature.TemperatureModelDao;
import com.bm.android.thermometer.storage.tribe.TribeSearchTagItemDao;
import com.orhanobut.logger.Logger;

/**
 * App 数据库。
 *
 * 升级数据库时，VERSION 必须与 Migrations 中最后一个迁移的目标版本一致。
 * 若打开失败，会删除旧表并以破坏性迁移的方式重建数据库。
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Set to false only by the rebuild path in getDatabase; nothing shown sets it back.
     */
    public static boolean dataBaseSuccess = true;
    private static final String NAME = "belvatix.db";

    static final int VERSION = 79;

    public abstract ReminderDao getReminderDao();

    public abstract TemperatureModelDao getTemperatureModelDao();

    public abstract BodyStatusModelDao getBodystatusModelDao();

    public abstract CourseLessonRecordDao getCourseLessonRecordDao();

    public abstract DeviceActiveStatusModelDao getDeviceDao();

    public abstract CourseSearchTagItemDao getCourseSearchTagItemDao();

    public abstract ShopCartItemDao getShopCartItemDao();

    public abstract PointTransactionModelDao getPointDao();

    public abstract MarkDataDao getMarkDataDao();

    public abstract ReminderDataDao getReminderDataDao();

    public abstract UserCouponDao getUserCouponDao();

    public abstract LilacReportModelDao getLilacReportDao();

    public abstract RingTemperatureModelDao getRingTemperatureModelDao();

    public abstract AppleWatchTemperatureModelDao getAppleWatchTemperatureModelDao();

    public abstract TribeSearchTagItemDao getTribeSearchTagItemDao();

    /**
     * Created on the first getDatabase call and returned unchanged afterwards, unless the rebuild
     * path replaces it.
     */
    private static AppDatabase instance;

    public static AppDatabase getDatabase(Context context) {
        if (instance == null) {
            Migration[] migrations = Migrations.getMigrations();

            // Runs before any build, so a version mismatch fails fast with a RuntimeException.
            checkVersionMatch(migrations);

            // The application context is used so the database does not keep the caller's context.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NAME)
                    .addCallback(new RoomDatabase.Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            Logger.i("AppDatabase onCreate");
                        }

                        @Override
                        public void onOpen(@NonNull SupportSQLiteDatabase db) {
                            Logger.i("AppDatabase onOpen");
                        }
                    })
                    .addMigrations(migrations)
                    .allowMainThreadQueries()
                    .build();

            try {
                Logger.i("AppDatabase try dao");
                // Room opens the file lazily, so this first query is what runs the migrations; a
                // failure here is only logged, and isOpen below decides what happens next.
                instance.getReminderDao().get(1L);
            } catch (Exception e) {
                Logger.i("AppDatabase try dao error");
                Logger.e(e.getMessage());
            }

            if (!instance.isOpen()) {
                Logger.e("AppDatabase build error");
                MyDbHelper myDbHelper = new MyDbHelper(context, NAME, AppDatabase.VERSION);
                // A plain SQLite helper is used because the Room instance could not open the file.
                myDbHelper.getWritableDatabase().execSQL("DROP TABLE IF EXISTS " + "FeoReminder");
                myDbHelper.getWritableDatabase().execSQL("DROP TABLE IF EXISTS " + "MicroClassMessageModel");
                myDbHelper.getWritableDatabase().execSQL("DROP TABLE IF EXISTS " + "BasalBodyTemperatureModel");
                // The second builder has no migrations, so there is no path from version 1 to 79
                // and fallbackToDestructiveMigration drops and recreates every table on open.
                myDbHelper.getWritableDatabase().setVersion(1);
                myDbHelper.close();

                // The failed instance is closed before the field is replaced; the new instance has
                // no migrations and no logging callback.
                instance.close();
                instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NAME)
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build();

                dataBaseSuccess = false;
            }
        }
        return instance;
    }

    private static void checkVersionMatch(Migration[] migrations) {
        // Assumes at least one migration; an empty array throws an index exception. With VERSION
        // 79, a last migration from 78 to 79 passes, while one from 78 to 80 throws.
        Migration latestMigration = migrations[migrations.length - 1];
        if (latestMigration.endVersion != VERSION) {
            throw new RuntimeException("SQL 版本号与 Version 不匹配");
        }
    }
}
