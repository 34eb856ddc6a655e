package cn.belvatix.be.model;

public class UploadInfo {
    private String fileName;
    private String uploadToken;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUploadToken() {
        return uploadToken;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }

    public enum Type {
        AVATAR(0),
        OVULATION_TEST_PAPER(1),
        DAILY_NOTES_IMAGES(2),
        CERVICAL_MUCUS(3),
        DATA_REPORT(4),
        DEFAULT(5),
        PDG_IMAGES(6),
        PREGNANCY_TEST_PAPER(7),
        COMMENT_IMAGES(8),
        PRODUCT_COMMENT_IMAGES(9),
        USER_STORY_IMAGES(10),
        LABORATORY_REPORT(11),
        PRENATAL_TEST(12),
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
}
