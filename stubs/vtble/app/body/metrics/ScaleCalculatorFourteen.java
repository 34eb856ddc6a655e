// Stand-in for the scale SDK's calculator ScaleCalculatorFourteen (vendor code; no file holds it), which
// BodyCompositionCalculator.getCalculator hands out: a plain calculator with its shared singleton.
package app.body.metrics;

public class ScaleCalculatorFourteen extends BodyCompositionCalculator {
    public static ScaleCalculatorFourteen singleton;
}
