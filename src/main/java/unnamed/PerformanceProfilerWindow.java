/*
 * A singleton widget definition for PerformanceProfilerComponent in category core/analysis, adding
 * a buffer setting with id 9017. Object slots are reached by numeric id. setComponentObject stores
 * a CyclicBuffer for 9017 and passes other ids up. getComponentObject answers 7598, 7605, 7661 and
 * 9017 from the component's getters and forwards the rest. The StateOwner, Component and ObjectRef
 * overloads cast to PerformanceProfilerComponent and forward to the typed methods, throwing
 * ClassCastException for any other type.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.Property;

import java.util.List;

public class PerformanceProfilerWindow extends WidgetDefinition {
    public static final PerformanceProfilerWindow INSTANCE = new PerformanceProfilerWindow();

    /**
     * Static and null until the first getBufferComponent call; collectItems makes that call, so
     * listing items creates it.
     */
    private static AtomDescriptor bufferComponent = null;

    private PerformanceProfilerWindow() {
        super("performance_profiler_window", 2808);
    }

    @Override
    public void initialize() {
        setValue(WidgetDefinition.DEFAULT);
    }

    @Override
    protected void collectItems(final List items) {
        super.collectItems(items);
        collectItems(getBufferComponent(), items);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getObjectClass() {
        return PerformanceProfilerComponent.class;
    }

    protected PerformanceProfilerComponent createComponent() {
        return new PerformanceProfilerComponent();
    }

    @Override
    public String getCategory() {
        return "core/analysis";
    }

    public AtomDescriptor getBufferComponent() {
        if (bufferComponent == null) {
            // The spec's id 9017 must equal the case label used in both switches below, or the
            // buffer slot would fall through to the superclass.
            bufferComponent = new DocumentSettingSpec("buffer", 9017, INSTANCE, "float_core.cyclic_buffer_analysis_component", "buffer", false, 257);
        }
        assert (DebugChecks.check(bufferComponent != null));
        return bufferComponent;
    }

    protected void setComponentObject(PerformanceProfilerComponent component, int objectId, Property object) {
        assert (DebugChecks.check(component != null));
        assert (DebugChecks.check(objectId != 0));
        switch (objectId) {
            case 9017:
                // The object must be a CyclicBuffer, or a ClassCastException follows; a null
                // object simply stores null.
                component.cyclicBuffer = ((CyclicBuffer)object);
                break;
            default:
                super.setComponentObject(component, objectId, object);
                break;
        }
    }

    public Property getComponentObject(PerformanceProfilerComponent component, int objectId) {
        assert (DebugChecks.check(component != null));
        assert (DebugChecks.check(objectId != 0));
        // Reads cover three more ids than writes: 7598, 7605 and 7661 are answered here, but
        // writes to them go to the superclass default branch.
        switch (objectId) {
            case 7598:
            return component.getLayoutObject();
            case 7605:
            return component.getStyleObject();
            case 7661:
            return component.getBindingObject();
            case 9017:
            return (Property) component.getCyclicBuffer();
            default:
            return super.getComponentObject(component, objectId);
        }
    }

    @Override
    protected AbstractNode createNode() {
        return this.createComponent();
    }

    @Override
    protected void setComponentObject(StateOwner owner, int objectId, Property object) {
        this.setComponentObject((PerformanceProfilerComponent)owner, objectId, object);
    }

    @Override
    public Property getComponentObject(StateOwner owner, int objectId) {
        return this.getComponentObject((PerformanceProfilerComponent)owner, objectId);
    }

    @Override
    protected void setComponentObject(Component component, int objectId, Property object) {
        this.setComponentObject((PerformanceProfilerComponent)component, objectId, object);
    }

    @Override
    public Property getComponentObject(Component component, int objectId) {
        return this.getComponentObject((PerformanceProfilerComponent)component, objectId);
    }

    @Override
    protected void setComponentObject(ObjectRef ref, int objectId, Property object) {
        this.setComponentObject((PerformanceProfilerComponent)ref, objectId, object);
    }

    @Override
    public Property getComponentObject(ObjectRef ref, int objectId) {
        return this.getComponentObject((PerformanceProfilerComponent)ref, objectId);
    }

    @Override
    protected Property createObject() {
        return this.createComponent();
    }
}
