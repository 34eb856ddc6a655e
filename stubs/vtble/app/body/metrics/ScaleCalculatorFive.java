// Stand-in for the scale SDK's calculator ScaleCalculatorFive (vendor code; no file holds it), which
// BodyCompositionCalculator.getCalculator hands out: a plain calculator with its shared singleton.
package app.body.metrics;

public class ScaleCalculatorFive extends BodyCompositionCalculator {
    public static ScaleCalculatorFive singleton;
}
