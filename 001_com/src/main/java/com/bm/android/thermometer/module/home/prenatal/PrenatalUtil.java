/*
 * Finds or creates the prenatal test table for a pregnancy on the server and turns a table's spec
 * list into display rows. A fetch goes from getPrenatalTableFromServer to getPrenatalTableList.
 * That pulls every table for the user and picks the one whose pregnancy start falls on the same
 * day as the requested PregnantDate. If none matches, createPrenatalTable builds one from the
 * period that covers the pregnancy start. Every outcome reports through
 * Callback.doCallback(success, object). getPrenatalScheduleList inserts stage headers between
 * trimesters and marks the first upcoming test, and getSelectedSchedule reads that mark back.
 */
package com.bm.android.thermometer.module.home.prenatal;

import android.content.Context;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PrenatalTestSpec;
import cn.belvatix.be.model.PrenatalTestSpecTable;

import com.basic.controller.LanguageManager;
import com.basic.util.Callback;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.network.prenatal.PrenatalManager;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PrenatalUtil {
    private static final String TAG = "PrenatalUtil, ";

    /**
     * get current pregnant table
     */
    static PrenatalTestSpecTable getCurrentPrenatalTable(List<PrenatalTestSpecTable> prenatalTableList) {
        // Returns null when there is no current pregnancy, because getPrenatalTable rejects a null
        // date.
        return getPrenatalTable(prenatalTableList, PregnantManager.getInstance().getCurrentPregnantDate());
    }

    /**
     * get pregnant table from list which is specify by pregnantDate
     */
    static PrenatalTestSpecTable getPrenatalTable(List<PrenatalTestSpecTable> prenatalTableList, PregnantDate pregnantDate) {
        // A null date means no table can match. Callers then treat the table as missing.
        if (pregnantDate == null) {
            Logger.e(TAG + "current pregnant date is null.");
            return null;
        }

        long tableTimeInMill;
        // Both the pregnancy start and each table timestamp pass through the same
        // getDateBeginTimeInMillis call, and only equal results match.
        long timeInMill = TimeUtil.getDateBeginTimeInMillis(pregnantDate.getStart().getTime());
        // prenatalTableList must not be null, since the enhanced for loop would throw. The first
        // matching table wins, and null is returned when none matches.
        for (PrenatalTestSpecTable table : prenatalTableList) {
            // The table's stored pregnancy timestamp is converted to milliseconds before the same
            // normalization as the start date.
            tableTimeInMill = TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(table.getPregnantTimestamp()));
            if (tableTimeInMill == timeInMill)
                return table;
        }

        return null;
    }

    /**
     * Get current prenatal table from server,will create it if not exist
     *
     * @param callback true if success
     */
    public static void getPrenatalTableFromServer(Context context, int userId, Callback callback) {
        // Uses the current pregnancy and onlyPull false, so a missing table gets created.
        getPrenatalTableFromServer(context, userId, PregnantManager.getInstance().getCurrentPregnantDate(), false, callback);
    }

    /**
     * Get prenatal table from server,will create it if not exist
     *
     * @param callback true if success
     */
    public static void getPrenatalTableFromServer(Context context, int userId, PregnantDate pregnantDate, boolean onlyPull, Callback callback) {
        getPrenatalTableList(context,userId, pregnantDate, onlyPull, callback);
    }

    static PrenatalTestSpec getSelectedSchedule(List<PrenatalTestSpec> specList) {
        // Returns the spec of the row marked SELECTED_SCHEDULE, the first test still ahead of now.
        // It returns null when the list is empty or every test is in the past.
        List<PrenatalScheduleItem> items = PrenatalUtil.getPrenatalScheduleList(specList);
        for (PrenatalScheduleItem item :items) {
            if (item.getType() == PrenatalScheduleItem.Type.SELECTED_SCHEDULE) {
                return item.getSpec();
            }
        }
        return null;
    }

    static List<PrenatalScheduleItem> getPrenatalScheduleList(List<PrenatalTestSpec> specList) {
        List<PrenatalScheduleItem> items = new ArrayList<>();
        // An empty or null spec list gives no rows at all, not even the early-stage header.
        if (specList == null || specList.size() == 0)
            return items;

        boolean isSelectedExist = false;

        PrenatalTestSpec temp;
        PrenatalTestSpec spec;
        PrenatalScheduleItem item;

        // The early-stage header always leads a non-empty list, whatever the first spec's category
        // is.
        items.add(new PrenatalScheduleItem(PrenatalScheduleItem.Type.PRENATAL_STAGE_EARLY, null));

        for (int i=0;i<specList.size();i++) {
            spec = specList.get(i);
            // now is taken in the same TimeUtil timestamp units as spec.getTimestamp, so the two
            // compare directly.
            int now = TimeUtil.getTimestamp(System.currentTimeMillis());

            // Only the first spec later than now is selected. For specs at 100, 200 and 300 with
            // now at 150, the spec at 200 becomes SELECTED and the other two become OTHER.
            if (!isSelectedExist && now < spec.getTimestamp()) {
                isSelectedExist = true;
                item = new PrenatalScheduleItem(PrenatalScheduleItem.Type.SELECTED_SCHEDULE,spec);
            } else {
                item = new PrenatalScheduleItem(PrenatalScheduleItem.Type.OTHER_SCHEDULE,spec);
            }
            items.add(item);

            // A header is inserted between two neighbours only when the category steps exactly one
            // trimester forward. For categories first, first, second the rows are EARLY, spec,
            // spec, MIDDLE, spec. A jump from first straight to third adds no header.
            if (i + 1 < specList.size()) {
                temp = specList.get(i + 1);
                if (spec.getCategory() == PrenatalTestSpec.Category.FIRST_TRIMESTER.getValue()
                        && temp.getCategory() == PrenatalTestSpec.Category.SECOND_TRIMESTER.getValue()) {
                    items.add(new PrenatalScheduleItem(PrenatalScheduleItem.Type.PRENATAL_STAGE_MIDDLE, null));
                } else if (spec.getCategory() == PrenatalTestSpec.Category.SECOND_TRIMESTER.getValue()
                        && temp.getCategory() == PrenatalTestSpec.Category.THIRD_TRIMESTER.getValue()) {
                    items.add(new PrenatalScheduleItem(PrenatalScheduleItem.Type.PRENATAL_STAGE_LATE, null));
                } else if (spec.getCategory() == PrenatalTestSpec.Category.THIRD_TRIMESTER.getValue()
                        && temp.getCategory() == PrenatalTestSpec.Category.FOURTH_TRIMESTER.getValue()) {
                    items.add(new PrenatalScheduleItem(PrenatalScheduleItem.Type.PRENATAL_STAGE_LAST, null));
                }
            }
        }

        return items;
    }

    /**
     * Get prenatal table list from server.execute createPrenatalTable if not exist
     *
     * @param functionCallback callback to invoke after operation done
     */
    private static void getPrenatalTableList(final Context context, int userId, final PregnantDate pregnantDate, final boolean onlyPull, final Callback functionCallback) {
        PrenatalManager.getInstance().getPrenatalTableList(context, userId, new ICallback<List<PrenatalTestSpecTable>>() {
            @Override
            public void onResponse(List<PrenatalTestSpecTable> response, Response proxy) {

                // An unsuccessful response reports false with no object and stops here.
                if (!proxy.isSuccessful()) {
                    Logger.e(TAG + "getPrenatalTableList failed, msg = " + proxy.getMessage());
                    if (functionCallback != null) {
                        functionCallback.doCallback(false, null);
                    }
                    return;
                }

                // With onlyPull, the raw list, possibly null or empty, goes straight to the
                // callback and nothing is created.
                if (onlyPull) {
                    if (functionCallback != null) {
                        functionCallback.doCallback(true, response);
                    }
                    return;
                }

                // A null pregnantDate also takes this branch, because getPrenatalTable returns
                // null for it. createPrenatalTable then reports failure at once.
                if (response == null || response.size() == 0 || getPrenatalTable(response, pregnantDate) == null) {
                    Logger.i(TAG + "Prenatal table list is null and will create it.");
                    createPrenatalTable(context,userId, pregnantDate, functionCallback);
                    return;
                }

                if (functionCallback != null) {
                    // Reaching here means a table matched, so the callback receives that single
                    // table.
                    functionCallback.doCallback(true, pregnantDate == null ? getCurrentPrenatalTable(response) : getPrenatalTable(response, pregnantDate));
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure is reported the same way as an unsuccessful response: false
                // with a null object.
                Logger.e(TAG + "getPrenatalTableList onFailure, msg = " + t.getMessage());
                if (functionCallback != null) {
                    functionCallback.doCallback(false, null);
                }
            }
        });
    }

    /**
     * create prenatal table
     */
    private static void createPrenatalTable(Context context, int userId, PregnantDate pregnantDate, final Callback functionCallback) {
        // Without a pregnancy start date no table can be created, so failure is reported.
        if (pregnantDate == null) {
            if (functionCallback != null) {
                functionCallback.doCallback(false, null);
            }
            return;
        }

        // Looks up the period that contains the pregnancy start date. Its menstruation start time
        // is required by the create request.
        PeriodInfo periodInfo = PeriodInfoManager.Companion.getInstance().getPeriodByDate(context, new Date(pregnantDate.getStart().getTime()));
        if (periodInfo == null) {
            if (functionCallback != null) {
                functionCallback.doCallback(false, null);
            }
            return;
        }

        // The request sends the pregnancy start as a TimeUtil timestamp, the default time zone id,
        // the app language and the period's menstruation start time.
        PrenatalManager.getInstance().createPrenatalTable(context, userId,
                TimeUtil.getTimestamp(pregnantDate.getStart().getTime()),
                TimeUtil.getDefaultTimeZoneId(),
                LanguageManager.getInstance().getLanguage(context),
                periodInfo.getMenstruationStartTime(), new ICallback<PrenatalTestSpecTable>() {
                    @Override
                    public void onResponse(PrenatalTestSpecTable table, Response proxy) {
                        if (!proxy.isSuccessful()) {
                            Logger.e(TAG + "createPrenatalTable failed, msg = " + proxy.getMessage());
                            if (functionCallback != null) {
                                functionCallback.doCallback(false, null);
                            }
                            return;
                        }

                        Logger.i(TAG + "createPrenatalTable success.");

                        if (functionCallback != null) {
                            // The newly created table is passed on, so callers get the same object
                            // type as on the fetch path.
                            functionCallback.doCallback(true, table);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (functionCallback != null) {
                            functionCallback.doCallback(false, null);
                        }
                        Logger.e(TAG + "createPrenatalTable onFailure, msg = " + t.getMessage());
                    }
                });
    }


    /**
     * update prenatal status
     */
    public static void updatePrenatalTable(Context context, int userId, final int status, int timestamp) {
        // The result is not reported to the caller. Only failures are logged, with the status
        // value that was sent.
        PrenatalManager.getInstance().updatePrenatalTable(context, userId, status, timestamp, new ICallback<Void>() {
            @Override
            public void onResponse(Void response, Response proxy) {
                if (!proxy.isSuccessful()) {
                    Logger.e(TAG + "updatePrenatalTable " + status + " failed,msg = " + proxy.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Logger.e(TAG + "updatePrenatalTable " + status + " onFailure,msg = " + t.getMessage());
            }
        });
    }
}
