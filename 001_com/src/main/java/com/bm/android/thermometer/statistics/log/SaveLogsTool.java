/*
 * Logger adapter that prints every message through a pretty format strategy and also buffers info,
 * warning and error messages in memory for a background flush to a yearly log file. log() fills
 * the buffer; logRunnable, posted and removed by changeAppState on the "USER_LOG" handler, empties
 * it once a second and appends the lines to the file named in the constructor. The buffer list is
 * the state shared between logging threads and the flush thread, and each access to it holds its
 * lock.
 */
package com.bm.android.thermometer.statistics.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.basic.thread.BelvatixThreadPool;
import com.basic.util.FileUtils;
import com.basic.util.ScopeStorage;
import com.basic.util.TimeUtil;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SaveLogsTool implements LogAdapter {

    private Context context;
    private final FormatStrategy formatStrategy;
    private static final String LOG_NAME_FORMAT = "log-%s.txt";
    /**
     * 10 MiB, that is 10,485,760 bytes; checked only once, when the adapter is built.
     */
    private static final long MAX_FILE_SIZE = 10 * 1024 * 1024;
    private final List<String> messages = new ArrayList<>();
    private String logFileName;

    public SaveLogsTool(Context context, String tag, boolean isOpenDebug) {
        this.context = context;
        // The name uses only the current year, so a whole year's logs go to one log-<year>.txt
        // file.
        logFileName = String.format(LOG_NAME_FORMAT, getLogName());
        File logfile = new File(ScopeStorage.INSTANCE.getLogDir(context), logFileName);
        if (logfile.exists() && logfile.length() > MAX_FILE_SIZE) {
            FileUtils.delete(logfile);
        }

        // Debug output shows three stack frames per message; release output shows none and hides
        // the thread line.
        if (isOpenDebug) {
            formatStrategy = PrettyFormatStrategy
                    .newBuilder()
                    .tag(tag)
                    .methodCount(3)
                    .build();
        } else {
            formatStrategy = PrettyFormatStrategy
                    .newBuilder()
                    .tag(tag)
                    .methodCount(0)
                    .showThreadInfo(false)
                    .build();
        }
    }

    private String getLogName() {
        Calendar c = Calendar.getInstance();
        return String.valueOf(c.get(Calendar.YEAR));
    }

    public void changeAppState(boolean isForeground) {
        if (isForeground) {
            BelvatixThreadPool.getInstance().get("USER_LOG").post(logRunnable);
        } else {
            BelvatixThreadPool.getInstance().get("USER_LOG").removeCallbacks(logRunnable);
        }
    }

    private void saveToFile(String message) {
        synchronized (messages) {
            messages.add(message);
        }
    }

    private final Runnable logRunnable = new Runnable() {
        @Override
        public void run() {
            StringBuilder stringBuilder = new StringBuilder();
            // The lock covers only copying and clearing, so writers are not held up by the file
            // write.
            synchronized (messages) {

                for (String message : messages) {
                    // Each line gets the time of this flush, not the time it was logged.
                    stringBuilder.append(TimeUtil.showFullFormat(context, Calendar.getInstance().getTime()));
                    stringBuilder.append(" ");
                    stringBuilder.append(message);
                    stringBuilder.append("\n");
                }
                messages.clear();
            }
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                FileUtils.writeFileAppend(ScopeStorage.INSTANCE.getLogDir(context).getAbsolutePath(), logFileName, stringBuilder.toString());
            }

            // Re-posts itself every 1000 ms until changeAppState(false) removes it.
            BelvatixThreadPool.getInstance().get("USER_LOG").postDelayed(this, 1000);
        }
    };

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return true;
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        // Debug and verbose messages are printed but not saved.
        if (priority == Log.WARN || priority == Log.ERROR || priority == Log.INFO) {
            saveToFile(Thread.currentThread().getName() + ": " + message);
        }
        formatStrategy.log(priority, tag, message);
    }
}
