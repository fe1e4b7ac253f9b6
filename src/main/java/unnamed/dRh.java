/*
 * Enum that implements yuG; it declares no constants.
 */
package unnamed;

public enum dRh implements com.drarovan.ramona.core.yuG {
    ;

    void apply(clY param) {
    }
}
