// Stand-in for the renderer's drawing context: nothing is painted, drawing calls only keep their last values.
package com.drarovan.graphics;

public class GraphicsContext {
    private final java.util.Map<String, Object> settings = new java.util.HashMap<>();

    public void setPaint(Object value) {
        settings.put("paint", value);
    }

    public void setColor(Object value) {
        settings.put("color", value);
    }

    public void roundedRectangle(double x, double y, double width, double height, int radius) {
        settings.put("path", new double[] {x, y, width, height, radius});
    }

    public void stroke() {
        settings.remove("path");
    }

    public void rectangle(double x, double y, double width, double height) {
        settings.put("rectangle", new double[] {x, y, width, height});
    }

    public void fill() {
        settings.put("filled", settings.get("rectangle"));
    }

    public long pixels(long units) {
        return units;
    }
}
