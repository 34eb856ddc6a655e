/*
 * Describes a food category. id and categoryKey have getters but no setters here, so only imageUrl
 * and title can be changed through this class; the others stay 0 or null.
 */
package cn.belvatix.be.model.pregancy;

public class PregnancyFoodCategory {
    private int id;
    private String categoryKey;
    private String imageUrl;
    private String title;

    public int getId() {
        return id;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
