/*
 * Builds an info panel with the given title, then adds one text label per value.
 */
package unnamed;

import java.util.UUID;

public final class ModulePanels {
    private ModulePanels() {
    }

    public static InfoPanel create(PanelContext context, String title, String hint, String name, String category, String displayName, UUID uuid, RecordOwner owner, int limit) {
        InfoPanel panel = new InfoPanel().with(title);
        // Labels follow the order hint, name, category, displayName, uuid, limit, and null values
        // show as "null".
        for (Object value : new Object[] {hint, name, category, displayName, uuid, limit}) {
            panel.add(TextLabel.create(String.valueOf(value)));
        }
        return panel;
    }
}
