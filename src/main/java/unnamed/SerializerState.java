/*
 * Remembers property values by key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SerializerState {
    private final Map<String, Object> values = new HashMap<>();

    public void bind(String key, Component.Prop prop) {
        // A stored value is pushed into the property first and every later change is then
        // recorded, so a rebound property gets its last value back.
        if (values.containsKey(key)) {
            prop.set(values.get(key));
        }
        prop.addListener(v -> values.put(key, v));
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
