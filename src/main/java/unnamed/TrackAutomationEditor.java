/*
 * Automation editor for a project track that exposes the project tempo as a single lane. Its
 * buttons add, remove and drag that lane, step the value and apply the project tempo. Every user
 * action runs through act, which performs it and then refreshes which controls are enabled. act
 * also updates the shown value, tempo, preview and last applied change. The create factory wraps
 * the editor's controls in a column; the editor itself is not added to it.
 */
package unnamed;

import com.drarovan.flt.app.ProjectTrack;

public class TrackAutomationEditor extends DeviceAutomationBase
{
    private final ProjectTrack track;
    private final TempoLane lane = new TempoLane();
    private final LabelWidget value = LabelWidget.create( "Value" );
    private final LabelWidget tempo = LabelWidget.create( "Tempo" );
    private final LabelWidget preview = LabelWidget.create( "Preview" );
    private final LabelWidget applied = LabelWidget.create( "Applied" );
    private final ButtonBuilder add = ButtonBuilder.create( "Add Lane", (Runnable) () -> act( () -> addLane( lane ) ) );
    private final ButtonBuilder remove = ButtonBuilder.create( "Remove Lane", (Runnable) () -> act( () -> removeLane( lane ) ) );
    private final ButtonBuilder drag = ButtonBuilder.create( "Drag", (Runnable) () -> act( this::startDrag ) );
    private final ButtonBuilder drop = ButtonBuilder.create( "Drop", (Runnable) () -> act( this::endDrag ) );
    private final TextField position = TextField.create();

    public TrackAutomationEditor( Context context, ProjectTrack track )
    {
        this.track = track;
        // The position listener is attached after loadState, so text changes made while loading
        // are not treated as drag input.
        loadState( context, null );
        // Every text change is parsed as a double and dragged to; non-numeric text throws
        // NumberFormatException from the listener.
        position.textProperty().addListener( v -> act( () -> dragTo( Double.parseDouble( String.valueOf( v ) ) ) ) );
    }

    public static Component create( SessionContext context, ProjectTrack track )
    {
        TrackAutomationEditor editor = new TrackAutomationEditor( context, track );
        // A no-op act runs once, so the controls start with enabled states and labels that match
        // the current selection and document.
        editor.act( () -> {} );
        return Column.create( editor.add, editor.remove, editor.drag, LabelWidget.create( "Position" ), editor.position, editor.drop, editor.value, editor.preview, editor.applied,
                ButtonBuilder.create( "-", (Runnable) () -> editor.act( editor::onStepDown ) ), ButtonBuilder.create( "+", (Runnable) () -> editor.act( editor::onStepUp ) ),
                ButtonBuilder.create( "Apply Project Tempo", (Runnable) () -> editor.act( editor::applyProjectTempo ) ), editor.tempo );
    }

    @Override
    public AutomationTarget getAutomationTarget()
    {
        // Evaluated on each check, so deactivating the track later turns automation off without
        // rebuilding the target.
        return () -> !track.isDeactivated();
    }

    private void act( Runnable action )
    {
        action.run();
        // Control states follow from whether the tempo lane is selected and whether a drag is in
        // progress. When the lane is selected and no drag is in progress, remove, drag and
        // position are enabled and add and drop are disabled.
        boolean selected = getSelectedObjects().contains( lane );
        add.setEnabled( !selected );
        remove.setEnabled( selected && !dragging );
        drag.setEnabled( selected && !dragging );
        drop.setEnabled( dragging );
        position.setEnabled( selected );
        value.setShownValue( getDisplayValue() );
        tempo.setShownValue( getTempoControl().getTempo() );
        // Shows nothing when there is no preview, and otherwise only its delta.
        preview.setShownValue( getDocument().getPreview() == null ? null : getDocument().getPreview().delta() );
        // Only the most recent applied change's delta is shown; an empty list shows nothing.
        applied.setShownValue( getDocument().getAppliedChanges().isEmpty() ? null : getDocument().getAppliedChanges().getLast().delta() );
    }

    /**
     * Presents the project tempo as an automation lane that is also its own parameter. Reads and
     * writes go straight to the document's project tempo, so the lane holds no value itself.
     */
    private final class TempoLane implements Lane, Parameter
    {
        public boolean isActive()
        {
            return TrackAutomationEditor.this.isActive();
        }

        public Parameter getParameter()
        {
            return this;
        }

        public boolean isValid()
        {
            return true;
        }

        public boolean isInternal()
        {
            return false;
        }

        public boolean isAutomated()
        {
            // Counts as automated only while the editor has this lane as a parameter.
            return hasParameter( this );
        }

        public int modulationCount()
        {
            return 0;
        }

        public String name()
        {
            return "Tempo";
        }

        public double getValue()
        {
            return getDocument().getProject().getTempo().getValue();
        }

        public void setValue( double value )
        {
            getDocument().getProject().getTempo().setValue( value );
        }
    }
}
