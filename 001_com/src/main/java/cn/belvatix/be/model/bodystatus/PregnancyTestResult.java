/*
 * Holds a strip test result with one hcg reading. Equality needs the same hcg and a true
 * stripEquals, and hashCode combines hcg with stripHashCode so equal objects hash alike.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.Objects;

public class PregnancyTestResult extends StripTestResult {
    private int hcg;

    public int getHcg() {
        return hcg;
    }

    public void setHcg(int hcg) {
        this.hcg = hcg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PregnancyTestResult that = (PregnancyTestResult) o;
        return hcg == that.hcg &&
                stripEquals(that);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hcg, stripHashCode());
    }
}
