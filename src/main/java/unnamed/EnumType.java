package unnamed;

public class EnumType extends StateAccessor {
    public EnumType(String name, int id) {
        super(name, id);
    }

    public com.drarovan.ramona.core.EnumValue[] getEnumValues() {
        return new com.drarovan.ramona.core.EnumValue[0];
    }

    protected void describeEntry(EnumEntry entry) {
    }
}
