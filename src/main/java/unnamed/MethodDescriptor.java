/*
 * Field descriptor extended with a return type and parameter descriptors; the parent gets 0 as its
 * last argument, and the parameters array is kept as passed.
 */
package unnamed;

public class MethodDescriptor extends FieldDescriptor {
    private final Object returnType;
    private final ParameterDescriptor[] parameters;

    public MethodDescriptor(String name, int id, Object owner, Object returnType, ParameterDescriptor[] parameters, boolean isStatic) {
        super(name, id, owner, 0);
        this.returnType = returnType;
        this.parameters = parameters;
    }
}
