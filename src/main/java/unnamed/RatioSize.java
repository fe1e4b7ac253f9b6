/*
 * Size spec holding a fixed ratio that is set at construction.
 */
package unnamed;

public class RatioSize extends SizeSpec {
    private final double ratio;

    public RatioSize(double ratio) {
        this.ratio = ratio;
    }

    public double getRatio() {
        return ratio;
    }
}
