/*
 * Atom accessor that serves as a definition, with a shared static list of standard ids.
 */
package unnamed;

public class AtomDefinition extends AtomAccessor {
    public static final java.util.List STANDARD_IDS = new java.util.ArrayList();

    public AtomDefinition(String name, int id) {
        super(name, id);
    }

    protected AtomDefinition(String name) {
        super(name);
    }
}
