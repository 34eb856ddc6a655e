// Stand-in for the scale SDK's calculator ScaleCalculatorTwo (vendor code; no file holds it), which
// BodyCompositionCalculator.getCalculator hands out: a plain calculator with its shared singleton.
package app.body.metrics;

public class ScaleCalculatorTwo extends BodyCompositionCalculator {
    public static ScaleCalculatorTwo singleton;
}
