/*
 * Groups the parts of a data report export: the email address, the file name, the email title and
 * the list of report images.
 */
package cn.belvatix.be.model;

import java.util.List;

public class DataReportInfo {
    private String exportEmail;
    private String fileName;
    private String emailTitle;
    /**
     * Stored by reference and null if never set; the images keep the order the caller supplied.
     */
    private List<DataReportImage> images;

    public String getExportEmail() {
        return exportEmail;
    }

    public void setExportEmail(String exportEmail) {
        this.exportEmail = exportEmail;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getEmailTitle() {
        return emailTitle;
    }

    public void setEmailTitle(String emailTitle) {
        this.emailTitle = emailTitle;
    }

    public List<DataReportImage> getImages() {
        return images;
    }

    public void setImages(List<DataReportImage> images) {
        this.images = images;
    }
}
