/*
 * EQa enum that holds the single constant Hgn and nothing else.
 */
package unnamed;

public enum fC implements EQa {
    Hgn
}
