/*
 * Groups symptom forecast entries into a list for today and a list for future days. The setters
 * store the list they are given, not a copy, so later changes to that list show through the
 * getters. Both fields stay null until they are set.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.List;

public class SymptomForecast {
    private List<SymptomForecastBase> futureSymptomForecast;
    private List<SymptomForecastBase> todaySymptomForecast;

    public List<SymptomForecastBase> getFutureSymptomForecast() {
        return futureSymptomForecast;
    }

    public void setFutureSymptomForecast(List<SymptomForecastBase> futureSymptomForecast) {
        this.futureSymptomForecast = futureSymptomForecast;
    }

    public List<SymptomForecastBase> getTodaySymptomForecast() {
        return todaySymptomForecast;
    }

    public void setTodaySymptomForecast(List<SymptomForecastBase> todaySymptomForecast) {
        this.todaySymptomForecast = todaySymptomForecast;
    }
}
