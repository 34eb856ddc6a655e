/*
 * Declares an empty class with no fields or methods.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

public class Comments {}
