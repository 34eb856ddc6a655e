/*
 * Receiver for new push tokens and for notice of incoming messages.
 */
package wills.fcm_push_library;

/**
 * callback
 */

public interface RefreshIMTokenCallback {

    void refreshIMToken(String newToken);

    void onReceiveMessage();

}
