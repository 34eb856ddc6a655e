// Stand-in for MPAndroidChart 3.0.x (not served by the registry): turns a touch position into a Highlight.
package com.github.mikephil.charting.highlight;

public interface IHighlighter {

    Highlight getHighlight(float x, float y);
}
