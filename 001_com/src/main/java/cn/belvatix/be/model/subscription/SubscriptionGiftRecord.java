package cn.belvatix.be.model.subscription;

public class SubscriptionGiftRecord {
    private String goodsInfo;

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
