/*
 * Opens the app's body-record entry dialogs, handing each one the same UserStorage, which is held
 * in a static field set through setUserStorage. Each dialog type has two entry points. The
 * no-argument form asks ActivityStackManager for the top activity's context and quietly does
 * nothing when there is none. The Context form shows the dialog on the context it is given,
 * without any check. setUserStorage has to be called before any show method, or the dialogs are
 * built with a null storage.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;

import com.basic.application.ActivityStackManager;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.home.dialog.AbdominalGirthDialog;
import com.bm.android.thermometer.module.home.dialog.AlcoholDialog;
import com.bm.android.thermometer.module.home.dialog.ArtificialPregnancyDialog;
import com.bm.android.thermometer.module.home.dialog.CMDialog;
import com.bm.android.thermometer.module.home.dialog.CervicalPositionDialog;
import com.bm.android.thermometer.module.home.dialog.EatingHabitsDialog;
import com.bm.android.thermometer.module.home.dialog.EmotionsDialog;
import com.bm.android.thermometer.module.home.dialog.ExerciseDialog;
import com.bm.android.thermometer.module.home.dialog.FundalHeightDialog;
import com.bm.android.thermometer.module.home.dialog.MedicationDialog;
import com.bm.android.thermometer.module.home.dialog.OvulationDayDialog;
import com.bm.android.thermometer.module.home.dialog.PeriodDialog;
import com.bm.android.thermometer.module.home.dialog.PhysicalSymptomsDialog;
import com.bm.android.thermometer.module.home.dialog.SalivaDialog;
import com.bm.android.thermometer.module.home.dialog.SexLoveDialog;
import com.bm.android.thermometer.module.home.dialog.SleepDialog;
import com.bm.android.thermometer.module.home.dialog.SpottingDialog;
import com.bm.android.thermometer.module.home.dialog.WeightDialog;

public class ShortcutDialogShowUtils {

    /**
     * Static, so one storage serves every dialog opened from here, process-wide, until
     * setUserStorage replaces it; it stays null until the first set.
     */
    private static UserStorage userStorage;

    /**
     * Replacing the storage affects only dialogs constructed afterwards; a dialog already built
     * was handed the earlier reference in its constructor.
     */
    public static void setUserStorage(UserStorage accountStorage) {
        ShortcutDialogShowUtils.userStorage = accountStorage;
    }

    /**
     * For callers that have no Context: it borrows the top activity, and when the stack reports
     * none, the call returns without showing anything and without telling the caller.
     */
    public static void showAlcoholDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new AlcoholDialog(contenxt, userStorage).show();
        }
    }

    /**
     * Context variant used by shortcut views, which pass their own getContext(); nothing checks
     * the argument, so a null context goes straight into the dialog constructor.
     */
    public static void showAlcoholDialog(Context context) {
        new AlcoholDialog(context, userStorage).show();
    }

    /**
     * Same two-variant pattern as the alcohol pair; only the dialog class differs.
     */
    public static void showArtificialPregnancyDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new ArtificialPregnancyDialog(contenxt, userStorage).show();
        }
    }
    public static void showArtificialPregnancyDialog(Context context) {
        new ArtificialPregnancyDialog(context, userStorage).show();
    }

    public static void showCervicalPositionDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new CervicalPositionDialog(contenxt, userStorage).show();
        }
    }
    public static void showCervicalPositionDialog(Context context) {
        new CervicalPositionDialog(context, userStorage).show();
    }
    /**
     * The CM pair follows the same split: a lookup with a null guard, or a caller-supplied context
     * with no guard.
     */
    public static void showCMDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new CMDialog(contenxt, userStorage).show();
        }
    }
    public static void showCMDialog(Context context) {
        new CMDialog(context, userStorage).show();
    }

    public static void showEatingHabitsDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new EatingHabitsDialog(contenxt, userStorage).show();
        }
    }
    public static void showEatingHabitsDialog(Context context) {
        new EatingHabitsDialog(context, userStorage).show();
    }
    /**
     * Adding a new record type means adding both variants here and passing userStorage the same
     * way, so every dialog shares one storage.
     */
    public static void showEmotionsDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new EmotionsDialog(contenxt, userStorage).show();
        }
    }

    public static void showEmotionsDialog(Context context) {
        new EmotionsDialog(context, userStorage).show();
    }

    public static void showExerciseDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new ExerciseDialog(contenxt, userStorage).show();
        }
    }
    public static void showExerciseDialog(Context context) {
        new ExerciseDialog(context, userStorage).show();
    }
    public static void showMedicationDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new MedicationDialog(contenxt, userStorage).show();
        }
    }
    public static void showMedicationDialog(Context context) {
        new MedicationDialog(context, userStorage).show();
    }
    /**
     * The top-context lookup runs on every call rather than being cached, so the dialog attaches
     * to whichever activity is on top at that moment.
     */
    public static void showPeriodDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new PeriodDialog(contenxt, userStorage).show();
        }
    }

    public static void showPeriodDialog(Context context) {
        new PeriodDialog(context, userStorage).show();
    }

    public static void showPhysicalSymptomsDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new PhysicalSymptomsDialog(contenxt, userStorage).show();
        }
    }

    public static void showPhysicalSymptomsDialog(Context context) {
        new PhysicalSymptomsDialog(context, userStorage).show();
    }

    public static void showSalivaDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new SalivaDialog(contenxt, userStorage).show();
        }
    }

    public static void showSalivaDialog(Context context) {
        new SalivaDialog(context, userStorage).show();
    }
    /**
     * As with the other no-argument variants, a missing top activity produces no dialog and no
     * error.
     */
    public static void showSexLoveDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new SexLoveDialog(contenxt, userStorage).show();
        }
    }

    public static void showSexLoveDialog(Context context) {
        new SexLoveDialog(context, userStorage).show();
    }
    public static void showSleepDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new SleepDialog(contenxt, userStorage).show();
        }
    }

    public static void showSleepDialog(Context context) {
        new SleepDialog(context, userStorage).show();
    }

    public static void showSpottingDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new SpottingDialog(contenxt, userStorage).show();
        }
    }

    public static void showSpottingDialog(Context context) {
        new SpottingDialog(context, userStorage).show();
    }

    public static void showWeightDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new WeightDialog(contenxt, userStorage).show();
        }
    }
    public static void showWeightDialog(Context context) {
        new WeightDialog(context, userStorage).show();
    }
    /**
     * The method is named for ovulation, but the class it builds is OvulationDayDialog.
     */
    public static void showOvulationDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new OvulationDayDialog(contenxt, userStorage).show();
        }
    }

    public static void showOvulationDialog(Context context) {
        new OvulationDayDialog(context, userStorage).show();
    }
    public static void showFundalHeightDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new FundalHeightDialog(contenxt, userStorage).show();
        }
    }

    public static void showFundalHeightDialog(Context context) {
        new FundalHeightDialog(context, userStorage).show();
    }
    /**
     * The last pair in the set; its guard and storage handling are the same as the others.
     */
    public static void showAbdominalGirthDialog() {
        Context contenxt = getTopContext();
        if (null != contenxt) {
            new AbdominalGirthDialog(contenxt, userStorage).show();
        }
    }

    public static void showAbdominalGirthDialog(Context context) {
        new AbdominalGirthDialog(context, userStorage).show();
    }
    /**
     * The only place the no-argument variants get a context; a null result here is what makes them
     * skip showing.
     */
    private static Context getTopContext(){
        return ActivityStackManager.getTopActivityContext();
    }
}
