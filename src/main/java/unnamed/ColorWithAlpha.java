/*
 * Pairs any color object with an alpha; it exposes neither field.
 */
package unnamed;

public class ColorWithAlpha {
    private final Object color;
    private final float alpha;

    public ColorWithAlpha(Object color, float alpha) {
        this.color = color;
        this.alpha = alpha;
    }
}
