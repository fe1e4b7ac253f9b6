/*
 * Enumerates the bit depths INT16, INT24 and FLOAT32.
 */
package unnamed;

public enum BitDepth {
    INT16,
    INT24,
    FLOAT32
}
