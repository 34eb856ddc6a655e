// Stand-in for the scale SDK's calculator ScaleCalculatorFour (vendor code; no file holds it), which
// BodyCompositionCalculator.getCalculator hands out: a plain calculator with its shared singleton.
package app.body.metrics;

public class ScaleCalculatorFour extends BodyCompositionCalculator {
    public static ScaleCalculatorFour singleton;
}
