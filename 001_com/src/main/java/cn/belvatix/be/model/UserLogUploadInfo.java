/*
 * Pairs a file name with an upload token string. Both are stored as given and stay null until
 * their setters are called.
 */
package cn.belvatix.be.model;

public class UserLogUploadInfo {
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
}
