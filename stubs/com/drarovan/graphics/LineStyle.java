// Stand-in for the renderer's line styles.
package com.drarovan.graphics;

public enum LineStyle implements unnamed.MeterMode {
    LINE
}
