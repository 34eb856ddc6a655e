/*
 * Mutable bean for one slide entry: its id, a url, an mcId integer and a posted flag. posted is a
 * boxed Boolean, so it can be null as well as true or false.
 */
package cn.belvatix.be.model.microclass;

public class MicroClassPpt {
    private int id;
    private Boolean posted;
    private String url;
    private int mcId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Boolean getPosted() {
        return posted;
    }

    public void setPosted(Boolean posted) {
        this.posted = posted;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMcId() {
        return mcId;
    }

    public void setMcId(int mcId) {
        this.mcId = mcId;
    }
}
