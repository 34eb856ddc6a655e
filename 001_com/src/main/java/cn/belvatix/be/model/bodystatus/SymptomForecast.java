package cn.belvatix.be.model.bodystatus;

public class SymptomForecast {
    private String futureSymptomForecast;
    private String todaySymptomForecast;

    public String getFutureSymptomForecast() {
        return futureSymptomForecast;
    }

    public void setFutureSymptomForecast(String futureSymptomForecast) {
        this.futureSymptomForecast = futureSymptomForecast;
    }

    public String getTodaySymptomForecast() {
        return todaySymptomForecast;
    }

    public void setTodaySymptomForecast(String todaySymptomForecast) {
        this.todaySymptomForecast = todaySymptomForecast;
    }
}
