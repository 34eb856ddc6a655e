/*
 * Holds a single product id string for one Kol goods entry.
 */
package cn.belvatix.be.model.kol;

public class KolGoods {
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
