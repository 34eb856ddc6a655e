/*
 * Describes one goods category by image, name, numeric id and subtitle. Each value is held as its
 * setter received it.
 */
package cn.belvatix.be.model.web;

public class AmazonGoodsCategory {
    private String categoryImage;
    private String categoryName;
    /**
     * A plain int id. An unset category reads 0, which cannot be told apart from a real id of 0.
     */
    private int id;
    private String subTitle;

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
