/*
 * Mutable bean for one food record, keyed by a row id and by a separate fdcId, with its food
 * details, portion, initRecommend value and barcode.
 */
package cn.belvatix.be.model.fasting.food;

public class FastingUsdaFoodInfo {
    private long id;
    private long fdcId;
    /**
     * Food details and portion are each held as one string rather than as structured fields.
     */
    private String foodInfo;
    private String foodPortion;
    /**
     * Stays 0 when it is never set.
     */
    private int initRecommend;
    /**
     * The barcode is kept as a String, so leading zeros are not lost as they would be in a numeric
     * type.
     */
    private String gtinUpc;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFdcId() {
        return fdcId;
    }

    public void setFdcId(long fdcId) {
        this.fdcId = fdcId;
    }

    public String getFoodInfo() {
        return foodInfo;
    }

    public void setFoodInfo(String foodInfo) {
        this.foodInfo = foodInfo;
    }

    public String getFoodPortion() {
        return foodPortion;
    }

    public void setFoodPortion(String foodPortion) {
        this.foodPortion = foodPortion;
    }

    public int getInitRecommend() {
        return initRecommend;
    }

    public void setInitRecommend(int initRecommend) {
        this.initRecommend = initRecommend;
    }

    public String getGtinUpc() {
        return gtinUpc;
    }

    public void setGtinUpc(String gtinUpc) {
        this.gtinUpc = gtinUpc;
    }
}
