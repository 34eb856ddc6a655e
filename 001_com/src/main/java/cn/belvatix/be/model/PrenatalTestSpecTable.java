/*
 * Groups prenatal test specs under one pregnancy timestamp.
 */
package cn.belvatix.be.model;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 孕期检测需要
 */
public class PrenatalTestSpecTable {
    private List<PrenatalTestSpec> specs;
    private int pregnantTimestamp;

    public PrenatalTestSpecTable() {
    }

    /**
     * Takes the timestamp from the given spec and starts a mutable one-element list holding it; a
     * null spec throws NullPointerException at getPregnantTimestamp. The no-arg constructor
     * instead leaves specs null and the timestamp 0.
     */
    public PrenatalTestSpecTable(PrenatalTestSpec spec) {
        this.pregnantTimestamp = spec.getPregnantTimestamp();
        this.specs = Lists.newArrayList(spec);
    }

    public List<PrenatalTestSpec> getSpecs() {
        return specs;
    }

    public void setSpecs(List<PrenatalTestSpec> specs) {
        this.specs = specs;
    }

    public int getPregnantTimestamp() {
        return pregnantTimestamp;
    }

    public void setPregnantTimestamp(int pregnantTimestamp) {
        this.pregnantTimestamp = pregnantTimestamp;
    }

    @Override
    public String toString() {
        return "PrenatalTestSpecTable{" +
                "specs=" + specs +
                ", pregnantTimestamp=" + pregnantTimestamp +
                '}';
    }
}
