/*
 * Enum of three constants, PURPLE, ORANGE and YELLOW, with ordinals in declared order.
 */
package unnamed;

public enum DataType {
    PURPLE, ORANGE, YELLOW
}
