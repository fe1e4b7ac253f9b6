package unnamed;

public class Paint {
    private final String name;
    private final float alpha;

    public Paint(String name, float alpha) {
        this.name = name;
        this.alpha = alpha;
    }

    public String getName() {
        return name;
    }

    public float getAlpha() {
        return alpha;
    }

    public boolean isTransparent() {
        return alpha == 0.0f;
    }
}
