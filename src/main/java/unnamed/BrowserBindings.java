/*
 * Keeps one SerializerState per browser title in a static map, so a popup opened again with the
 * same title reuses the state created the first time. The second bind ties an item set's selection
 * path to that state's "selected_item" key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class BrowserBindings {
    private static final Map<String, SerializerState> STATES = new HashMap<>();

    private BrowserBindings() {
    }

    public static void bind(InsertPopupBrowser browser) {
        browser.bindData(STATES.computeIfAbsent(browser.getTitle(), k -> new SerializerState()), new DataView());
    }

    public static void bind(ItemSet items, SerializerState state) {
        state.bind("selected_item", items.getPath());
    }
}
