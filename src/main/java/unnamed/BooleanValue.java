/*
 * Boolean view of a value with typed and untyped getters and a setter, built on Visibility.
 */
package unnamed;

public interface BooleanValue extends Visibility {
    boolean getBoolValue();

    void setBoolValue(boolean value);

    Object getValue();
}
