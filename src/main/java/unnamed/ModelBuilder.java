/*
 * Node built from parts; create and of do the same thing, and the parameter is stored as a
 * setting.
 */
package unnamed;

public class ModelBuilder extends AbstractNode {
    public static ModelBuilder create(Object... parts) {
        return new ModelBuilder().with(parts);
    }

    public static ModelBuilder of(Object... parts) {
        return new ModelBuilder().with(parts);
    }

    public void setParameter(Object parameter) {
        put("parameter", parameter);
    }
}
