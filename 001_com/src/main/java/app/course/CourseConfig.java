/*
 * Reads and writes the course feature's settings through the prefs and editor held by
 * ContextInitializer.instance, and builds the course and voice directories under the app's
 * internal files directory. Each setter commits its one value by calling apply() on the chained
 * editor call, and each getter falls back to a fixed default when its key is unset.
 */
package app.course;

import app.landador.sound.AppSettings;

import android.content.Context;

import com.quanolin.player.Landador;

import java.io.File;
import java.util.Locale;

public class CourseConfig {
    /**
     * Off by default until a value is stored; CourseInfoTask sets it false when the server answers
     * with code 4002 and true for any other code.
     */
    public static boolean isEnabled(){
        return ContextInitializer.instance.prefs.getBoolean("key_enable",false);
    }

    public static String getCourseLanguage(){
        // With no stored language this falls back to the device's default locale language, e.g.
        // "en" on an English device.
        return ContextInitializer.instance.prefs.getString("key_course_language", Locale.getDefault().getLanguage());
    }

    public static int getCourseVersion(){
        // Returns 0 when no version has been stored.
        return ContextInitializer.instance.prefs.getInt("key_course_version",0);
    }

    /** The course host's base URL, to which CourseInfoTask appends the path it asks for. */
    public static String getCourseHost(){
        return ContextInitializer.instance.prefs.getString("key_course_host","https://api.example/");
    }

    public static void setCourseInfo(int version){
        ContextInitializer.instance.editor.putInt("key_course_info",version).apply();
    }

    public static void setCourseLanguage(String language){
        ContextInitializer.instance.editor.putString("key_course_language",language).apply();
    }

    public static void setEnabled(boolean enabled){
        ContextInitializer.instance.editor.putBoolean("key_enable",enabled).apply();
    }

    /**
     * Unlike the voice directories, this is only a path and is not created here.
     */
    public static File getCourseDir(){
        Context context= Landador.getLandadorConfig().getAppContext();
        File root=context.getFilesDir();
        return new File(root,"course");
    }


    public static File getVoiceDir(){
        Context context= Landador.getLandadorConfig().getAppContext();
        // The subdirectory follows the current AppSettings locale language, so a French locale
        // gives voice/fr and changing the locale points at a different directory.
        File voice=new File(context.getFilesDir(),"voice/"+ AppSettings.getInstance().locale.getLanguage());
        // mkdirs also creates missing parents; its result is not checked, so the returned
        // directory may not exist if creation failed.
        if(!voice.exists()){
            voice.mkdirs();
        }
        return voice;
    }


    public static File getVoiceRootDir(){
        Context context= Landador.getLandadorConfig().getAppContext();
        // Parent of the per-language voice directories; VoiceDownloadTask writes its
        // <language>.zip here.
        File voice=new File(context.getFilesDir(),"voice");
        if(!voice.exists()){
            voice.mkdirs();
        }
        return voice;
    }
}
