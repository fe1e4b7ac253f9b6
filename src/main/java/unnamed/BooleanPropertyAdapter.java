/*
 * Reads and writes a boolean on a core Node. Writing is protected, so only subclasses and code in
 * this package can set it.
 */
package unnamed;

import com.drarovan.ramona.core.Node;

public abstract class BooleanPropertyAdapter {
    protected abstract void setValue(Node item, boolean value);

    public abstract boolean getValue(Node item);
}
