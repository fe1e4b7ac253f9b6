package unnamed;

/**
 * Atom descriptor that always passes ReferenceStrength.STRONG and forwards every other argument
 * unchanged to the superclass.
 */
public class DocumentSettingSpec extends AtomDescriptor {
    public DocumentSettingSpec(String name, int id, Object owner, String typeName, String key, boolean optional, int flags) {
        super(name, id, owner, typeName, ReferenceStrength.STRONG, key, optional, flags);
    }
}
