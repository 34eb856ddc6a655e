/*
 * Holds a doctor's profile as plain mutable fields: name, title, organization, image and page
 * addresses, text blurbs and a tag list, with a getter and setter for each and no check on any
 * value. A nested Type enum maps int codes to kinds, and COURSE is its only constant.
 */
package cn.belvatix.be.model;

public class Doctor {
    private String avatar;
    private String doctorBackgroundImage;
    private String doctorCourseImage;
    /**
     * The setter stores the caller's list reference and the getter hands the same reference back,
     * so a change made through either side shows in both; a null list stays null.
     */
    private java.util.List<String> doctorTags;
    private String expertProfile;
    private String name;
    private String organization;
    private String title;
    /**
     * Primitive int, so an object never given an id reads 0 rather than null.
     */
    private int id;
    private String introduction;
    private String url;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDoctorBackgroundImage() {
        return doctorBackgroundImage;
    }

    public void setDoctorBackgroundImage(String doctorBackgroundImage) {
        this.doctorBackgroundImage = doctorBackgroundImage;
    }

    public String getDoctorCourseImage() {
        return doctorCourseImage;
    }

    public void setDoctorCourseImage(String doctorCourseImage) {
        this.doctorCourseImage = doctorCourseImage;
    }

    public java.util.List<String> getDoctorTags() {
        return doctorTags;
    }

    public void setDoctorTags(java.util.List<String> doctorTags) {
        this.doctorTags = doctorTags;
    }

    public String getExpertProfile() {
        return expertProfile;
    }

    public void setExpertProfile(String expertProfile) {
        this.expertProfile = expertProfile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * COURSE is code 0 and is the only constant, so fromValue(0) gives COURSE and any other code
     * finds no match.
     */
    public enum Type {
        COURSE(0),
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
            // The stored code is compared with ==, which is exact for ints; fromValue(1), for
            // example, checks COURSE once and then leaves the loop.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
