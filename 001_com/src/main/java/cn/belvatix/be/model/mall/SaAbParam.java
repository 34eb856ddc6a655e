/*
 * Data holder for one A/B parameter row: app, scene, store type, the parameter as a string, A/B
 * type, enable status and creation time. The nested Scene and EnableStatus enums name the integer
 * codes kept in scene and enableStatus. Every accessor only reads or writes one field, and nothing
 * parses abParam.
 */
package cn.belvatix.be.model.mall;

public class SaAbParam {
    private int     id;
    private int     appFlag;
    /**
     * Holds a Scene code from 0 to 4; 0 is GLOBAL, which is also the default for an unset row.
     */
    private int     scene;
    private int     storeType;
    /**
     * Kept as an opaque string; this class does not parse it.
     */
    private String     abParam;
    private int     abType;
    /**
     * Holds an EnableStatus code, so an unset row reads as DISABLE (0).
     */
    private int     enableStatus;
    private int     createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public String getAbParam() {
        return abParam;
    }

    public void setAbParam(String abParam) {
        this.abParam = abParam;
    }

    public int getAbType() {
        return abType;
    }

    public void setAbType(int abType) {
        this.abType = abType;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "SaAbParam{" +
                "id=" + id +
                ", appFlag=" + appFlag +
                ", scene=" + scene +
                ", storeType=" + storeType +
                ", abParam='" + abParam + '\'' +
                ", abType=" + abType +
                ", enableStatus=" + enableStatus +
                ", createTime=" + createTime +
                '}';
    }

    /**
     * Compare stored scene ints against getValue(); the codes run from 0 to 4 in declaration
     * order.
     */
    public enum Scene {
        GLOBAL(0),
        REGISTER(1),    // 注册
        GENERAL(2),    // 通用商品 常规支付
        UNSUBSCRIBE_RECALL(3),    // 退订召回
        REGISTER_LIMIT_TIME_DISCOUNT(4); // 注册限时折扣

        private int value;

        Scene(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * A new row left at the default int is disabled, because DISABLE is 0.
     */
    public enum EnableStatus {
        DISABLE(0),
        ENABLE(1);

        private int value;

        EnableStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
