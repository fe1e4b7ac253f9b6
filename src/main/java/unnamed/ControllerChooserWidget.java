/*
 * Defines the single widget type whose nodes are Controller objects, and routes property reads and
 * writes to them by integer property id. Each framework entry point, whether it takes a Component
 * or a ModelObject, casts its target to Controller and forwards to one of the typed set*Property
 * or getStringProperty methods. Those methods handle ids 7607 and 10699 themselves and pass every
 * other id to the superclass. Objects are made on two paths: the create methods go through
 * Controller.create(), and the new methods call the bare constructor. The vendor setting is built
 * lazily, shared statically, and added to the property list in collectProperties.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class ControllerChooserWidget extends WidgetDefinition {
    
    /**
     * The only instance, since the constructor is private; the vendor setting is created with this
     * object as its owner.
     */
    public static final ControllerChooserWidget INSTANCE = new ControllerChooserWidget();

    /**
     * Null until the first call to getVendorProperty; after that the same object is returned to
     * every caller.
     */
    private static ActionSetting vendorProperty = null;

    private ControllerChooserWidget() {
        super("controller_chooser_widget", 3518);
    }
    
    @Override
    public void declareSuperDefinition() {
        // BASE is the parent definition, so anything not handled here is resolved there.
        setSuperDefinition(BASE);
    }
    
    @Override
    protected void collectProperties(List widgets) {
        super.collectProperties(widgets);
        
        // The parent's properties are collected first, and then the vendor setting is added; this
        // call creates the setting if nothing has asked for it yet.
        addProperty(getVendorProperty(), widgets);
    }

    /** {@inheritDoc}. */
    @Override public void initProperties() {
        super.initProperties();
    }

    /** {@inheritDoc}. */
    @Override public Class getNodeClass() {
        return Controller.class;
    }
    
    /**
     * Plain constructor path, used by newNode and newObject; it skips Controller.create().
     */
    protected Controller newChooserPanel() {
        return new Controller();
    }

    /**
        {@inheritDoc}.
    */
    @Override public boolean isConcrete() { return true; }

    /**
     * Factory path, used by createNode and createObject.
     */
    public Controller createChooserPanel() {
        return Controller.create();
    }

    /** {@inheritDoc}. */
    @Override
    public String getCategory() {
        return "preferences";
    }

    // property 10699 is the vendor
    public ActionSetting getVendorProperty() {
        // Check-then-assign: the first call builds the setting and every later call reuses it.
        if (vendorProperty == null) {
        vendorProperty = new ActionSetting("vendor", 10699, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        assert Assertions.check(vendorProperty != null);
        return vendorProperty;
    }
    
    /**
     * Only id 10699 is handled here, by writing the controller's vendorName field directly; any
     * other id goes to super.storeString. The super qualifier matters: this class's own
     * storeString forwards back to this method, so an unqualified call would recurse without end.
     */
    protected void setStringProperty(Controller controller, int property, String label) {
        // These preconditions (a non-null controller and a nonzero id) are checked only when Java
        // assertions are enabled.
        assert Assertions.check(controller != null);
        assert Assertions.check(property != 0);

        switch (property) {
            case 10699:
            controller.vendorName = label;
            break;
            
            default:
            super.storeString(controller, property, label);
            break;
        }
    }
    
    /**
     * Id 7607 reads getName and id 10699 reads getVendor; any other id goes to super.getString,
     * because this class's getString forwards back here.
     */
    public String getStringProperty(Controller controller, int property) {
        assert Assertions.check(controller != null);
        assert Assertions.check(property != 0);

        switch (property) {
            case 7607:
            return controller.getName();
        
        case 10699:
            return controller.getVendor();
        
        default:
	        return super.getString(controller, property);
        }
    }

    /**
     * Id 7607 goes to setName and id 10699 to setVendor; any other id goes to super.setString,
     * which avoids looping through this class's setString.
     */
    public void setTextProperty(Controller controller, int property, String label) {
        assert Assertions.check(controller != null);
        assert Assertions.check(property != 0);

        switch (property) {
            case 7607:
            controller.setName(label);
            break;
        
        case 10699:
            controller.setVendor(label);
            break;
            
        default:
	        super.setString(controller, property, label);
            break;
        }
    }

    /**
     * Only the vendor id has its own label setter here; 7607 and every other id go to
     * super.setLabel.
     */
    public void setLabelProperty(Controller controller, int property, String label) {
        assert Assertions.check(controller != null);
        assert Assertions.check(property != 0);

        switch (property) {
            case 10699:
            controller.setVendorName(label);
            break;

        default:
	        super.setLabel(controller, property, label);
            break;
        }
    }
    
    /**
     * Attaches the given listener as the name or vendor object for ids 7607 and 10699; any other
     * id goes to super.setObject.
     */
    public void setObjectProperty(Controller controller, int property, ValueListener label) {
        assert Assertions.check(controller != null);
        assert Assertions.check(property != 0);

        switch (property) {
        case 7607:
            controller.setNameObject(label);
            break;

        case 10699:
            controller.setVendorObject(label);
            break;

        default:
	        super.setObject(controller, property, label);
            break;
        }
    }

    /**
     * Same dispatch as setObjectProperty, but it installs bindings through setNameBinding and
     * setVendorBinding.
     */
    public void setValueProperty(Controller controller, int property, ValueListener label) {
        assert Assertions.check(controller != null);
        assert Assertions.check(property != 0);

        switch (property) {
        case 7607:
            controller.setNameBinding(label);
            break;

        case 10699:
            controller.setVendorBinding(label);
            break;

        default:
            super.setValue(controller, property, label);
            break;
        }
    }

    /**
     * createNode and createObject both reach Controller.create(), while newNode and newObject both
     * reach the plain constructor.
     */
    @Override
    public AbstractNode createNode() {
        return createChooserPanel();
    }

    @Override
    protected AbstractNode newNode() {
        return newChooserPanel();
    }

    @Override
    public void setValue(final Component comp, final int property, final ValueListener label) {
        // The cast throws ClassCastException if comp is not a Controller; the same holds for every
        // forwarding override below.
        setValueProperty((Controller)comp, property, label);
    }
        /** {@inheritDoc}. */
    @Override
    public void setObject(final Component comp, final int property, final ValueListener label) {
        setObjectProperty((Controller)comp, property, label);
    }
        /** {@inheritDoc}. */
    @Override
    public void setLabel(final Component comp, final int property, final String label) {
        setLabelProperty((Controller)comp, property, label);
    }
        /** {@inheritDoc}. */
    @Override
    public void setString(final Component comp, final int property, final String label) {
        setTextProperty((Controller)comp, property, label);
    }
        /** {@inheritDoc}. */
    @Override
    public String getString(final Component comp, final int property) {
        return getStringProperty((Controller)comp, property);
    }
            /** {@inheritDoc}. */
    @Override
    protected void storeString(final Component comp, final int property, final String label) {
        setStringProperty((Controller)comp, property, label);
    }
        /** {@inheritDoc}. */
    @Override
    public CopyableObject createObject() {
        return createChooserPanel();
    }
            /** {@inheritDoc}. */
    @Override
    public void setModelValue(final ModelObject node, final int property, final ValueListener label) {
        // The ModelObject entry points use the same typed handlers as the Component ones, so both
        // routes give identical results for each id.
        setValueProperty((Controller)node, property, label);
    }
        /** {@inheritDoc}. */
    @Override
    public void setModelObject(final ModelObject node, final int property, final ValueListener label) {
        setObjectProperty((Controller)node, property, label);
    }
        /** {@inheritDoc}. */
    @Override
    public void setModelLabel(final ModelObject node, final int property, final String label) {
        setLabelProperty((Controller)node, property, label);
    }
        /** {@inheritDoc}. */
    @Override
    public void setModelString(final ModelObject node, final int property, final String label) {
        setTextProperty((Controller)node, property, label);
    }
        /** {@inheritDoc}. */
    @Override
    protected void storeModelString(final ModelObject node, final int property, final String label) {
        setStringProperty((Controller)node, property, label);
    }
    /** {@inheritDoc}. */
    @Override
    public String getModelString(final ModelObject node, final int property) {
        return getStringProperty((Controller)node, property);
    }
    /** {@inheritDoc}. */
    @Override
    protected CopyableObject newObject() {
        return newChooserPanel();
    }
}
