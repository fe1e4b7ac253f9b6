/*
 * Immutable color that is either an RGBA value or a named color with an alpha, whose RGB channels
 * are then zero.
 */
package unnamed;

public class Color implements Paint, DividerColor {
    public static final Color WHITE = new Color(1.0f, 1.0f, 1.0f, 1.0f);
    public static final Color DIMMED = new Color("dimmed", 1.0f);
    public static final Color UNSET = new Color("unset", 0.0f);

    private final String name;
    private final float alpha;
    private final float red;
    private final float green;
    private final float blue;

    public Color(float red, float green, float blue, float alpha) {
        this.name = null;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public Color(String name, float alpha) {
        this.name = name;
        this.alpha = alpha;
        red = green = blue = 0.0f;
    }

    /**
     * Keeps the kind: a named color stays named, and an RGBA color keeps its channels.
     */
    public Color withAlpha(float alpha) {
        return getName() != null ? new Color(getName(), alpha) : new Color(red, green, blue, alpha);
    }

    /**
     * Mixes each channel linearly: amount 0.25 from black to white gives 0.25. The result is
     * always unnamed.
     */
    public Color blend(Color other, float amount) {
        return new Color(red + (other.red - red) * amount, green + (other.green - green) * amount, blue + (other.blue - blue) * amount, getAlpha() + (other.getAlpha() - getAlpha()) * amount);
    }

    public String getName() {
        return name;
    }

    public float getAlpha() {
        return alpha;
    }

    /**
     * Compares identity, so only the UNSET constant itself is invalid.
     */
    public boolean isValid() {
        return this != UNSET;
    }
}
