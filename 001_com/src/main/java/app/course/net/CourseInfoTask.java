/*
 * Fetches course information over HTTPS in the background and reports the outcome to a
 * DownloadCallback on the main thread. doInBackground appends the given path to the configured
 * course host, sends a GET with the app key in a token header and returns the body as UTF-8 text.
 * It returns an empty string for a non-200 status and null when the request throws. onPostExecute
 * parses that text as JSON, updates the enabled flag from its code and routes details or msg to
 * the callback.
 */
package app.course.net;

import app.course.CourseConfig;
import app.landador.sound.LandadorLog;

import android.os.AsyncTask;

import com.quanolin.player.Landador;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseInfoTask extends AsyncTask<String, Integer, String> {

    public static final String TAG = "b";

    public final DownloadCallback callback;


    public CourseInfoTask(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public String doInBackground(String... strings) {
        String result = null;
        HttpsURLConnection connection = null;
        try {
            URL url = new URL(CourseConfig.getCourseHost()+strings[0]);
            connection = (HttpsURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // A connect or read taking over 3000 ms throws, which lands in the catch block and
            // leaves the result null.
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setRequestProperty("token",Landador.getLandadorConfig().getKey());
            int responseCode=connection.getResponseCode();
            if(responseCode==HttpsURLConnection.HTTP_OK){
                InputStream inputStream = connection.getInputStream();
                ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                byte[] flush = new byte[1024];
                int len;
                while ((len = inputStream.read(flush)) != -1) {
                    bytearrayoutputstream.write(flush, 0, len);
                }
                inputStream.close();
                bytearrayoutputstream.close();
                // The whole body is collected before decoding so a multi-byte UTF-8 character
                // split across two 1024-byte reads is not broken.
                result = bytearrayoutputstream.toString("utf-8");
            }else{
                // An empty body is not valid JSON, so onPostExecute reports the parser's error
                // message through onError rather than "network is error".
                result="";
            }
        } catch (Exception e) {
            e.printStackTrace();
            LandadorLog.logError(TAG,e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);
        if (callback != null) {
            if (s != null) {
                try {
                    JSONObject response = new JSONObject(s);
                    if (response.has("code")) {
                        int code = response.getInt("code");
                        // a 4002 response code disables the course feature
                        CourseConfig.setEnabled(code!=4002);
                        if (code == 200) {
                            callback.onSuccess(response.has("details") ? response.getString("details") : "");
                        } else {
                            // A non-200 code without msg calls neither callback method, and so
                            // does JSON with no code at all.
                            if (response.has("msg")) {
                                callback.onError(response.getString("msg"));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            } else {
                // Only an exception in doInBackground leaves the result null.
                callback.onError("network is error");
            }
        }
    }
}
