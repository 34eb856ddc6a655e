// Stand-in for the scale SDK's calculator ScaleCalculatorSix (vendor code; no file holds it), which
// BodyCompositionCalculator.getCalculator hands out: a plain calculator with its shared singleton.
package app.body.metrics;

public class ScaleCalculatorSix extends BodyCompositionCalculator {
    public static ScaleCalculatorSix singleton;
}
