// Stand-in for the scale SDK's calculator ScaleCalculatorOne (vendor code; no file holds it), which
// BodyCompositionCalculator.getCalculator hands out: a plain calculator with its shared singleton.
package app.body.metrics;

public class ScaleCalculatorOne extends BodyCompositionCalculator {
    public static ScaleCalculatorOne singleton;
}
