/*
 * Keeps one shared manager between the screens, the local body-status table (reached through a DAO
 * handed in by init) and the body-status REST service. Local edits are stored with their upload
 * flag cleared. The upload methods read the records still flagged for upload and convert them with
 * the registered time zone kept in shared preferences. On success they mark the records uploaded,
 * set the red-point type list and post refresh events on the event bus. The sync methods fetch a
 * time window from the server, merge in pending local edits, move timestamps to the device zone
 * and write the result on an io thread, handing it back on the main thread. init must run before
 * any DAO-backed method.
 */
package com.bm.android.thermometer.bodystatus.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belvatix.be.model.Nps;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.WeightInfo;

import com.basic.application.BaseApplication;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.Callback;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.redpoint.RedPointObject;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.R;
import com.bm.android.thermometer.bodystatus.RefreshCode;
import com.bm.android.thermometer.bodystatus.UploadBodystatusEvent;
import com.bm.android.thermometer.bodystatus.network.BodystatusRestServerImpl;
import com.bm.android.thermometer.bodystatus.network.IBodystatusRestServer;
import com.bm.android.thermometer.bodystatus.storage.BodyStatusStorage;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.statistics.nps.NpsCheckServer;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.body.BodyStatusModelDao;
import com.bm.android.thermometer.storage.body.BodyStatusTypeCount;
import com.google.gson.JsonSyntaxException;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Function: BodyStatus模块的Controller，处理身体状态记录的业务逻辑
 */
public class BodyStatusManager {

    /**
     * Group 1 is one of four text keys and group 2 is its value. The lazy [\s\S]*? stops at the
     * first `",` after the key, so group 2 does not swallow later fields. For
     * example, `{"note":"a"b","x":"y",...` captures `a"b`.
     */
    private static final String REG = "\"(custom|note|content|doctorAdvice)\":\"([\\s\\S]*?)\",";

    /**
     * Prefix for the log lines written when a detail string fails to parse.
     */
    private static final String TAG = "BodyStatusManager, ";

    /**
     * Used both as the shared-preferences file name and as the key inside it; the upload methods
     * do nothing until setUserRegisterTimezone has stored a non-empty value under it.
     */
    static final String REGISTER_TIME_ZONE = "BodyStatusManager_REGISTER_TIME_ZONE";

    /**
     * Created when the class loads; the private constructor makes this the only instance.
     */
    private static BodyStatusManager ourInstance = new BodyStatusManager();

    /** The same instance as getInstance(), for callers written against the Kotlin-object form. */
    public static final BodyStatusManager INSTANCE = ourInstance;

    private final IBodystatusRestServer bodystatusRestServer = new BodystatusRestServerImpl();
    private final BodyStatusStorage storage = new BodyStatusStorage();
    /**
     * Null until init is called, so every DAO-backed method throws a NullPointerException before
     * then; isGC reports that state.
     */
    private BodyStatusModelDao bodyStatusModelDao;

    public static BodyStatusManager getInstance() {
        return ourInstance;
    }

    private BodyStatusManager() {
    }

    /**
     * Replaces the DAO that every query and write below goes through; calling it again swaps the
     * table for all later calls.
     */
    public void init(final BodyStatusModelDao dao) {
        this.bodyStatusModelDao = dao;
    }

    IBodystatusRestServer getBodystatusRestServer() {
        return bodystatusRestServer;
    }

    BodyStatusModelDao getBodyStatusModelDao() {
        return bodyStatusModelDao;
    }

    BodyStatusStorage getStorage() {
        return storage;
    }

    /**
     * True while no DAO has been set, meaning the DAO-backed methods cannot be used yet.
     */
    public boolean isGC() {
        return bodyStatusModelDao == null;
    }

    /**
     * apply writes to disk in the background but updates the in-memory preferences at once, so an
     * upload started right after this call already sees the time zone.
     */
    public void setUserRegisterTimezone(final Context context, final String timezone) {
        context.getSharedPreferences(REGISTER_TIME_ZONE, Context.MODE_PRIVATE).edit()
                .putString(REGISTER_TIME_ZONE, timezone).apply();
    }

    /**
     * 重置该类型的记录
     */
    public void resetByType(int familyMemberId, int type, int userId) {
        bodyStatusModelDao.resetByType(familyMemberId, type, userId);
    }

    /**
     * 重置该类型的记录
     *
     * @param minVersion
     */
    public void resetByType(int familyMemberId, int type, int userId, int minVersion) {
        // minVersion is passed straight to the DAO, which decides what it limits.
        bodyStatusModelDao.resetByType(familyMemberId, type, userId, minVersion);
    }

