/*
 * Turns a serialized training session into a scored report delivered as JSON. ReportTask parses
 * the text with CourseParser off the main thread. It copies sensor samples into the gripValues,
 * relaxSamples and durationSamples fields and the summed item time into totalTime, then derives
 * the four metrics of a TrainingReport from them. computeScore maps each metric onto a capped
 * score, while segmentValueAt, trimmedAverage, average and levelOf supply the reference time,
 * trimmed averages and band levels. When CourseConfig.isEnabled() holds, onPostExecute hands
 * listener a JSON object with each metric's value, range and level; the other paths hand it an
 * empty object.
 */
package app.training;

import app.course.CourseConfig;
import app.course.model.CourseItem;
import app.course.model.SensorSample;
import app.course.parse.CourseParser;
import app.landador.sound.LandadorLog;
import app.landador.sound.MathUtil;
import app.prefs.SPUtil;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.quanolin.player.listener.onPlayListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 训练评估类，主要功能：评分，等级
 */
public class TrainingAnalyzer {
    /**
     * Selects which TrainingReport field computeScore converts into a score.
     */
    public enum ScoreType {
        Score_RelaxDegree,
        Score_DuraMax,
        Score_ControlPower,
        Score_MaxGripPower,
    }
    /**
     * Set by doInBackground; segmentValueAt and the duration case of computeScore read it, so they
     * need a parsed session first.
     */
    public CourseParser session;
    /**
     * Grip reference for scoring: its band breakpoints are Math.round(511 * 0.4) = 204 and
     * Math.round(511 * 0.8) = 409.
     */
    public double maxGrip = 511;
    /**
     * Samples of every item whose type is "H" or "R", in course order.
     */
    public List<SensorSample> relaxSamples;
    /**
     * Sensor readings of every sample in every item, in course order.
     */
    public List<Integer> gripValues;
    /**
     * Samples of the items from two places after the last SB2 up to, but not including, the last
     * SE2.
     */
    public List<SensorSample> durationSamples;
    /**
     * Receives the JSON string in onPostExecute, so it must be assigned before a task finishes.
     */
    public onPlayListener listener;
    public int totalTime;

    public TrainingAnalyzer(Context ctx) {
    }

