/*
 * Converts temperature readings between the local TemperatureModel and the server Temperature
 * type, field by field, in both directions. createServerTemperature builds the outgoing server
 * object from a local model. createTemperatureModel builds a local model from one server record,
 * and createTemperatureModels runs that over a list and then passes each result to
 * Utils.calibrateToLocale. The class keeps no state, so its methods can be called in any order and
 * on any instance.
 */
package com.bm.android.thermometer.temperature.storage;

import cn.belvatix.be.model.Temperature;

import com.basic.util.ByteUtil;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;

import java.util.ArrayList;
import java.util.List;

public class TemperatureStorage {

    /**
     * The numeric results, special-day status and sample interval are narrowed with shortValue(),
     * so each of those getters must return non-null or the call throws NullPointerException. The
     * raw original samples are turned into shorts by ByteUtil.toShorts.
     */
    public Temperature createServerTemperature(TemperatureModel localTemperature) {
        Temperature serverTemperature = new Temperature();
        serverTemperature.setAccurateResult(localTemperature.getAccurateResult().shortValue());
        serverTemperature.setRealResult(localTemperature.getRealResult().shortValue());
        serverTemperature.setEstimatedResult(localTemperature.getEstimatedResult().shortValue());
        serverTemperature.setRapidEstimatedResult(localTemperature.getRapidEstimatedResult().shortValue());
        serverTemperature.setTimestamp(localTemperature.getTimestamp());
        serverTemperature.setCreateTime(localTemperature.getCreateTime());
        serverTemperature.setSpecialDayStatus(localTemperature.getSpecialDayStatus().shortValue());
        serverTemperature.setFlag(localTemperature.getFlag());
        // The id is copied only when positive, so a model with id 0 leaves the new Temperature
        // with whatever id it starts with.
        if (localTemperature.getTemperatureId() > 0) {
            serverTemperature.setId(localTemperature.getTemperatureId());
        }
        serverTemperature.setDisplayTime(localTemperature.getDisplayTime());
        serverTemperature.setOriginalResult(ByteUtil.toShorts(localTemperature.getOriginalResult()));
        serverTemperature.setSampleIntervalMs(localTemperature.getSampleIntervalMs().shortValue());
        serverTemperature.setTimeZone(localTemperature.getTimeZone());
        serverTemperature.setFamilyMemberId(localTemperature.getFamilyMemberId());
        serverTemperature.setUserId(localTemperature.getUserId());
        serverTemperature.setAppFlag(localTemperature.getAppFlag());
        serverTemperature.setUnit(localTemperature.getUnit());
        serverTemperature.setFromDevice(localTemperature.getFromDevice());
        return serverTemperature;
    }

    /**
     * The original sample array is not carried in this direction, and the sample interval is cast
     * to int.
     */
    public TemperatureModel createTemperatureModel(Temperature serverTemperature) {
        TemperatureModel localTemperature = new TemperatureModel();
        localTemperature.setAccurateResult(serverTemperature.getAccurateResult());
        localTemperature.setRealResult(serverTemperature.getRealResult());
        localTemperature.setEstimatedResult(serverTemperature.getEstimatedResult());
        localTemperature.setRapidEstimatedResult(serverTemperature.getRapidEstimatedResult());
        localTemperature.setTimestamp(serverTemperature.getTimestamp());
        localTemperature.setCreateTime(serverTemperature.getCreateTime());
        localTemperature.setSpecialDayStatus(serverTemperature.getSpecialDayStatus());
        localTemperature.setFlag(serverTemperature.getFlag());
        // A zero or negative server id leaves the model's temperature id at the value the new
        // model starts with.
        if (serverTemperature.getId() > 0) {
            localTemperature.setTemperatureId(serverTemperature.getId());
        }
        localTemperature.setDisplayTime(serverTemperature.getDisplayTime());
        localTemperature.setSampleIntervalMs((int) serverTemperature.getSampleIntervalMs());
        localTemperature.setTimeZone(serverTemperature.getTimeZone());
        localTemperature.setFamilyMemberId(serverTemperature.getFamilyMemberId());
        localTemperature.setUserId(serverTemperature.getUserId());
        localTemperature.setUnit(serverTemperature.getUnit());
        // Sets the upload flag to true for every model built here, since its data came from a
        // server record.
        localTemperature.setUpload(true);
        localTemperature.setAppFlag(serverTemperature.getAppFlag());
        localTemperature.setFromDevice(serverTemperature.getFromDevice());
        return localTemperature;
    }

    /**
     * Keeps the input order; an empty list gives an empty list, and a null list throws
     * NullPointerException at the loop.
     */
    public List<TemperatureModel> createTemperatureModels(List<Temperature> serverTemperatures) {
        List<TemperatureModel> temperatureModels = new ArrayList<>();
        for (Temperature serverTemperature : serverTemperatures) {
            TemperatureModel localTemperature =  createTemperatureModel(serverTemperature);
            // Calibration happens only on this list path, so a direct createTemperatureModel call
            // returns an uncalibrated model.
            Utils.calibrateToLocale(localTemperature);
            temperatureModels.add(localTemperature);
        }
        return temperatureModels;
    }
}
