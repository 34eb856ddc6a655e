package com.bm.android.thermometer.annotations.shortcut;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description：BE、SRC 项目定制化，自定义开发记录项。根据当前 App 的包名来区分：
 * 1、BE 创建新的记录项，在 BE 包下创建一个新类来实现 App Shortcut 的接口，作为记录项
 * 2、SRC 创建新的记录项，在 SRC 包下创建一个新类来实现 App Shortcut 的接口，作为记录项
 * <p>
 * 注意：为了便于程序扫描和遍历全部 App Shortcut，请务必在每个自定义的 App Shortcut 的类名上加
 * 上 {@link CustomShortcut} 这个注解
 */
@Target(value = ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomShortcut {

    /**
     * Required, as there is no default. Kept at runtime so classes carrying it can be found by
     * scanning.
     */
    int label();

    /**
     * When unset, a shortcut gets DEFAULT priority and statusType UNKNOWN.
     */
    ShortcutPriority order() default ShortcutPriority.DEFAULT;

    BodyStatus.StatusType statusType() default BodyStatus.StatusType.UNKNOWN;

}
