/*
 * Enum listing NONE, PERCENT, SECONDS and DECIBEL as unit kinds.
 */
package unnamed;

public enum UnitType {
    NONE, PERCENT, SECONDS, DECIBEL
}
