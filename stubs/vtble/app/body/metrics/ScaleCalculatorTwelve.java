// Stand-in for the scale SDK's calculator ScaleCalculatorTwelve (vendor code; no file holds it), which
// BodyCompositionCalculator.getCalculator hands out: a plain calculator with its shared singleton.
package app.body.metrics;

public class ScaleCalculatorTwelve extends BodyCompositionCalculator {
    public static ScaleCalculatorTwelve singleton;
}
