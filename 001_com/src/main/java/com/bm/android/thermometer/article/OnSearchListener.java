/*
 * Callback that hands the typed search words to a listener as one string.
 */
package com.bm.android.thermometer.article;

public interface OnSearchListener {
    void onSearch(String words);
}
