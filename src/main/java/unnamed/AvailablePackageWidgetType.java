/*
 * Singleton type for the available-package widget in the "package_manager" namespace, whose nodes
 * are AvailablePackageView. It declares one package field through a descriptor that is built on
 * first request and then shared. Every read and write overload casts its host to
 * AvailablePackageView and goes to getField or setField, which switch on the field id. Id 8885,
 * the id given to the descriptor, reads or writes the view's package directly.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.ManagedPackage;
import com.drarovan.flt.packaging.manager.ManagedPackageType;
import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.AtomNode;
import java.util.List;

public class AvailablePackageWidgetType extends WidgetDefinition {

    public static final AvailablePackageWidgetType INSTANCE = new AvailablePackageWidgetType();
    /**
     * Set on the first getDefinition call and returned unchanged after that.
     */
    private static AtomDescriptor cachedDefinition = null;

    private AvailablePackageWidgetType() {
        super("available_package_widget", 2702);
    }

    @Override
    public void initInheritance() {
        this.inherit(BASE_FIELDS);
    }

    @Override
    protected void collectAtoms(List atoms) {
        super.collectAtoms(atoms);
        // Adds the package descriptor after the inherited atoms.
        this.addAtom(this.getDefinition(), atoms);
    }

    @Override
    public void register() {
        super.register();
    }

    @Override
    public Class getNodeClass() {
        return AvailablePackageView.class;
    }

    /**
     * Builds a bare view with no package. AvailablePackageView.create is the path that binds one
     * and initializes it.
     */
    protected AvailablePackageView createView() {
        return new AvailablePackageView();
    }

    @Override
    public String getNamespace() {
        return "package_manager";
    }

    public AtomDescriptor getDefinition() {
        if (cachedDefinition == null) {
            // The descriptor's id 8885 is the field id that getField and setField match for the
            // package.
            cachedDefinition = new AtomDescriptor("available_package", 8885, INSTANCE, ManagedPackageType.INSTANCE, ReferenceStrength.SHARED, "available_package", false, 257);
        }

        assert Assertions.check(cachedDefinition != null);

        return cachedDefinition;
    }

    protected void setField(AvailablePackageView host, int flags, Atom value) {
        assert Assertions.check(host != null);
        assert Assertions.check(flags != 0);

        // Id 8885 assigns the field directly instead of calling setPackage, so neither the null
        // assertion nor the attach hook runs.
        switch (flags) {
            case 8885: {
                host.managedPackage = (ManagedPackage) value;
                break;
            }
            default: {
                super.writeComponentAtom(host, flags, value);
            }
            break;
        }
    }

    public Atom getField(AvailablePackageView host, int flags) {
        assert Assertions.check(host != null);
        assert Assertions.check(flags != 0);

        // Ids 7605, 7661 and 7598 return the view's layout, style and parent atoms, and 8885
        // returns its package.
        switch (flags) {
            case 7605: {
                return host.getLayoutAtom();
            }
            case 7661: {
                return host.getStyleAtom();
            }
            case 7598: {
                return host.getParentAtom();
            }
            case 8885: {
                return host.getPackage();
            }
        }

        return super.readComponentAtom(host, flags);
    }

    @Override
    protected AbstractNode createNode() {
        return this.createView();
    }

    @Override
    public Atom readAtom(StateOwner host, int flags) {
        return this.getField((AvailablePackageView) host, flags);
    }

    @Override
    protected void writeAtom(StateOwner host, int flags, Atom value) {
        this.setField((AvailablePackageView) host, flags, value);
    }

    @Override
    public Atom readComponentAtom(Component host, int flags) {
        return this.getField((AvailablePackageView) host, flags);
    }

    @Override
    protected void writeComponentAtom(Component host, int flags, Atom value) {
        this.setField((AvailablePackageView) host, flags, value);
    }

    @Override
    protected void writeNodeAtom(AtomNode host, int flags, Atom value) {
        this.setField((AvailablePackageView) host, flags, value);
    }

    @Override
    public Atom readNodeAtom(AtomNode host, int flags) {
        return this.getField((AvailablePackageView) host, flags);
    }

    @Override
    protected Atom createAtom() {
        return createView();
    }
}
