package app.course.net;

import app.course.CourseConfig;
import app.landador.sound.AppSettings;
import app.landador.sound.LandadorLog;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a voice archive from the URL given as the first execute argument into
 * voice/<language>.zip, overwriting any earlier file of that name.
 */
public class VoiceDownloadTask extends AsyncTask<String, String, String> {

    public static final String TAG = "a";

    public File downloadFile;

    public final DownloadCallback callback;


    public VoiceDownloadTask( DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public String doInBackground(String... strings) {
        try {
            URL url = new URL(strings[0]);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();

            // The length is used only for the progress percentage.
            int fileLength = connection.getContentLength();
            InputStream inputStream = connection.getInputStream();

            downloadFile = new File(CourseConfig.getVoiceRootDir(),
                    AppSettings.getInstance().locale.getLanguage()+".zip");
            FileOutputStream fileOutputStream = new FileOutputStream(downloadFile);
            byte[] buffer = new byte[1024 * 1024];
            int len;
            int total = 0;
            while ((len = inputStream.read(buffer)) > 0) {
                total += len;
                // Percent of bytes received so far, e.g. 512000 of 2048000 gives "25";
                // onProgressUpdate below ignores it.
                publishProgress("" + (total * 100 / fileLength));
                fileOutputStream.write(buffer, 0, len);
            }
            inputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e.getMessage());
            }
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onProgressUpdate(String... values) {

    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);
        // downloadFile is assigned only after the response stream has opened, so a failure before
        // that point leaves it null and ends in the else branch.
        if (callback != null && downloadFile != null) {
            callback.onSuccess(downloadFile.getPath());
        } else {
            LandadorLog.logError(TAG,"callBack is null or file is null");
        }
    }
}
