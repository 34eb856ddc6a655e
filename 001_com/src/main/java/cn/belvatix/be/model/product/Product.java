/*
 * Holds one product offer: a list of AmazonGoodsInfo entries, an id, currency, price,
 * startingPrice, saveExtra, a showLabel flag and two category names. Prices are kept as Strings,
 * so this class makes no numeric check and does no formatting or arithmetic on them. The goods
 * list is stored and returned by reference, so changes made through the list from
 * getAmazonGoodsInfos show up in this object.
 */
package cn.belvatix.be.model.product;

import cn.belvatix.be.model.web.AmazonGoodsInfo;

import java.util.List;

public class Product {
    private List<AmazonGoodsInfo> amazonGoodsInfos;
    private String currency;
    private int id;
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean showLabel;
    private String price;
    private String saveExtra;
    private String startingPrice;
    private String categoryName;
    private String ailsCategoryName;

    public List<AmazonGoodsInfo> getAmazonGoodsInfos() {
        return amazonGoodsInfos;
    }

    public void setAmazonGoodsInfos(List<AmazonGoodsInfo> amazonGoodsInfos) {
        this.amazonGoodsInfos = amazonGoodsInfos;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSaveExtra() {
        return saveExtra;
    }

    public void setSaveExtra(String saveExtra) {
        this.saveExtra = saveExtra;
    }

    public String getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(String startingPrice) {
        this.startingPrice = startingPrice;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAilsCategoryName() {
        return ailsCategoryName;
    }

    public void setAilsCategoryName(String ailsCategoryName) {
        this.ailsCategoryName = ailsCategoryName;
    }
}
