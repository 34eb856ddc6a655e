/*
 * Holds a baby name record with an int id, the name text and an int status. It also defines two
 * enums that map ints to named constants. Nothing in the class ties the status field to either
 * enum, so any int can be stored and fromValue returns null for ints outside the enum's range.
 */
package cn.belvatix.be.model.pregancy;

public class Babyname {
    private int id;
    private String name;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Category values run from 0 to 3 with no gaps. fromValue scans values() in declaration order,
     * so fromValue(2) returns BOY.
     */
    public enum Category {
        FAVORITE(0),
        GIRL(1),
        BOY(2),
        NEUTRAL(3),
        ;

        private final int value;

        Category(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Category fromValue(int value) {
            for (Category type : Category.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Status also uses 0 for FAVORITE, so a stored status of 0 reads as FAVORITE here, just as 0
     * does in Category.
     */
    public enum Status {
        FAVORITE(0),
        SHOW(1),
        ;

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Status fromValue(int value) {
            for (Status type : Status.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
