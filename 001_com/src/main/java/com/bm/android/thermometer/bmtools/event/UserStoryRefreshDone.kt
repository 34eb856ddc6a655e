/*
 * Empty marker class with no state; an instance carries meaning only through its type.
 */
package com.bm.android.thermometer.bmtools.event

class UserStoryRefreshDone
