/*
 * Annotation that describes how a chart render class is registered.
 */
package com.bm.android.thermometer.annotations;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is required because AnnotationRegisterUtils reads it by reflection; with a
 * shorter retention, every render class would be skipped.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RenderParameter {

    BodyStatusSummary.Type networkType() default BodyStatusSummary.Type.UNKNOWN;

    /**
     * Left at UNKNOWN, the int customLocalType is used in its place.
     */
    BodyStatus.StatusType localType() default BodyStatus.StatusType.UNKNOWN;

    /**
     * @return 用本地数据库的symptom type
     */
    int customLocalType() default 0;

    /**
     * A value of -1 means no resource has been set.
     */
    int label() default -1;

    int title() default -1;

    /**
     * @return 表格渲染时记录的排优先级序号
     */
    int priority() default -1;

    /**
     * @return  操作说明，对话框内容
     */
    int instructionsDialogContent();
}
