/*
 * Records point-earning events with the cloud service and keeps the local wallet in step. The
 * single shared instance must get its DAO and user storage through init before any upload, because
 * checkPoints reads the user id and failed uploads are written through the DAO. Every upload path
 * builds a PointTransactionInfo in one private method and sends it through PointManager. A
 * successful, flagged response adds the earned points to the stored user and notifies the one
 * registered listener, while a failed request is saved so clearFailedModels can resend it later. A
 * separate synchronized list holds delayed actions that callers add and later take out by earn
 * type.
 */
package com.bm.android.thermometer.wallet.points.control;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.PlatformType;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.point.PointEarnInfo;
import cn.belvatix.be.model.point.PointTransactionInfo;
import cn.belvatix.be.model.point.UpgradeAppInfo;
import cn.belvatix.be.model.point.UpgradeFirmwareInfo;

import com.basic.VersionManager;
import com.basic.controller.LanguageManager;
import com.basic.util.Callback;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.point.PointTransactionModel;
import com.bm.android.thermometer.storage.point.PointTransactionModelDao;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Points for uploading transaction to the cloud server.
 */
public class PointEarnManager {

    /**
     * Receives the server's earn result after an upload that succeeded and carried the success
     * flag; it is not called for failed uploads or for retries from clearFailedModels.
     */
    public interface PointEarnListener {
        void transactionUploadSuccess(PointEarnInfo earnInfo);
    }

    /**
     * Only one listener is held: setListener replaces any earlier one, and setting null turns
     * notification off.
     */
    private PointEarnListener listener;
    private static final PointEarnManager ourInstance = new PointEarnManager();
    /**
     * Stays null until init runs, and isGC reports true in that state.
     */
    private PointTransactionModelDao dao;
    private UserStorage userStorage;
    /**
     * Pending actions matched later by the type of their PointEarnInfo; they are read and written
     * only through the synchronized methods below.
     */
    private ArrayList<PointEarnDelayAction> delayPointList = new ArrayList<>();

    public static PointEarnManager getInstance() {
        return ourInstance;
    }

    private PointEarnManager() {
    }

    /**
     * Must run before any upload or retry, since the upload callbacks and clearFailedModels use
     * both fields without null checks.
     */
    public void init(PointTransactionModelDao dao, UserStorage userStorage) {
        this.dao = dao;
        this.userStorage = userStorage;
    }

    public boolean isGC() {
        return dao == null;
    }

    /**
     * Upload the transaction info to service, modify local points once success.
     *
     * @param context {@link Context}
     * @param type    {@link PointTransactionInfo.Type}
     */
    public void checkPoints(Context context, PointTransactionInfo.Type type) {
        // A refer of 0 means no resource id is attached to the transaction.
        checkPoints(context, type, 0);
    }

    /**
     * Upload the transaction info to service, modify local points once success.
     *
     * @param type  {@link PointTransactionInfo.Type}
     * @param refer resource id
     */
    public void checkPoints(Context context, PointTransactionInfo.Type type, int refer) {
        // The user id is read from storage at call time, and the count sent is always 1.
        uploadTransaction(context, userStorage.getUserId(), type.getValue(), null, 1, refer);
    }

    /**
     * Behaves exactly like checkPoints with a resource id.
     */
    public void checkDailyRecordPoints(Context context, PointTransactionInfo.Type type, int refer) {
        checkPoints(context, type, refer);
    }

    /**
     * Upload a transaction info of the given type to service.
     *
     * @param context    {@link Context}
     * @param userId     user id
     * @param type       {@link PointTransactionInfo.Type}
     */
    public void uploadTransaction(Context context, int userId, PointTransactionInfo.Type type) {
        uploadTransaction(context, userId, type.getValue(), null, 1);
    }

    /**
     * Upload a transaction info  of app upgrade to service. Notice the info is final info.
     *
     * @param context    {@link Context}
     * @param userId     user id
     * @param platform   {@link PlatformType#ANDROID}
     */
    public void uploadAppUpgradeTransaction(Context context, int userId, PlatformType platform) {
        UpgradeAppInfo appInfo = new UpgradeAppInfo();
        appInfo.setPhoneType(platform.getValue());
        appInfo.setVersion(VersionManager.getVersionName(context));
        // The upgrade details travel as a JSON string in the extend-info field, and the version is
        // the running app's version name.
        String extendInfo = GsonUtil.getGson().toJson(appInfo);
        uploadTransaction(context, userId, PointTransactionInfo.Type.UPGRADE_APP.getValue(), extendInfo, 1);
    }

