/*
 * Optional accessors of a value source: every default returns null, so implementers override only
 * the accessors they support and callers must handle null for the rest.
 */
package com.drarovan.ramona.core;

public interface ValueSource {
    default CoreNode createCoreNode() {
        return null;
    }

    default unnamed.StateAccessor getStateAccessor() {
        return null;
    }

    default CoreObject getCore() {
        return null;
    }

    default unnamed.WidgetDefinition getDefinition() {
        return null;
    }

    default unnamed.SlotAccessor getSlotAccessor() {
        return null;
    }

    default unnamed.AtomAccessor getAtomAccessor() {
        return null;
    }

    default unnamed.PresetAccessor getPresetAccessor() {
        return null;
    }

    default unnamed.NodeAccessor getNodeAccessor() {
        return null;
    }

    default KeyRef getKeyRef() {
        return null;
    }

    default unnamed.ModelAccessor getModelAccessor() {
        return null;
    }
}
