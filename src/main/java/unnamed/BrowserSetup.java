/*
 * A string-keyed value store for one browser, tied to its BrowserModel. Setting objects read their
 * starting value from this store and write every later change back into it, so settings created
 * for the same key share stored state even though each call to setting makes a new object.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class BrowserSetup {
    private final Map<String, Object> values = new HashMap<>();
    private final BrowserModel model;

    public BrowserSetup(BrowserModel model) {
        this.model = model;
    }

    public BrowserModel getModel() {
        return model;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Setting setting(String key, Object defaultValue) {
        return new Setting(this, key, defaultValue);
    }

    public static class Setting extends Component.Prop implements SettableObservable, Visibility {
        public Setting(BrowserSetup setup, String key, Object defaultValue) {
            super(v -> setup.put(key, v));
            // A stored value wins over defaultValue; a stored null counts as absent, so the
            // default is used instead.
            Object stored = setup.get(key);
            set(stored != null ? stored : defaultValue);
        }

        @Override
        public Object getValue() {
            return get();
        }

        @Override
        public boolean isSettable() {
            return true;
        }

        @Override
        public void setValue(Object value) {
            set(value);
        }

        @Override
        public boolean isObservable() {
            return true;
        }
    }
}