    /**
     * Takes the session text as its first parameter and yields a JSON string, empty ("{}") on
     * every failure path.
     */
    public class ReportTask extends AsyncTask<String, Integer, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
           LandadorLog.logInfo("a", "start data analyze");
        }

        @Override
        public String doInBackground(String... params) {
            // Missing, empty or malformed input yields an empty JSON object and leaves the fields
            // untouched.
            if (params.length > 0 && !TextUtils.isEmpty(params[0])) {
                try {
                    // If the parser throws, session keeps whatever a previous task stored.
                    session = new CourseParser(params[0]);
                } catch (IllegalArgumentException e) {
                    LandadorLog.logError("a", e.getMessage());
                    return new JSONObject().toString();
                }
                //master data
                List<Integer> gripValues = new ArrayList<>();
                // Items with null or empty sensorData contribute nothing.
                List<SensorSample> sampleList = new ArrayList<>();
                for (CourseItem item : session.courses) {
                    if (item.sensorData != null && item.sensorData.size() > 0) {
                        sampleList.addAll(item.sensorData);
                    }
                }
                for (SensorSample sample : sampleList) {
                    gripValues.add(sample.sensor);
                }
                // The local list shadows the field; only this assignment publishes it.
                TrainingAnalyzer.this.gripValues = gripValues;
                //放松阶段数据
                List<SensorSample> relaxList = new ArrayList<>();
                for (CourseItem item : session.courses) {
                    // Items of these types with an empty list still pass but add nothing.
                    if ((item.type.equals("H") || item.type.equals("R")) && item.sensorData != null) {
                        relaxList.addAll(item.sensorData);
                    }
                }
                TrainingAnalyzer.this.relaxSamples = relaxList;
                //最大力放松时长数据：SB2 之后第二项到 SE2 之前
                List<SensorSample> durationList = new ArrayList<>();
                int begin = 0;
                int end = 0;
                // Later matches overwrite earlier ones, so begin and end hold the last SB2 and the
                // last SE2. Example: types [A, SB2, X, Y, Z, SE2] give begin 1 and end 5, so
                // subList(3, 5) takes Y and Z and skips X.
                for (int i = 0; i < session.courses.size(); i++) {
                    if (session.courses.get(i).type.equals("SB2")) {
                        begin = i;
                    } else if (session.courses.get(i).type.equals("SE2")) {
                        end = i;
                    }
                }
                // Needs SE2 at least two items after the last SB2, otherwise the segment stays
                // empty. Without any SB2, begin stays 0.
                if (begin + 2 <= end) {
                    for (CourseItem item : session.courses.subList(begin + 2, end)) {
                        if (item.sensorData != null && item.sensorData.size() > 0) {
                            durationList.addAll(item.sensorData);
                        }
                    }
                }
                TrainingAnalyzer.this.durationSamples = durationList;
                //训练总时长
                int totalTime = 0;
                for (CourseItem item : session.courses) {
                    totalTime += item.time;
                }
                TrainingAnalyzer.this.totalTime = totalTime;
                //生成报告
                String dateTime = "";
                // The timestamp is the device's current time at analysis, formatted in the default
                // time zone.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date curDate = new Date();
                dateTime = formatter.format(curDate);
                TrainingReport report = new TrainingReport();
                //报告时间
                report.dateTime = dateTime;
                // Reads the field assigned just above; all metrics become "0" when no H or R
                // samples exist.
                if (relaxSamples == null || relaxSamples.size() == 0) {
                    //训练过短，无法生成报告
                    report.relaxDegree = "0";
                    report.maxGripPower = "0";
                    report.controlPower = "0";
                    report.duraMax = "0";
                    report.totalScore = "0";
                } else {
                    // The (0, 9) trim keeps roughly the lowest tenth of the sorted readings, while
                    // (6, 1) on the next line averages the band between about the 60th and 90th
                    // percentile.
                    report.relaxDegree = trimmedAverage(TrainingAnalyzer.this.gripValues, 0, 9) + "";
                    report.maxGripPower = trimmedAverage(TrainingAnalyzer.this.gripValues, 6, 1) + "";

                    // This averaged grip value is the threshold for the hold-time runs below.
                    int maxGripInt = Integer.parseInt(report.maxGripPower == null ? "0" : report.maxGripPower);
                    long startTime = 0;
                    List<Double> durations = new ArrayList<Double>();
                    // A run opens at the first sample above the threshold and closes at the next
                    // one below it. Samples equal to the threshold neither open nor close a run,
                    // and a run still open at the end is dropped.
                    for (SensorSample sample : relaxSamples) {
                        if (sample.sensor > maxGripInt && startTime == 0) {
                            startTime = sample.date;
                        }
                        if (sample.sensor < maxGripInt && startTime != 0) {
                            // The date difference is divided by 1000 and rounded; a zero result is
                            // recorded as 1.
                            double duration = MathUtil.roundValue((sample.date - startTime) / (float) 1000);
                            if (duration == 0) {
                                duration = 1;
                            }
                            durations.add(duration);
                            startTime = 0;
                        }
                    }

                    Double[] values = new Double[durations.size()];
                    durations.toArray(values);
                    // Sorted ascending, so the loop below tries the longest run first.
                    Arrays.sort(values);
                    if (values.length > 0) {
                        int maxValue = TrainingAnalyzer.this.segmentValueAt(2);  //取最大力放松时间中间段一个值
                        // Picks the longest run whose integer part does not exceed maxValue.
                        // Example: runs [2.5, 7.3, 12.0] with maxValue 8 skip 12.0 and report
                        // "7.3". If every run is longer, maxValue itself is reported; with no runs
                        // duraMax stays null.
                        for (int i = values.length - 1; i >= 0; i--) {
                            int interval = values[i].intValue();
                            if (interval <= maxValue) {
                                if (interval == maxValue) {
                                    report.duraMax = "" + maxValue;
                                } else {
                                    report.duraMax = values[i] + "";
                                }
                                break;
                            } else if (i == 0) {
                                report.duraMax = "" + maxValue;
                            }
                        }
                    }

                    List<SensorSample> values2 = TrainingAnalyzer.this.durationSamples;
                    if (values2.size() != 0) {
                        List<Integer> pressures = new ArrayList<>();
                        for (SensorSample sample : values2) {
                            pressures.add(sample.sensor);
                        }
                        // Same percentile band as maxGripPower, but over the SB2–SE2 segment only.
                        int maxPressure = trimmedAverage(pressures, 6, 1);
                        long start = 0;
                        int count = 0;
                        // Counts completed rises above and drops back below that threshold.
                        for (SensorSample sample : values2) {
                            if (sample.sensor > maxPressure && start == 0) {
                                start = sample.date;
                            }
                            if (sample.sensor < maxPressure && start != 0) {
                                count++;
                                start = 0;
                            }
                        }
                        if (count == 0) {
                            report.controlPower = 1 + "";
                        } else {
                            // s and m are item.index values of the last board item and the last
                            // SE2, not list positions.
                            String boardType = session.getBoardName(1);
                            int s = -1, m = -1;
                            for (CourseItem item : session.courses) {
                                if (item.type.equals(boardType)) {
                                    s = item.index;
                                }
                                if (item.type.equals("SE2")) {
                                    m = item.index;
                                }
                            }
                            int avg = 0;
                            if (s != -1 && m != -1) {
                                // Example: s 3 and m 14 give avg (14 - 3 - 1) / 2 = 5.
                                avg = (m - s - 1) / 2;
                            }
                            // With avg 5: count 11 becomes 0; count 7 folds to 5 - 7 % 5 = 3,
                            // scoring 3 * 10 / 5 = 6; count 4 scores 8. The result therefore stays
                            // within 0 to 10.
                            if (count > avg * 2) {
                                count = 0;
                            } else {
                                if (count > avg) {
                                    count = avg - count % avg;
                                }
                            }
                            // When avg is 0, count has already been reset to 0 and the result is 0.
                            report.controlPower = (avg == 0 ? 0 : count * 10 / avg) + "";
                        }
                    } else {
                        report.controlPower = 1 + "";
                    }
                    //综合评分
                    int score = (int) (computeScore(report, ScoreType.Score_RelaxDegree) * 0.4
                            + computeScore(report, ScoreType.Score_DuraMax) * 0.15
                            + computeScore(report, ScoreType.Score_ControlPower) * 0.05
                            + computeScore(report, ScoreType.Score_MaxGripPower) * 0.4);
                    report.totalScore = score > 99 ? "99" : String.valueOf(score);
                }
                //导出数据
                String message = "key invalid";
                if (CourseConfig.isEnabled()) {
                    LandadorLog.logInfo("a", report.toString());
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Defaults to 1 when the preference is absent.
                        int courseId = SPUtil.preferences.getInt("key_course_info", 1);
                        //放松
                        int relaxSocre = computeScore(report, ScoreType.Score_RelaxDegree);
                        // Each metric object carries its value, the range text built from border,
                        // and its 1-based band from levelOf.
                        double[] border = {0, 60, 80, 100};
                        JSONObject relaxJson = new JSONObject();
                        relaxJson.put("value", relaxSocre);
                        relaxJson.put("range", MathUtil.rangeText(border));
                        relaxJson.put("level", levelOf(relaxSocre, border));
                        jsonObject.put("relaxDegree", relaxJson);
                        //力度
                        JSONObject pressureJson = new JSONObject();
                        int pressureScore = computeScore(report, ScoreType.Score_MaxGripPower);
                        border = new double[]{0, 60, 80, 100};
                        pressureJson.put("value", pressureScore);
                        pressureJson.put("range", MathUtil.rangeText(border));
                        pressureJson.put("level", levelOf(pressureScore, border));
                        jsonObject.put("maxGripPower", pressureJson);
                        //持续
                        JSONObject continueJson = new JSONObject();
                        // The raw 0–10 control value is banded directly on {0, 4, 8, 10}, not
                        // through computeScore.
                        String controlStr = TextUtils.isEmpty(report.controlPower) ? "0" : report.controlPower;
                        border = new double[]{0, 4, 8, 10};
                        continueJson.put("value", controlStr);
                        continueJson.put("range", MathUtil.rangeText(border));
                        continueJson.put("level", levelOf(Integer.parseInt(controlStr), border));
                        jsonObject.put("controlPower", continueJson);
                        //最大力放松时间
                        JSONObject durationJson = new JSONObject();
                        int duration = TrainingAnalyzer.this.segmentValueAt(2);
                        // Bands are the rounded thirds of the reference hold time, e.g. 9 gives
                        // {0, 3, 6, 9}.
                        border = new double[]{0, MathUtil.roundValue(duration / (float) 3), MathUtil.roundValue(duration * 2 / (float) 3), duration};
                        String duraStr = TextUtils.isEmpty(report.duraMax) ? "0" : report.duraMax;
                        durationJson.put("value", duraStr);
                        durationJson.put("range", MathUtil.rangeText(border));
                        // duraMax can hold a decimal such as "7.3", hence parseDouble.
                        durationJson.put("level", levelOf(Double.parseDouble(duraStr), border));
                        jsonObject.put("duraMax", durationJson);
                        //综合评分
                        JSONObject scoreJson = new JSONObject();
                        String totalScoreStr = TextUtils.isEmpty(report.totalScore) ? "0" : report.totalScore;
                        int score = Integer.parseInt(totalScoreStr);
                        // Eight borders give levels 1 to 7.
                        border = new double[]{0, 10, 30, 60, 70, 80, 90, 100};
                        scoreJson.put("value", score);
                        scoreJson.put("range", MathUtil.rangeText(border));
                        scoreJson.put("level", levelOf(score, border));
                        jsonObject.put("totalScore", scoreJson);
                        jsonObject.put("totalTime", totalTime);
                        jsonObject.put("c_id", courseId);
                        return jsonObject.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                        message = "exportReport error:" + e.getMessage();
                    }
                }
                LandadorLog.logError("a", message);
                return new JSONObject().toString();
            }
            return new JSONObject().toString();
        }

        @Override
        public void onPostExecute(String value) {
            super.onPostExecute(value);
            // Runs on the main thread after doInBackground returns.
            listener.onTrainingReport(value);
        }

    }

    /**
     * 放松度得分公式
     * 0~10    0~60
     * 10~60   60~80
     * 60~100  80~100
     */
    public final int computeScore(TrainingReport report, ScoreType scoreType) {
        // Each case maps the metric onto bands of 0–60, 60–80 and 80 upward by linear
        // interpolation, then the result is capped at 99.
        int x = 0, score = 888;
        String value = "0";
        switch (scoreType) {
            case Score_RelaxDegree:
                value = TextUtils.isEmpty(report.relaxDegree) ? "0" : report.relaxDegree;
                // Breakpoints here are 10 and 70. Example: x 40 gives 60 + 30 * 20 / 60 = 70; x
                // 200 gives 100, capped to 99.
                x = (int) Float.parseFloat(value);
                if (x >= 0 && x <= 10) {
                    score = (int) (x * 60 / 10.0);
                } else if (x > 10 && x <= 70) {
                    score = (int) (60 + (x - 10) * 20 / 60.0);
                } else if (x > 70) {
                    score = (int) (80 + (x - 70) * 20 / 130.0);
                }
                break;
            case Score_MaxGripPower:
                x = (int) Float.parseFloat(TextUtils.isEmpty(report.maxGripPower) ? "0" : report.maxGripPower);
                // Example: x 300 lies between 204 and 409, giving 60 + 96 * 20 / 205, truncated to
                // 69.
                if (x <= Math.round(maxGrip * 0.4) && x >= 0) {
                    score = (int) (x * 60 / (double) (Math.round(maxGrip * 0.4)));
                } else if (x <= Math.round(maxGrip * 0.8) && x > Math.round(maxGrip * 0.4)) {
                    score = (int) (60 + (x - Math.round(maxGrip * 0.4)) * 20 / (double) (Math.round(maxGrip * 0.8) - Math.round(maxGrip * 0.4)));
                } else if (x > Math.round(maxGrip * 0.8)) {
                    score = (int) (80 + (x - Math.round(maxGrip * 0.8)) * 20 / (maxGrip - Math.round(maxGrip * 0.8)));
                }
                break;
            case Score_ControlPower:
                x = (int) Float.parseFloat(TextUtils.isEmpty(report.controlPower) ? "0" : report.controlPower);
                // Example: x 6 gives 60 + 2 * 20 / 4 = 70; x 10 gives 100, capped to 99.
                if (x >= 0 && x <= 4) {
                    score = (int) (x * 60 / 4.0);
                } else if (x > 4 && x <= 8) {
                    score = (int) (60 + (x - 4) * 20 / 4.0);
                } else if (x > 8) {
                    score = (int) (80 + (x - 8) * 20 / 2.0);
                } else {
                    score = 0;
                }
                break;
            case Score_DuraMax:
                String duraMaxText = TextUtils.isEmpty(report.duraMax) ? "0" : report.duraMax;
                float duration = Float.parseFloat(duraMaxText);
                // Example: max 9 sets breakpoints 3 and 6, so duration 7.3 scores 80 + 1.3 * 20 /
                // 3, truncated to 88. A reference of 0 scores 0.
                int max = segmentValueAt(2);  //取最大力放松时间长度
                if (max == 0) {
                    score = 0;
                } else {
                    if (duration <= Math.round(max / (float) 3) && duration >= 0) {
                        score = (int) (duration * 60.0 / (double) (Math.round(max / (float) 3)));
                    } else if (duration <= Math.round(max * 2 / (float) 3) && duration > Math.round(max / (float) 3)) {
                        score = (int) (60 + (duration - Math.round(max / (float) 3)) * 20.0 / (double) (Math.round(max * 2 / (float) 3) - Math.round(max / (float) 3)));
                    } else if (duration > Math.round(max * 2 / (float) 3)) {
                        score = (int) (80 + (duration - Math.round(max * 2 / (float) 3)) * 20.0 / (double) (max - Math.round(max * 2 / (float) 3)));
                    } else {
                        score = 0;
                    }
                }
                break;

            default:
                break;
        }
        if (score > 99) {
            score = 99;
        }
        return score;
    }

    /**
     * Returns the time of the last "H" item met after an item of the board type for that index
     * whose item.index is larger than the latest such board item's. Example: [SB2 index 2, H index
     * 3 time 8, H index 5 time 10] gives 10; 0 if none qualifies.
     */
    public final int segmentValueAt(int index) {
        String boardType = session.getBoardName(index);
        int v = 0, s = -1;
        for (CourseItem item : session.courses) {
            if (item.type.equals(boardType)) {
                s = item.index;
            }
            if (s != -1 && item.type.equals("H") && item.index > s) {
                v = item.time;
            }
        }
        return v;
    }

    public final int levelOf(double value, double[] border) {
        // Result is i + 1 for border[i] < value <= border[i + 1]. Values at or above the last
        // border give length - 1, and values at or below border[0] keep 1. Example with {0, 60,
        // 80, 100}: 70 gives 2 and 100 gives 3.
        int result = 1;
        if (border != null && border.length > 0) {
            if (value >= border[border.length - 1]) {
                result = border.length - 1;
            } else {
                // The border[i + 1] access past the end is never evaluated, because the value is
                // below the last border here.
                for (int i = 0; i < border.length; i++) {
                    if (value > border[i] && value <= border[i + 1]) {
                        result = i + 1;
                    }
                }
            }
        }
        return result;
    }

    public final int trimmedAverage(List<Integer> valueList, float start, float end) {
        // Sorts a copy and keeps positions from (int)(n * start / 10) up to n - (int)(n * end /
        // 10). Example: n 10 with (6, 1) averages sorted positions 6 to 8.
        if (valueList.size() == 0) return 0;
        Integer[] valueArr = new Integer[valueList.size()];
        valueList.toArray(valueArr);
        Arrays.sort(valueArr);
        List<Integer> sList = Arrays.asList(valueArr).subList((int) (valueArr.length * (start / 10)), valueArr.length - (int) (valueArr.length * (end / 10)));
        // An empty slice falls back to the average of the whole list.
        if (sList.size() == 0) {
            return average(valueList);
        }
        return average(sList);
    }

    public final int average(List<Integer> values) {
        if (values == null || values.size() == 0) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i < values.size(); i++) {
            sum += values.get(i);
        }
        // The cast applies to sum alone, so this is integer division: [3, 4] gives 7 / 2 = 3.
        return (int) sum / values.size();
    }
}
