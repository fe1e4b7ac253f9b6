/*
 * Shared ParamKey constants for the copy, cut, delete and properties actions; the private
 * constructor prevents instances.
 */
package unnamed;

public final class StandardActions {
    public static final ParamKey COPY = new ParamKey("Copy");
    public static final ParamKey CUT = new ParamKey("Cut");
    public static final ParamKey DELETE = new ParamKey("Delete");
    public static final ParamKey PROPERTIES = new ParamKey("Properties");

    private StandardActions() {
    }
}
