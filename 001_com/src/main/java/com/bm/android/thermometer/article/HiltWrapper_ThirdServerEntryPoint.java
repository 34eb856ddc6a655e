/*
 * Marker interface that adds no members and only re-exposes ThirdServerEntryPoint.
 */
package com.bm.android.thermometer.article;

public interface HiltWrapper_ThirdServerEntryPoint extends ThirdServerEntryPoint {
}
