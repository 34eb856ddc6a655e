package app.prefs;

import android.content.SharedPreferences;

import app.course.ContextInitializer;

/**
 * Reader of the course SDK's preferences (the ones CourseConfig writes, e.g. key_course_info);
 * TrainingAnalyzer reads the current course id through it. Landador.init must have run first.
 */
public class SPUtil {

    public static final SharedPreferences preferences = ContextInitializer.instance.prefs;
}
