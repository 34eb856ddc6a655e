// Stand-in for the scale SDK's calculator ScaleCalculatorSixteen (vendor code; no file holds it), which
// BodyCompositionCalculator.getCalculator hands out: a plain calculator with its shared singleton.
package app.body.metrics;

public class ScaleCalculatorSixteen extends BodyCompositionCalculator {
    public static ScaleCalculatorSixteen singleton;
}
