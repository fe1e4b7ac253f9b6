/*
 * Base for browser widgets. Every descriptor-style getter returns the single shared
 * PopupBrowserInsertDialogWidget instance. Every conversion method (the as… methods and clone)
 * returns the result of asInsertPopup, an ObjectCopier copy of this object. That copy path casts
 * the receiver to InsertPopupBrowser, so the receiver must be an InsertPopupBrowser for any
 * conversion to succeed. The class holds no fields, so getters and conversions depend only on the
 * singleton and the current object.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.PersistentObject;

public abstract class AbstractBrowserWidget extends AbstractWidget implements WidgetHost {

    /**
     * Subclasses do their own setup in their own initialize method, which calls setupDefaults.
     */
    protected AbstractBrowserWidget() {
    }

    /**
     * Final and empty: subclasses can call it during setup but cannot override it, and it changes
     * nothing here.
     */
    protected final void setupDefaults() {
    }

    // Creates a copy of this widget.
    public InsertPopupBrowser asInsertPopup() {
        // The receiver is cast to InsertPopupBrowser both before and after copying, so calling
        // this on any other subclass fails with ClassCastException.
        return (InsertPopupBrowser) new ObjectCopier().copy((InsertPopupBrowser) this);
    }

    public PopupBrowserInsertDialogWidget getLibrary() {
        // All type lookups below return this same singleton, so every browser widget shares one
        // descriptor instance.
        return PopupBrowserInsertDialogWidget.INSTANCE;
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }


    @Override
    public ObjectType getSearchRoot() {
        return getLibrary();
    }

    @Override
    public PersistentObject asPersistent() {
        return asInsertPopup();
    }

    @Override
    public WidgetType getLibraryEntry() {
        return getLibrary();
    }

    @Override
    public AbstractWidget asModel() {
        return asInsertPopup();
    }

    @Override
    public PanelType getDescriptor() {
        return getLibrary();
    }

    @Override
    public Panel asNavigator() {
        return asInsertPopup();
    }

    @Override
    public ContainerType getKeyMap() {
        return getLibrary();
    }

    @Override
    public Container asComponent() {
        return asInsertPopup();
    }

    @Override
    public StyledComponentType getLibraryView() {
        return getLibrary();
    }

    @Override
    public StyledComponent asFilterView() {
        return asInsertPopup();
    }

    @Override
    public ContentFrameType getWidgetInfo() {
        return getLibrary();
    }

    @Override
    public ContentFrame asContainer() {
        return asInsertPopup();
    }

    @Override
    public DecoratorType getMetadata() {
        return getLibrary();
    }

    @Override
    public Decorator asEditor() {
        return asInsertPopup();
    }

    @Override
    public LayoutComponentType getCatalog() {
        return getLibrary();
    }

    @Override
    public LayoutComponent asDataView() {
        return asInsertPopup();
    }

    @Override
    public ComponentType getOptions() {
        return getLibrary();
    }

    @Override
    public Component asPanelHost() {
        return asInsertPopup();
    }

    @Override
    public ElementType getElementInfo() {
        return getLibrary();
    }

    @Override
    public Element asSessionView() {
        return asInsertPopup();
    }

    @Override
    public DataObject asLayoutHost() {
        return asInsertPopup();
    }

    @Override
    public BaseType getCatalogEntry() {
        return getLibrary();
    }

    @Override
    public Object clone() {
        // Does not call Object.clone; it goes through asInsertPopup and so returns the
        // ObjectCopier copy, without needing Cloneable.
        return asInsertPopup();
    }
}
