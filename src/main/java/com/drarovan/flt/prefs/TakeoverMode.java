/*
 * Three takeover behaviours; declaration order fixes each constant's ordinal.
 */
package com.drarovan.flt.prefs;

public enum TakeoverMode {
    IMMEDIATE,
    PICKUP,
    SCALED
}
