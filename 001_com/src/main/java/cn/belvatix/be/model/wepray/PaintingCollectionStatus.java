/*
 * Pairs one painting id with a list of integer number ids, exposed through plain getters and
 * setters that neither check nor copy the values.
 */
package cn.belvatix.be.model.wepray;

import java.util.List;

public class PaintingCollectionStatus {
    private List<Integer> numberIds;
    private int paintingId;

    public int getPaintingId() {
        return this.paintingId;
    }

    public void setPaintingId(int paintingId) {
        this.paintingId = paintingId;
    }

    public List<Integer> getNumberIds() {
        return this.numberIds;
    }

    public void setNumberIds(List<Integer> numberIds) {
        this.numberIds = numberIds;
    }
}
