/*
 * Receives the outcome of a download task: onSuccess gets the result text, the details string from
 * CourseInfoTask or the saved file path from VoiceDownloadTask, and onError gets a failure
 * message.
 */
package app.course.net;

public interface DownloadCallback {
    void onSuccess(String path);

    void onError(String message);
}
