/*
 * Three levels of reference strength: strong, shared and weak.
 */
package unnamed;

public enum ReferenceStrength {
    STRONG, SHARED, WEAK
}
