/*
 * Holds the outer wrapper of a skin report: data_type, action_type and source_type strings, a sig
 * string with an int sig_time, and the nested SkinReportDetailData payload. All fields are plain
 * values with getters and setters and no checks. toString prints the wrapper fields and then the
 * nested data's own text.
 */
package cn.belvatix.be.model.faceyoga.skin;

/**
 * 皮肤检测报表
 */

public class SkinReportDetail {
    private String data_type;//[required;String;data类型]
    private String action_type;
    private String source_type;
    /**
     * The sig and sig_time are stored as received. No method in this class computes or checks
     * them.
     */
    private String sig;
    private int sig_time;
    /**
     * Reading the nested payload through getData returns null until setData has been called.
     */
    private SkinReportDetailData data;

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public int getSig_time() {
        return sig_time;
    }

    public void setSig_time(int sig_time) {
        this.sig_time = sig_time;
    }

    public SkinReportDetailData getData() {
        return data;
    }

    public void setData(SkinReportDetailData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String fields are shown in single quotes, while sig_time and data are shown bare, with
        // data expanded through its own toString.
        return "SkinReportDetail{" +
                "data_type='" + data_type + '\'' +
                ", action_type='" + action_type + '\'' +
                ", source_type='" + source_type + '\'' +
                ", sig='" + sig + '\'' +
                ", sig_time=" + sig_time +
                ", data=" + data +
                '}';
    }
}
