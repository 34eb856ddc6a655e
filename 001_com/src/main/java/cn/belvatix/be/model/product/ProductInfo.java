/*
 * Wraps a list of Product objects; the list starts null and is stored by reference.
 */
package cn.belvatix.be.model.product;

import java.util.List;

public class ProductInfo {
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }
}
