/*
 * Decodes notification frames from a body scale of the ButterFly type and turns them into
 * WeightInfoWrapper callbacks. handleData rejects frames whose last byte fails the checksum and
 * passes frames from the custom notify characteristic to receiveNotify. receiveNotify dispatches
 * on the first byte: live weighing frames are acknowledged and debounced, parameter and time
 * frames trigger the matching write through bleActionManager, and history frames are decoded one
 * record at a time. sendResult reads the stored user age, sex and height from ButterFlyServiceUtil
 * and adds body-composition estimates only when height and both impedances are nonzero.
 */
package com.bm.android.thermometer.ble.base;

import android.content.Context;
import android.os.Handler;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.bodystatus.WeightInfo;

import com.basic.util.ByteUtil;
import com.basic.util.ClsUtil;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.ble.action.IBleAction;
import com.bm.android.thermometer.ble.action.impl.ButterFlyBleActionImpl;
import com.bm.android.thermometer.ble.model.WeightInfoWrapper;
import com.bm.android.thermometer.ble.utils.ButterFlyServiceUtil;
import com.orhanobut.logger.Logger;

import java.util.UUID;

public class ButterFlyBleDeviceImpl extends BelvatixBleDeviceImpl {

	private static final String TAG = "ButterFly,";
	/**
	 * Quiet period in milliseconds a live weighing frame must be followed by before its result is
	 * sent.
	 */
	private static final int DELAY_RECEIVE_MEASURE_FINISH = 1500;
	private Handler handler = new Handler();
	/**
	 * Holds the pending live-result task so a newer frame can cancel it before it runs.
	 */
	private Runnable sendResultRunnable;

	public ButterFlyBleDeviceImpl(Context context, DeviceType deviceType, boolean pair) {
		super(context, deviceType, pair);
	}

	@Override
	protected IBleAction getBleAction(DeviceType deviceType, boolean pair) {
		return new ButterFlyBleActionImpl(deviceType);
	}

	/**
	 * The unit is stored first because setButterFlyParam sends the parameters ButterFlyServiceUtil
	 * currently holds.
	 */
	@Override
	public void setUnit(BelvatixBleDevice.UnitType unitType) {
		ButterFlyServiceUtil.setUnit(unitType);
		bleActionManager.setButterFlyParam();
	}

	@Override
	protected void handleData(String deviceId, UUID serviceUuid, byte[] value) {
		// The last byte carries the checksum; a frame that fails the check is logged in hex and
		// dropped without replying.
		int checksum = ByteUtil.getInt(value[value.length - 1]);
		int checksumFromData = ButterFlyServiceUtil.checksum(value);
		if (checksum != checksumFromData) {
			Logger.e(TAG + "receive error data :" + ClsUtil.bytes2HexString(value) +
					",checksum from ble data: " + checksum + ",checksum by calculate: " + checksumFromData);
			return;
		}
		// UUID.equals compares values, so the constant matches the UUID passed in even when they
		// are different objects.
		if (Constants.UUID_QINGNIU_CUSTOM_NOTIFY.equals(serviceUuid)) {
			receiveNotify(value);
		}
	}

