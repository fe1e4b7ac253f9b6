package unnamed;

public class EntityType extends ItemPanel {
    protected EntityType(String name) {
        super(name);
    }
}
