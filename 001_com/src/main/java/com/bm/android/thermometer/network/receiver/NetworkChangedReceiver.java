/*
 * Records the latest Wi-Fi and mobile connection states whenever a connectivity-change broadcast
 * arrives. onReceive first reports the broadcast to the analytics helper, then, only for the
 * matching action, asks ConnectivityManager for each network type and stores its state in an
 * instance field.
 */
package com.bm.android.thermometer.network.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 网络状态改变广播
 */
public class NetworkChangedReceiver extends BroadcastReceiver
{

	public static final String ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
	private NetworkInfo.State wifiState = null;//是否连接wifi
	private NetworkInfo.State mobileState = null;//是否连接mobile
	@Override
	public void onReceive(Context context, Intent intent)
	{
		PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
		if (ACTION.equals(intent.getAction()))
		{
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			// getNetworkInfo returns null for a network type the device lacks, so each type is
			// checked first; when it is absent, the field keeps its previous value, which starts
			// as null.
			if (connectivityManager != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null)
			{
				wifiState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState(); // 获取网络连接状态
			}
			if (connectivityManager != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null)
			{
				mobileState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
			}
		}
	}

}
