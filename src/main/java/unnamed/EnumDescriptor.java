/*
 * EnumType that is also a SettingOwner; its constructors pass straight through and do not register
 * with TypeRegistry.
 */
package unnamed;

public class EnumDescriptor extends EnumType implements SettingOwner {
    public EnumDescriptor(String name, int id) {
        super(name, id);
    }

    public EnumDescriptor(String name, int id, Object[] entries) {
        super(name, id, entries);
    }
}