	private void receiveNotify(byte[] value) {
		int deviceId = ByteUtil.getInt(value[0]);
		if (deviceId == 0x10) {//称重命令
			// Only frames whose byte 5 is 0x01 are acknowledged and turned into a result; any
			// other value is logged and ignored.
			int requireId = ByteUtil.getInt(value[5]);
			Logger.i(TAG + "receive measure data and requireId: " + requireId);
			if (requireId != 0x01) {
				return;
			}
			bleActionManager.replyReceiveData();
			// Weight is the big-endian value of bytes 3 and 4 divided by the stored division; for
			// example, a raw 500 with a division of 10 gives 50.0 kg.
			float weightKg = getResult(value[3], value[4]) * 1.0f / ButterFlyServiceUtil.getDivision();
			int bodyImpedance = getResult(value[6], value[7]);
			int handImpedance = getResult(value[8], value[9]);
			// Debounce: each new frame cancels the pending send and schedules its own, so a stream
			// of frames yields one result, built from the last frame, 1500 ms after the stream
			// stops.
			handler.removeCallbacks(sendResultRunnable);
			sendResultRunnable = new Runnable() {
				@Override
				public void run() {
					sendResult(weightKg, bodyImpedance, handImpedance, TimeUtil.getTimestamp(System.currentTimeMillis()),
							WeightInfoWrapper.Status.MEASURE_FINISH);
				}
			};
			handler.postDelayed(sendResultRunnable, DELAY_RECEIVE_MEASURE_FINISH);
		} else if (deviceId == 0x12) {//参数回复
			ButterFlyServiceUtil.saveStatus(value);
			bleActionManager.setButterFlyParam();
		} else if (deviceId == 0x14) {
			bleActionManager.setButterFlyTime();
		} else if (deviceId == 0x21) {
			// Reads the store count kept in ButterFlyServiceUtil; history is requested only when
			// that count is above zero.
			int count = ButterFlyServiceUtil.getStoreCount();
			if (count > 0) {
				Logger.i(TAG + "butterfly has " + count + " store records, now read history data.");
				bleActionManager.readHistoryData();
			}
		} else if (deviceId == 0x23) {//称重后结果回复或读取称重历史命令回复
			// Byte 3 is the total record count and byte 4 the index of this record, so 3 and 3
			// marks the final record.
			int totalNum = ByteUtil.getInt(value[3]);
			int curNum = ByteUtil.getInt(value[4]);
			if (totalNum == 0 && curNum == 0) {
				Logger.i(TAG + "totalNum and curNum are both 0.skip this.");
				return;
			}
			Logger.i(TAG + "read history data: " + curNum + "/" + totalNum);
			// 时间为小端序的4字节秒数
			int byte3 = ByteUtil.getInt(value[8]);
			int byte2 = ByteUtil.getInt(value[7]);
			int byte1 = ByteUtil.getInt(value[6]);
			int byte0 = ByteUtil.getInt(value[5]);
			// Bytes 5 to 8 are little-endian, so 0x10, 0x27, 0x00, 0x00 gives 0x2710, that is
			// 10000 seconds, before the device-epoch offset is added.
			int timeStamp = (byte0) + (byte1 << 8) + (byte2 << 16) + (byte3 << 24);
			timeStamp += 946656000;// 设备时间以2000年1月1日00:00起算
			float weightKg = getResult(value[9], value[10]) * 1.0f / ButterFlyServiceUtil.getDivision();
			int bodyImpedance = getResult(value[11], value[12]);
			int handImpedance = getResult(value[13], value[14]);
			sendResult(weightKg, bodyImpedance, handImpedance, timeStamp, WeightInfoWrapper.Status.HISTORY);
			// The finish event fires after the last record has been sent, and zeroing the store
			// count stops a later frame with first byte 0x21 from requesting the same history
			// again.
			if (totalNum != 0 && curNum != 0 && totalNum == curNum) {
				Logger.i(TAG + "send receive history data finish event.reset store count.");
				ButterFlyServiceUtil.setStoreCount(0);
				doBleCallback(BleCallback.BleStatus.RECEIVE_ALL_BUTTERFLY_HISTORY_DATA, null);
			}
		}
	}

	/**
	 * The fat, muscle, water, visceral-fat and metabolism fields stay unset when height or either
	 * impedance is 0, so only weight, timestamp, unit and flag are filled.
	 */
	private void sendResult(float weightKg, int bodyImpedance, int handImpedance, int timeStamp, WeightInfoWrapper.Status status) {
		int userAge = ButterFlyServiceUtil.getUserAge();
		BelvatixBleDevice.Sex userSex = ButterFlyServiceUtil.getUserSex();
		float userHeight = ButterFlyServiceUtil.getUserHeight();
		WeightInfo weightInfo = new WeightInfo();
		if (userHeight == 0 || bodyImpedance == 0 || handImpedance == 0) {
			Logger.i(TAG + "user not set height.");
			// 没有填写身高或阻抗没有返回，不计算脂肪数据
		} else {
			double bodyFatRate = calcBodyFat(userAge, userSex, userHeight, weightKg, bodyImpedance);
			double muscleRate = calcMuscleRate(userAge, userSex, userHeight, weightKg);
			double waterRate = calcWaterRate(userAge, userSex, userHeight, weightKg);
			double visceralFat = calcVisceralFat(userAge, userSex, userHeight, weightKg);
			double metabolism = calcMetabolism(userAge, userSex, userHeight, weightKg);
			weightInfo.setBodyFatRate((float) bodyFatRate);
			weightInfo.setMuscleRate((float) muscleRate);
			weightInfo.setWaterRate((float) waterRate);
			weightInfo.setVisceralFat((float) visceralFat);
			weightInfo.setMetabolism((float) metabolism);
		}
		weightInfo.setTimestamp(timeStamp);
		weightInfo.setWeight(weightKg);
		weightInfo.setUnit(WeightInfo.Unit.KILOGRAM.getValue());
		weightInfo.setFlag(WeightInfo.Flag.FROM_DEVICE.getValue());
		WeightInfoWrapper wrapper = new WeightInfoWrapper(status, weightInfo);
		Logger.i(TAG + "receive weight info from device: " + GsonUtil.getGson().toJson(wrapper));
		doBleCallback(BleCallback.BleStatus.RECEIVE_BUTTERFLY_DATA, wrapper);
	}

