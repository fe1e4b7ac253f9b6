/*
 * Holds one shared ParamKey constant labelled for revealing in the file manager; the class is
 * never instantiated.
 */
package unnamed;

public final class CommonActions {
    public static final ParamKey REVEAL_IN_FILE_MANAGER = new ParamKey("Reveal in File Manager");

    private CommonActions() {
    }
}
