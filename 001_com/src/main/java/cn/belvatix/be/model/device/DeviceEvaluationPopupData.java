/*
 * Bundles a popup configuration with one user's trigger record so both travel as one object.
 * Either field may be left null, and nothing links the record to the config beyond being held side
 * by side.
 */
package cn.belvatix.be.model.device;

/**
 * (DeviceEvaluationPopupData)实体类
 */
public class DeviceEvaluationPopupData {

    private DeviceEvaluationPopup config;// 配置

    private DeviceEvaluationPopupUserRecord record;// 用户触发记录

    public DeviceEvaluationPopup getConfig() {
        return config;
    }

    public void setConfig(DeviceEvaluationPopup config) {
        this.config = config;
    }

    public DeviceEvaluationPopupUserRecord getRecord() {
        return record;
    }

    public void setRecord(DeviceEvaluationPopupUserRecord record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return "DeviceEvaluationPopupData{" +
                "config=" + config +
                ", record=" + record +
                '}';
    }
}
