/*
 * Downloads a URL into the voice root directory as <language>.zip, named after the current
 * AppSettings locale, and reports the saved path through a DownloadCallback. doInBackground
 * streams the response to disk and sets downloadFile to null on any exception; onPostExecute then
 * uses that field to choose between onSuccess and a logged error. onError is called from the
 * background thread inside the catch block, whereas onSuccess runs on the main thread.
 */
package app.course.net;

import app.course.CourseConfig;
import app.landador.sound.AppSettings;
import app.landador.sound.LandadorLog;

import android.os.AsyncTask;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VoiceDownloadTask extends AsyncTask<String, String, String> {

    public static final String TAG = "a";

    public File downloadFile;

    public final DownloadCallback callback;


    public VoiceDownloadTask( DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public String doInBackground(String... strings) {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            URL url = new URL(strings[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();

            // Used only to compute the progress percentage below.
            int fileLength = connection.getContentLength();
            inputStream = connection.getInputStream();

            // Overwrites any earlier zip for the same language, e.g. a French locale writes
            // voice/fr.zip under the app files directory.
            downloadFile = new File(CourseConfig.getVoiceRootDir(),
                    AppSettings.getInstance().locale.getLanguage()+".zip");
            fileOutputStream = new FileOutputStream(downloadFile);
            // 1 MiB buffer; the bytes from each read are written before the next read.
            byte[] buffer = new byte[1024 * 1024];
            int len;
            int total = 0;
            while ((len = inputStream.read(buffer)) > 0) {
                total += len;
                // Integer percentage, e.g. 524288 of 2097152 bytes gives 25; it is published but
                // onProgressUpdate does nothing with it.
                publishProgress("" + (total * 100 / fileLength));
                fileOutputStream.write(buffer, 0, len);
            }
            inputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            // Clearing the field is what makes onPostExecute skip onSuccess after a failure.
            downloadFile = null;
            if (callback != null) {
                callback.onError(e.getMessage());
            }
            e.printStackTrace();
        } finally {
            // Covers paths where an exception skipped the explicit closes; streams already closed
            // in the try are closed again without effect.
            closeQuietly(inputStream);
            closeQuietly(fileOutputStream);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * Swallows close failures so cleanup in finally cannot hide the original error or skip the
     * disconnect.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void onProgressUpdate(String... values) {

    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);
        // downloadFile is left null by any failure in doInBackground, so a failed download
        // ends in the else branch.
        if (callback != null && downloadFile != null) {
            callback.onSuccess(downloadFile.getPath());
        } else {
            LandadorLog.logError(TAG,"callBack is null or file is null");
        }
    }
}
