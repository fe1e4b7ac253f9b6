package unnamed;

public class EnumDescriptor extends EnumType {
    public EnumDescriptor(String name, int id) {
        super(name, id);
    }
}
