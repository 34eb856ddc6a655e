package app.landador.sound;

import app.course.CourseConfig;

import java.util.Locale;

/**
 * Settings of the course SDK shared by its classes. locale picks the language of the voice files
 * (CourseConfig.getVoiceDir, VoiceDownloadTask) and of the course texts and report lookups
 * (LandadorCourseManager); LandadorCourseManager.setLanguage keeps it equal to its own locale.
 */
public class AppSettings {

    public static AppSettings instance;

    /**
     * Starts as the stored course language, the same value LandadorCourseManager's locale starts
     * with.
     */
    public Locale locale = new Locale(CourseConfig.getCourseLanguage());

    public static AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }
}
