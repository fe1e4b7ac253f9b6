/*
 * Base class for automation editors. It keeps the selected parameters, a lazily built controller
 * and a tempo control, and reaches shared state through the per-project AutomationDocument.
 * Subclasses supply dragging, stepping, previewing and applying. initEditor must run before
 * getDocument, getTempoControl or onRefresh, because those read the context and tempo control it
 * sets up.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AutomationEditorBase {
    protected boolean dragging;
    protected double dragStartValue;
    private final List<Parameter> parameters = new ArrayList<>();
    private Context context;
    private ClipOwner owner;
    private Controller controller;
    private TempoControl tempoControl;
    private double displayValue;
    private boolean listening;
    private boolean attached;

    /**
     * The controller comes from the subclass at this point, so createController may rely on
     * context and owner already being set.
     */
    protected void initEditor(Context context, ClipOwner owner) {
        this.context = context;
        this.owner = owner;
        this.controller = createController();
        // The tempo is read on demand through the document's project rather than copied now, so
        // later tempo changes are picked up when update runs.
        this.tempoControl = new TempoControl(() -> getDocument().getProject().getTempo().getValue());
    }

    protected void setUpListeners() {
        listening = true;
    }

    protected abstract Controller createController();

    /**
     * Fetches or creates the document for the context's current project on each call.
     */
    public AutomationDocument getDocument() {
        return AutomationDocument.of(context.getProject());
    }

    public TempoControl getTempoControl() {
        return tempoControl;
    }

    protected boolean hasParameter(Parameter parameter) {
        return parameters.contains(parameter);
    }

    protected void addParameter(Parameter parameter) {
        parameters.add(parameter);
    }

    protected void removeParameter(Parameter parameter) {
        parameters.remove(parameter);
    }

    /**
     * Returns a copy, so changes to the result do not affect the selection.
     */
    public List getSelectedObjects() {
        return new ArrayList<>(parameters);
    }

    /**
     * The first selected parameter is the target; with none selected the result is null.
     */
    public Object getTarget() {
        return parameters.isEmpty() ? null : parameters.get(0);
    }

    /**
     * Removes by equality; the index argument is not used.
     */
    protected void onObjectRemoved(com.drarovan.ramona.core.DataObject object, int index) {
        parameters.remove(object);
    }

    protected void onAttach() {
        attached = true;
    }

    protected void onReset() {
        parameters.clear();
    }

    protected void onRefresh() {
        tempoControl.update();
    }

    /**
     * Requires at least one selected parameter. With none, getTarget returns null and reading the
     * value throws NullPointerException. The value is saved so that a drag can be measured from
     * its start.
     */
    public void startDrag() {
        dragging = true;
        dragStartValue = ((Parameter) getTarget()).getValue();
    }

    protected abstract void endDrag();

    protected abstract void dragTo(double time);

    public boolean isDraggable() {
        return false;
    }

    public abstract void previewValue(double value);

    protected abstract void applyValue(double amount);

    protected abstract void onStepUp();

    protected abstract void onStepDown();

    protected abstract void applyProjectTempo();

    protected abstract void apply(Parameter parameter, double position, double delta);

    protected abstract void preview(Parameter parameter, double position, double delta);

    /**
     * Ends the preview in the document; the parameter's value is not restored here.
     */
    protected void clearPreview() {
        getDocument().endPreview();
    }

    protected void setDisplayValue(double value) {
        displayValue = value;
    }

    public double getDisplayValue() {
        return displayValue;
    }
}
