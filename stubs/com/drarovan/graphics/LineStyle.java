// Stand-in for the renderer's drawing surface.
package com.drarovan.graphics;

public enum LineStyle implements unnamed.MeterMode {
    LINE
}
