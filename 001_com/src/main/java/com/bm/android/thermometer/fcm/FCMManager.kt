/*
 * Implements PushInterface for the Google Play services build. Its init does nothing, and its only
 * real work is reading the advertising id. getAdvertisementId returns null when Play services are
 * missing or need repair, on an I/O error, or when the id itself is null. Exceptions other than
 * these three propagate to the caller.
 */
package com.bm.android.thermometer.fcm

import android.content.Context

import com.bm.android.thermometer.basic.push.PushInterface
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

import java.io.IOException

class FCMManager : PushInterface {

    override fun init(context: Context) {
    }

    override fun getAdvertisementId(context: Context): String? {
        var adInfo: AdvertisingIdClient.Info? = null
        try {
            // AdvertisingIdClient.getAdvertisingIdInfo blocks and must be called off the main
            // thread.
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return adInfo?.id
    }

}
