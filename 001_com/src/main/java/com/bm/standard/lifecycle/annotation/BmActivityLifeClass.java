/*
 * Runtime-retained type annotation listing which LifeType stages a class observes, so reflection
 * can read it while the app runs.
 */
package com.bm.standard.lifecycle.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BmActivityLifeClass {
    /**
     * Defaults to all six stages, in enum order.
     */
    LifeType[] lifeTypes() default {LifeType.CREATE
            ,LifeType.START
            ,LifeType.RESUME
            ,LifeType.PAUSE
            ,LifeType.STOP
            ,LifeType.DESTROY
    };
}
