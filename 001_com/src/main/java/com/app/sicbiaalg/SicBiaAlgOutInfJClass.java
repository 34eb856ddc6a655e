/*
 * Carries one set of results as public fields with pass-through getters and setters and no logic
 * of its own. Each of eleven names (bfr, bfw, bmc, vfr, slm, bwr, bpr, bmr, bod, smc, bmi) has a
 * short[] _dp field and a byte _l field. These sit beside scalar short and byte results, a byte
 * ErrFlag and an int BIA_ALG_VERSION_ID. Nothing ties an _l value or a _dp array to any other
 * field, and nothing checks that the arrays are set before use. Unlike BiaAlgOutInfJClass,
 * bmr_l_dp here is an array and the _l fields are byte, so copying a short _l from that class into
 * this one needs a narrowing cast.
 */
package com.app.sicbiaalg;

public class SicBiaAlgOutInfJClass {

    /**
     * Every _dp array is null on a new instance, and its getter returns the stored reference.
     * Callers must check for null, and any change to a returned array is also seen through this
     * object.
     */
    public short[] bfr_l_dp;

    public short[] bmi_l_dp;

    public short[] bfw_l_dp;

    public short[] bmc_l_dp;

    public short[] vfr_l_dp;

    public short[] slm_l_dp;

    public short[] bwr_l_dp;

    public short[] bpr_l_dp;

    public short[] bmr_l_dp;

    public short[] bod_l_dp;

    public short[] smc_l_dp;

    /**
     * These scalars are short, while the fields in BiaAlgOutInfJClass that share their names, such
     * as VFR, SBW and BMI, are int. Assigning one of those here needs a cast, which wraps values
     * outside -32768 to 32767.
     */
    public short MTC;

    public short VFR;

    public short LBM;

    public short FTC;

    public short WTC;

    public short BPR;

    /**
     * BodyType and the _l fields are bytes. A value above 127 stored here reads back negative, so
     * mask it with 0xFF when it is meant as 0 to 255.
     */
    public byte BodyType;

    public byte bfr_l;

    public byte bfw_l;

    public byte bmc_l;

    public byte vfr_l;

    public byte slm_l;

    public byte bwr_l;

    public byte bpr_l;

    public byte bmr_l;

    public byte bod_l;

    public byte smc_l;

    public byte bmi_l;

    public short SBW;

    public short BOD;

    public short SMC;

    public short BFR;

    public short SLM;

    public short BWR;

    public short BMC;

    public short BMI;

    /**
     * SCORE and PhyAge are bytes as well, with the same -128 to 127 range; PhyAge is int in
     * BiaAlgOutInfJClass, so copying it here narrows it.
     */
    public byte SCORE;

    public byte PhyAge;

    public short BMR;

    public short BPM;

    /**
     * ErrFlag reads 0 on a new instance, just as if 0 had been written, so its value alone cannot
     * show whether it was set.
     */
    public byte ErrFlag;


    /**
     * The only int field in this class; like the rest, it is passed through unchanged by its
     * getter and setter.
     */
    public int BIA_ALG_VERSION_ID;


    public byte getBmi_l() {
        return bmi_l;
    }

    public void setBmi_l(byte bmi_l) {
        this.bmi_l = bmi_l;
    }

    public short[] getBmi_l_dp() {
        return bmi_l_dp;
    }

    public void setBmi_l_dp(short[] bmi_l_dp) {
        this.bmi_l_dp = bmi_l_dp;
    }

    public byte getBfr_l() {
        return bfr_l;
    }

    public void setBfr_l(byte bfr_l) {
        this.bfr_l = bfr_l;
    }

    public short[] getBfr_l_dp() {
        return bfr_l_dp;
    }

    public void setBfr_l_dp(short[] bfr_l_dp) {
        this.bfr_l_dp = bfr_l_dp;
    }

    public byte getBfw_l() {
        return bfw_l;
    }

    public void setBfw_l(byte bfw_l) {
        this.bfw_l = bfw_l;
    }

    public short[] getBfw_l_dp() {
        return bfw_l_dp;
    }

    public void setBfw_l_dp(short[] bfw_l_dp) {
        this.bfw_l_dp = bfw_l_dp;
    }

    public byte getBmc_l() {
        return bmc_l;
    }

    public void setBmc_l(byte bmc_l) {
        this.bmc_l = bmc_l;
    }

    public short[] getBmc_l_dp() {
        return bmc_l_dp;
    }

    public void setBmc_l_dp(short[] bmc_l_dp) {
        this.bmc_l_dp = bmc_l_dp;
    }

    public byte getVfr_l() {
        return vfr_l;
    }

    public void setVfr_l(byte vfr_l) {
        this.vfr_l = vfr_l;
    }

    public short[] getVfr_l_dp() {
        return vfr_l_dp;
    }

    public void setVfr_l_dp(short[] vfr_l_dp) {
        this.vfr_l_dp = vfr_l_dp;
    }

    public byte getSlm_l() {
        return slm_l;
    }

    public void setSlm_l(byte slm_l) {
        this.slm_l = slm_l;
    }

