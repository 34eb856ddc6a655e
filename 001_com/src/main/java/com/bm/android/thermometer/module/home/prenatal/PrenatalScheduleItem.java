package com.bm.android.thermometer.module.home.prenatal;

import cn.belvatix.be.model.PrenatalTestSpec;

/**
 * One row of the prenatal schedule: a stage header (spec is null) or a scheduled test.
 */
public class PrenatalScheduleItem {

    public enum Type {
        PRENATAL_STAGE_EARLY,
        PRENATAL_STAGE_MIDDLE,
        PRENATAL_STAGE_LATE,
        PRENATAL_STAGE_LAST,
        /** The next test to come. */
        SELECTED_SCHEDULE,
        OTHER_SCHEDULE
    }

    private final Type type;
    private final PrenatalTestSpec spec;

    public PrenatalScheduleItem(Type type, PrenatalTestSpec spec) {
        this.type = type;
        this.spec = spec;
    }

    public Type getType() {
        return type;
    }

    public PrenatalTestSpec getSpec() {
        return spec;
    }
}
