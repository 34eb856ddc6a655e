/*
 * Groups a list of ListingInfo items under one listing with an id, title, listingType, iconUrl and
 * type, and nests three int-to-constant enums. Only id and the item list have setters. title,
 * listingType, iconUrl and type have getters only, so this class offers no way to change them from
 * null or 0. The int fields are matched against the enums by callers through fromValue, which
 * returns null for unknown ints.
 */
package cn.belvatix.be.model.pregancy;

import java.util.List;

public class ListingStruct {
    private int id;
    private List<ListingInfo> listingInfos;
    private String title;
    private int listingType;
    private String iconUrl;
    /**
     * A raw int matched against the Type enum; its default of 0 equals USER_LISTING.
     */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<ListingInfo> getListingInfos() {
        return listingInfos;
    }

    public void setListingInfos(List<ListingInfo> listingInfos) {
        this.listingInfos = listingInfos;
    }

    public String getTitle() {
        return title;
    }

    public int getListingType() {
        return listingType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getType() {
        return type;
    }

    /**
     * Type has a single constant, so fromValue returns USER_LISTING for 0 and null for every other
     * int.
     */
    public enum Type {
        USER_LISTING(0),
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
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * ListingType values match the int listingType field. For example, fromValue(1) returns
     * HOSPITAL_BAG_CHECKLIST and fromValue(2) returns null.
     */
    public enum ListingType {
        TO_LIST(0),
        HOSPITAL_BAG_CHECKLIST(1),
        ;

        private final int value;

        ListingType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ListingType fromValue(int value) {
            for (ListingType type : ListingType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * IconType maps 0 to DARK and 1 to NORMAL. No field in this class has this type, since iconUrl
     * is a String, so callers convert ints themselves.
     */
    public enum IconType {
        DARK(0),
        NORMAL(1),
        ;

        private final int value;

        IconType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static IconType fromValue(int value) {
            for (IconType type : IconType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
