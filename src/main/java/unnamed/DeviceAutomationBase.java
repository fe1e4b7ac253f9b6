/*
 * Abstract automation editor that keeps a list of selected lanes in step with the parameters it
 * edits, and turns drags, steps and value edits into document changes. Adding a lane registers its
 * parameter once; removing the last lane for a parameter drops that parameter. When an object is
 * removed, its lanes leave the selection before the superclass handles the removal. Edits go
 * through apply and preview, which hand the current selection to the document, while syncValue
 * copies the target parameter's value back to the display. loadState initializes the editor and
 * wires its listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class DeviceAutomationBase extends AutomationEditorBase implements AutomationHost
{
    protected DeviceAutomationBase()
    {
    }

    /**
     * Runs editor initialization first, then listener setup; the method is final, so subclasses
     * keep this order.
     */
    protected final void loadState(Context ctx, ClipOwner owner)
    {
        super.initEditor(ctx, owner);
        setUpListeners();
    }

    public abstract AutomationTarget getAutomationTarget();

    protected boolean isActive()
    {
        return getAutomationTarget().isEnabled();
    }

    /**
     * The assertions require a non-null lane that is not already selected and whose active state
     * matches this editor's. The parameter is added only if absent, so lanes that share a
     * parameter register it once.
     */
    public void addLane(Lane lane)
    {
        assert Verify.check(lane != null);
        assert Verify.check(!selectedItems.contains(lane));
        assert Verify.check(lane.isActive() == isActive());
        
        final Parameter parameter = lane.getParameter();
        if (!hasParameter(parameter))
            addParameter( parameter );

        selectedItems.add(lane);
    }

    /**
     * Removes a lane.
     * 
     * If no other lane refers to the same parameter, the parameter is removed as well.
     *  
     * @param lane The lane to remove.
     */
    public void removeLane(Lane lane)
    {
        assert Verify.check(lane != null);
        assert Verify.check(selectedItems.contains(lane));
        
        selectedItems.remove(lane);
        
        final Parameter object = lane.getParameter();
        
        // Parameters are compared by identity; if any remaining lane still uses this one, it stays
        // registered.
        for( Lane otherLane : selectedItems )
            if( otherLane.getParameter() == object )
                return;

        removeParameter(object);
    }

    @Override
    protected void onObjectRemoved(com.drarovan.ramona.core.DataObject object, int index)
    {
        // Drop selected lanes that belong to the given object.
        final Set<Lane> toRemove = new HashSet<Lane>();
        // Matches are gathered in a set and removed afterwards, because removing from the list
        // while iterating over it would throw ConcurrentModificationException.
        for(Lane item : selectedItems)
            if (item.getParameter() == object)
                toRemove.add(item);
        
        selectedItems.removeAll(toRemove);
        
        // The matching lanes are already gone from the selection by the time the superclass
        // handles the removal.
        super.onObjectRemoved( object, index );
    }
    
    @Override
    protected Controller createController()
    {
        return Controllers.create( this );
    }

    @Override
    protected void onAttach()
    {
        super.onAttach();
        // The overlay is rebuilt from the current selection on each attach. The display is
        // resynced only when no drag is in progress, so an ongoing drag keeps its previewed value.
        overlay = new Overlay( getSelectedObjects() );
        if( !dragging )
            syncValue();
        getTempoControl().update();
    }

    @Override
    protected void onReset()
    {
        super.onReset();
        selectedItems.clear();
    }

    @Override
    protected void onRefresh()
    {
        super.onRefresh();
        syncValue();
    }

    @Override
    protected void endDrag()
    {
        // Closes the document preview and applies dragStartValue minus the current value; for
        // example, a start of 2.0 and a current value of 5.0 gives -3.0. It then clears the
        // preview and shows the committed value. Without an active drag it does nothing.
        if (dragging)
        {
            dragging = false;
            getDocument().endPreview();

            final Parameter parameter = (Parameter) getTarget();
            final double currentValue = parameter.getValue();
            
            apply(parameter, 0.0, dragStartValue - currentValue);
            clearPreview();
            syncValue();
        }
    }

    @Override
    protected void dragTo(double currentTime)
    {
        // Negative times are clamped to zero. The amount passed on is the clamped time minus the
        // current value, so time 3.5 on a value of 1.0 gives 2.5. While dragging, this is only
        // previewed and displayed; otherwise it is applied at once.
        final double actualTime = Math.max(currentTime, 0.0);
        final Parameter parameter = (Parameter) getTarget();
        final double currentValue = parameter.getValue();

        if (dragging)
        {
            preview(parameter, 0.0, actualTime - currentValue);
            setDisplayValue(actualTime);
        }
        else
        {
            apply(parameter, 0.0, actualTime - currentValue);
            clearPreview();
        }
    }

    protected void syncValue()
    {
        Parameter parameter;
        parameter = (Parameter) getTarget();
        setDisplayValue( parameter.getValue() );
    }

    @Override
    public boolean isDraggable()
    {
        return true;
    }

    @Override
    public void previewValue(double value)
    {
        preview((Parameter) getTarget(), value, 0.0);
    }

    @Override
    protected void applyValue(double amount)
    {
        apply((Parameter) getTarget(), amount, 0.0);
    }

    @Override
    protected void onStepUp()
    {
        getTempoControl().stepUp( true );
    }

    @Override
    protected void onStepDown()
    {
        getTempoControl().stepDown( true );
    }

    @Override
    protected void applyProjectTempo()
    {
        final com.drarovan.ramona.core.Transaction transaction = new TempoTransaction(this);
        // The tempo is set and committed only if the transaction begins; when begin returns false,
        // nothing changes.
        if (transaction.begin( getDocument(), "Apply Project Tempo") )
        {
            getTempoControl().setTempo( getDocument().getProject().getTempo().getValue() );
            transaction.commit();
        }
    }

    @Override
    protected void apply(Parameter parameter, double position, double periodInBeats)
    {
        // Passes the whole current selection to the document, together with the parameter,
        // position and period.
        final List list = getSelectedObjects();
        getDocument().applyChange( list, parameter, position, periodInBeats, false );
    }

    @Override
    protected void preview(Parameter parameter, double position, double periodInBeats)
    {
        final List list = getSelectedObjects();
        getDocument().previewChange( list, parameter, position, periodInBeats, false );
    }

    @Override
    public Automatable getAutomatable()
    {
        return getAutomationTarget();
    }

    @Override
    public AutomationSource getAutomationSource()
    {
        return getAutomationTarget();
    }

    /**
     * Rebuilt from the selected objects on every attach.
     */
    Overlay overlay;
    /**
     * Selected lanes in insertion order; the addLane assertion keeps out duplicates, and onReset
     * clears the list.
     */
    private List<Lane> selectedItems = new ArrayList<>();
}
