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
                getTimestamp() == that.getTimestamp() &&
                getTimezone() == that.getTimezone() &&
                getResultType() == that.getResultType() &&
                getDetectType() == that.getDetectType() &&
                getFlag() == that.getFlag() &&
                Objects.equals(getImgUrl(), that.getImgUrl()) &&
                Objects.equals(getOriginalImgUrl(), that.getOriginalImgUrl()) &&
                getRefLineX() == that.getRefLineX() &&
                getTestLineX() == that.getTestLineX() &&
                getMeasreSerialNo() == that.getMeasreSerialNo() &&
                getSymbol() == that.getSymbol() &&
                Float.compare(getPotency(), that.getPotency()) == 0 &&
                getIvy301StripType() == that.getIvy301StripType() &&
                getIvy301OriginalValue() == that.getIvy301OriginalValue();
    }

    @Override
    public int hashCode() {
        return Objects.hash(hcg, getTimestamp(), getTimezone(),
                getResultType(), getDetectType(), getFlag(), getImgUrl(), getOriginalImgUrl(), getRefLineX(), getTestLineX(),
                getMeasreSerialNo(), getSymbol(), getPotency(), getIvy301StripType(), getIvy301OriginalValue());
    }
}
