package unnamed;

import java.util.List;

/**
 * Container whose children are all items of a single type
 * (specified by calling init).
 */
public class ChildContainer extends ItemContainer implements RootProvider {

    protected ChildContainer() {
    }

    /**
     * Calls init, then completeInit. Without completeInit the instance fails the isInitialized
     * check.
     */
    public static ChildContainer create(final String itemTypeName) {
        ChildContainer instance = new ChildContainer();
        instance.init(itemTypeName);
        instance.completeInit();
        assert (Asserts.check(instance.isInitialized()));
        return instance;
    }

    /**
     * Initialize new instance.
     * <p><b>Note:</b> after using this function completeInit() needs
     * to be called at some point.
     */
    protected final void init(final String itemTypeName) {
        super.initContainer();
        this.setItemTypeName(itemTypeName);
    }

    /**
     * Creates and appends a new item to the container,
     * without initializing the item.
     */
    public ContainerItem createChild() {
        // The caller must initialize the returned item. getRoot does so for the root.
        final ContainerItem item = new ContainerItem();
        addItem(item);
        return item;
    }

    /**
     * Returns the root item of the container, creating and
     * initializing it on first use.
     *
     * @return The root of the container.
     */
    @Override
    public ContainerNode getRoot() {
        // Built once per container and cached. Unlike createItem, this path also initializes the
        // item.
        if (this.child == null) {
            this.child = createChild();
            this.child.initialize(this, null);
        }
        return this.child;
    }

    public void setNames(final String[] names) {
        for (final ContainerItem item : (List<ContainerItem>) getItems()) {
            item.setNames(names);
        }
    }

    @Override
    public void onChildAdded(final ContainerItem item, final int index) {
        // Checked before the superclass call: the item must not be in the container yet.
        assert (Asserts.check(this.indexOf((ContainerNode) item) < 0));
        super.onChildAdded(item, index);

        if (item.isRoot()) {
            final ClipOwner owner = getOwner();
            assert (Asserts.check(owner != null));
            if (owner != null) {
                owner.onRootChanged();
            }
        }
    }

    @Override
    protected void onChildFlagChanged(final ContainerItem item, final int flagBits,
                                      final boolean flag) {
        assert (Asserts.check(flag));
        assert (Asserts.check(item.isRoot() == false));
        assert (Asserts.check(this.indexOf((ContainerNode) item) >= 0));
        assert (Asserts.check(item.isRemoved() == false));

        super.onChildFlagChanged(item, flagBits, flag);

        // Tested after the superclass call, because the assertion above requires the item not to
        // be root beforehand.
        if (item.isRoot()) {
            final ClipOwner owner = getOwner();
            assert (Asserts.check(owner != null));
            if (owner != null) {
                owner.onRootChanged();
            }
        }
    }

    @Override
    public ContainerNode createItem() {
        return createChild();
    }

    private ContainerItem child;
}
