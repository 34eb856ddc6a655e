/*
 * A runtime-retained annotation placed on render classes and read by reflection in SymptomModel.
 * SymptomModel requires a non-empty label and title, and takes the dialog content as the
 * empty-state text. Any attribute left unset defaults to UNKNOWN, 0, "" or -1.
 */
package com.bm.android.thermometer.analysis.statistic;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表明此类是绘制流程里的样式
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface RenderParameter {
    BodyStatusSummary.Type networkType() default
            BodyStatusSummary.Type.UNKNOWN;

    BodyStatus.StatusType localType() default
            BodyStatus.StatusType.UNKNOWN;

    int customLocalType() default 0;

    // Must not be empty, or SymptomModel throws when it reads the class.
    String label() default "";//图标

    String title() default "";

    String instructionsDialogContent() default "";

    /**
     * @return 返回当前的优先级 不可以设置为相同的值
     */
    int priority() default -1;
}
