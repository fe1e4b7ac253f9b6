/*
 * Abstract widget model base that answers every model, widget and data type query through two
 * hooks. All class lookups, such as getModelClass and the getWidget...Class methods, call
 * getFallback. Every copy method and clone return the object from the abstract getPrimary.
 * checkInvariants adds no checks beyond the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class BaseWidget extends WidgetModel implements ClipLayersControlApi
{
    protected BaseWidget()
    {
    }

    /**
     * Empty hook that does no setup; being final, subclasses cannot override it.
     */
    protected final void initialize()
    {
    }

    public abstract ClipLayersControlWidget getPrimary();

    /**
     * The base version throws IllegalStateException, so each get...Class method here throws unless
     * a subclass overrides this.
     */
    public ClipLayersControl getFallback()
    {
        throw new IllegalStateException();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
    }

    @Override
    public ModelClass getModelClass()
    {
        return getFallback();
    }

    /**
     * Every copy method here returns getPrimary's object directly; whether that object is a fresh
     * copy is up to the subclass.
     */
    @Override
    public com.drarovan.ramona.core.ModelObject copyModelObject()
    {
        return getPrimary();
    }

    @Override
    public WidgetModelClass getWidgetModelClass()
    {
        return getFallback();
    }

    @Override
    public WidgetModel copyWidgetModel()
    {
        return getPrimary();
    }

    @Override
    public WidgetNodeClass getWidgetNodeClass()
    {
        return getFallback();
    }

    @Override
    public WidgetNode copyWidgetNode()
    {
        return getPrimary();
    }

    @Override
    public WidgetElementClass getWidgetElementClass()
    {
        return getFallback();
    }

    @Override
    public WidgetElement copyWidgetElement()
    {
        return getPrimary();
    }

    @Override
    public WidgetComponentClass getWidgetComponentClass()
    {
        return getFallback();
    }

    @Override
    public WidgetComponent copyWidgetComponent()
    {
        return getPrimary();
    }

    @Override
    public WidgetItemClass getWidgetItemClass()
    {
        return getFallback();
    }

    @Override
    public WidgetItem copyWidgetItem()
    {
        return getPrimary();
    }

    @Override
    public WidgetEntityClass getWidgetEntityClass()
    {
        return getFallback();
    }

    @Override
    public WidgetEntity copyWidgetEntity()
    {
        return getPrimary();
    }

    @Override
    public com.drarovan.ramona.core.DataObject copyDataObject()
    {
        return getPrimary();
    }

    @Override
    public DataObjectClass getDataObjectClass()
    {
        return getFallback();
    }

    /**
     * Overrides Object.clone without calling super.clone, so CloneNotSupportedException cannot
     * arise; the result is getPrimary's object.
     */
    @Override
    public Object clone()
    {
        return getPrimary();
    }
}
