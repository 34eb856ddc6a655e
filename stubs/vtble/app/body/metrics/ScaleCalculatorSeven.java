// Stand-in for the scale SDK's calculator ScaleCalculatorSeven (vendor code; no file holds it), which
// BodyCompositionCalculator.getCalculator hands out: a plain calculator with its shared singleton.
package app.body.metrics;

public class ScaleCalculatorSeven extends BodyCompositionCalculator {
    public static ScaleCalculatorSeven singleton;
}
