/*
 * Pairs a file name with an upload token. Its Type enum maps each upload kind's int code to a
 * folder prefix and to one host shared by all kinds; fromValue turns a stored code back into a
 * kind.
 */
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

    /**
     * Codes run from 0 to 12 with no gaps, and each prefix is a lowercase folder name ending in a
     * slash, e.g. code 1 gives OVULATION_TEST_PAPER with "ovulation_test_paper/".
     */
    public enum Type {
        AVATAR(0, "avatar/"),
        OVULATION_TEST_PAPER(1, "ovulation_test_paper/"),
        DAILY_NOTES_IMAGES(2, "daily_notes_images/"),
        CERVICAL_MUCUS(3, "cervical_mucus/"),
        DATA_REPORT(4, "data_report/"),
        DEFAULT(5, "other/"),
        PDG_IMAGES(6, "pdg_images/"),
        PREGNANCY_TEST_PAPER(7, "pregnancy_test_paper/"),
        COMMENT_IMAGES(8, "comment_images/"),
        PRODUCT_COMMENT_IMAGES(9, "product_comment_images/"),
        USER_STORY_IMAGES(10, "user_story_images/"),
        LABORATORY_REPORT(11, "laboratory_report/"),
        PRENATAL_TEST(12, "prenatal_test/"),
        ;

        /** Public uploads land in the static bucket served from this host (see AWSStorage). */
        private static final String HOST = "https://files.example";

        private final int value;
        /** Folder prefix of the upload key, e.g. "avatar/". */
        private final String pathPrefix;

        Type(int value, String pathPrefix) {
            this.value = value;
            this.pathPrefix = pathPrefix;
        }

        public int getValue() {
            return value;
        }

        public String getPathPrefix() {
            return pathPrefix;
        }

        /**
         * Returns the single static HOST, so every constant gives the same host; only the prefix
         * differs by kind.
         */
        public String getHost() {
            return HOST;
        }

        /** A value with no match gives null. */
        public static Type fromValue(int value) {
            // An unknown code returns null rather than DEFAULT; only fromValue(5) yields DEFAULT
            // and its "other/" prefix.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
