package cn.belvatix.be.model.web;

public class AmazonGoodsCategory {
    private String categoryImage;
    private String categoryName;
    private int id;
    private Boolean subTitle;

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

    public Boolean getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(Boolean subTitle) {
        this.subTitle = subTitle;
    }
}
