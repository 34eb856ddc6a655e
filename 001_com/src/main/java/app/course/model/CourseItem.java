/*
 * One course entry as CourseParser fills it from an element of the JSON data array.
 */
package app.course.model;

import java.util.List;

public class CourseItem {

    public int index;

    public int time;

    public String type;
    public List<SensorSample> sensorData;
}
