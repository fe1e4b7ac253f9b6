/*
 * Document setting spec for object-typed values; every argument goes straight to
 * DocumentSettingSpec.
 */
package unnamed;

public class ObjectSettingSpec extends DocumentSettingSpec {
    public ObjectSettingSpec(String name, int id, Object owner, String typeName, String key, boolean optional, int flags) {
        super(name, id, owner, typeName, key, optional, flags);
    }
}
