/*
 * Pulls a signed-in user's data from the server in a fixed order: period details, body status,
 * temperature, Lilac reports, then reminders. syncDataWithServer clears the inherited queue,
 * enqueues one FamilyMemberItem per data type and starts syncDataFromQueue. That method polls one
 * item, starts that type's asynchronous load and, from the load's completion callback, calls
 * itself for the next item. Only one load runs at a time, and the caller's callback fires once,
 * when the queue is empty.
 */
package com.bm.android.thermometer;

import android.content.Context;

import com.basic.util.Callback;
import com.basic.util.SharePrefsNoCacheUtil;
import com.bm.android.module.lilac.controller.LilacReportManager;
import com.bm.android.signup.BaseSyncData;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.orhanobut.logger.Logger;

public class FemometerSyncData extends BaseSyncData {
    private UserStorage userStorage;
    private ReminderServer reminderServer;
    private ReminderStorage reminderStorage;

    public FemometerSyncData(UserStorage userStorage, ReminderServer reminderServer,ReminderStorage reminderStorage) {
        this.userStorage = userStorage;
        this.reminderServer = reminderServer;
        this.reminderStorage = reminderStorage;
    }

    @Override
    public void syncDataWithServer(Context context,int doctorId, Callback cb) {
        syncTemperatureAndBodyStatus(context,doctorId,cb);
    }

    private void syncTemperatureAndBodyStatus(Context context,int doctorId,  Callback cb) {
        Logger.i("sync data with server started!");
        // Clearing first drops items left over from an earlier run, so each call walks exactly the
        // five types enqueued below.
        queue.clear();

        //同步大姨妈数据
        FamilyMemberItem periodItem = new FamilyMemberItem(BaseSyncData.SaveType.PERIOD);
        // Period goes first because the body status and temperature steps read their start time
        // from period data through getSixPeriodStart.
        queue.offer(periodItem);

        //同步身体状况
        FamilyMemberItem bodyStatusItem = new FamilyMemberItem(BaseSyncData.SaveType.BODY_STATUS);
        queue.offer(bodyStatusItem);

        //同步温度
        FamilyMemberItem temperatureItem = new FamilyMemberItem(BaseSyncData.SaveType.TEMPERATURE);
        queue.offer(temperatureItem);
        //同步紫丁香
        FamilyMemberItem lilacReportItem = new FamilyMemberItem(BaseSyncData.SaveType.LILAC_REPORT);
        queue.offer(lilacReportItem);

        //同步reminder
        FamilyMemberItem reminderItem = new FamilyMemberItem(BaseSyncData.SaveType.REMINDER);
        queue.offer(reminderItem);

        // doctorId is carried through every step, but only the Lilac report sync uses it.
        syncDataFromQueue(context,doctorId,cb);
    }

    @Override
    protected void syncDataFromQueue(final Context context, final int doctorId, final Callback cb){
        // Each queued type needs a branch below, since only the branches' callbacks poll the next
        // item.
        FamilyMemberItem item = queue.poll();
        if (item == null) {
            Logger.i("sync data with server end!");
            // Reports true once the queue drains, whatever the individual steps returned, because
            // each step's callback continues the chain regardless of its result.
            cb.doCallback(true,null);
            return;
        }

        if (item.getType()==BaseSyncData.SaveType.PERIOD){
            PeriodInfoManager.Companion.getInstance().getDetailFromServer(context, userStorage, new Callback() {
                @Override
                public void doCallback(Boolean result, Object object) {
                    syncDataFromQueue(context, doctorId, cb);
                }
            });

        } else if (item.getType()==BaseSyncData.SaveType.LILAC_REPORT) {
            LilacReportManager.INSTANCE.syncDataWithServer(context, doctorId, new Callback() {
                @Override
                public void doCallback(Boolean result, Object object) {
                    syncDataFromQueue(context, doctorId, cb);
                }
            });
        } else if(item.getType()==BaseSyncData.SaveType.BODY_STATUS){
            //加载大姨妈后再加载身体状况、温度数据
            final int finalStartTime = PeriodInfoManager.Companion.getInstance().getSixPeriodStart(context);
            // The start time is held in a final local so that the callback stores the same value
            // that was requested, under bdata_load_min_time, even when the load reports failure.
            BodyStatusManager.getInstance().syncDataWithServerAfterLogin(context,finalStartTime, new Callback() {
                @Override
                public void doCallback(Boolean result, Object object) {
                    SharePrefsNoCacheUtil.getInstance().setInt("bdata_load_min_time", finalStartTime);
                    syncDataFromQueue(context,doctorId,cb);
                }
            });
        } else if(item.getType()==BaseSyncData.SaveType.TEMPERATURE){
            //加载大姨妈后再加载体温数据
            final int temperatureStartTime = PeriodInfoManager.Companion.getInstance().getSixPeriodStart(context);
            // Follows the body status pattern: the requested start is saved under
            // tdata_load_min_time whatever the result.
            TemperatureManager.getInstance().syncDataWithServerAfterLogin(context,  temperatureStartTime, new Callback() {
                @Override
                public void doCallback(Boolean result, Object object) {
                    // 更新已同步的数据的时间
                    SharePrefsNoCacheUtil.getInstance().setInt("tdata_load_min_time", temperatureStartTime);
                    syncDataFromQueue(context,doctorId,cb);
                }
            });
        } else if (item.getType()==BaseSyncData.SaveType.REMINDER) {
            // Both the success handler and the error handler advance the queue, so a failed
            // reminder fetch is logged without stopping the sync; on success the fetched reminders
            // are saved locally before moving on.
            reminderServer.getAllReminders().subscribe(reminders -> {
                reminderStorage.save(reminders);
                Logger.i("reminder同步成功");
                syncDataFromQueue(context, doctorId, cb);
            },throwable -> {
                Logger.e("reminder同步失败" + throwable.getMessage());
                syncDataFromQueue(context, doctorId, cb);
            });

        }
    }
}
