/*
 * Turns course JSON into a list of CourseItem objects, each with its SensorSample readings,
 * parsing once in the constructor and keeping the result in courses. The input must be an object
 * whose data array holds elements with index, type and time, plus an optional list of date/sensor
 * objects. It also maps a board position to a board name.
 */
package app.course.parse;

import app.course.model.CourseItem;
import app.course.model.SensorSample;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseParser {

    /**
     * Set once at construction; empty when the input JSON was null or empty.
     */
    public final List<CourseItem>courses;

    public CourseParser(String json) {
        this.courses=parseCourses(json);
    }


    public List<CourseItem> parseCourses(String json){
      CourseItem item;
      List<CourseItem>courses=new ArrayList<>();
      // Null or empty input yields an empty list rather than an exception.
      if(!TextUtils.isEmpty(json)){
          try {
              JSONObject root = new JSONObject(json);
              JSONArray data = root.getJSONArray("data");
              for (int i = 0; i < data.length(); i++) {
                  item=new CourseItem();
                  JSONObject course = data.getJSONObject(i);
                  item.index = course.getInt("index");
                  item.type=course.getString("type");
                  item.time=course.getInt("time");
                  List<SensorSample>samples=new ArrayList<>();
                  // An element without list gets an empty sensorData list, never null.
                  if (course.has("list")) {
                      JSONArray list = course.getJSONArray("list");
                      for (int j = 0; j < list.length(); j++) {
                          JSONObject sensor = list.getJSONObject(j);
                          SensorSample sample=new SensorSample();
                          sample.date=sensor.getLong("date");
                          sample.sensor=sensor.getInt("sensor");
                          samples.add(sample);
                      }
                  }
                  item.sensorData=samples;
                  courses.add(item);
              }
          } catch ( JSONException e) {
              // Any missing or mistyped field aborts the whole parse, so no partial list is kept
              // and the constructor throws this unchecked exception.
              throw new IllegalArgumentException("Malformed course JSON", e);
          }
      }
      return courses;
    }

    public String getBoardName(int position) {
        // Positions 0, 1 and 2 map to SB1, SB2 and SB3; any other position, including negatives,
        // keeps SB1, e.g. 5 gives SB1.
        String boardName = "SB1";
        switch (position) {
            case 0:
                boardName = "SB1";
                break;
            case 1:
                boardName = "SB2";
                break;
            case 2:
                boardName = "SB3";
                break;
            default:
        }
        return boardName;
    }
}
