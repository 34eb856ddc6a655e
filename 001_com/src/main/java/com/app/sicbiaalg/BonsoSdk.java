/*
 * Converts a short array into scaled doubles, with a leading 0.0 and a trailing value 1.5 times
 * the last scaled element.
 */
package com.app.sicbiaalg;

public class BonsoSdk{

    public static double[] toScaledDoubles(short[] in, int pow) {
        double[] out = new double[in.length + 2];
        out[0] = 0.0;
        for (int i = 0; i < in.length; i++) {
            out[i+1] = in[i] / Math.pow(10.0, pow);
        }
        // For in={185,240} and pow=1 the result is {0.0, 18.5, 24.0, 36.0}; an empty in throws
        // ArrayIndexOutOfBoundsException here, and a null one throws earlier, at the allocation.
        out[in.length+1] = (in[in.length-1] / Math.pow(10.0, pow)) * 1.5;

        return out;
    }
}
