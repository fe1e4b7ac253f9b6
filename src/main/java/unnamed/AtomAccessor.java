/*
 * State accessor for atoms, built either from a name alone or from a name and an id.
 */
package unnamed;

public class AtomAccessor extends StateAccessor {
    /**
     * One static raw list shared by every accessor.
     */
    public static final java.util.List allParams = new java.util.ArrayList();

    public AtomAccessor(String name, int id) {
        super(name, id);
    }

    protected AtomAccessor(String name) {
        super(name);
    }
}
