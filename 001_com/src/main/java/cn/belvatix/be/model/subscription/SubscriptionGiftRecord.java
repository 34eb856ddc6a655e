/*
 * Mutable pair of a goods-info object and an int source code, both stored exactly as the setters
 * receive them.
 */
package cn.belvatix.be.model.subscription;

import cn.belvatix.be.model.web.AmazonGoodsInfo;

public class SubscriptionGiftRecord {
    private AmazonGoodsInfo goodsInfo;
    /**
     * Raw int with no range check; unset it reads 0.
     */
    private int source;

    public AmazonGoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(AmazonGoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
