// Stand-in for the scale SDK's calculator ScaleCalculatorNineteen (vendor code; no file holds it), which
// BodyCompositionCalculator.getCalculator hands out: a plain calculator with its shared singleton.
package app.body.metrics;

public class ScaleCalculatorNineteen extends BodyCompositionCalculator {
    public static ScaleCalculatorNineteen singleton;
}
