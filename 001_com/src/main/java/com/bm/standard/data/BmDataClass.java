/*
 * Marks a type as a persisted data class, with an optional description; CLASS retention keeps it
 * in class files but not visible through runtime reflection.
 */
package com.bm.standard.data;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description：持续化的数据类标记
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface BmDataClass {
    String description() default "";
}
