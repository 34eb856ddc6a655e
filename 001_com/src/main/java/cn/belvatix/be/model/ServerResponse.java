/*
 * Holds one server reply as either a nullable Boolean or an int.
 */
package cn.belvatix.be.model;

public class ServerResponse {
    private Boolean booleanResponse;
    /**
     * A primitive, so an unset value reads as 0, while booleanResponse reads as null.
     */
    private int intResponse;

    public Boolean getBooleanResponse() {
        return booleanResponse;
    }

    public void setBooleanResponse(Boolean booleanResponse) {
        this.booleanResponse = booleanResponse;
    }

    public int getIntResponse() {
        return intResponse;
    }

    public void setIntResponse(int intResponse) {
        this.intResponse = intResponse;
    }
}
