/*
 * Element contract that pairs accessors for several kinds of type (node, frame, overlay, slot,
 * atom, preset, model) with copy methods producing matching objects. It also adds a scope
 * property, and an evaluator together with a boolean providesEvaluator query.
 */
package unnamed;

public interface DeviceWidget extends com.drarovan.ramona.core.Element {
    com.drarovan.ramona.core.Property scopeProperty();

    boolean providesEvaluator();

    com.drarovan.ramona.expression.eval.Evaluator getEvaluator();

    NodeAccessor nodeType();

    com.drarovan.ramona.core.Node copyNode();

    FrameType frameType();

    ContentFrame copyFrame();

    OverlayType overlayType();

    Overlay copyOverlay();

    SlotAccessor slotType();

    StateOwner copyStateOwner();

    AtomAccessor atomType();

    Component copyComponent();

    PresetAccessor presetType();

    Widget copyWidget();

    com.drarovan.ramona.core.Element copyElement();

    ModelAccessor modelType();
}
