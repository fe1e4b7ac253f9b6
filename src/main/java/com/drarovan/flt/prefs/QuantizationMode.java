package com.drarovan.flt.prefs;

/**
 * Whether recording quantizes to the grid or not at all.
 */
public enum QuantizationMode {
    OFF,
    GRID
}
