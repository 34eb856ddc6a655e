// Stand-in for the scale SDK's calculator ScaleCalculatorNine (vendor code; no file holds it), which
// BodyCompositionCalculator.getCalculator hands out: a plain calculator with its shared singleton.
package app.body.metrics;

public class ScaleCalculatorNine extends BodyCompositionCalculator {
    public static ScaleCalculatorNine singleton;
}
