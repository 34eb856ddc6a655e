// Stand-in for the scale SDK's calculator ScaleCalculatorEighteen (vendor code; no file holds it), which
// BodyCompositionCalculator.getCalculator hands out: a plain calculator with its shared singleton.
package app.body.metrics;

public class ScaleCalculatorEighteen extends BodyCompositionCalculator {
    public static ScaleCalculatorEighteen singleton;
}
