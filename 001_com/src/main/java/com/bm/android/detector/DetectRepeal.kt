/*
 * Declares an empty class with no members or behaviour.
 */
package com.bm.android.detector

class DetectRepeal
