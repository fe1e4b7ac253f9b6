/*
 * Enum with two constants, INSTANCE and DEFAULT, and no other members.
 */
package unnamed;

public enum ColorType {
    INSTANCE, DEFAULT
}
