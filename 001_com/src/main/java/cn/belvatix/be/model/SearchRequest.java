/*
 * Describes one search query: keywords, paging, and filters by theme, category, user, tag and
 * content type. The content type travels as a raw int whose codes are listed in the nested Type
 * enum.
 */
package cn.belvatix.be.model;

import java.util.List;

public class SearchRequest {
    private int themeId;
    /**
     * Starts as null; there is no default empty list.
     */
    private List<String> keywords;
    /**
     * pageNo and pageSize are stored without checks, so zero or negative values pass through
     * unchanged.
     */
    private int pageNo;
    private int pageSize;
    private int categoryId;
    /**
     * Raw Type code, for example 4 for QA or 6 for PREGNANCY_FOOD. It defaults to 0, which is
     * KNOWLEDGE, so an unset type reads as a knowledge search.
     */
    private int type;
    private int userId;
    /**
     * The tag is held both as an id and as a name, and nothing here keeps the two consistent.
     */
    private int tagId;
    private String tagName;

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public enum Type {
        KNOWLEDGE(0),
        PRODUCT(1),
        Tribe(2),
        MICRO_CLASS(3),
        QA(4),
        COURSE(5),
        PREGNANCY_FOOD(6),
        ;

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Type fromValue(int value) {
            // Codes stop at 6, so fromValue(7) returns null.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
