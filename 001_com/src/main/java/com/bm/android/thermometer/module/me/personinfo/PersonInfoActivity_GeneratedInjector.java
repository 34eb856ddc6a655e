/*
 * Declares the single hook that injects dependencies into a PersonInfoActivity.
 */
package com.bm.android.thermometer.module.me.personinfo;

public interface PersonInfoActivity_GeneratedInjector {
    void injectPersonInfoActivity(PersonInfoActivity personInfoActivity);
}