	/**
	 * Height in centimetres is converted to metres for the BMI term; for a male aged 30, 170 cm,
	 * 65 kg and impedance 500 this gives 31.04 + 7.8 - 0.75 - 13.5 - 10 = 14.59.
	 */
	private double calcBodyFat(int age, BelvatixBleDevice.Sex sex, float height, float weight, int impedance) {
		double heightM = height / 100;
		return (1.38 * (weight / Math.pow(heightM, 2)) + 0.26 * age - 0.75 * (impedance - 200) / 300 -
				13.5 * getGender(sex) - 10.0);
	}

	/**
	 * Estimated muscle mass as a percentage of weight; the same male gives (18.19 + 13.455 - 3.6 +
	 * 5.1 - 4.5) / 65 * 100, about 44.1.
	 */
	private double calcMuscleRate(int age, BelvatixBleDevice.Sex sex, float height, float weight) {
		return (0.107 * height + 0.207 * weight - 0.12 * age + 5.1 * getGender(sex) - 4.5) / weight * 100;
	}

	private double calcWaterRate(int age, BelvatixBleDevice.Sex sex, float height, float weight) {
		return (0.237 * height + 0.246 * weight - 0.11 * age + 4.5 * getGender(sex) - 19.2) / weight * 100;
	}

	/**
	 * Height is reassigned in metres, so the male branch multiplies by 100 to compare centimetres;
	 * 170 cm and 65 kg is not below 1.6 * 65 + 63 = 167, so the second formula gives about 4.9.
	 */
	private double calcVisceralFat(int age, BelvatixBleDevice.Sex sex, float height, float weight) {
		height = height / 100;
		if (sex == BelvatixBleDevice.Sex.MALE) {
			if (height * 100 < 1.6 * weight + 63) {
				return (weight * 380 / (826 * height * height - 40 * height + 48) - 5 + 0.15 * age);
			} else {
				return ((0.765 - 0.2 * height) * weight - 14.3 * height + 0.15 * age - 2.9);
			}
		} else {
			if (weight > 50 * height - 13) {
				return (weight * 500 / (1158 * height * height + 145 * height - 120) - 6 + 0.07 * age);
			} else {
				return ((0.691 - 0.24 * height) * weight - 2.7 * height + 0.07 * age - 10.5);
			}
		}
	}

	/**
	 * Picks coefficients by sex and age band; ages under 10 fall into the last branch along with
	 * ages 60 and over.
	 */
	private double calcMetabolism(int age, BelvatixBleDevice.Sex sex, float height, float weight) {
		if (sex == BelvatixBleDevice.Sex.MALE) {
			if (age >= 10 && age <= 17) {
				return (16.6 * weight + 0.77 * height + 572);
			} else if (age >= 18 && age <= 29) {
				return (15.4 * weight + 0.27 * height + 717);
			} else if (age >= 30 && age <= 59) {
				return (11.3 * weight + 0.16 * height + 901);
			} else {
				return (8.8 * weight + 11.28 * height + 1071);
			}
		} else {
			if (age >= 10 && age <= 17) {
				return (7.4 * weight + 4.82 * height + 217);
			} else if (age >= 18 && age <= 29) {
				return (13.3 * weight + 3.34 * height + 35);
			} else if (age >= 30 && age <= 59) {
				return (8.7 * weight + 0.25 * height + 865);
			} else {
				return (9.2 * weight + 6.37 * height + 302);
			}
		}
	}

	/**
	 * Any value other than MALE, including null, counts as 0 and so takes the female coefficients
	 * throughout.
	 */
	private int getGender(BelvatixBleDevice.Sex sex) {
		if (sex == BelvatixBleDevice.Sex.MALE) {
			return 1;
		}
		return 0;
	}

	/**
	 * Big-endian: 0x01 and 0xF4 give 256 + 244 = 500.
	 */
	private int getResult(byte high, byte low) {
		return (ByteUtil.getInt(high) << 8) + ByteUtil.getInt(low);
	}
}
