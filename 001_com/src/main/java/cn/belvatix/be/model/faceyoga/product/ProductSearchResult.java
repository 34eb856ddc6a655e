/*
 * Carries one search response: a list of product details plus a separate long total. Nothing here
 * ties total to the list's size, because each field is set on its own.
 */
package cn.belvatix.be.model.faceyoga.product;

import java.util.List;

/**
 * 产品搜索列表
 */
public class ProductSearchResult {

    /**
     * 搜索到的产品详情列表
     */
    private List<ProductSearchDetail> productDetails;

    /**
     * 获取到产品的总数量
     */
    private long total;

    public List<ProductSearchDetail> getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(List<ProductSearchDetail> productDetails) {
        this.productDetails = productDetails;
    }

    /**
     * The total is a long and defaults to 0 until setTotal is called.
     */
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
