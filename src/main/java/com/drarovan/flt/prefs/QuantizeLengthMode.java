package com.drarovan.flt.prefs;

/**
 * The length quantization modes: off, by beat or by bar.
 */
public enum QuantizeLengthMode {
    OFF, BEAT, BAR
}
