/*
 * Wraps a list of Temperature records as report data; the list is stored and returned by
 * reference.
 */
package cn.belvatix.be.model;

import java.util.List;

public class TemperatureReport {
    private List<Temperature> reportData;

    public List<Temperature> getReportData() {
        return reportData;
    }

    public void setReportData(List<Temperature> reportData) {
        this.reportData = reportData;
    }
}
