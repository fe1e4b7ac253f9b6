package unnamed;

/**
 * Item type with a shared ITEM_BASE instance built by the private constructor; getContainerAtom
 * always returns null.
 */
public class ItemTypeBase extends AtomAccessor implements ItemSpec {
    public static final ItemTypeBase ITEM_BASE = new ItemTypeBase();

    private ItemTypeBase() {
        super((String) null);
    }

    protected ItemTypeBase(String name, int id) {
        super(name, id);
    }

    public AtomDescriptor getContainerAtom() {
        return null;
    }
}
