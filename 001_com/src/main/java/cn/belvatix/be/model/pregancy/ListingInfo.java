/*
 * Describes one listing item with a status, category, listingType, title and titleKey. id has a
 * getter but no setter in this class, so code using this class alone cannot change it from 0. The
 * status field does not start at the int default; see the comment on that field.
 */
package cn.belvatix.be.model.pregancy;

public class ListingInfo {
    private int id;
    /**
     * This resolves to 1. Leaving the int default of 0 would read as FINISHED in
     * ListingStatus.Status.
     */
    private int status = ListingStatus.Status.UNFINISHED.getValue(); // a new item is undone until she ticks it
    private int category;
    private int listingType;
    private String title;
    private String titleKey;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getListingType() {
        return listingType;
    }

    public void setListingType(int listingType) {
        this.listingType = listingType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }
}
