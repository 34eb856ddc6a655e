package cn.belvatix.be.model.product;

public class ProductInfo {
}