    /**
     * 更新单个BodyStatus；
     * 如果存在，更新记录；反之，则添加记录
     *
     * @param date 精确到天即可
     * @param updateDay true会更新成对应日期当天的零点时刻；false保持原来Date的时分秒不变
     */
    public BodyStatusModel updateBodyStatus(final int familyMemberId, final int userId, @NonNull final Date date, @NonNull final BodyStatus.StatusType statusType, @Nullable final String detail, final boolean updateDay) {
        // Timestamps are in seconds. With updateDay true, 15:30 on a day becomes that day's local
        // midnight, and the lookup covers that day up to the next midnight. With updateDay false, the
        // window starts at the given moment, so a record earlier that same day is not matched.
        final int startTime = updateDay ? TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.getTime())) : TimeUtil.getTimestamp(date.getTime());
        final int endTime = startTime + 86399; // the query includes its end: stop before the next midnight

        // The lookup matches on window, type value and family member only; userId is not part of
        // it and is set only on a newly built record.
        BodyStatusModel model = bodyStatusModelDao.get(startTime, endTime, statusType.getValue(), familyMemberId);

        // A new record takes startTime as its timestamp, so with updateDay true it sits at local
        // midnight and a later call for any hour of that day finds it.
        if (model == null) {
            model = new BodyStatusModel();
            model.setType(statusType.getValue());
            model.setTimestamp(startTime);
            model.setFamilyMemberId(familyMemberId);
            model.setUserId(userId);
            model.setCreateTime(TimeUtil.getTimestamp(System.currentTimeMillis()));
            // The device zone is stored with the record; handleTimezone later passes the current
            // zone value to the DAO to pick the records it recalibrates.
            model.setTimeZone(TimeUtil.getDefaultTimeZoneValue());
        }
        model.setUpload(false); // 本地修改后需要重新同步服务器
        // The detail replaces the whole previous detail, and null is accepted.
        model.setDetail(detail);

        // Only a positive model id is treated as an existing row; any other id leads to an insert.
        if (model.getModelId() > 0) {
            bodyStatusModelDao.update(model);
        } else {
            bodyStatusModelDao.insert(model);
        }
        return model;
    }

    /**
     * 直接更新/插入 数据库中的记录
     */
    /**
     * {@link #updateBodyStatus(int, int, Date, BodyStatus.StatusType, String, boolean)} for the signed-in
     * user's own record, with the date moved to the start of its day.
     */
    public BodyStatusModel updateBodyStatus(@NonNull final Date date, @NonNull final BodyStatus.StatusType statusType, @Nullable final String detail) {
        // Uses the signed-in user's own member id and user id from user storage.
        UserStorage userStorage = UserInstance.INSTANCE.getUserStorage();
        return updateBodyStatus(userStorage.getSelfMemberId(), userStorage.getUserId(), date, statusType, detail, true);
    }

    /**
     * Writes the model exactly as given and leaves its upload flag alone, so a caller that wants
     * it synced must clear the flag first.
     */
    public void updateBodyStatus(BodyStatusModel model) {
        if (model.getModelId() > 0) {
            bodyStatusModelDao.update(model);
        } else {
            bodyStatusModelDao.insert(model);
        }
    }

    /**
     * 获取当天的所有BodyStatus记录
     *
     * @param date 精确到天即可
     * @return 当天所有状态
     */
    public List<BodyStatusModel> getAllBodyStatus(final int familyMemberId, final Date date) {
        // Always normalises to the start of the day, so every record of that local day is returned
        // whatever its hour.
        final int startTime = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.getTime()));
        final int endTime = startTime + 86399; // the query includes its end: stop before the next midnight
        return bodyStatusModelDao.getOneDayAll(startTime, endTime, familyMemberId);
    }

    /**
     * 获取当天的单条BodyStatus记录
     *
     * @param date 精确到天即可
     * @return 当天某一个状态
     */
    public BodyStatusModel getBodyStatus(final int familyMemberId, final Date date, @NonNull final BodyStatus.StatusType statusType) {
        // Unlike updateBodyStatus with updateDay false, this always searches the whole day, so a
        // record stored at 15:30 is still found from any time that day.
        final int startTime = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.getTime()));
        final int endTime = startTime + 86399; // the query includes its end: stop before the next midnight
        return bodyStatusModelDao.get(startTime, endTime, statusType.getValue(), familyMemberId);
    }

    /**
     * 批量提交需要上传的数据
     * @param checkNps 是否计算nps
     */
    public void uploadBodyStatusBatch(@NonNull final Context context, final int familyMemberId, final boolean checkNps, @Nullable final ICallback<Void> callback) {
        // Sends the refresh event after a successful upload.
        uploadBodyStatusBatch(context, familyMemberId, checkNps, true, callback);
    }

    /**
     * 批量提交需要上传的数据
     * @param checkNps 是否计算nps
     * @param needSendEvent 上传是否需要发送通知以刷新首页
     */
    public void uploadBodyStatusBatch(@NonNull final Context context, final int familyMemberId, final boolean checkNps, final boolean needSendEvent, @Nullable final ICallback<Void> callback) {
        // When no registered time zone is stored, a toast is shown and the method returns without
        // calling the callback. The toast has no looper check here, so this overload is meant for
        // the main thread.
        final SharedPreferences sp = context.getSharedPreferences(REGISTER_TIME_ZONE, Context.MODE_PRIVATE);
        final String timezone = sp.getString(REGISTER_TIME_ZONE, "");
        if (TextUtils.isEmpty(timezone)) {
            Toast.makeText(context, R.string.remind_error_need_upload_log, Toast.LENGTH_SHORT).show();
            return;
        }

        final List<BodyStatus> bodyStatusList = new ArrayList<>();
        // Pending records are selected by the information family id from user storage; the
        // familyMemberId argument is only passed to the REST call.
        final List<BodyStatusModel> detailList = getAllNeedUpload();
        if (detailList != null && detailList.size() > 0) {
            for (BodyStatusModel bodyStatus : detailList) {
                // Each pending record is converted with the registered time zone; period records
                // are also logged.
                BodyStatus serverBodyStatus = storage.createServerBodyStatus(bodyStatus, timezone);
                if (serverBodyStatus != null && serverBodyStatus.getType() == BodyStatus.StatusType.PERIOD) {
                    Logger.i("upload bodystatus batch period : " + serverBodyStatus);
                }
                bodyStatusList.add(serverBodyStatus);
            }
        }
        //=================检查nps================================
        if (checkNps && detailList != null && detailList.size() > 0) {
            // The NPS check runs with the first pending record's user id before the upload result
            // is known.
            NpsCheckServer.Companion.getInstance(context).checkNps(detailList.get(0).getUserId(), Nps.Type.NORMAL.getValue(), -1, 0);
        }
        //=================提交============================
        bodystatusRestServer.uploadBodyStatusList(context, familyMemberId, bodyStatusList, new ICallback<Void>() {
            @Override
            public void onResponse(Void response, Response rawResponse) {
                // On success, every sent record is flagged uploaded and saved in one batch update,
                // and the distinct types become the red-point list.
                if (rawResponse.isSuccessful()) {
                    boolean analysisLoadingEvent = false;
                    if (detailList != null && detailList.size() > 0) {
                        Set<Integer> bodyTypeSet = new HashSet<>();
                        for (BodyStatusModel bodyStatus : detailList) {
                            if (!analysisLoadingEvent) {
                                // Turns true once any record's type falls outside the three
                                // pregnancy types, after which the check is skipped for the rest.
                                analysisLoadingEvent = isAnalysisLoadingEvent(bodyStatus.getType());
                            }
                            bodyStatus.setUpload(true);
                            bodyTypeSet.add(bodyStatus.getType());
                        }
                        bodyStatusModelDao.update(detailList.toArray(new BodyStatusModel[detailList.size()]));
                        List<Integer> bodyTypeList = new ArrayList<>(bodyTypeSet);
                        RedPointObject.INSTANCE.setBodystatusList(bodyTypeList);
                    }
                    // With the event enabled, one loading event goes out if any analysis type was
                    // uploaded; otherwise the plain finish event goes out.
                    if (needSendEvent) {
                        if (analysisLoadingEvent) {
                            BelvatixEventBus.post(new BelvatixEvent<>(RefreshCode.UPLOAD_BODYSTATUS_NEED_LOADING_EVENT));
                        } else {
                            BelvatixEventBus.post(new BelvatixEvent<>(RefreshCode.UPLOAD_BODY_STATUS_FINISH));
                        }
                    }
                }
                // The caller's callback runs for both successful and unsuccessful responses, after
                // any local flags are saved.
                if (callback != null) {
                    callback.onResponse(response, rawResponse);
                }
            }

            @Override
            public void onFailure(final Throwable t) {
                // On a network failure the error is tracked and no refresh event is posted; the
                // local flags stay unchanged, so the records remain pending.
                SensorsDataManager.getInstance().track("MonitorUploadPhysicalSymptomError", null);
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Returns false only for pregnant photo, fetal movement and contraction; every other value,
     * including unknown ones, returns true. For example, a period record gives true and a
     * contraction record gives false.
     */
    private boolean isAnalysisLoadingEvent(int type) {
        if (type == BodyStatus.StatusType.PREGNANT_PHOTO.getValue()
                || type == BodyStatus.StatusType.FETAL_MOVEMENT.getValue()
                || type == BodyStatus.StatusType.CONTRACTION.getValue()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * {@link #uploadBodyStatus(Context)} with the application context.
     */
    public void uploadBodyStatus() {
        // Uses the application instance as the context, so it can be called without one.
        uploadBodyStatus(BaseApplication.instance);
    }

    public void uploadBodyStatus(@NonNull final Context context) {
        // Sends refresh events and allows the loading event.
        uploadBodyStatus(context, true, true);
    }
    /**
     * Uploads one pending record per call and calls itself again from the success callback until
     * the DAO reports none left, so records go out one after another. Only the step that empties
     * the queue posts the refresh event and runs the record NPS check. Without a time zone it
     * returns silently, showing a toast only on the main thread.
     */
    public void uploadBodyStatus(@NonNull final Context context, boolean needSendEvent, boolean needLoading) {
        final SharedPreferences sp = context.getSharedPreferences(REGISTER_TIME_ZONE, Context.MODE_PRIVATE);
        final String timezone = sp.getString(REGISTER_TIME_ZONE, "");
        if (TextUtils.isEmpty(timezone)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(context, R.string.remind_error_need_upload_log, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // Picks a single pending record for the information family id; null means nothing is left
        // to send.
        BodyStatusModel bodyStatus = bodyStatusModelDao.getNeedUpload(UserInstance.INSTANCE.getUserStorage().getInformationFamilyId());
        if (bodyStatus == null) {
            return;
        }
        // The shortened detail is set on this same object, so the success callback later saves the
        // shortened form to the table as well.
        simplifyDetail(bodyStatus);
        final BodyStatus serverBodyStatus = storage.createServerBodyStatus(bodyStatus, timezone);
        if (serverBodyStatus != null && serverBodyStatus.getType() == BodyStatus.StatusType.PERIOD) {
            Logger.i("upload bodystatus period : " + serverBodyStatus);
        }
        // 发送事件类型
        UploadBodystatusEvent event = new UploadBodystatusEvent(serverBodyStatus.getType().getValue());
        // Posted before the network call, so listeners learn the record type whether or not the
        // upload succeeds.
        BelvatixEventBus.post(new BelvatixEvent<>(event));
        //=================1. 检查nps================================
        NpsCheckServer.Companion.getInstance(context).checkNps(bodyStatus.getUserId(), Nps.Type.NORMAL.getValue(), -1, 0);
        //=================2. 检查nps结束================================

        //=================3. 提交============================
        bodystatusRestServer.uploadBodyStatus(context, bodyStatus.getFamilyMemberId(), serverBodyStatus, new ICallback<Void>() {
            @Override
            public void onResponse(Void response, Response rawResponse) {
                // On success only this record is flagged and saved, and the red-point list is set
                // to its single type.
                if (rawResponse.isSuccessful()) {
                    bodyStatus.setUpload(true);
                    bodyStatusModelDao.update(bodyStatus);
                    List<Integer> bodyTypeList = new ArrayList<>();
                    bodyTypeList.add(bodyStatus.getType());
                    RedPointObject.INSTANCE.setBodystatusList(bodyTypeList);
                    // 只有当所有条目都已经上传之后才是真正的考虑是否去刷新页面
                    final BodyStatusModel other = bodyStatusModelDao.getNeedUpload(UserInstance.INSTANCE.getUserStorage().getInformationFamilyId());
                    // Null means the queue is empty; otherwise the next record is sent through a
                    // fresh call with the same flags.
                    if (other == null) {
                        // The type checked is that of the record sent last. For example, if a
                        // period record goes first and a contraction record last, no loading event
                        // is posted and the finish event follows, if enabled.
                        if (needLoading && isAnalysisLoadingEvent(serverBodyStatus.getType().getValue())) {
                            BelvatixEventBus.post(new BelvatixEvent<>(RefreshCode.UPLOAD_BODYSTATUS_NEED_LOADING_EVENT));
                        } else {
                            if (needSendEvent) {
                                sendUploadFinishEvent();
                            }
                        }

                        // When the delay flag is set, the record NPS check is skipped once and the
                        // flag is cleared; otherwise it runs with the body type stored under
                        // nps_current_body_type, default 0.
                        boolean nps_delay = SharePrefsBindUserUtil.getInstance().getBoolean("nps_check_delay", false);
                        if (nps_delay == false) {
                            NpsCheckServer.Companion.getInstance(context).checkNps(UserInstance.INSTANCE.getUserStorage().getUserId(), Nps.Type.RECORD.getValue(), -1,
                                SharePrefsNoCacheUtil.getInstance().getInt("nps_current_body_type", 0));
                        } else {
                            SharePrefsBindUserUtil.getInstance().setBoolean("nps_check_delay", false);
                        }
                    } else {
                        // 继续提交，直到全部提交完
                        uploadBodyStatus(context, needSendEvent, needLoading);
                    }
                } else {
                    // A server error stops the chain and always posts the finish event, even when
                    // needSendEvent is false; the record stays pending for the next call.
                    sendUploadFinishEvent();
                }
            }

            @Override
            public void onFailure(final Throwable t) {
                // A network failure behaves like a server error: it is tracked, the finish event
                // is posted and the record stays pending.
                SensorsDataManager.getInstance().track("MonitorUploadPhysicalSymptomError", null);
                sendUploadFinishEvent();
            }
        });
    }

    /**
     * Only ovulation, PDG and pregnancy test records are shortened to their simple result classes.
     * Every other type, and an empty result, leaves the detail unchanged.
     */
    private void simplifyDetail(BodyStatusModel bodyStatus) {
        String simpleDetail = "";
        String detail = bodyStatus.getDetail();
        if (bodyStatus.getType().intValue() == BodyStatus.StatusType.OVULATION_TEST.getValue()) {
            simpleDetail = BodyStatusSimplifyKt.simplifyJsonStr(detail, SimpleLHResult.class);
        } else if (bodyStatus.getType().intValue() == BodyStatus.StatusType.PDG_TEST_RESULT.getValue()) {
            simpleDetail = BodyStatusSimplifyKt.simplifyJsonStr(detail, SimplePDGResult.class);
        } else if (bodyStatus.getType().intValue() == BodyStatus.StatusType.PREGNANCY_TEST.getValue()) {
            simpleDetail = BodyStatusSimplifyKt.simplifyJsonStr(detail, SimpleHCGResult.class);
        }

        if (!simpleDetail.isEmpty()) {
            bodyStatus.setDetail(simpleDetail);
            Logger.d("simpleDetail : " + simpleDetail);
        }
    }

    /**
     * Tells the home screen that uploading has ended so it can refresh.
     */
    private void sendUploadFinishEvent() {
        BelvatixEventBus.post(new BelvatixEvent<>(RefreshCode.UPLOAD_BODY_STATUS_FINISH));
    }

    /**
     * 从服务器同步记录
     */
    public void syncDataWithServer(Context context, final Callback cb) {
        // The window ends 500 days after now, so records dated in the future are included, and
        // starts a fixed 915120000 seconds before that end.
        int currentTimestamp = TimeUtil.getTimestamp(TimeUtil.addDays(System.currentTimeMillis(), 500).getTimeInMillis());
        final int endTimestamp = currentTimestamp;
        final int startTimestamp = currentTimestamp - 915120000;
        // The REST call takes the end timestamp before the start timestamp. A network failure
        // reaches cb as false.
        bodystatusRestServer.getAllBodyStatusReport(context, endTimestamp, startTimestamp, new ICallback<List<BodyStatus>>() {
            @Override
            public void onResponse(List<BodyStatus> response, Response rawResponse) {
                // A non-success response reports false and saves nothing.
                if (!rawResponse.isSuccessful()) {
                    if (cb != null) {
                        cb.doCallback(false, null);
                    }
                    return;
                }
                // This overload runs the merge with needDeleteAll true, so the local table is
                // wiped and rebuilt from the server list plus pending local records.
                saveFromServer(response, cb);
            }

            @Override
            public void onFailure(final Throwable t) {
                if (cb != null) {
                    cb.doCallback(false, null);
                }
            }
        });
    }

    /**
     * 登录后从服务器同步指定时间范围内的记录
     */
    public void syncDataWithServerAfterLogin(Context context, final int syncTimeRangeSeconds, final Callback cb) {
        // The window ends 500 days ahead and reaches back syncTimeRangeSeconds from there. For
        // example, a range of 2592000 seconds (30 days) covers from now plus 470 days to now plus
        // 500 days.
        int currentTimestamp = TimeUtil.getTimestamp(TimeUtil.addDays(System.currentTimeMillis(), 500).getTimeInMillis());
        final int endTimestamp = currentTimestamp;
        final int startTimestamp = currentTimestamp - syncTimeRangeSeconds;
        bodystatusRestServer.getAllBodyStatusReport(context, endTimestamp, startTimestamp, new ICallback<List<BodyStatus>>() {
            @Override
            public void onResponse(List<BodyStatus> response, Response rawResponse) {
                if (!rawResponse.isSuccessful()) {
                    if (cb != null) {
                        cb.doCallback(false, null);
                    }
                    return;
                }
                // Like syncDataWithServer, this replaces the whole local table with the merged
                // result.
                saveFromServer(response, cb);
            }

            @Override
            public void onFailure(final Throwable t) {
                if (cb != null) {
                    cb.doCallback(false, null);
                }
            }
        });
    }

    /**
     * 从服务器获取指定时间范围内的记录
     */
    public void loadOlderPeriodData(Context context, final int endTimestamp, final int startTimestamp, final Callback cb) {
        // The caller supplies both bounds, with the end passed first. The fetched records are
        // merged and inserted without deleting the table, on an io thread, and the result comes
        // back on the main thread.
        bodystatusRestServer.getAllBodyStatusReport(context, endTimestamp, startTimestamp, new ICallback<List<BodyStatus>>() {
            @Override
            public void onResponse(final List<BodyStatus> bodyStatusList, Response rawResponse) {
                // 不检测response是否成功
                Observable.create(new ObservableOnSubscribe<List<BodyStatusModel>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<BodyStatusModel>> e) {
                        // 仅保存数据到数据库
                        e.onNext(saveFromServer(bodyStatusList, false));
                    }
                }).subscribeOn(Schedulers.io())
                        // 子线程执行
                        .observeOn(AndroidSchedulers.mainThread())
                        // 主线程接收
                        .subscribe(new Observer<List<BodyStatusModel>>() {
                            // Any exception thrown while saving, including one caused by a null
                            // list, arrives here and reports false.
                            @Override
                            public void onError(Throwable e) {
                                Logger.i("saveFromServer error ===== " + e.getMessage());
                                if (cb != null) {
                                    cb.doCallback(false, null);
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            // The list handed back holds the saved models, including copies of
                            // pending local records and timestamps already moved to the device
                            // zone.
                            @Override
                            public void onNext(List<BodyStatusModel> response) {
                                if (cb != null) {
                                    cb.doCallback(true, response);
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }

            @Override
            public void onFailure(final Throwable t) {
                if (cb != null) {
                    cb.doCallback(false, null);
                }
            }
        });
    }

    /**
     * 按类型获取时间范围内的数据
     */
    public void getBodyStatusReportByType(Context context, final int startTimestamp, final int endTimestamp, int type, final Callback cb) {
        // Here the start timestamp comes before the end and the family id is read from user
        // storage. Only one type is fetched, and saving it does not clear the table.
        bodystatusRestServer.getBodyStatusReportByType(context, UserInstance.INSTANCE.getUserStorage().getInformationFamilyId(), startTimestamp, endTimestamp, type, new ICallback<List<BodyStatus>>() {
            @Override
            public void onResponse(final List<BodyStatus> bodyStatusList, Response rawResponse) {
                // 不检测response是否成功
                Observable.create(new ObservableOnSubscribe<List<BodyStatusModel>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<BodyStatusModel>> e) {
                        // 仅保存数据到数据库
                        e.onNext(saveFromServer(bodyStatusList, false));
                    }
                }).subscribeOn(Schedulers.io())
                        // 子线程执行
                        .observeOn(AndroidSchedulers.mainThread())
                        // 主线程接收
                        .subscribe(new Observer<List<BodyStatusModel>>() {
                            @Override
                            public void onError(Throwable e) {
                                Logger.i("saveFromServer error ===== " + e.getMessage());
                                if (cb != null) {
                                    cb.doCallback(false, null);
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(List<BodyStatusModel> response) {
                                if (cb != null) {
                                    cb.doCallback(true, response);
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }

            @Override
            public void onFailure(final Throwable t) {
                // On a network failure the stack trace is printed and the callback gets false.
                t.printStackTrace();
                if (cb != null) {
                    cb.doCallback(false, null);
                }
            }
        });
    }

    /**
     * Emits the list once and runs the merge with needDeleteAll true on an io thread, so the local
     * table is replaced. cb then runs on the main thread, with true and the saved models on
     * success or false on any exception.
     */
    private void saveFromServer(final List<BodyStatus> bodyStatusList, final Callback cb) {
        Observable.create(new ObservableOnSubscribe<List<BodyStatus>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BodyStatus>> e) {
                e.onNext(bodyStatusList);
            }
        }).subscribeOn(Schedulers.io())
                // 子线程执行
                .observeOn(Schedulers.io())
                .map(new Function<List<BodyStatus>, List<BodyStatusModel>>() {
                    @Override
                    public List<BodyStatusModel> apply(List<BodyStatus> bodyStatusList) {
                        return saveFromServer(bodyStatusList, true);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                // 主线程接收
                .subscribe(new Observer<List<BodyStatusModel>>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.i("saveFromServer error ===== " + e.getMessage());
                        cb.doCallback(false, null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<BodyStatusModel> response) {
                        cb.doCallback(true, response);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取全部需要提交的数据
     */
    public List<BodyStatusModel> getAllNeedUpload() {
        // Uses the information family id from user storage, not a caller-supplied member id.
        return bodyStatusModelDao.getAllNeedUpload(UserInstance.INSTANCE.getUserStorage().getInformationFamilyId());
    }

    /**
     * 多类型的查询
     */
    public List<BodyStatusModel> getAll(int familyMemberId, int type, int userId, int version) {
        // The version value is passed to the DAO as a further filter.
        return bodyStatusModelDao.getAll(familyMemberId, type, userId, version);
    }

    public List<BodyStatusModel> getAll(int familyMemberId, int type, int userId) {
        return bodyStatusModelDao.getAll(familyMemberId, type, userId);
    }

    /**
     * 多类型的查询
     *
     * @param types   对应的type类型
     * @param userIds 对应的userId，与types按下标一一对应
     * @return 各类型查询结果拼装到一起
     */
    public List<BodyStatusModel> getAll(List<Integer> types, List<Integer> userIds, int familyMemberId) {
        // The two lists are paired by index, so userIds must be at least as long as types. For
        // example, types [1, 2] with userIds [10, 10] gives two queries whose results are joined
        // in that order; a null result adds nothing.
        List<BodyStatusModel> models = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            List<BodyStatusModel> list = bodyStatusModelDao.getAll(types.get(i), userIds.get(i), familyMemberId);
            if (list != null) {
                models.addAll(list);
            }
        }
        return models;
    }

    /**
     * 获取该用户的所有记录
     *
     * @param familyMemberId
     * @return
     */
    public List<BodyStatusModel> getAll(int familyMemberId) {
        return bodyStatusModelDao.getAll(familyMemberId);
    }

    public List<BodyStatusModel> getAllExperimentBodyStatus(int familyMemberId) {
        return bodyStatusModelDao.getAllExperimentBodyStatus(familyMemberId);
    }

    /**
     * 获取该用户的某个类型的记录
     *
     * @param familyMemberId
     * @return
     */
    public List<BodyStatusModel> getAllByType(int familyMemberId, int type) {
        return bodyStatusModelDao.getAllByType(familyMemberId, type);
    }

    /**
     * 清除怀孕结束的记录
     */
    public void clearPregnantEnd(int familyMemberId, int userId) {
        // Passes the pregnant type so that only that type's end records are cleared.
        bodyStatusModelDao.clearPregnantEnd(BodyStatus.StatusType.PREGNANT.getValue(), familyMemberId, userId);
    }

    /**
     * 清除怀孕开始的记录
     */
    public void clearPregnantStart(int familyMemberId, int userId) {
        // Passes the pregnant type so that only that type's start records are cleared.
        bodyStatusModelDao.clearPregnantStart(BodyStatus.StatusType.PREGNANT.getValue(), familyMemberId, userId);
    }

    /**
     * 获取当前的lastingTrue的某一个
     */
    public BodyStatusModel getLastingTrue(int familyMemberId, int userId) {
        return bodyStatusModelDao.getLastingTrue(familyMemberId, userId);
    }

    /**
     * 获取进行中的
     */
    public BodyStatusModel getInProgressTrue(int familyMemberId, int userId) {
        return bodyStatusModelDao.getInProgressTrue(familyMemberId, userId);
    }

    /**
     * 获取未来的进行中
     */
    public List<Integer> getInProgressTrueFuture(int familyMemberId, int userId, int currentDateTime) {
        return bodyStatusModelDao.getInProgressTrueFuture(familyMemberId, userId, currentDateTime);
    }

    /**
     * 获取时间范围内有效的体重记录
     */
    public BodyStatusModel getLastWeightValidBetween(int familyMemberId, int dayStartTime, int dayEndTime) {
        // Returns null when the DAO finds no rows in the range; otherwise it returns the first row
        // that holds a usable weight.
        List<BodyStatusModel> list = bodyStatusModelDao.getLastWeightValidInTime(familyMemberId, dayStartTime, dayEndTime);
        if (list == null || list.isEmpty()) {
            return null;
        }
        return filterValidWeightInfo(list);
    }

    /**
     * Walks the rows in DAO order. For example, a row whose only entry has weight 0 is skipped,
     * and the next row with weight 55 and a non-zero unit is returned. Null means no row
     * qualified.
     */
    private BodyStatusModel filterValidWeightInfo(List<BodyStatusModel> list) {
        for (BodyStatusModel model : list) {
            // The detail is read as a JSON array of weight entries; a row whose array is null or
            // empty is passed over.
            List<WeightInfo> weightList = GsonUtil.fromJsonArray(model.getDetail(), WeightInfo.class);
            if (weightList != null && !weightList.isEmpty()) {
                for (WeightInfo weightInfo : weightList) {
                    if (weightInfo.getWeight() > 0 && weightInfo.getUnit() != 0) {
                        return model;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 直接获取对应Class的对象
     */
    public <T> T getBodyStatusDetail(Class<T> classOfT, int familyMemberId, long time, BodyStatus.StatusType statusType) {
        // The given time is narrowed to its day; when no record exists, a null detail is passed
        // on, which yields a default object.
        BodyStatusModel model = getBodyStatus(familyMemberId, new Date(time), statusType);
        return getBodyStatusDetail(classOfT, model == null ? null : model.getDetail());
    }

    /**
     * 直接获取对应Class的对象
     */
    @Nullable
    public <T> T getBodyStatusDetail(Class<T> classOfT, String detail) {
        // An empty detail or the literal text null yields a new default instance from the
        // no-argument constructor, and null only when the class cannot be instantiated.
        if (TextUtils.isEmpty(detail) || "null".equals(detail)) {
            try {
                return classOfT.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            return null;
        }
        try {
            // The first parse is direct; only a JSON syntax error leads to the single repair
            // attempt below.
            return GsonUtil.getGson().fromJson(detail, classOfT);
        } catch (JsonSyntaxException e) {
            Logger.e(TAG + " getBodyStatusDetail failed. detail: " + detail);
            // 文本字段中未转义的引号导致解析失败，转义后重新解析
            Pattern pattern = Pattern.compile(REG);
            Matcher matcher = pattern.matcher(detail);
            // REG always has two groups, so this reduces to whether a match exists, and only the
            // first matching field is repaired. For example, the detail {"custom":"say
            // "hi"","t":1} captures say "hi", which becomes say \"hi\", giving {"custom":"say
            // \"hi\"","t":1} for the retry.
            if (matcher.find() && matcher.groupCount() == 2) {
                // 1. 获取custom
                String custom = matcher.group(2);
                // 2. 如果为空，直接返回错误即可
                if (TextUtils.isEmpty(custom)) {
                    // An empty captured value ends the attempt with null and no retry.
                    return null;
                } else {
                    // 3. 如果不为空，那么，替换所有的"为\\"
                    String temp = custom.replace("\"", "\\\"");
                    // 4. 再次替换custom的内容
                    detail = detail.replace(custom, temp);
                    // 5. 重新解析
                    Logger.e(TAG + " getBodyStatusDetail failed. retry fix success");
                    try {
                        // A failure on the retry is printed, and the method returns null.
                        return GsonUtil.getGson().fromJson(detail, classOfT);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    public List<BodyStatusModel> getAllBodyStatusModelWithCustomTag(BodyStatus.StatusType statusType) {
        // Selects records by the given type's value; which of them count as tagged is decided by
        // the DAO.
        return bodyStatusModelDao.getAllBodyStatusModelWithCustomTag(statusType.getValue());
    }

    /**
     * 获取最大的 经验日 的timestamp
     */
    public int getMaxBodyStatusTimestamp(int familyMemberId) {
        // Returns whatever the DAO reports for this member, with no check for an empty table.
        return bodyStatusModelDao.getMaxBodyStatusTimestamp(familyMemberId);
    }

    /**
     * 获取最小的 经验日 的timestamp
     */
    public int getMinBodyStatusTimestamp(int familyMemberId) {
        return bodyStatusModelDao.getMinBodyStatusTimestamp(familyMemberId);
    }

    /**
     * 获取最小的有效排卵试验的 经验日 的timestamp
     */
    public int getValidMinOvulationTestTimestamp(int familyMemberId) {
        // Passes the ovulation test type so that only those records are considered.
        return bodyStatusModelDao.getValidMinOvulationTestTimestamp(familyMemberId, BodyStatus.StatusType.OVULATION_TEST.getValue());
    }

    /**
     * 获取和当前手机时区不一致的数据状态，进行时间戳校正，然后存到当前设备的timezone下面
     *
     */
    public void handleTimezone(int familyMemberId) {
        // Selects records through the DAO by the current device zone value, moves each one's
        // timestamp to the local zone in memory, then saves them all in one batch update.
        Logger.i("handleTimezone bodystatus data start");
        List<BodyStatusModel> models = bodyStatusModelDao.getAllByTimezone(TimeUtil.getDefaultTimeZoneValue(), familyMemberId);
        if (models != null && models.size() > 0) {
            for (BodyStatusModel model : models) {
                storage.calibrateToLocale(model);
            }
            bodyStatusModelDao.update(models.toArray(new BodyStatusModel[models.size()]));
            Logger.i("handleTimezone bodystatus data size : " + models.size());
        }
        Logger.i("handleTimezone bodystatus data end");
    }

    /**
     * 服务器取数据后，进行保存本地
     */
    @NonNull
    private List<BodyStatusModel> saveFromServer(@NonNull List<BodyStatus> bodyStatusList, boolean needDeleteAll) {
        // Server records that convert to an empty detail are dropped.
        List<BodyStatusModel> models = new ArrayList<>();
        for (BodyStatus bodyStatus : bodyStatusList) {
            BodyStatusModel model = storage.fromServer(bodyStatus);
            if (!TextUtils.isEmpty(model.getDetail())) {
                models.add(model);
            }
        }
        // 本地还没有上传的记录，覆盖服务器对应的记录
        List<BodyStatusModel> needUpload = getAllNeedUpload();
        // Pending local edits win over server copies. For example, if a local record of type 5 at
        // timestamp 1000 is pending with detail A and the server has detail B for the same type
        // and timestamp, the kept row holds A with upload false, so the next upload sends A again.
        // Only the first matching server record is changed.
        for (BodyStatusModel local : needUpload) {
            boolean isExist = false;
            for (BodyStatusModel server : models) {
                if (server.getType().equals(local.getType())
                        && server.getTimestamp().equals(local.getTimestamp())) {
                    server.setDetail(local.getDetail());
                    server.setUpload(false);
                    isExist = true;
                    break;
                }
            }
            // 服务器不存在的，加上本地的副本
            if (!isExist) {
                // A pending record with no server counterpart is added as a copy, so it survives
                // when the table is cleared.
                BodyStatusModel newModel = storage.generateModelCopy(local);
                models.add(newModel);
            }
        }
        // When true the whole table is cleared before the insert; when false the rows are inserted
        // on top of existing ones, and only deleteDuplicateData below removes repeats.
        if (needDeleteAll) {
            bodyStatusModelDao.deleteAll();
        }
        Logger.i("saveFromServer handleTimezone bodystatus data from server start");
        for (BodyStatusModel model : models) {
            // Calibration runs after the merge, so local copies are moved to the device zone as
            // well.
            storage.calibrateToLocale(model);
        }
        bodyStatusModelDao.insert(models.toArray(new BodyStatusModel[models.size()]));
        Logger.i("saveFromServer handleTimezone bodystatus data from server size : " + models.size() + " end");
        // 删除重复数据
        deleteDuplicateData();
        return models;
    }

    /**
     * 获取某种类型的最后一条记录
     *
     * @param familyMemberId
     * @param type
     * @return
     */
    public BodyStatusModel getLastBodyStatus(int familyMemberId, BodyStatus.StatusType type) {
        // Passes the type's numeric value; the DAO decides which record is last.
        return bodyStatusModelDao.getLastBodyStatus(familyMemberId, type.getValue());
    }

    /**
     * 查询当前用户有几个预测经期的记录
     * @return
     */
    public int getCountExpectMenstruation(int familyMemberId) {
        // Returns the DAO's count of predicted period records for this member.
        return bodyStatusModelDao.getCountExpectMenstruation(familyMemberId);
    }

    /**
     * 判断是否有Ivy结果保存
     */
    public boolean hasIvyResult(int familyMemberId) {
        // Any non-zero count means at least one result is stored.
        return bodyStatusModelDao.getCountIvyResult(familyMemberId) != 0;
    }

    /**
     * 判断是否有Ivy2.0结果保存
     *
     * @param familyMemberId
     * @param userId
     * @return
     */
    public boolean hasIvy2Result(int familyMemberId, int userId) {
        // Any non-zero count for this member and user means at least one result is stored.
        return bodyStatusModelDao.getCountIvy2Result(familyMemberId, userId) != 0;
    }

    /**
     * 判断是否有Ivy301结果保存；
     *
     * @param familyMemberId
     * @param userId
     * @return
     */
    public boolean hasIvy301Result(int familyMemberId, int userId) {
        // Any non-zero count for this member and user means at least one result is stored.
        return bodyStatusModelDao.getCountIvy301Result(familyMemberId, userId) != 0;
    }

    /**
     * 判断timezone是否为空
     */
    public boolean isTimezoneEmpty(Context context) {
        // Reads the same preference the upload methods check, so true means they will refuse to
        // send.
        SharedPreferences sp = context.getSharedPreferences(REGISTER_TIME_ZONE, Context.MODE_PRIVATE);
        return TextUtils.isEmpty(sp.getString(REGISTER_TIME_ZONE, ""));
    }

    public void deleteDuplicateData() {
        // Which rows count as duplicates is decided by the DAO; saveFromServer calls this after
        // every insert.
        bodyStatusModelDao.deleteDuplicateData();
    }

    public List<BodyStatusTypeCount> getMostRecordBodyStatus() {
        // Returns the DAO's per-type record counts, across all members.
        return bodyStatusModelDao.getMostRecordBodyStatus();
    }

}
