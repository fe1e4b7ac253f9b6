/*
 * Item that exposes an integer index and an associated Param.
 */
package unnamed;

public interface Indexed {
    int getIndex();

    Param getParam();
}
