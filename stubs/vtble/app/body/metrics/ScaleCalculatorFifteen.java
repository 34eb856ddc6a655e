// Stand-in for the scale SDK's calculator ScaleCalculatorFifteen (vendor code; no file holds it), which
// BodyCompositionCalculator.getCalculator hands out: a plain calculator with its shared singleton.
package app.body.metrics;

public class ScaleCalculatorFifteen extends BodyCompositionCalculator {
    public static ScaleCalculatorFifteen singleton;
}