    /**
     * Upload a transaction info  of firmware upgrade to service. Notice the info is final info.
     *
     * @param context    {@link Context}
     * @param userId     user id
     * @param deviceType {@link DeviceType}
     */
    public void uploadFirmwareTransaction(Context context, int userId, DeviceType deviceType) {
        UpgradeFirmwareInfo firmwareInfo = new UpgradeFirmwareInfo();
        firmwareInfo.setDeviceType(deviceType.getValue());
        // The version comes from the same VersionManager.getVersionName call used for app
        // upgrades.
        firmwareInfo.setVersion(VersionManager.getVersionName(context));
        String extendInfo = GsonUtil.getGson().toJson(firmwareInfo);
        uploadTransaction(context, userId, PointTransactionInfo.Type.UPGRADE_FIRMWARE.getValue(), extendInfo, 1);
    }

    private void uploadTransaction(Context context, int userId, int transactionType,
                                   String extendInfo, int count) {
        // A resource id of 0 means none is set.
        uploadTransaction(context, userId, transactionType, extendInfo, count, 0);
    }

    private void uploadTransaction(Context context, int userId, int transactionType,
                                   String extendInfo, int count, int refer) {
        // Declared final so the anonymous callback can save this same object if the upload fails.
        final PointTransactionInfo transactionInfo = new PointTransactionInfo();
        transactionInfo.setUserId(userId);
        transactionInfo.setType(transactionType);
        transactionInfo.setLanguage(LanguageManager.getInstance().getLanguage(context));
        // The timestamp is taken when the record is built, so a later retry from the local store
        // keeps the original time.
        transactionInfo.setTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()));
        // Zero is treated as no resource, so the resource id field is left unset.
        if (refer != 0) {
            transactionInfo.setResourceId(refer);
        }
        // A null or empty extend info is left unset and never stored as an empty string.
        if (!TextUtils.isEmpty(extendInfo)) {
            transactionInfo.setExtendInfo(extendInfo);
        }
        PointManager.getInstance().uploadTransactionRecord(context, transactionInfo, count, new ICallback<PointEarnInfo>() {
            @Override
            public void onResponse(PointEarnInfo response, Response info) {
                // There are three outcomes. A successful HTTP answer with the success flag credits
                // points and notifies the listener. A successful answer without that flag is only
                // logged and is not stored for retry. An unsuccessful answer, or a transport
                // failure, saves the record for a later clearFailedModels pass.
                if (info.isSuccessful()) {
                    if (response != null && response.getFlag() == PointEarnInfo.Flag.SUCCESS.getValue()) {
                        User user = userStorage.getInformationUserModel();
                        if (user != null) {
                            // Adds the earned points to the stored user's balance; for example,
                            // 120 available and 10 earned gives 130, and nothing changes when no
                            // user is stored.
                            user.setAvailablePoints(user.getAvailablePoints() + response.getPoints());
                        }
                        showToast(response);
                    }
                    Logger.i("uploadTransactionRecord, " + info.toString());
                } else {
                    Logger.w("upload point failed " + info);
                    saveFailedTransaction(transactionInfo);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Logger.w("upload point failed " + t.getMessage());
                saveFailedTransaction(transactionInfo);
            }
        });
    }

    /**
     * Only forwards the result to the listener, and does nothing when none is set.
     */
    public void showToast(PointEarnInfo pointEarnInfo) {
        if (listener != null) {
            listener.transactionUploadSuccess(pointEarnInfo);
        }
    }

    /**
     * Persists points, timestamp, title, type, user id, language, extend info and resource id.
     * convertToEntity reads back exactly these fields.
     */
    private void saveFailedTransaction(PointTransactionInfo info) {
        PointTransactionModel model = new PointTransactionModel();
        model.setPoints(info.getPoints());
        model.setTimestamp(info.getTimestamp());
        model.setTitle(info.getTitle());
        model.setType(info.getType());
        model.setUserId(info.getUserId());
        model.setLanguage(info.getLanguage());
        model.setExtendInfo(info.getExtendInfo());
        model.setResourceId(info.getResourceId());
        dao.insert(model);
    }

    /**
     * It will retry uploading failed models to cloud server.
     */
    public void clearFailedModels(Context context, int userId) {
        // Loads the stored failures of one user; records of other users are left untouched.
        final List<PointTransactionModel> models = dao.getLocalModels(userId);
        if (models == null || models.size() == 0) {
            return;
        }
        Logger.d("failed-uploaded transaction models: " + models.size());
        // Each stored record is sent as its own request with a count of 1.
        for (final PointTransactionModel model : models) {
            PointTransactionInfo info = convertToEntity(model);
            PointManager.getInstance().uploadTransactionRecord(context, info, 1, new ICallback<PointEarnInfo>() {
                @Override
                public void onResponse(PointEarnInfo earnInfo,Response info) {
                    // The local row is deleted on any successful HTTP answer, whatever the earn
                    // flag. Unlike a first upload, a retry neither credits the user nor notifies
                    // the listener, and a row that is not deleted stays for the next call.
                    if (info.isSuccessful()) {
                        Logger.d("upload failed model successfully");
                        dao.deleteModel(model);
                    }
                }

                @Override
                public void onFailure(Throwable t) {

                }
            });
        }
    }

    /**
     * Mirrors saveFailedTransaction field by field, so a field added to one must also be added to
     * the other.
     */
    private PointTransactionInfo convertToEntity(PointTransactionModel model) {
        PointTransactionInfo info = new PointTransactionInfo();
        info.setPoints(model.getPoints());
        info.setTimestamp(model.getTimestamp());
        info.setTitle(model.getTitle());
        info.setType(model.getType());
        info.setUserId(model.getUserId());
        info.setLanguage(model.getLanguage());
        info.setExtendInfo(model.getExtendInfo());
        // A stored null resource id leaves the field unset on the rebuilt transaction.
        if (model.getResourceId() != null) {
            info.setResourceId(model.getResourceId());
        }
        return info;
    }

    public PointEarnListener getListener() {
        return listener;
    }

    public void setListener(PointEarnListener listener) {
        this.listener = listener;
    }

    /**
     * Actions are appended in call order, and duplicates are kept.
     */
    public synchronized void addDelayPointEarnAction(PointEarnDelayAction pointEarnDelayAction){
        delayPointList.add(pointEarnDelayAction);
    }

    /**
     * Removes and returns every pending action whose earn type matches any given type, keeping
     * list order. For example, pending types [3, 5, 3] with types (3) returns both type-3 actions
     * and leaves [5]; with no types nothing is returned or removed.
     */
    public synchronized List<PointEarnDelayAction> getTargetDelayPointEarnActions(int... types){
        List<PointEarnDelayAction> actions = new ArrayList<>();
        Iterator<PointEarnDelayAction> iterator = delayPointList.iterator();
        while (iterator.hasNext()){
            PointEarnDelayAction pointEarnDelayAction = iterator.next();
            // The break keeps an action from being added twice when the same type is passed more
            // than once.
            for (int type : types) {//检查一遍需要的类型
                if(pointEarnDelayAction.pointEarnInfo.getType() == type){
                    actions.add(pointEarnDelayAction);
                    // Removing through the iterator lets the list change during the scan without a
                    // ConcurrentModificationException.
                    iterator.remove();
                    break;
                }
            }
        }
        return actions;
    }

    /**
     * Pairs an earn result with a callback to run later; it is stored by addDelayPointEarnAction
     * and taken back out by type.
     */
    public static class PointEarnDelayAction {
        private PointEarnInfo pointEarnInfo;
        private Callback callback;

        public PointEarnDelayAction(PointEarnInfo pointEarnInfo, Callback callback) {
            this.pointEarnInfo = pointEarnInfo;
            this.callback = callback;
        }

        public void execDelayAction(){
            // Runs the stored callback with true and a null second argument, so the callback must
            // not be null.
            callback.doCallback(true,null);
        }
    }
}
