/*
 * Empty final class with no members, paired with FemometerApplication's Hilt setup.
 */
package com.bm.android.thermometer;

public final class FemometerApplication_ComponentTreeDeps {
}
