/*
 * Push-message service that forwards incoming messages and new registration tokens to a single
 * static callback, ignoring both while no callback is set.
 */
package wills.fcm_push_library;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * fcm consume push message service
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Shared by every instance; whoever set it last receives all events.
     */
    public static RefreshIMTokenCallback callback;

    private static final String MESSAGE_KEY = "data";

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d("FCMReceiver", "onMessageReceived:");

        // Message contents are not passed on; the callback only learns that one arrived.
        if (callback != null) {
            callback.onReceiveMessage();
        }

    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        // notify refresh token
        if (callback != null) {
            callback.refreshIMToken(s);
        }

    }
}
