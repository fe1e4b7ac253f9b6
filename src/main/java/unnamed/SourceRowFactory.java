/*
 * Maps a source to a MappingsPanel row: keyboard sources get a keyboard row, and anything else is
 * cast to ConfiguredSource, so any other type throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

public class SourceRowFactory implements Function<Object, Component> {
    private final MappingsPanel panel;

    public SourceRowFactory(MappingsPanel panel, com.drarovan.flt.document.core.iface.SessionState sessionState) {
        this.panel = panel;
    }

    public Component apply(Object source) {
        return source instanceof KeyboardSource k ? panel.createKeyboardRow(k) : panel.createRow((ConfiguredSource) source);
    }
}
