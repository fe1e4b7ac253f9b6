package unnamed;

public class Shortcut {
    private final NamedValue title;
    private final PrefWidget action;
    private final PrefWidget binding;

    public Shortcut(String name) {
        this.title = new NamedValue(Translations.get("preferences.shortcuts." + name));
        this.action = PrefWidget.of(new PreferenceSetting("shortcuts." + name + ".action", ""));
        this.binding = PrefWidget.of(new PreferenceSetting("shortcuts." + name + ".binding", ""));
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
}
