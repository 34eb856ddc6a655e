package cn.belvatix.be.model;

public class ShopBannerInfo {
}
