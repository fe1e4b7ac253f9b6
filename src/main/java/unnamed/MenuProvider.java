/*
 * Callback that fills a newly created context menu before it is used.
 */
package unnamed;

@FunctionalInterface
public interface MenuProvider {
    void fillMenu(ContextMenu menu);
}
