// Stand-in for the scale SDK's calculator ScaleCalculatorEight (vendor code; no file holds it), which
// BodyCompositionCalculator.getCalculator hands out: a plain calculator with its shared singleton.
package app.body.metrics;

public class ScaleCalculatorEight extends BodyCompositionCalculator {
    public static ScaleCalculatorEight singleton;
}
