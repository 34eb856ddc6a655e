/*
 * Keeps one shared store of thermometer readings: device results and manual entries go into a
 * local dao, are uploaded one record at a time, and are refilled from server reports. init must
 * hand over the dao before any dao-backed method runs, and isGC reports whether that has happened.
 * Raw sample packets from the device pile up in a shared buffer through analyzeOriginalData, which
 * getOriginalData reads back. The upload chain is guarded by isUploadingTemperature, and server
 * reports are saved on an io thread with the result delivered on the main thread.
 */
package com.bm.android.thermometer.temperature.controller;

import android.content.Context;

import cn.belvatix.be.model.AppFlag;
import cn.belvatix.be.model.Nps;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.Temperature;
import cn.belvatix.be.model.TemperatureHabit;
import cn.belvatix.be.model.TemperatureReport;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.Callback;
import com.basic.util.ClsUtil;
import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.redpoint.RedPointObject;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.statistics.nps.NpsCheckServer;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.TemperatureModelDao;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.temperature.BelvatixTemperature;
import com.bm.android.thermometer.temperature.RefreshCode;
import com.bm.android.thermometer.temperature.network.ITemperatureRestServer;
import com.bm.android.thermometer.temperature.network.TemperatureRestServerImpl;
import com.bm.android.thermometer.temperature.storage.TemperatureStorage;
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
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class TemperatureManager {
    /**
     * Serves both as the SharedPreferences file name and as the key inside it for the registration
     * time zone; readers fall back to "" when it was never stored.
     */
    private final static String REGISTER_TIME_ZONE = "TemperatureManager_REGISTER_TIME_ZONE";

    /**
     * Eagerly created single instance; the sample buffer, counters and upload flag below are
     * shared by every caller and are not synchronized.
     */
    private static TemperatureManager ourInstance = new TemperatureManager();
    private final ITemperatureRestServer temperatureRestServer = new TemperatureRestServerImpl();
    private final TemperatureStorage storage = new TemperatureStorage();
    private TemperatureModelDao temperatureModelDao;
    /**
     * Reassembly buffer for sample packets: each packet after the header is appended at
     * sampleIndex, so at most 1024 payload bytes fit per measurement.
     */
    private byte[] sampleData = new byte[1024];
    /**
     * Write position in sampleData, which is also the number of valid bytes; reset to 0 by each
     * header packet.
     */
    private int sampleIndex;
    /**
     * Packet count announced by the header packet; the packet whose sequence equals packageNum - 1
     * ends the transfer.
     */
    private int packageNum;
    /**
     * Sample interval from the header, in seconds, since it is multiplied by 1000 when stored as
     * milliseconds.
     */
    private int sampleInterval;
    /**
     * True while one record is in flight, so overlapping uploadTemperature calls return at once
     * instead of sending the same record twice.
     */
    private boolean isUploadingTemperature;

    private TemperatureManager() {

    }

    /**
     * Must run before any method that touches temperatureModelDao, or those methods fail on the
     * null dao.
     */
    public void init(TemperatureModelDao temperatureModelDao) {
        this.temperatureModelDao = temperatureModelDao;
    }

    /**
     * True until init has supplied a dao, which tells callers the singleton still has to be set
     * up.
     */
    public boolean isGC() {
        return temperatureModelDao == null;
    }

    public static TemperatureManager getInstance() {
        return ourInstance;
    }

    /**
     * Builds an unsaved record stamped with the device's current default time zone; callers decide
     * whether to insert it.
     */
    public TemperatureModel createTemperature(int userId, int familyMemberId, int timestamp,
                                              int accurateResult, int realResult) {

        TemperatureModel temperatureModel = new TemperatureModel();
        temperatureModel.setUserId(userId);
        temperatureModel.setFamilyMemberId(familyMemberId);
        temperatureModel.setTimestamp(timestamp);
        temperatureModel.setAccurateResult(accurateResult);
        temperatureModel.setRealResult(realResult);
        temperatureModel.setTimeZone(TimeUtil.getDefaultTimeZoneValue());
        return temperatureModel;
    }

    /**
     * parse original sample data
     *
     * @param userId
     * @param originalData
     */
    public void analyzeOriginalData(int userId, byte[] originalData) {
        // Header packets need three bytes (sequence, count, interval) and data packets need
        // sequence, length and payload, so shorter arrays are dropped.
        if (originalData == null || originalData.length < 3) {
            Logger.i("ble receive sample data package too short");
            return;
        }
        // Bytes are signed in Java, so a sequence or length byte of 0x80 or above reads as
        // negative.
        int sequence = originalData[0];
        Logger.i("ble receive sample data package sequence = " + sequence + ", packageNum = " + originalData[1] +
                ", sampleInterval = " + originalData[2] +
                ", sampleIndex = " + sampleIndex + ", original data = " + ClsUtil.bytes2HexString(originalData));
        // Sequence 0 is the header: it resets the buffer and counters, which discards any
        // half-finished transfer.
        if (sequence == 0) {
            packageNum = originalData[1];
            sampleInterval = originalData[2];
            sampleIndex = 0;
            sampleData = new byte[1024];
        } else {
            // The second byte of a data packet is its payload length; the payload starts at offset
            // 2.
            int length = originalData[1];
            // Rejects negative lengths, lengths larger than the bytes actually present, and
            // lengths that would overrun the 1024-byte buffer. For example, [1, 4, a, b, c, d]
            // passes (4 <= 6 - 2), while [1, 5, a, b, c, d] is dropped.
            if (length < 0 || length > originalData.length - 2
                    || sampleIndex < 0 || length > sampleData.length - sampleIndex) {
                Logger.i("ble receive sample data package with invalid length = " + length);
                return;
            }
            // Payloads are appended in arrival order; sequence numbers are not checked for gaps or
            // repeats, only compared with the last index.
            System.arraycopy(originalData, 2, sampleData, sampleIndex, length);
            sampleIndex += length;
            // The last packet finishes the transfer: the samples are attached to the newest stored
            // record before the start of tomorrow.
            if (sequence == packageNum - 1) {
                // finish.
                Calendar calendar = Calendar.getInstance();
                // Moving one day ahead and taking that day's start gives an upper bound that
                // includes every reading taken today.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                long dateBeginTimeInMillis = TimeUtil.getDateBeginTimeInMillis(calendar.getTimeInMillis());
                int currentTime = TimeUtil.getTimestamp(dateBeginTimeInMillis);
                TemperatureModel last;
                if (userId > 0) {
                    // A positive userId restricts the lookup to that user; otherwise the newest
                    // record of anyone is used.
                    last = temperatureModelDao.getLast(userId, currentTime);
                } else {
                    last = temperatureModelDao.getLast(currentTime);
                }

                // With no record to attach to, the samples stay in the buffer and are still
                // readable through getOriginalData.
                if (last == null) {
                    return;
                }
                // Only the sampleIndex filled bytes are copied, so the record never carries the
                // unused tail of the 1024-byte buffer.
                byte[] realData = new byte[sampleIndex];
                System.arraycopy(sampleData, 0, realData, 0, sampleIndex);
                last.setOriginalResult(realData);
                // The header's seconds become milliseconds here, for example 2 gives 2000.
                last.setSampleIntervalMs(sampleInterval * 1000);
                // Clearing the upload flag queues the record again for uploadTemperature, so the
                // samples reach the server.
                last.setUpload(false);
                temperatureModelDao.update(last);
                Logger.i("ble receive last bbt : " + last.toString());
                // Listeners learn through this event that the sample data for the newest record is
                // stored.
                BelvatixEventBus.post(new BelvatixEvent(RefreshCode.MEASURE_SAMPLE_GET_COMPLETE));
            }
        }
    }

    /**
     * Reads the shared buffer as it stands now, so the result is empty right after a header packet
     * and partial during a transfer; the byte-to-short conversion is left to CommonUtil.
     */
    public short[] getOriginalData() {
        byte[] realData = new byte[sampleIndex];
        System.arraycopy(sampleData, 0, realData, 0, sampleIndex);
        return CommonUtil.convertByteArray2ShortArray(realData);
    }

    /**
     * apply writes asynchronously; the upload methods read this value back to calibrate outgoing
     * temperatures to the registration zone.
     */
    public void setUserRegisterTimezone(Context context, String timeZone) {
        context.getSharedPreferences(REGISTER_TIME_ZONE, Context.MODE_PRIVATE).edit().putString
                (REGISTER_TIME_ZONE, timeZone).apply();
    }

    /**
     * Looks up one record by member and exact timestamp.
     */
    public TemperatureModel getTemperature(int familyMemberId, int now) {
        return temperatureModelDao.get(familyMemberId, now);
    }

    /**
     * Returns every record still waiting to be sent, in contrast to the dao's single-record lookup
     * that uploadTemperature uses.
     */
    public java.util.List<TemperatureModel> getNeedUploadData() {
        return temperatureModelDao.findNeedUploadData();
    }


    public List<TemperatureModel> getAllData(int familyId) {
        return temperatureModelDao.findAllData(familyId);
    }

    /**
     * 从本地获取数据,不包含异常体温和不可见体温的
     *
     * @param familyMemberId
     * @param startTime
     * @param endTime
     */
    private java.util.List<TemperatureModel> findNormalFromLocale(int familyMemberId, int startTime, int endTime) {
        // The deleted flag value is handed to the dao so that deleted readings can be left out of
        // the result.
        return temperatureModelDao.findNormal(familyMemberId, startTime, endTime, Temperature.Flag
                .TEMPERATURE_FLAG_DELETED
                .getValue());
    }

    /**
     * 从本地获取数据,不包含异常体温和不可见体温的
     *
     * @param familyMemberId
     * @param startTime
     * @param endTime
     */
    private java.util.List<TemperatureModel> findNormalFromLocaleEqualEnd(int familyMemberId, int startTime, int
            endTime) {
        // Same dao query and flag as findNormalFromLocale; the two differ only in name.
        return temperatureModelDao.findNormal(familyMemberId, startTime, endTime, Temperature.Flag
                .TEMPERATURE_FLAG_DELETED.getValue());

    }

    /**
     * 从本地获取数据,不包含异常体温和不可见体温的
     *
     * @param familyMemberId
     * @param startTime
     * @param endTime
     */
    public java.util.List<TemperatureModel> getChartShowData(Context context, int familyMemberId, int startTime, int
            endTime) {
        // Local readings for the range are passed through Utils.getChartShow, which decides what
        // the chart displays.
        List<TemperatureModel> data = findNormalFromLocale(familyMemberId, startTime, endTime);
        return Utils.getChartShow(context, data);
    }

    /**
     * getChartShowData for callers without a context, with the range first and the member last
     * (findNormalFromLocale hands its arguments to the dao in this order).
     */
    public java.util.List<TemperatureModel> getChartShowData(int startTime, int endTime, int familyMemberId) {
        return Utils.getChartShow(null, findNormalFromLocale(startTime, endTime, familyMemberId));
    }


    /**
     * @param userId
     * @param familyMemberId
     * @param appFlag
     * @param temperature
     * @param unit
     * @param fromDevice
     * @return the updated or newly stored temperature.
     */

    public TemperatureModel analyzeTemperatureFromDevice(int userId, int familyMemberId, AppFlag appFlag, com
            .bm.android.thermometer.ble
            .model
            .Temperature
                                                                 temperature, int unit, int fromDevice) {
        // Only the integer form of the device reading is stored; the model keeps it as accurate or
        // real result depending on isCalculate.
        int temperatureData = temperature.getTemperatureInt();
        int timestamp = temperature.getMeasureTimestamp();
        boolean isCalculate = temperature.isCalculate();
        // Existence is checked by timestamp alone, while the fetch below also needs the member.
        // When the timestamp exists only for another member, the code falls through and inserts a
        // new record.
        int dataCount = temperatureModelDao.count(timestamp);
        if (dataCount > 0) {
            Logger.i("ble " + timestamp + " already exist");
            // An existing reading for this member and instant is updated in place rather than
            // duplicated, and is queued again for upload.
            TemperatureModel temperatureModel = temperatureModelDao.get(familyMemberId, timestamp);
            if (temperatureModel != null) {
                if (isCalculate) {
                    temperatureModel.setAccurateResult(temperatureData);
                } else {
                    temperatureModel.setRealResult(temperatureData);
                }
                temperatureModel.setUnit(unit);
                temperatureModel.setAppFlag(appFlag.getValue());
                temperatureModel.setUpload(false);
                temperatureModelDao.update(temperatureModel);
                return temperatureModel;
            }
        }


        // Both result fields start at 0, and only the one picked by isCalculate is filled in.
        TemperatureModel temperatureModel = createTemperature(userId, familyMemberId,
                timestamp,
                0, 0);

        if (isCalculate) {
            temperatureModel.setAccurateResult(temperatureData);
        } else {
            temperatureModel.setRealResult(temperatureData);
        }

        // A measurement taken at or before the device's own creation time is treated as offline
        // data and keeps that creation time; otherwise the creation time is now. For example,
        // measured 1000 and device createTime 1200 gives offline with createTime 1200.
        if (temperatureModel.getTimestamp() <= temperature.getCreateTime()) {
            temperatureModel.setOffline(true);
            temperatureModel.setCreateTime(temperature.getCreateTime());
        } else {
            temperatureModel.setCreateTime(TimeUtil.getTimestamp(System
                    .currentTimeMillis()));
        }

        temperatureModel.setUnit(unit);
        temperatureModel.setAppFlag(appFlag.getValue());
        temperatureModel.setFromDevice(fromDevice);
        // Readings outside the normal range for the record's unit are flagged abnormal before
        // insertion, using the unit set just above.
        if (!Utils.isBetweenNormalTemperature(temperatureModel.getTemperature
                (), temperatureModel.getUnit())) {
            temperatureModel.setAbnormal(true);
        }
        temperatureModelDao.insert(temperatureModel);
        return temperatureModel;
    }


    /**
     * Covers the whole calendar day of now, from its local start up to the start of the next day.
     */
    public java.util.List<TemperatureModel> getTemperaturesOneDay(int familyMemberId, java.util.Date now) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getDateBeginTimeInMillis(now.getTime()));
        int startTime = TimeUtil.getTimestamp(calendar.getTimeInMillis());
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        int endTime = TimeUtil.getTimestamp(calendar.getTimeInMillis());
        // The range first and the member last: findNormalFromLocale hands its arguments to the dao
        // in this order.
        return findNormalFromLocale(startTime, endTime, familyMemberId);
    }

    /**
     * The window ends at the start of the day after now and reaches 174 days back from that point.
     */
    public java.util.List<TemperatureModel> getTemperatures(int familyMemberId, java.util.Date now) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getDateBeginTimeInMillis(now.getTime()));
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        int endTime = TimeUtil.getTimestamp(calendar.getTimeInMillis());
        calendar.add(Calendar.DAY_OF_MONTH, -174);
        int startTime = TimeUtil.getTimestamp(calendar.getTimeInMillis());
        return findNormalFromLocale(startTime, endTime, familyMemberId);
    }


    /**
     * Passes the range straight through to the local query without any day alignment.
     */
    public java.util.List<TemperatureModel> getTemperatures(int familyMemberId, int startTime, int endTime) {

        return findNormalFromLocale(familyMemberId, startTime, endTime);
    }

    public java.util.List<TemperatureModel> getTemperaturesValidNoEqualEnd(int familyMemberId, int startTime, int
            endTime) {

        return findNormalFromLocaleEqualEnd(familyMemberId, startTime, endTime);
    }

    public List<TemperatureModel> getAllByFamilyId(int familyId) {
        return temperatureModelDao.findAllByFamilyId(familyId);
    }

    public List<TemperatureModel> getAllByFamilyIdAsc(int familyId) {
        return temperatureModelDao.findAllByFamilyIdAsc(familyId);
    }

    /**
     * Removes items in place through the iterator, which avoids ConcurrentModificationException;
     * the list must support removal.
     */
    public void removeDeleted(List<TemperatureModel> temperatureModels) {
        Iterator<TemperatureModel> iterator = temperatureModels.iterator();
        while (iterator.hasNext()) {
            TemperatureModel temperatureModel = iterator.next();
            if (temperatureModel.isDeleted()) {
                iterator.remove();
            }
        }
    }

    /**
     * Each local record is turned into its server form before the whole list is sent; nothing
     * local is changed here, and the outcome goes only to callback.
     */
    public void changeFamilyId(Context context, int new_userFamilyMemberId, List<TemperatureModel> temperatureList,
                               ICallback<Void> callback) {
        List<Temperature> modelList = new ArrayList<>();
        for (TemperatureModel temperatureModel : temperatureList
                ) {
            modelList.add(storage.createServerTemperature(temperatureModel));
        }
        temperatureRestServer.changeFamilyId(context, new_userFamilyMemberId, modelList, callback);
    }


    /**
     * Sends a caller-built temperature after calibrating it to the stored registration zone;
     * unlike uploadTemperature it neither reads nor updates any local upload flag.
     */
    public void uploadTemperatureDirect(Context context, int userFamilyMemberId, final Temperature temperature,
                                        final ICallback<Void> callback) {

        String timeZone = context.getSharedPreferences(REGISTER_TIME_ZONE, Context.MODE_PRIVATE).getString
                (REGISTER_TIME_ZONE, "");
        Utils.calibrateToRegister(temperature, timeZone);

        temperatureRestServer.uploadTemperature(context, userFamilyMemberId, temperature, callback);
    }

    /**
     * Uploads records one at a time: each successful response marks its record uploaded and then
     * calls this method again until the dao has nothing left to send. A failed or unsuccessful
     * response only clears the in-flight flag, so the rest waits for the next call.
     */
    public void uploadTemperature(Context context, boolean needSendEvent) {
        if (isUploadingTemperature) {
            return;
        }

        // Picks a single pending record; with none pending the method returns without setting the
        // guard flag.
        final TemperatureModel btm = temperatureModelDao.getNeedUploadData();
        if (btm == null) {
            return;
        }
        final Temperature temperature = storage.createServerTemperature(btm);
        // The flag is set only once there is real work, and each callback path below clears it
        // again.
        isUploadingTemperature = true;
        int temperatureFamilyId = temperature.getFamilyMemberId();
        // A record without a positive family member id is uploaded under the currently selected
        // member.
        final int uploadFamilyId = temperatureFamilyId > 0 ? temperatureFamilyId : BelvatixTemperature
                .getFamilyMemberId(context);
        String timeZone = context.getSharedPreferences(REGISTER_TIME_ZONE, Context.MODE_PRIVATE).getString
                (REGISTER_TIME_ZONE, "");
        // The local time is shifted to the registration zone just before sending; the local record
        // itself keeps its local time.
        Utils.calibrateToRegister(temperature, timeZone);
        Logger.i("upload temperature : " + temperature);
        // A normal NPS check runs before every upload attempt, whether or not the upload later
        // succeeds.
        NpsCheckServer.Companion.getInstance(context).checkNps(temperature.getUserId(), Nps.Type.NORMAL.getValue(),
                -1, 0);
        temperatureRestServer.uploadTemperature(context, uploadFamilyId, temperature, new
                ICallback<Void>() {
                    @Override
                    public void onResponse(Void responseDto, Response response) {
                        // Cleared before the recursive call below, or that call would return at
                        // once and the chain would stop.
                        isUploadingTemperature = false;
                        if (response.isSuccessful()) {
                            // The record is marked uploaded only after a successful response, so a
                            // failed send leaves it pending.
                            btm.setUpload(true);
                            temperatureModelDao.update(btm);
                            RedPointObject.INSTANCE.setAll(true);

                            TemperatureModel nextUploadModel = temperatureModelDao
                                    .getNeedUploadData();

                            // When a delayed NPS check was requested, the check is skipped this
                            // time, the flag is reset, and the BBT body type is recorded for
                            // later; otherwise the record-type check runs now.
                            if (!SharePrefsBindUserUtil.getInstance().getBoolean("nps_check_delay", false)) {
                                NpsCheckServer.Companion.getInstance(context).checkNps(UserInstance.INSTANCE
                                                .getUserStorage().getUserId(), Nps.Type.RECORD
                                                .getValue(),
                                        -1, BodyStatus.StatusType.BBT.getValue());
                            } else {
                                SharePrefsBindUserUtil.getInstance()
                                        .setBoolean("nps_check_delay", false);
                                SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type",
                                        BodyStatus.StatusType.BBT.getValue());
                            }
                            // The success event goes out only when nothing is left and the caller
                            // asked for it; when needSendEvent is false, the recursive call ends
                            // the chain by finding no record.
                            if (nextUploadModel == null && needSendEvent) {
                                BelvatixEventBus.post(new BelvatixEvent(RefreshCode.UPLOAD_TEMPERATURE_SUC));
                                return;
                            }

                            uploadTemperature(context, needSendEvent);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        isUploadingTemperature = false;
                    }
                });

    }

    /**
     * Fetches a report and converts its entries to models for the callback without saving anything
     * locally; any failure reports false with null.
     */
    public void getTemperatureModelFromServer(Context context, int userId, int familyMemberId, int startTime, int
            endTime, boolean shouldExpend, final Callback callback) {
        temperatureRestServer.getTemperatureReport(context, userId, familyMemberId, startTime, endTime, shouldExpend,
                new ICallback<TemperatureReport>() {
                    @Override
                    public void onResponse(TemperatureReport responseDto, Response response) {
                        if (!response.isSuccessful()) {
                            callback.doCallback(false, null);
                            return;
                        }

                        List<TemperatureModel> models = storage.createTemperatureModels(responseDto.getReportData());
                        callback.doCallback(true, models);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.doCallback(false, null);
                    }
                });
    }

    public void syncDataWithServer(Context context, final Callback cb) {
        // A user id of 0 means nobody is signed in, so failure is reported without a request.
        if (AuthorizationManager.getInstance(context).getInformationUserId() == 0) {
            cb.doCallback(false, null);
            return;
        }

        int currentTime = TimeUtil.getTimestamp(System.currentTimeMillis());
        // The window reaches back a fixed number of seconds from now; note that currentTime is
        // passed before startTime.
        int startTime = currentTime - 915120000;

        temperatureRestServer.getAllReport(context, AuthorizationManager.getInstance(context)
                .getInformationUserId(), currentTime, startTime, new ICallback<TemperatureReport>() {
            @Override
            public void onResponse(TemperatureReport responseDto, Response response) {

                if (!response.isSuccessful()) {
                    cb.doCallback(false, null);
                    return;
                }
                // This overload deletes every local row before inserting the server's data, so a
                // successful sync replaces the local store completely.
                saveFromServer(responseDto, cb);
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallback(false, null);
            }
        });
    }

    /**
     * Same as syncDataWithServer, but the caller chooses the look-back window in seconds, and the
     * local store is still fully replaced on success.
     */
    public void syncDataWithServerAfterLogin(Context context, int time, final Callback cb) {
        if (AuthorizationManager.getInstance(context).getInformationUserId() == 0) {
            cb.doCallback(false, null);
            return;
        }

        int currentTime = TimeUtil.getTimestamp(System.currentTimeMillis());
        int startTime = currentTime - time;
        temperatureRestServer.getAllReport(context, AuthorizationManager.getInstance(context)
                .getInformationUserId(), currentTime, startTime, new ICallback<TemperatureReport>() {
            @Override
            public void onResponse(TemperatureReport responseDto, Response response) {
                if (!response.isSuccessful()) {
                    cb.doCallback(false, null);
                    return;
                }
                saveFromServer(responseDto, cb);
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallback(false, null);
            }
        });

    }

    public void loadOlderPeriodData(Context context, int start, int end, final Callback cb) {

        // With no signed-in user the method reports failure to cb and returns.
        if (AuthorizationManager.getInstance(context).getInformationUserId() == 0) {
            if (cb != null)
                cb.doCallback(false, null);
            return;
        }

        temperatureRestServer.getAllReport(context, AuthorizationManager.getInstance(context)
                .getInformationUserId(), start, end, new ICallback<TemperatureReport>() {
            @Override
            public void onResponse(TemperatureReport responseDto, Response response) {
                // Only a successful response is saved, and cb then reports true.
                if (!response.isSuccessful()) {
                    if (cb != null)
                        cb.doCallback(false, null);
                    return;
                }
                // This overload keeps existing rows and only adds the server's data; the callback
                // receives the raw report and runs before the save has finished.
                saveFromServer(responseDto);
                if (cb != null)
                    cb.doCallback(true, responseDto);
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();

                if (cb != null)
                    cb.doCallback(false, null);
            }
        });
    }

    public void getOtherTemperatureFromServer(Context context, int start, int end, PeriodInfo periodInfo,
                                              final Callback cb) {
        // The requested range grows by one day on each side, with the end one second short of the
        // following day's boundary.
        int startTime = TimeUtil.addDaysTimestamp(start, -1);
        int endTime = TimeUtil.addDaysTimestamp(end, 1) - 1;

        // The server receives an end time and a span instead of a start; endTime - startTime + 1
        // counts the seconds inclusively, for example start 100 and end 199 give a span of 100.
        temperatureRestServer.getOtherAllReport(context, periodInfo.getUserId(), periodInfo
                .getFamilyMemberId(), endTime, endTime - startTime + 1, AuthorizationManager.getInstance
                (context).getInformationUserId(), new ICallback<TemperatureReport>() {
            @Override
            public void onResponse(TemperatureReport responseDto, Response response) {
                // The report goes to the callback as received and is never stored locally.
                if (!response.isSuccessful()) {
                    cb.doCallback(false, null);
                } else {
                    cb.doCallback(true, responseDto);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallback(false, null);
            }
        });
    }


    /**
     * The list is built, saved (with deleteAll) and converted on an io thread, and cb gets the
     * stored models on the main thread.
     */
    private void saveFromServer(final TemperatureReport body, final Callback cb) {
        Observable.create(new ObservableOnSubscribe<List<Temperature>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Temperature>> emitter) throws Exception {
                emitter.onNext(body.getReportData());
            }
        })
                .map(new Function<List<Temperature>, List<TemperatureModel>>() {
                    @Override
                    public List<TemperatureModel> apply(List<Temperature> temperatures) throws Exception {
                        // Passing true wipes the whole local table before the server data is
                        // inserted.
                        return saveFromServer(temperatures, true);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TemperatureModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<TemperatureModel> temperatureModels) {
                        cb.doCallback(true, temperatureModels);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same background save without deleting existing rows, and the saved models are discarded once
     * stored.
     */
    private void saveFromServer(final TemperatureReport body) {
        Observable.create(new ObservableOnSubscribe<List<TemperatureModel>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TemperatureModel>> emitter) throws Exception {
                emitter.onNext(saveFromServer(body.getReportData(), false));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TemperatureModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<TemperatureModel> temperatureModels) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A null list returns an empty result and skips the delete, so a missing report body never
     * wipes local data.
     */
    private List<TemperatureModel> saveFromServer(List<Temperature> temperatures, boolean deleteAll) {
        List<TemperatureModel> models = new ArrayList<>();
        if (temperatures == null) {
            return models;
        }
        if (deleteAll) {
            temperatureModelDao.deleteAll();
        }
        for (Temperature bt : temperatures) {
            TemperatureModel temperatureModel = storage.createTemperatureModel(bt);
            // Server times are shifted to the local zone before storage, the reverse of
            // calibrateToRegister used on upload.
            Utils.calibrateToLocale(temperatureModel);
            models.add(temperatureModel);
        }
        // The whole list goes in as one batch, after which deleteDuplicateData removes rows that
        // the insert may have duplicated.
        temperatureModelDao.insert(models.toArray(new TemperatureModel[models.size()]));
        deleteDuplicateData();
        return models;
    }

    public void getHabit(Context context, final Callback cb) {
        // Searches the five days (86400 * 5 seconds) that end at this time tomorrow for the
        // selected member.
        int searchEndTimestamp = TimeUtil.getTimestamp(TimeUtil.addDays(System
                .currentTimeMillis(), 1).getTimeInMillis());
        temperatureRestServer.getHabit(context, BelvatixTemperature.getFamilyMemberId(context),
                searchEndTimestamp, 86400 * 5, new ICallback<TemperatureHabit>() {
                    @Override
                    public void onResponse(TemperatureHabit responseDto, Response response) {
                        if (!response.isSuccessful()) {
                            cb.doCallback(false, null);
                            return;
                        }
                        cb.doCallback(true, responseDto);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        cb.doCallback(false, null);
                    }
                });
    }

    /**
     * Matches on member and exact timestamp. A new entry gets a creation time of now when it has
     * none and is inserted as given; an existing one keeps its identity and takes only the real
     * result and unit. Its flags are cleared and the manual mark is set again, and it is queued
     * for upload.
     */
    public TemperatureModel saveManualInput(TemperatureModel temperatureModel) {
        TemperatureModel originModel = temperatureModelDao.get(temperatureModel.getFamilyMemberId(),
                temperatureModel.getTimestamp());
        if (originModel == null) {
            if (temperatureModel.getCreateTime() <= 0)
                temperatureModel.setCreateTime(TimeUtil.getTimestamp(System.currentTimeMillis()));
            temperatureModel.setManualInput(true);
            temperatureModelDao.insert(temperatureModel);
            return temperatureModel;
        }

        originModel.setRealResult(temperatureModel.getRealResult());
        originModel.clearFlag();
        originModel.setManualInput(true);
        originModel.setUpload(false);
        originModel.setUnit(temperatureModel.getUnit());
        temperatureModelDao.update(originModel);
        return originModel;
    }


    public TemperatureModel saveManualInputCover(TemperatureModel temperatureModel) {
        // The day to cover is taken from displayTime when it is positive, otherwise from now.
        int time = temperatureModel.getDisplayTime() > 0 ?
                temperatureModel.getDisplayTime() : TimeUtil.getTimestamp(System.currentTimeMillis());
        // Unlike saveManualInput, the match is any manual reading on that calendar day, so one
        // manual entry per member and day is overwritten instead of adding another.
        TemperatureModel originModel = getManualTemperature(time, temperatureModel.getFamilyMemberId());
        if (originModel == null) {
            if (temperatureModel.getCreateTime() <= 0)
                temperatureModel.setCreateTime(TimeUtil.getTimestamp(System.currentTimeMillis()));
            temperatureModel.setManualInput(true);
            temperatureModelDao.insert(temperatureModel);
            return temperatureModel;
        }

        originModel.setRealResult(temperatureModel.getRealResult());
        // The caller's displayTime and flags replace the stored ones, including a displayTime of 0
        // when the caller set none.
        originModel.setDisplayTime(temperatureModel.getDisplayTime());
        originModel.setManualInput(true);
        originModel.setUpload(false);
        originModel.setUnit(temperatureModel.getUnit());
        originModel.setFlag(temperatureModel.getFlag());
        temperatureModelDao.update(originModel);
        return originModel;
    }

    /**
     * Aligns the timestamp to its day start and queries up to the next day's start for a
     * manual-input reading of the member.
     */
    public TemperatureModel getManualTemperature(int timestamp, int familyMemberId) {
        int dateBeginTimestamp = TimeUtil.getDateBeginTimestamp(timestamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(dateBeginTimestamp));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int endTimestamp = TimeUtil.getTimestamp(calendar.getTimeInMillis());
        return temperatureModelDao.getDayTemperatureByStatus(familyMemberId, Temperature.Flag
                .TEMPERATURE_FLAG_MANUAL_INPUT.getValue(), dateBeginTimestamp, endTimestamp);
    }

    /**
     * Same day window as getManualTemperature, but fixed to today.
     */
    public TemperatureModel getTodayManualTemperature(int familyMemberId) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return temperatureModelDao.getDayTemperatureByStatus(familyMemberId, Temperature.Flag
                .TEMPERATURE_FLAG_MANUAL_INPUT.getValue(), TimeUtil.getTimestamp(TimeUtil
                .getDateBeginTimeInMillis(System.currentTimeMillis())), TimeUtil.getTimestamp(TimeUtil
                .getDateBeginTimeInMillis(calendar.getTimeInMillis())));
    }

    /**
     * A modelId of 0 or below marks a record that has never been stored, so it is inserted;
     * otherwise the stored row is updated.
     */
    public void updateTemperature(TemperatureModel temperatureModel) {
        if (temperatureModel.getModelId() > 0) {
            temperatureModelDao.update(temperatureModel);
        } else {
            temperatureModelDao.insert(temperatureModel);
        }
    }

    /**
     * Batch update of all given models in a single dao call.
     */
    public void updateTemperatures(List<TemperatureModel> temperatureModelList) {
        temperatureModelDao.update(temperatureModelList.toArray(new TemperatureModel[temperatureModelList.size()]));
    }

    public TemperatureModel getCountManualToday(int userId, int familyMemberId) {
        return temperatureModelDao.getCountManualToday(userId, familyMemberId, Temperature.Flag
                .TEMPERATURE_FLAG_MANUAL_INPUT.getValue());
    }

    /**
     * Counts with only the deleted flag when isExpendFamily is false, or with both the deleted and
     * the manual-input flag values when it is true; how the dao applies them is its own concern.
     */
    public int getTemperatureCount(int familyMemberId, boolean isExpendFamily) {
        if (isExpendFamily) {
            return temperatureModelDao.getCountDeleteManual(familyMemberId, Temperature.Flag
                            .TEMPERATURE_FLAG_DELETED.getValue(),
                    Temperature.Flag.TEMPERATURE_FLAG_MANUAL_INPUT.getValue());
        } else {
            return temperatureModelDao.getCountDelete(familyMemberId, Temperature.Flag
                    .TEMPERATURE_FLAG_DELETED.getValue());
        }
    }

    public int getTemperatureCount(int familyMemberId) {
        return temperatureModelDao.getTemperatureCount(familyMemberId);
    }

    /** Day (yyyyMMdd) of the member's newest temperature that is not deleted; 0 when there is none. */
    public int getMaxTemperatureDateTime(int familyMemberId) {
        // The day value comes from TimeUtil.getDateTime applied to the newest record's timestamp.
        TemperatureModel last = getLastTemperature(familyMemberId);
        return last == null ? 0 : TimeUtil.getDateTime(last.getTimestamp());
    }

    public TemperatureModel getTodayLastTemperature(int familyMemberId) {
        Calendar calendar = Calendar.getInstance();
        // Today runs from the local start of the day up to the start of tomorrow.
        int startTime = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(calendar.getTimeInMillis()));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int endTime = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(calendar.getTimeInMillis()));
        return temperatureModelDao.getTodayLastTemperature(familyMemberId, startTime, endTime, Temperature.Flag
                .TEMPERATURE_FLAG_DELETED.getValue());
    }

    public TemperatureModel getLastTemperature(int familyMemberId) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // The deleted flag value is handed to the dao for the lookup of the newest reading.
        return temperatureModelDao.getLastTemperature(familyMemberId, Temperature.Flag
                .TEMPERATURE_FLAG_DELETED.getValue());
    }

    /**
     * Scans every record of the member and stops at the first manual entry; a null or empty list
     * gives false.
     */
    public boolean hasManualInputInHistory(int familyMemberId) {
        List<TemperatureModel> temperatureModels = getAllData(familyMemberId);
        if (temperatureModels == null || temperatureModels.size() == 0) {
            return false;
        }
        for (TemperatureModel temperatureModel : temperatureModels
                ) {
            if (temperatureModel.isManualInput()) {
                return true;
            }
        }
        return false;
    }


    /**
     * The mirror of hasManualInputInHistory: true as soon as one record was not entered by hand.
     */
    public boolean hasMeasuredInputInHistory(int familyMemberId) {
        List<TemperatureModel> temperatureModels = getAllData(familyMemberId);
        if (temperatureModels == null || temperatureModels.size() == 0) {
            return false;
        }
        for (TemperatureModel temperatureModel : temperatureModels
                ) {
            if (!temperatureModel.isManualInput()) {
                return true;
            }
        }
        return false;
    }

    public void handleTimezone(int familyMemberId) {
        Logger.i("handleTimezone temperature data start");
        // Fetches the member's records by the current default time zone value, shifts each one to
        // local time, and writes them all back in one batch.
        List<TemperatureModel> temperature = temperatureModelDao.getAllByTimezone(familyMemberId, TimeUtil
                .getDefaultTimeZoneValue());
        if (temperature != null && temperature.size() > 0) {
            for (TemperatureModel temperatureModel : temperature
                    ) {
                Utils.calibrateToLocale(temperatureModel);
            }
            temperatureModelDao.update(temperature.toArray(new TemperatureModel[temperature.size()]));
            Logger.i("handleTimezone temperature size : " + temperature.size());
        }
        Logger.i("handleTimezone temperature data end");
    }

    public void deleteByFamilyId(int id) {
        temperatureModelDao.deleteByFamilyId(id);
    }

    public List<TemperatureModel> getAllByTimestamp(int familyId, int start, int end) {
        return temperatureModelDao.getAllByTimestamp(familyId, start, end);
    }

    /**
     * A null result from the dao, meaning no matching record, becomes 0.
     */
    public int getMinTemperatureTimestamp(int familyId) {
        Integer minTemperatureTimestamp = temperatureModelDao.getMinTemperatureTimestamp(familyId, Temperature.Flag
                .TEMPERATURE_FLAG_DELETED.getValue());
        return minTemperatureTimestamp == null ? 0 : minTemperatureTimestamp;
    }

    /**
     * Called after every server batch insert so that repeated downloads do not pile up copies of
     * the same reading.
     */
    public void deleteDuplicateData() {
        temperatureModelDao.deleteDuplicateData();
    }
}
