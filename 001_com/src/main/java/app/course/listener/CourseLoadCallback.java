/*
 * Connects a course-info download to LandadorCourseManager: the details string from a successful
 * response goes to parseCourse, and any failure makes the manager load the locally stored course
 * instead.
 */
package app.course.listener;

import app.course.net.DownloadCallback;
import app.landador.sound.LandadorLog;

import com.quanolin.player.manager.LandadorCourseManager;

public class CourseLoadCallback implements DownloadCallback {

    public final LandadorCourseManager courseManager;

    public CourseLoadCallback(LandadorCourseManager manager){
        this.courseManager=manager;
    }

    @Override
    public void onSuccess(String data) {
        LandadorLog.logInfo("LandadorCourseManager","load course media data success");
        courseManager.parseCourse(data,false);
    }

    @Override
    public void onError(String message) {
        LandadorLog.logError("LandadorCourseManager","check version error:"+message);
        // Reached for network failures, JSON errors and non-200 server codes that carry a msg.
        courseManager.loadLocalCourse();
    }
}
