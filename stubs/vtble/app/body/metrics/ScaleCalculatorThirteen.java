// Stand-in for the scale SDK's calculator ScaleCalculatorThirteen (vendor code; no file holds it), which
// BodyCompositionCalculator.getCalculator hands out: a plain calculator with its shared singleton.
package app.body.metrics;

public class ScaleCalculatorThirteen extends BodyCompositionCalculator {
    public static ScaleCalculatorThirteen singleton;
}
