// Stand-in for the Chipsea BIA algorithm library v2.3.5 (chipsea.bias.v235, vendor code, not
// served by any registry): the one entry the app calls. The vendor's algorithm is not available,
// so no body composition is computed: the call answers the error result.
package chipsea.bias.v235;

public class CSBiasAPI {

    /** Result code of a calculation that could not be made. */
    public static final int CS_BIAS_ERROR = -1;

    private CSBiasAPI() {
    }

    /**
     * Body composition from sex, age, height (cm), weight and impedance (both in tenths) for the
     * given algorithm and reference year; here always {@link #CS_BIAS_ERROR}.
     */
    public static int cs_bias_v235(int algorithm, int sex, int age, int height, int weight, int impedance,
                                   int year) {
        return CS_BIAS_ERROR;
    }
}
