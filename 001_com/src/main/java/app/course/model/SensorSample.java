/*
 * One timed sensor reading from a course entry's list array, filled in by CourseParser.
 */
package app.course.model;

public class SensorSample {

    public long date;

    public int sensor;
}
