/*
 * Holds a strip test result with one pdg reading. Two objects are equal when pdg matches and
 * stripEquals holds, and hashCode mixes pdg with stripHashCode so equal objects hash alike.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.Objects;

public class PDGTestResult extends StripTestResult {
    private int pdg;

    public int getPdg() {
        return pdg;
    }

    public void setPdg(int pdg) {
        this.pdg = pdg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PDGTestResult that = (PDGTestResult) o;
        return pdg == that.pdg &&
                stripEquals(that);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pdg, stripHashCode());
    }
}
