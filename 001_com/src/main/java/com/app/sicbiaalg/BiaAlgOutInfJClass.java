/*
 * Carries one set of results as plain public fields. Each field has a getter and setter that read
 * or write it directly, with no checks, conversion or other logic. The class keeps no invariants:
 * nothing ties a value to its _l or _dp companion, and any field can be changed through the field
 * itself or its setter, in any order. Scalar results are int or short and start at 0. The array
 * fields start as null until a setter or a direct assignment fills them.
 */
package com.app.sicbiaalg;

public class BiaAlgOutInfJClass {

    /**
     * BceErrFlag and BiaErrFlag are separate int flags that both read 0 on a new instance, so a 0
     * alone cannot show whether either was written.
     */
    public int BceErrFlag;
    public int SBW;
    public int BiaErrFlag;
    public int BWC;
    public int BMI;
    public int BFC;
    public int BFR;
    public int PhyAge;
    public int BWR;
    public int BMC;
    public int SLM;
    /**
     * The _l fields are short while most results above them are int, so narrowing an int into one
     * needs a cast, and values outside -32768 to 32767 wrap.
     */
    public short bf_l;
    public int VFR;
    public short bmr_l;
    /**
     * Unlike every other _dp field, bmr_l_dp is a single short rather than a short[], so code that
     * handles the _dp fields alike must treat it separately.
     */
    public short bmr_l_dp;
    public short bfr_l;
    public short vfr_l;
    public int BMR;
    public short bwr_l;
    public short bmc_l;
    public short slm_l;
    public short BodyType;
    /**
     * These short[] fields have the type BonsoSdk.toScaledDoubles accepts, and that method needs a
     * non-null, non-empty array.
     */
    public short[] bf_l_dp;
    public short[] bfr_l_dp;
    public short[] vfr_l_dp;
    public short[] bwr_l_dp;
    public short[] bmc_l_dp;
    public short[] slm_l_dp;
    public short bmi_l;
    public short[] bmi_l_dp;

    public short getBfr_l() {
        return bfr_l;
    }

    public void setBfr_l(short bfr_l) {
        this.bfr_l = bfr_l;
    }

    /**
     * Returns the stored array itself, so changes made through the result are seen by every holder
     * of this object; the same holds for each array getter here.
     */
    public short[] getBfr_l_dp() {
        return bfr_l_dp;
    }

    public void setBfr_l_dp(short[] bfr_l_dp) {
        this.bfr_l_dp = bfr_l_dp;
    }

    public short getBmr_l() {
        return bmr_l;
    }

    public void setBmr_l(short bmr_l) {
        this.bmr_l = bmr_l;
    }

    public short getBmr_l_dp() {
        return bmr_l_dp;
    }

    /**
     * Takes one short, matching the scalar bmr_l_dp field rather than the arrays its sibling
     * setters take.
     */
    public void setBmr_l_dp(short bmr_l_dp) {
        this.bmr_l_dp = bmr_l_dp;
    }

    public short getBmi_l() {
        return bmi_l;
    }

    public void setBmi_l(short bmi_l) {
        this.bmi_l = bmi_l;
    }

    public short[] getBmi_l_dp() {
        return bmi_l_dp;
    }

    public void setBmi_l_dp(short[] bmi_l_dp) {
        this.bmi_l_dp = bmi_l_dp;
    }

    public short getBf_l() {
        return bf_l;
    }

    public void setBf_l(short bf_l) {
        this.bf_l = bf_l;
    }

    public short[] getBf_l_dp() {
        return bf_l_dp;
    }

    public void setBf_l_dp(short[] bf_l_dp) {
        this.bf_l_dp = bf_l_dp;
    }

    public short getVfr_l() {
        return vfr_l;
    }

    public void setVfr_l(short vfr_l) {
        this.vfr_l = vfr_l;
    }

    public short[] getVfr_l_dp() {
        return vfr_l_dp;
    }

    public void setVfr_l_dp(short[] vfr_l_dp) {
        this.vfr_l_dp = vfr_l_dp;
    }

    public short getBwr_l() {
        return bwr_l;
    }

    public void setBwr_l(short bwr_l) {
        this.bwr_l = bwr_l;
    }

    public short[] getBwr_l_dp() {
        return bwr_l_dp;
    }

    public void setBwr_l_dp(short[] bwr_l_dp) {
        this.bwr_l_dp = bwr_l_dp;
    }

    public short getBmc_l() {
        return bmc_l;
    }

    public void setBmc_l(short bmc_l) {
        this.bmc_l = bmc_l;
    }

    public short[] getBmc_l_dp() {
        return bmc_l_dp;
    }

    public void setBmc_l_dp(short[] bmc_l_dp) {
        this.bmc_l_dp = bmc_l_dp;
    }

    public short getSlm_l() {
        return slm_l;
    }

    public void setSlm_l(short slm_l) {
        this.slm_l = slm_l;
    }

    public short[] getSlm_l_dp() {
        return slm_l_dp;
    }

    public void setSlm_l_dp(short[] slm_l_dp) {
        this.slm_l_dp = slm_l_dp;
    }

    public short getBodyType() {
        return BodyType;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the assignment
     * needs no "this."; the setters for BceErrFlag, BiaErrFlag and PhyAge use the same pattern.
     */
    public void setBodyType(short bodyType) {
        BodyType = bodyType;
    }


    public int getBceErrFlag() {
        return BceErrFlag;
    }

    public void setBceErrFlag(int bceErrFlag) {
        BceErrFlag = bceErrFlag;
    }

    public int getSBW() {
        return SBW;
    }

    public void setSBW(int SBW) {
        this.SBW = SBW;
    }

    public int getBiaErrFlag() {
        return BiaErrFlag;
    }

    public void setBiaErrFlag(int biaErrFlag) {
        BiaErrFlag = biaErrFlag;
    }

    public int getBWC() {
        return BWC;
    }

    public void setBWC(int BWC) {
        this.BWC = BWC;
    }

    public int getBMI() {
        return BMI;
    }

    public void setBMI(int BMI) {
        this.BMI = BMI;
    }

    public int getBFC() {
        return BFC;
    }

    public void setBFC(int BFC) {
        this.BFC = BFC;
    }

    public int getBFR() {
        return BFR;
    }

    public void setBFR(int BFR) {
        this.BFR = BFR;
    }

    public int getPhyAge() {
        return PhyAge;
    }

    public void setPhyAge(int phyAge) {
        PhyAge = phyAge;
    }

    public int getBWR() {
        return BWR;
    }

    public void setBWR(int BWR) {
        this.BWR = BWR;
    }

    public int getBMC() {
        return BMC;
    }

    public void setBMC(int BMC) {
        this.BMC = BMC;
    }

    public int getSLM() {
        return SLM;
    }

    public void setSLM(int SLM) {
        this.SLM = SLM;
    }

    public int getVFR() {
        return VFR;
    }

    public void setVFR(int VFR) {
        this.VFR = VFR;
    }

    public int getBMR() {
        return BMR;
    }

    public void setBMR(int BMR) {
        this.BMR = BMR;
    }


}
