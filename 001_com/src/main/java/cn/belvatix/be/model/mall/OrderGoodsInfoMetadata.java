/*
 * Three independent boolean flags describing how an order's goods were sold: buy X get Y, paired
 * sales, or discount. Each defaults to false, and nothing stops several being true at once.
 */
package cn.belvatix.be.model.mall;

public class OrderGoodsInfoMetadata {

    private boolean buyXGetY;
    private boolean pairedSales;
    private boolean discount;

    public boolean isBuyXGetY() {
        return buyXGetY;
    }

    public void setBuyXGetY(boolean buyXGetY) {
        this.buyXGetY = buyXGetY;
    }

    public boolean isPairedSales() {
        return pairedSales;
    }

    public void setPairedSales(boolean pairedSales) {
        this.pairedSales = pairedSales;
    }

    public boolean isDiscount() {
        return discount;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
    }
}
