/*
 * Holds the payload of one skin report. It combines identifying values (report id, uid, merchant
 * id, check time), a list of custom items, a Preview summary and one sub-object per check
 * category. Every field is a plain value with a getter and setter. Object and list fields stay
 * null until set, and numeric fields stay 0. toString concatenates every field, delegating to each
 * sub-object's own toString, so the output nests the category results inside this object's braces.
 */
package cn.belvatix.be.model.faceyoga.skin;

import java.util.List;

/**
 * 皮肤检测结果数据
 */
public class SkinReportDetailData {

    /**
     * The report id is an int, while merchant_id below is a long, so the two id fields have
     * different numeric ranges.
     */
    private int report_id;//[required;int;检测记录id]
    private String uid;//[required;String;uid]
    private long merchant_id;//[required;long;merchant_id]
    /**
     * The creation time is held as an int, so any value beyond Integer.MAX_VALUE cannot be stored
     * here.
     */
    private int created_at;//[required;int;用户检测时间]
    /**
     * The custom list reference is kept as passed, with no copy, and may be null when unset.
     */
    private List<String> custom;//[required;List;个性化检测项]
    private Preview preview;//[required;Preview;摘要信息]
    /**
     * Each category field from here to sensitive is an independent reference; setting one does not
     * touch the others.
     */
    private Pore pore;//[required;Pore;毛孔检测信息]
    private Blackhead blackhead;//[required;Blackhead;黑头检测信息]
    private Wrinkle wrinkle;//[required;Wrinkle;皱纹检测信息]
    private Speckle speckle;//[required;Speckle;色斑检测信息]
    private Acne acne;//[required;Acne;痘痘检测信息]
    private BlackRimOfEye black_rim_of_eye;//[required;BlackRimOfEye;黑眼圈检测信息]
    private Sensitive sensitive;//[required;Sensitive;敏感检测信息]
    /**
     * The version is carried as a plain string, and nothing in this class reads or compares it.
     */
    private String json_version;//[required;String;json_version]

    public int getReport_id() {
        return report_id;
    }

    public void setReport_id(int report_id) {
        this.report_id = report_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(long merchant_id) {
        this.merchant_id = merchant_id;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public List<String> getCustom() {
        return custom;
    }

    public void setCustom(List<String> custom) {
        this.custom = custom;
    }

    public Preview getPreview() {
        return preview;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    public Pore getPore() {
        return pore;
    }

    public void setPore(Pore pore) {
        this.pore = pore;
    }

    public Blackhead getBlackhead() {
        return blackhead;
    }

    public void setBlackhead(Blackhead blackhead) {
        this.blackhead = blackhead;
    }

    public Wrinkle getWrinkle() {
        return wrinkle;
    }

    public void setWrinkle(Wrinkle wrinkle) {
        this.wrinkle = wrinkle;
    }

    public Speckle getSpeckle() {
        return speckle;
    }

    public void setSpeckle(Speckle speckle) {
        this.speckle = speckle;
    }

    public Acne getAcne() {
        return acne;
    }

    public void setAcne(Acne acne) {
        this.acne = acne;
    }

    public BlackRimOfEye getBlack_rim_of_eye() {
        return black_rim_of_eye;
    }

    public void setBlack_rim_of_eye(BlackRimOfEye black_rim_of_eye) {
        this.black_rim_of_eye = black_rim_of_eye;
    }

    public Sensitive getSensitive() {
        return sensitive;
    }

    public void setSensitive(Sensitive sensitive) {
        this.sensitive = sensitive;
    }

    public String getJson_version() {
        return json_version;
    }

    public void setJson_version(String json_version) {
        this.json_version = json_version;
    }

    @Override
    public String toString() {
        // Embedded objects are printed through their own toString, so an unset category prints as
        // null; the uid and json_version strings are wrapped in single quotes.
        return "SkinReportDetailData{" +
                "report_id=" + report_id +
                ", uid='" + uid + '\'' +
                ", merchant_id=" + merchant_id +
                ", created_at=" + created_at +
                ", custom=" + custom +
                ", preview=" + preview +
                ", pore=" + pore +
                ", blackhead=" + blackhead +
                ", wrinkle=" + wrinkle +
                ", speckle=" + speckle +
                ", acne=" + acne +
                ", black_rim_of_eye=" + black_rim_of_eye +
                ", sensitive=" + sensitive +
                ", json_version='" + json_version + '\'' +
                '}';
    }
}
