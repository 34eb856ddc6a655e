// Stand-in for the scale SDK's calculator ScaleCalculatorThree (vendor code; no file holds it), which
// BodyCompositionCalculator.getCalculator hands out: a plain calculator with its shared singleton.
package app.body.metrics;

public class ScaleCalculatorThree extends BodyCompositionCalculator {
    public static ScaleCalculatorThree singleton;
}
