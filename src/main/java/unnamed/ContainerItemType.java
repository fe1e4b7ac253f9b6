/*
 * Describes the ContainerItem type as a singleton. It names ITEM_BASE as its super type and
 * creates plain ContainerItem instances. It reports the type as not standalone and places it under
 * the "core/device/panel" module path. On first request it builds a static container atom
 * descriptor flagged "not_engine" and caches it.
 */
package unnamed;

import com.drarovan.ramona.core.ModelElement;

import java.util.List;

public class ContainerItemType extends ItemTypeBase
{
    private ContainerItemType()
    {
        super("menu_container_panel_item_widget", 3047);
    }

    @Override
    public void setUp()
    {
        // Links this type under the shared item base type.
        setSuperType(ItemTypeBase.ITEM_BASE);
    }

    @Override
    protected void collectAtoms(final List atoms)
    {
        super.collectAtoms(atoms);
    }

    @Override
    public void finishSetUp()
    {
        super.finishSetUp();
    }

    @Override
    public Class getInstanceClass()
    {
        // createElement and newItem both produce this class with the bare constructor, leaving
        // initialization to the caller.
        return ContainerItem.class;
    }

    protected ContainerItem newItem()
    {
        return new ContainerItem();
    }

    @Override
    public boolean isStandalone()
    {
        return false;
    }

    @Override
    public String getModulePath()
    {
        return "core/device/panel";
    }

    @Override
    public AtomDescriptor getContainerAtom()
    {
        // The descriptor is built on the first call and the same instance is returned afterwards.
        if (cachedType == null)
        {
            cachedType =
                    new DocumentSettingSpec("container_item", 8919, ContainerItemType.INSTANCE,
                            "float_core.menu_container_panel_item", "container_item", false, 264);
            // The attribute is set once, at construction of the cached descriptor.
            cachedType.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Assertions.check(cachedType != null);
        return cachedType;
    }

    @Override
    protected ModelElement createElement()
    {
        return newItem();
    }

    /**
     * Sole instance; the private constructor prevents others.
     */
    public static final ContainerItemType INSTANCE = new ContainerItemType();

    private static AtomDescriptor cachedType = null;
}
