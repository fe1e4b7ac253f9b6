/*
 * Parameter state: validity, flags, modulation count, name and value. The default setValue ignores
 * the write.
 */
package unnamed;

public interface Parameter {
    boolean isValid();

    boolean isInternal();

    boolean isAutomated();

    int modulationCount();

    String name();

    double getValue();

    default void setValue(double value) {
    }
}
