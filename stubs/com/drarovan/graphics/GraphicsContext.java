// Stand-in for the renderer's drawing context: nothing is painted, drawing calls only keep their last values.
package com.drarovan.graphics;

public class GraphicsContext {
    private final java.util.Map<String, Object> settings = new java.util.HashMap<>();

    public void setPaint(Object value) {
        settings.put("paint", value);
    }
}
