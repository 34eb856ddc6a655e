/*
 * A singleton that uploads the app's log files to remote storage, one file at a time. uploadLog
 * first writes the pending temperature and body status records into the log, then checks the log
 * directory. After a delay, it gives each file a remote name and uploads the files in order,
 * newest first. Each success deletes the local file and starts the next upload; a failure ends the
 * chain. The outcome goes to the handler passed to the last uploadLog call, as Message.what codes.
 */
package com.bm.android.thermometer.view.settings;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.belvatix.be.model.LogType;
import cn.belvatix.be.model.UserLogUploadInfo;

import com.basic.thread.BelvatixHandler;
import com.basic.util.FileUtils;
import com.basic.util.ScopeStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.business.AWSStorage;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public class UploadLogManager {
    /**
     * These codes are placed in Message.what for the callback handler.
     */
    public static final int FAIL = -1;
    public static final int NO_LOG = -2;
    public static final int PERCENT = 0;
    public static final int SUC = 1;

    /**
     * Shared by every upload in progress and replaced on each uploadLog call, so messages go to
     * the most recent caller.
     */
    private BelvatixHandler belvatixHandler;

    private static final UploadLogManager ourInstance = new UploadLogManager();

    public static UploadLogManager getInstance() {
        return ourInstance;
    }

    private UploadLogManager() {
    }

    /**
     * Writes the pending records to the log before the directory is listed.
     */
    public void uploadLog(Context context, UserStorage userStorage, UserServer userServer, BelvatixHandler callback, boolean isToastErr) {
        this.belvatixHandler = callback;

        //把数据库内待上传的内容写入log中
        saveDatabaseToLog();

        File logDir = ScopeStorage.INSTANCE.getLogDir(context);

        // listFiles returns null when the directory is missing or cannot be read. NO_LOG is
        // reported only when isToastErr is set; otherwise an empty directory goes on to
        // doUploadLogs, which returns silently.
        if (logDir.listFiles() == null && isToastErr) {
            sendMsg(NO_LOG, null);
            return;
        }
        if (logDir.listFiles() != null && logDir.listFiles().length == 0 && isToastErr) {
            sendMsg(NO_LOG, null);
            return;
        }
        doUploadLogs(context, userStorage, userServer, isToastErr);
    }


    private void doUploadLogs(final Context context, UserStorage userStorage, UserServer userServer, final boolean isToastErr) {
        // A Handler made with no arguments binds to the calling thread's Looper, so this must run
        // on a thread that has one.
        Handler handler = new Handler();
        File logDir = ScopeStorage.INSTANCE.getLogDir(context);
        final File[] files = logDir.listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        // newest first
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File file, File newFile) {
                return Long.compare(newFile.lastModified(), file.lastModified());
            }
        });

        // Each entry lines up with the file at the same index, which is why the files are sorted
        // before the names are made.
        final UserLogUploadInfo[] userLogUploadInfos = new UserLogUploadInfo[files.length];
        Calendar now = Calendar.getInstance();

        handler.postDelayed(() -> {
            for (int i = 0; i < files.length; i++) {
                // The remote path has the form type/userId/YYYY-MM-DD/uuid.log, using today's
                // date. The month gets +1 because Calendar.MONTH counts from 0, and the random
                // UUID keeps names from colliding.
                String fileName = String.format("%s/%d/%04d-%02d-%02d/%s.log", LogType.DEBUG.getType(), userStorage.getUserId(), now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), UUID.randomUUID().toString());
                UserLogUploadInfo userLogUploadInfo = new UserLogUploadInfo();
                userLogUploadInfo.setFileName(fileName);
                userLogUploadInfos[i] = userLogUploadInfo;
                // This is called on every pass, but only the last pass, after every slot is
                // filled, gets past the null check.
                uploadLogs(context, files, userLogUploadInfos, isToastErr);
            }
        }, 3000);
    }

    // starts the upload only once every entry has been filled in
    private void uploadLogs(Context context, File[] files, UserLogUploadInfo[] infos, boolean isToastErr) {
        for (UserLogUploadInfo info : infos) {
            if (info == null) {
                return;
            }
        }
        uploadLogsSerial(context, files, infos, 0, isToastErr);
    }

    private void uploadLogsSerial(Context context, final File[] files, final UserLogUploadInfo[] userLogUploadInfos, final int pos, final boolean isToastErr) {
        // The recursion ends once every file has been handled.
        if (pos >= userLogUploadInfos.length) return;

        UserLogUploadInfo userLogUpload = userLogUploadInfos[pos];
        File file = files[pos];
        String fileName = userLogUpload.getFileName();
        userLogUpload.getUploadToken();
        AWSStorage.INSTANCE.uploadFile(context, file, fileName, (b, o) -> {
            // On success the local file is deleted and the next index is uploaded, so files go up
            // strictly one at a time. On failure the chain stops, and the remaining files stay on
            // disk for a later attempt.
            if (b) {
                sendMsg(SUC, null);
                FileUtils.delete(file);
                uploadLogsSerial(context, files, userLogUploadInfos, pos + 1, isToastErr);
            } else {
                if (isToastErr) {
                    sendMsg(FAIL, null);
                }
            }
        }, belvatixHandler, true, true);
    }

    private void saveDatabaseToLog() {
        StringBuilder builder = new StringBuilder();

        List<TemperatureModel> temperatures = TemperatureManager.getInstance().getNeedUploadData();
        for (TemperatureModel temperature : temperatures) {
            // Each record goes on its own line, and everything is logged in one Logger.i call.
            builder.append(temperature.toString()).append("\n");
        }

        List<BodyStatusModel> bodyStatusModels = BodyStatusManager.getInstance().getAllNeedUpload();
        for (BodyStatusModel model : bodyStatusModels) {
            builder.append(model.toString()).append("\n");
        }

        Logger.i(builder.toString());
    }


    private void sendMsg(int what, Object obj) {
        // Messages are dropped when no handler was supplied.
        if (belvatixHandler == null) return;
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        belvatixHandler.sendMessage(msg);
    }
}
