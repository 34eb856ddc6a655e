/*
 * Keeps one shared store of reminders for the signed-in user. It saves reminders through a DAO,
 * arms or cancels their alarms by handing each one to a strategy chosen from its type, and
 * migrates old test-paper reminders into the newer format. init must run first, because it sets
 * the application context and user that strategy creation, member ids and history lookups read,
 * and it assigns the DAO field. On the first init only, it enables the boot receiver, re-arms
 * every open reminder of the self member, and then merges the old peak and weakly test-paper rows
 * into one new reminder each, saved without arming.
 */
package com.bm.android.thermometer.reminder;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import cn.belvatix.be.model.User;

import com.basic.util.GsonUtil;
import com.bm.android.thermometer.storage.AppDatabase;
import com.bm.android.thermometer.module.me.reminder.ReminderUtil;
import com.bm.android.thermometer.reminder.strategy.CustomReminderStrategy;
import com.bm.android.thermometer.reminder.strategy.PrenatalReminderStrategy;
import com.bm.android.thermometer.reminder.strategy.ReminderStrategy;
import com.bm.android.thermometer.reminder.strategy.SmartReminderStrategy;
import com.bm.android.thermometer.reminder.strategy.TemperatureStrategy;
import com.bm.android.thermometer.reminder.strategy.TestPaperReminderStrategy;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReminderManager {
    private static final String TAG = "ReminderManager, ";

    /**
     * Created when the class loads, so getInstance never returns null; every caller shares its
     * user, context and DAO.
     */
    private static ReminderManager instance = new ReminderManager();
    private ReminderDao reminderDao;
    private Context context;
    /**
     * Guards the one-time setup in init and is never reset, so a later init with a different user
     * updates userModel and context but neither reloads alarms nor reruns the migration.
     */
    private boolean hasInit;
    /**
     * Read by set to stamp the self member id and by the loading and history lookups, which return
     * early while it is null.
     */
    private User userModel;

    private ReminderManager() {
    }

    public static ReminderManager getInstance() {
        return instance;
    }

    public void init(Context context, User newUserModel) {
        // The application context is kept so the singleton holds no Activity; every strategy built
        // later takes this field.
        this.context = context.getApplicationContext();
        userModel = newUserModel;
        if (!hasInit) {
            // 获取 database
            AppDatabase db = AppDatabase.getDatabase(context);
            // Must be assigned before convert2CompatibleReminder, whose set() and delete() go
            // through this field.
            // The database hands out the DAO of the basic.reminder.old copy; this one reads the same FeoReminder table as Reminder.
            reminderDao = new ReminderDao_Impl(db);
            // enable the receiver, so we will receive the broadcast when the phone restart
            enableAlarmReceiver(context);
            // set all of the reminder
            loadAllReminder();
            // 将旧提醒转换兼容到新提醒
            convert2CompatibleReminder(context);
            hasInit = true;
        }
    }

    /**
     * enable the receiver, so we will receive the broadcast when the phone restart
     */
    private void enableAlarmReceiver(Context context) {
        ComponentName receiver = new ComponentName(context, ReminderReceiver.class);
        PackageManager pm = context.getPackageManager();
        // Each run sets the same enabled state, so repeating it changes nothing; DONT_KILL_APP
        // keeps the running process alive across the change.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * set all of the reminders
     */
    private void loadAllReminder() {
        // Without a user there is no member id to query, so nothing is armed.
        if (userModel == null) {
            return;
        }

        AppDatabase db = AppDatabase.getDatabase(context);
        // The database hands out the DAO of the basic.reminder.old copy; this one reads the same FeoReminder table as Reminder.
        ReminderDao reminderDao = new ReminderDao_Impl(db);
        // Only rows of the self member are loaded; reminders stored under other member ids are not
        // armed here.
        List<Reminder> reminders = reminderDao.getAll(userModel.getSelfMemberId());
        if (reminders == null || reminders.size() == 0) {
            return;
        }

        for (Reminder reminder : reminders) {
            // Closed reminders are skipped; their alarms are neither armed nor cancelled.
            if (reminder.getOpen()) {
                setReminder(reminder);
            }
        }
    }

    /**
     * The context argument is unused; the lookup needs init to have run, because the DAO field is
     * only assigned there.
     */
    public Reminder getReminder(Context context, long reminderId) {
        return reminderDao.get(reminderId);
    }

    public List<Reminder> getReminders(Context context, int memberId, int type) {
        return reminderDao.get(memberId, type);
    }

    /**
     * Arms only when the reminder is already open; a closed one is stored without touching its
     * alarm.
     */
    public long setDefault(Reminder reminder) {
        return set(reminder, reminder.getOpen());
    }

    public long set(Reminder reminder) {
        return set(reminder, true);
    }

    /**
     * @param reminder
     * @param open     false : save to db, not set alarm
     *                 true  : save to db, set alarm
     */
    public long set(Reminder reminder, boolean open) {
        // A null reminder is rejected with -1 before anything is written.
        if (reminder == null) {
            return -1;
        }
        // Whenever a user is known the member id is overwritten with the self member, so this path
        // always stores reminders under that member.
        if (userModel != null) {
            reminder.setMemberId(userModel.getSelfMemberId());
        }
        // 存 db
        if (reminder.getModelId() > 0) {
            // A positive model id means the row exists and is updated in place; zero or negative
            // ids are inserted, and the new row id is written back through setId.
            reminderDao.update(reminder);
        } else {
            long id = reminderDao.insert(reminder);
            reminder.setId((int) id);
        }

        // open false only skips arming; it does not cancel an alarm already set for this reminder.
        if (open) {
            setReminder(reminder);
        }
        return reminder.getModelId();
    }

    public void delete(Reminder reminder) {
        // Removes the row only; any armed alarm stays until cancel is called with the reminder.
        reminderDao.delete(reminder);
    }

    /**
     * update reminder(such as enable,disabled etc.) by reminderId.
     */
    void updateReminderById(long id) {
        // Called by ReminderReceiver after an alarm fires; re-reads the stored row so the strategy
        // sees the latest open flag and times, and does nothing if the row is gone.
        Reminder reminder = reminderDao.get(id);
        setReminder(reminder);
    }

    /**
     * cancel alarm
     */
    public void cancel(Reminder reminder) {
        if (reminder == null) {
            return;
        }
        // Types without a strategy, such as UNKNOWN or the old test-paper types, are left
        // untouched.
        ReminderStrategy reminderStrategy = getReminderStrategy(reminder);
        if (reminderStrategy != null) {
            reminderStrategy.cancelReminder(reminder);
        }
    }

    /**
     * set alarm
     */
    private void setReminder(Reminder reminder) {
        if (reminder == null) {
            return;
        }
        ReminderStrategy reminderStrategy = getReminderStrategy(reminder);
        if (reminderStrategy != null) {
            reminderStrategy.setReminder(reminder);
        }
    }

    private ReminderStrategy getReminderStrategy(Reminder reminder) {
        // fromValue returns UNKNOWN rather than null for unmapped ints, so the switch always has a
        // value; a new strategy is built on every call, e.g. type 10 gives a
        // TestPaperReminderStrategy while type 5 falls to null.
        ReminderType type = ReminderType.fromValue(reminder.getType());
        ReminderStrategy reminderStrategy;
        switch (type) {
            case PRENATAL_SCHEDULE:
                reminderStrategy = new PrenatalReminderStrategy(context);
                break;
            case NEW_OVULATION_TEST_PAPER_PEAK:
            case NEW_OVULATION_TEST_PAPER_WEAKLY:
                reminderStrategy = new TestPaperReminderStrategy(context);
                break;
            case CUSTOM_REMINDER:
                reminderStrategy = new CustomReminderStrategy(context);
                break;
            case TEMPERATURE_MEASURE:
            case TAKE_MEDICINE:
            case DRINK_WATER:
                reminderStrategy = new TemperatureStrategy(context);
                break;
            case MENSTRUATION_START:
            case MENSTRUATION_END:
            case OVULATION:
            case CERVICAL_MUCUS_MEASURE:
                reminderStrategy = new SmartReminderStrategy(context);
                break;
            // ONCE, EVERY_DAY, EVERY_WEEK, UNKNOWN and the two old test-paper types end here with
            // no strategy.
            default:
                reminderStrategy = null;
        }
        return reminderStrategy;
    }

    /**
     * 将旧提醒转换兼容新提醒
     */
    private void convert2CompatibleReminder(Context context) {
        // 峰值排卵试纸
        Reminder reminder = convert2CompatibleTestPaperReminder(
                context,
                getHistoryReminder(context, ReminderType.NEW_OVULATION_TEST_PAPER_PEAK)
        );
        // 保存到DB中
        if (reminder != null) {
            // This runs after loadAllReminder inside init, and set with false does not arm, so a
            // migrated reminder stays unarmed until something sets it again, even though its open
            // flag is true.
            Logger.i(TAG + "convert2CompatibleReminder peak: " + reminder.toString());
            set(reminder, false);
        }

        // 低值排卵试纸
        reminder = convert2CompatibleTestPaperReminder(
                context,
                getHistoryReminder(context, ReminderType.NEW_OVULATION_TEST_PAPER_WEAKLY)
        );
        // The weakly pass repeats the peak steps on its own rows; either pass may find nothing.
        if (reminder != null) {
            Logger.i(TAG + "convert2CompatibleReminder weakly: " + reminder.toString());
            set(reminder, false);
        }
    }

    /**
     * 获取升级前数据库提醒数据
     */
    private List<Reminder> getHistoryReminder(Context context, ReminderType type) {
        // Without a user an empty list is returned, which the caller treats as having no old
        // reminders.
        if (userModel == null) {
            return new ArrayList<Reminder>();
        }
        ReminderType historyType = null;
        if (type == ReminderType.NEW_OVULATION_TEST_PAPER_PEAK) {
            historyType = ReminderType.OVULATION_TEST_PAPER_PEAK;
        } else if (type == ReminderType.NEW_OVULATION_TEST_PAPER_WEAKLY) {
            historyType = ReminderType.OVULATION_TEST_PAPER_WEAKLY;
        }

        // Only the two new test-paper types have old counterparts; any other type yields null,
        // which also means nothing to convert.
        if (historyType == null) {
            return null;
        }

        Logger.i(TAG + "getHistoryReminder type: " + historyType);
        // Queries through the singleton's getReminders by member and old type value, 5 or 6.
        return getInstance().getReminders(context, userModel.getSelfMemberId(), historyType.getValue());
    }

    public Reminder convert2CompatibleTestPaperReminder(Context context, List<Reminder> reminders) {
        if (reminders == null || reminders.isEmpty()) {
            Logger.i(TAG + "convert2CompatibleTestPaperReminder but reminder is empty in last version.");
            return null;
        }

        // The first old row supplies weekdays, member and uri for the merged reminder; each row,
        // including the first, adds only its time.
        Reminder reminder = reminders.get(0);
        reminder = copyTestPaperReminder(context, reminder);
        Logger.i(TAG + "convert2CompatibleTestPaperReminder has reminder in last version: " + reminder.toString() + ", now convertWeightByUnit to compatible reminder in current version.");

        List<ReminderTime> timeList = new ArrayList<>();
        for (int i = 0; i < reminders.size(); i++) {
            Reminder currentReminder = reminders.get(i);
            // Each old time is placed on today's date with only hour, minute and second taken from
            // the row before ReminderUtil turns it into a ReminderTime; two old peak rows at 08:00
            // and 20:30 become one type 9 reminder holding both times.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, currentReminder.getHour());
            calendar.set(Calendar.MINUTE, currentReminder.getMinute());
            calendar.set(Calendar.SECOND, currentReminder.getSecond());
            ReminderTime time = ReminderUtil.getReminderTime(calendar);
            timeList.add(time);
        }
        // The whole time list is stored in the reminder as one JSON string.
        String content = GsonUtil.getGson().toJson(timeList);
        reminder.setReminderTimeList(content);
        //更新DB,删除旧版提醒提醒
        for (Reminder delReminder : reminders) {
            // Old rows are deleted here, before the caller saves the merged copy, so the next init
            // finds no history and the migration does not repeat.
            getInstance().delete(delReminder);
        }

        return reminder;
    }

    /**
     * 重新生成排卵试纸高峰期／排卵期Type的提醒
     */
    private Reminder copyTestPaperReminder(Context context, Reminder reminder) {
        // The copy is a new object with no model id, so set inserts it as a fresh row instead of
        // updating an old one.
        Reminder copyReminder = new Reminder();
        copyReminder.setWeekdays(reminder.getWeekdays());
        // The copy is opened whatever the old row's flag was, and its title comes from a fixed
        // string resource.
        copyReminder.setOpen(true);
        copyReminder.setTitle(context.getString(R.string.reminder_title_2));
        // Old peak (5) becomes new peak (9) and old weakly (6) becomes new weakly (10); any other
        // type is kept unchanged.
        if (reminder.getType() == ReminderType.OVULATION_TEST_PAPER_PEAK.getValue()) {
            copyReminder.setType(ReminderType.NEW_OVULATION_TEST_PAPER_PEAK.getValue());
        } else if (reminder.getType() == ReminderType.OVULATION_TEST_PAPER_WEAKLY.getValue()) {
            copyReminder.setType(ReminderType.NEW_OVULATION_TEST_PAPER_WEAKLY.getValue());
        } else {
            copyReminder.setType(reminder.getType());
        }
        copyReminder.setMemberId(reminder.getMemberId());
        copyReminder.setUri(reminder.getUri());
        Logger.i(TAG + "copyTestPaperReminder from old version." + reminder.toString());
        return copyReminder;
    }

    public void copyToNewUser(int fromUser, int toUser) {
        // Delegates to the DAO, so init must have assigned the DAO field.
        reminderDao.copyToNewUser(fromUser,toUser);
    }
}
