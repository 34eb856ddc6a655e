package com.bm.standard.data;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description：标注数据字段，结合{@link BmDataClass}
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BmDataField {
    /**
     * key which field store in data storage
     *
     * @return key
     */
    String key1() default "";

    /**
     * 备用 key
     * @return key2
     */
    String key2() default "";


    /**
     * Defaults to NONE, so the field is kept only in memory unless SHAREDPRE is given.
     */
    StorageType storageType() default StorageType.NONE;

    String description() default "";

}
