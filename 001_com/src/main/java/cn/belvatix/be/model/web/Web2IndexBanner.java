/*
 * Holds one banner entry as plain fields: status, display name and images with a companion key for
 * each, a link, a start and end time, where it is exhibited, a button text key, country and sort
 * order. The status and exhibit fields store the ints of the nested Status and Exhibit enums.
 * Neither enum has a lookup method, so code turning an int back into a constant has to compare
 * against getValue itself. Accessors only read and write fields, and toString prints all of them.
 */
package cn.belvatix.be.model.web;

import cn.belvatix.be.EnumField;

public class Web2IndexBanner {
    private int id;
    /**
     * Stores the int of a Status constant, from 0 for DRAFT to 3 for EXPIRED. The setter does not
     * restrict the range, and the class never derives status from the timestamps.
     */
    @EnumField(Status.class)
    private int status;
    private String name;
    /**
     * The name, imageUrl and imageUrlMobile fields each have a separate ...Key string. Each pair
     * is set and read independently, so updating one member does not change the other.
     */
    private String nameKey;
    private String imageUrl;
    private String imageUrlKey;
    private String imageUrlMobile;
    private String imageUrlMobileKey;
    private String link;
    /**
     * Both times are plain ints with no ordering rule enforced here. A banner whose end is before
     * its start is stored unchanged.
     */
    private int startTimestamp;
    private int endTimestamp;
    /**
     * Stores the int of an Exhibit constant from 0 to 4. The exhibitId field is a separate int
     * that the class does not tie to this value.
     */
    @EnumField(Exhibit.class)
    private int exhibit;
    private String buttonTextKey;
    private int exhibitId;
    private String country;
    private int sortId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(int startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public int getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(int endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public String getImageUrlMobile() {
        return imageUrlMobile;
    }

    public void setImageUrlMobile(String imageUrlMobile) {
        this.imageUrlMobile = imageUrlMobile;
    }

    public String getNameKey() {
        return nameKey;
    }

    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
    }

    public String getImageUrlKey() {
        return imageUrlKey;
    }

    public void setImageUrlKey(String imageUrlKey) {
        this.imageUrlKey = imageUrlKey;
    }

    public String getImageUrlMobileKey() {
        return imageUrlMobileKey;
    }

    public void setImageUrlMobileKey(String imageUrlMobileKey) {
        this.imageUrlMobileKey = imageUrlMobileKey;
    }

    public int getExhibit() {
        return exhibit;
    }

    public void setExhibit(int exhibit) {
        this.exhibit = exhibit;
    }

    public String getButtonTextKey() {
        return buttonTextKey;
    }

    public void setButtonTextKey(String buttonTextKey) {
        this.buttonTextKey = buttonTextKey;
    }

    public int getExhibitId() {
        return exhibitId;
    }

    public void setExhibitId(int exhibitId) {
        this.exhibitId = exhibitId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    @Override
    public String toString() {
        return "Web2IndexBanner{" +
                "id=" + id +
                ", status=" + status +
                ", name='" + name + '\'' +
                ", nameKey='" + nameKey + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", imageUrlKey='" + imageUrlKey + '\'' +
                ", imageUrlMobile='" + imageUrlMobile + '\'' +
                ", imageUrlMobileKey='" + imageUrlMobileKey + '\'' +
                ", link='" + link + '\'' +
                ", startTimestamp=" + startTimestamp +
                ", endTimestamp=" + endTimestamp +
                ", exhibit=" + exhibit +
                ", buttonTextKey='" + buttonTextKey + '\'' +
                ", exhibitId=" + exhibitId +
                ", country='" + country + '\'' +
                ", sortId=" + sortId +
                '}';
    }

    /**
     * Values follow declaration order, so ordinal() equals getValue(): EXPIRED is ordinal 3 and
     * value 3. The value field has no setter, so it stays as the constructor set it.
     */
    public enum Status {
        DRAFT(0),
        VALID(1),
        NOT_STARTED(2),
        EXPIRED(3);
        private int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Index through Story are numbered 0 to 4 in declaration order. With no fromValue, an unknown
     * number such as 5 has no constant to map to.
     */
    public enum Exhibit {
        Index(0),
        Category(1),
        Concern(2),
        Blog(3),
        Story(4);

        private int value;

        Exhibit(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
