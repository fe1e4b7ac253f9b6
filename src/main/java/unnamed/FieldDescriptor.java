/*
 * Describes one field by name, id, owner and flags, all fixed at construction, together with a map
 * of extra attributes that can change. setOption, setProperty and setAttribute all write to the
 * same map, so any of them can be read back with getAttribute.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FieldDescriptor {
    private final String name;
    private final int id;
    private final Object owner;
    private final int flags;
    /**
     * Keyed by string, and writing a key that already exists replaces its earlier value.
     */
    private final Map<String, Object> attributes = new HashMap<>();

    public FieldDescriptor(String name, int id, Object owner, int flags) {
        this.name = name;
        this.id = id;
        this.owner = owner;
        this.flags = flags;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public Object getOwner() {
        return owner;
    }

    public int getFlags() {
        return flags;
    }

    public void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    public void setOption(String key, Object value) {
        setAttribute(key, value);
    }

    public void setProperty(String key, Object value) {
        setAttribute(key, value);
    }

    public Object getAttribute(String key) {
        // Gives null when the key was never set.
        return attributes.get(key);
    }
}
