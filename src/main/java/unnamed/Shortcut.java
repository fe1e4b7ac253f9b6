/*
 * Builds one shortcut group per parameter-key category, each with an action column and a binding
 * column filled row by row. sets() groups every registered key and creates the groups. The
 * constructor fills both columns in the same order, so row i of each column belongs to the same
 * key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Shortcut {
    /**
     * Fixed lookup from key name to binding text. Any key name missing from this map gets an empty
     * binding.
     */
    private static final Map<String, String> KEYS = Map.of("Cancel Dialog", "Escape", "Dialog: OK", "Enter");
    private final NamedValue title;
    private final PrefWidget action = new PrefWidget();
    private final PrefWidget binding = new PrefWidget();

    public Shortcut(String name, List<ParamKey> keys) {
        this.title = new NamedValue(name);
        action.setText(Translations.get("preferences.shortcuts.action"));
        binding.setText(Translations.get("preferences.shortcuts.binding"));
        for (ParamKey key : keys) {
            action.add(Label.ofText(key.getName()));
            // For example, a key named "Dialog: OK" shows "Enter", and an unlisted key shows an
            // empty label, which keeps the two columns the same length.
            binding.add(Label.ofText(KEYS.getOrDefault(key.getName(), "")));
        }
    }

    public static List<Shortcut> sets() {
        // TreeMap orders the groups alphabetically by category name. Keys keep the order in which
        // ParamKey.names() yields them.
        Map<String, List<ParamKey>> sets = new TreeMap<>();
        for (String name : ParamKey.names()) {
            ParamKey key = ParamKey.lookup(name);
            // Keys without a category are grouped under "global".
            sets.computeIfAbsent(key.getCategory() == null ? "global" : key.getCategory().getName(), k -> new ArrayList<>()).add(key);
        }
        List<Shortcut> shortcuts = new ArrayList<>();
        sets.forEach((name, keys) -> shortcuts.add(new Shortcut(name, keys)));
        return shortcuts;
    }

    public NamedValue getTitle() {
        return title;
    }

    public PrefWidget getAction() {
        return action;
    }

    public PrefWidget getBinding() {
        return binding;
    }

    @Override
    public String toString() {
        return title.getText();
    }
}
