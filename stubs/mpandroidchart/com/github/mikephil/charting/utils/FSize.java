// Stand-in for MPAndroidChart 3.0.x (not served by the registry): a width/height pair.
package com.github.mikephil.charting.utils;

public class FSize {

    public float width;
    public float height;

    public FSize() {
    }

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static FSize getInstance(float width, float height) {
        return new FSize(width, height);
    }

    public static void recycleInstance(FSize instance) {
    }
}
