/*
 * Mutable bean for one line of an order: the goods it points to by goodsInfoId, a cached title and
 * image, the parent orderNo, an amount, a price, an activitySource code and a status code. Every
 * field has a plain getter and setter with no checks.
 */
package cn.belvatix.be.model.mall;

public class OrderGoodsInfo {
    private int id;
    /**
     * No total is derived here from amount and price; each is stored on its own.
     */
    private int amount;
    private String categoryKey;
    private String goodsImageUrl;
    private int goodsInfoId;
    private String goodsTitle;
    /**
     * orderNo is a String here, as in OrderInfo, while every id field is an int.
     */
    private String orderNo;
    private int price;
    /**
     * activitySource and status are raw ints with no enum in this class, so any int is accepted.
     */
    private int activitySource;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public int getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(int goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getActivitySource() {
        return activitySource;
    }

    public void setActivitySource(int activitySource) {
        this.activitySource = activitySource;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
