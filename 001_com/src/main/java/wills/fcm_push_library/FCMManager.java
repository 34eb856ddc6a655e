package wills.fcm_push_library;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * fcm manager
 */

public class FCMManager {

    /*
        set callback
     */
    public static void initFCM(RefreshIMTokenCallback refreshIMTokenCallback) {
        // The callback is static, so only one is held; each call replaces the previous one.
        MyFirebaseMessagingService.callback = refreshIMTokenCallback;
    }

    /*
        get the advertisement id , need background
     */
    public static String getAdvertisementId(Context context) {

        AdvertisingIdClient.Info adInfo = null;
        try {
            // This call blocks, and Play services rejects it on the main thread.
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException e) {
            // Unrecoverable error connecting to Google Play services.
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            // Google Play services is not available entirely.
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            // Encountered a recoverable error connecting to Google Play services.
            e.printStackTrace();
        }

        // Any of the three caught failures leaves adInfo null, so callers get null rather than an
        // exception.
        if (adInfo == null) {
            return null;
        }

        return adInfo.getId();
    }

}
