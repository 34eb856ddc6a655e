/*
 * Holds one product recommendation link as plain fields: its own id, the product id, a recommend
 * id, a blog id, a story id, a sort position, a country and a recommended blog id. No rule ties
 * these fields together or checks that any id is set. An unset int reads 0, an unset long reads 0L
 * and an unset country reads null.
 */
package cn.belvatix.be.model.web;

public class WebProductRecommendBase {
    private int id;
    private int productId;
    private int recommendId;
    private int blogId;
    /**
     * This is the only long id here, so it can carry numbers beyond the int range used by the
     * other ids.
     */
    private long storySnowId;
    private int sortId;
    private String country;
    private int recommendBlogId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(int recommendId) {
        this.recommendId = recommendId;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public int getBlogId() {
        return blogId;
    }

    public void setBlogId(int blogId) {
        this.blogId = blogId;
    }

    public long getStorySnowId() {
        return storySnowId;
    }

    public void setStorySnowId(long storySnowId) {
        this.storySnowId = storySnowId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getRecommendBlogId() {
        return recommendBlogId;
    }

    public void setRecommendBlogId(int recommendBlogId) {
        this.recommendBlogId = recommendBlogId;
    }

    @Override
    public String toString() {
        // recommendBlogId is printed inside quotes like a string, so a value of 5 appears as
        // recommendBlogId='5', while the other ints print bare.
        return "WebProductRecommendBase{" +
                "id=" + id +
                ", productId=" + productId +
                ", recommendId=" + recommendId +
                ", blogId=" + blogId +
                ", storySnowId=" + storySnowId +
                ", sortId=" + sortId +
                ", country='" + country + '\'' +
                ", recommendBlogId='" + recommendBlogId + '\'' +
                '}';
    }
}
