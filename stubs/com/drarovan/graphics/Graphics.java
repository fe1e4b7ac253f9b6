// Stand-in for the renderer's drawing surface.
package com.drarovan.graphics;

public interface Graphics {
    void moveTo(double x, double y);

    void lineTo(double x, double y);

    void rectangle(double x, double y, double width, double height);

    void roundedRectangle(double x, double y, double width, double height, double radius);

    void fillRect(com.drarovan.base.geom.Rect bounds);

    void endPath();

    void setColor(Object color);

    void setPaint(Object paint);

    void setLineStyle(LineStyle style);

    void setLineWidth(double width);

    double getLineWidth();

    void stroke();

    void strokePath();

    void fill();
}
