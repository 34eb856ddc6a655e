/*
 * Wraps one nested value that Gson reads from the JSON key "object"; the accessors only get and
 * set it.
 */
package cn.belvatix.be.model.stripe;

import com.google.gson.annotations.SerializedName;

public class ChargeData {
    @SerializedName(value = "object")
    private ChargeDataObject dataObject;

    public ChargeDataObject getDataObject() {
        return dataObject;
    }

    public void setDataObject(ChargeDataObject dataObject) {
        this.dataObject = dataObject;
    }
}
