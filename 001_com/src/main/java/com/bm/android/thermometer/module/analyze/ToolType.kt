/*
 * Lists the eight tool kinds a ToolModel can carry.
 */
package com.bm.android.thermometer.module.analyze

enum class ToolType {
    FETAL,
    CONTRACTION,
    BELLY,
    PRENATAL,
    DIET,
    BABYNAMES,
    TODO,
    BAG,
}
