package app.landador.course.prefs;

import android.content.SharedPreferences;

import app.course.ContextInitializer;

/**
 * Editor of the course SDK's preferences (the ones CourseConfig reads); LandadorCourseManager
 * stores key_course_version through it. Landador.init must have run first.
 */
public class Preferences {

    public static final SharedPreferences.Editor prefs = ContextInitializer.instance.editor;
}
