/*
 * Holds a parameter name and a type, both fixed at construction.
 */
package unnamed;

public class ParameterDescriptor {
    private final String name;
    private final Object type;

    public ParameterDescriptor(String name, Object type) {
        this.name = name;
        this.type = type;
    }
}
