package unnamed;

public abstract class SlotItem extends ModelObject {
}
