/*
 * Singleton whose navigation getters return the same instance and whose class getters all return
 * StateAccessor.BASE_TYPE, so a chain such as getTypes().getRootPackage().getRootClass() always
 * ends at that one accessor.
 */
package unnamed;

public final class TypeSchema {
    public static final TypeSchema INSTANCE = new TypeSchema();
    private static final StateAccessor ROOT = StateAccessor.BASE_TYPE;

    private TypeSchema() {
    }

    public TypeSchema getBaseClasses() {
        return this;
    }

    public TypeSchema getTypes() {
        return this;
    }

    public TypeSchema getRootPackage() {
        return this;
    }

    public StateAccessor getRootClass() {
        return ROOT;
    }

    public StateAccessor getBaseClass() {
        return ROOT;
    }

    public StateAccessor getDisplaySettingsBase() {
        return ROOT;
    }
}
