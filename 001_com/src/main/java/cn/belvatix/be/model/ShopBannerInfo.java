/*
 * Wraps a read-only list of shop banners; the class has no setter.
 */
package cn.belvatix.be.model;

import java.util.List;

public class ShopBannerInfo {
    private List<ShopBanner> shopBanners;

    public List<ShopBanner> getShopBanners() {
        return shopBanners;
    }
}
