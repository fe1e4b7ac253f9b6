// Stand-in for the renderer's drawing surface: nothing is drawn; it keeps the colour and opacity of the last fill a paint pass made.
package unnamed;

import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.Graphics;
import com.drarovan.graphics.LineStyle;

public class FillRecorder implements Graphics {
    private Object color;
    private Object fill;
    private double lineWidth = 1.0;

    public Object getFill() {
        return fill;
    }

    public void moveTo(double x, double y) {
    }

    public void lineTo(double x, double y) {
    }

    public void rectangle(double x, double y, double width, double height) {
    }

    public void roundedRectangle(double x, double y, double width, double height, double radius) {
    }

    public void fillRect(Rect bounds) {
        fill();
    }

    public void endPath() {
    }

    public void setColor(Object color) {
        this.color = color;
    }

    public void setPaint(Object paint) {
        this.color = paint;
    }

    public void setLineStyle(LineStyle style) {
    }

    public void setLineWidth(double width) {
        lineWidth = width;
    }

    public double getLineWidth() {
        return lineWidth;
    }

    public void stroke() {
    }

    public void strokePath() {
    }

    public void fill() {
        fill = color instanceof Color c ? String.format(java.util.Locale.ROOT, "%s %.2f", c.getName(), c.getAlpha()) : color;
    }
}
