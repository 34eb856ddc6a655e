package app.course;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the course SDK's preferences. Landador.init calls init with the app context; CourseConfig
 * and app.landador.course.prefs.Preferences read and write through instance afterwards.
 */
public class ContextInitializer {

    private static final String PREFS_NAME = "landador_course";

    public static ContextInitializer instance;

    public final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    private ContextInitializer(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public static void init(Context context) {
        instance = new ContextInitializer(context);
    }
}