    public short[] getSlm_l_dp() {
        return slm_l_dp;
    }

    public void setSlm_l_dp(short[] slm_l_dp) {
        this.slm_l_dp = slm_l_dp;
    }

    public byte getBwr_l() {
        return bwr_l;
    }

    public void setBwr_l(byte bwr_l) {
        this.bwr_l = bwr_l;
    }

    public short[] getBwr_l_dp() {
        return bwr_l_dp;
    }

    public void setBwr_l_dp(short[] bwr_l_dp) {
        this.bwr_l_dp = bwr_l_dp;
    }

    public byte getBpr_l() {
        return bpr_l;
    }

    public void setBpr_l(byte bpr_l) {
        this.bpr_l = bpr_l;
    }

    public short[] getBpr_l_dp() {
        return bpr_l_dp;
    }

    public void setBpr_l_dp(short[] bpr_l_dp) {
        this.bpr_l_dp = bpr_l_dp;
    }

    public byte getBmr_l() {
        return bmr_l;
    }

    public void setBmr_l(byte bmr_l) {
        this.bmr_l = bmr_l;
    }

    public short[] getBmr_l_dp() {
        return bmr_l_dp;
    }

    public void setBmr_l_dp(short[] bmr_l_dp) {
        this.bmr_l_dp = bmr_l_dp;
    }

    public byte getBod_l() {
        return bod_l;
    }

    public void setBod_l(byte bod_l) {
        this.bod_l = bod_l;
    }

    public short[] getBod_l_dp() {
        return bod_l_dp;
    }

    public void setBod_l_dp(short[] bod_l_dp) {
        this.bod_l_dp = bod_l_dp;
    }

    public byte getSmc_l() {
        return smc_l;
    }

    public void setSmc_l(byte smc_l) {
        this.smc_l = smc_l;
    }

    public short[] getSmc_l_dp() {
        return smc_l_dp;
    }

    public void setSmc_l_dp(short[] smc_l_dp) {
        this.smc_l_dp = smc_l_dp;
    }

    public short getMTC() {
        return MTC;
    }

    public void setMTC(short MTC) {
        this.MTC = MTC;
    }

    public short getVFR() {
        return VFR;
    }

    public void setVFR(short VFR) {
        this.VFR = VFR;
    }

    public short getLBM() {
        return LBM;
    }

    public void setLBM(short LBM) {
        this.LBM = LBM;
    }

    public short getFTC() {
        return FTC;
    }

    public void setFTC(short FTC) {
        this.FTC = FTC;
    }

    public short getWTC() {
        return WTC;
    }

    public void setWTC(short WTC) {
        this.WTC = WTC;
    }

    public short getBPR() {
        return BPR;
    }

    public void setBPR(short BPR) {
        this.BPR = BPR;
    }

    public byte getBodyType() {
        return BodyType;
    }

    public void setBodyType(byte bodyType) {
        // Uses "this." even though the parameter name differs from the field in case; the
        // assignment is the same as the form without "this." used in BiaAlgOutInfJClass.
        this.BodyType = bodyType;
    }

    public short getSBW() {
        return SBW;
    }

    public void setSBW(short SBW) {
        this.SBW = SBW;
    }

    public short getBOD() {
        return BOD;
    }

    public void setBOD(short BOD) {
        this.BOD = BOD;
    }

    public short getSMC() {
        return SMC;
    }

    public void setSMC(short SMC) {
        this.SMC = SMC;
    }

    public short getBFR() {
        return BFR;
    }

    public void setBFR(short BFR) {
        this.BFR = BFR;
    }

    public short getSLM() {
        return SLM;
    }

    public void setSLM(short SLM) {
        this.SLM = SLM;
    }

    public short getBWR() {
        return BWR;
    }

    public void setBWR(short BWR) {
        this.BWR = BWR;
    }

    public short getBMC() {
        return BMC;
    }

    public void setBMC(short BMC) {
        this.BMC = BMC;
    }

    public short getBMI() {
        return BMI;
    }

    public void setBMI(short BMI) {
        this.BMI = BMI;
    }

    public byte getSCORE() {
        return SCORE;
    }

    public void setSCORE(byte SCORE) {
        this.SCORE = SCORE;
    }

    public byte getPhyAge() {
        return PhyAge;
    }

    public void setPhyAge(byte phyAge) {
        this.PhyAge = phyAge;
    }

    public short getBMR() {
        return BMR;
    }

    public void setBMR(short BMR) {
        this.BMR = BMR;
    }

    public short getBPM() {
        return BPM;
    }

    public void setBPM(short BPM) {
        this.BPM = BPM;
    }

    public byte getErrFlag() {
        return ErrFlag;
    }

    public void setErrFlag(byte errFlag) {
        this.ErrFlag = errFlag;
    }


    public int getBIA_ALG_VERSION_ID() {
        return BIA_ALG_VERSION_ID;
    }

    public void setBIA_ALG_VERSION_ID(int BIA_ALG_VERSION_ID) {
        this.BIA_ALG_VERSION_ID = BIA_ALG_VERSION_ID;
    }



  }
