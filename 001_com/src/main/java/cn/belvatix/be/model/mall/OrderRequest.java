/*
 * Bundles one OrderInfo header with its OrderGoodsInfo line items; both are stored by reference
 * and may be null, since neither setter checks its argument.
 */
package cn.belvatix.be.model.mall;

import java.util.List;

public class OrderRequest {
    private List<OrderGoodsInfo> orderGoodsInfos;
    private OrderInfo orderInfo;

    public List<OrderGoodsInfo> getOrderGoodsInfos() {
        return orderGoodsInfos;
    }

    public void setOrderGoodsInfos(List<OrderGoodsInfo> orderGoodsInfos) {
        this.orderGoodsInfos = orderGoodsInfos;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
